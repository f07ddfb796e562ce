/*
 * Starts Transact with the caller's SDK key for the DEPOSIT product. It uses SANDBOX when
 * AppConfig reports a dev environment and PRODUCTION otherwise.
 */
package com.velvomex.atomic

import android.content.Context
import com.velvomex.configuration.AppConfig
import financial.atomic.transact.Config
import financial.atomic.transact.Transact

class TransactLauncher(
    private val environmentConfiguration: AppConfig
) : Initializer {

    override fun initialize(context: Context, config: InitializerConfig) {
        Transact.c(
            context,
            Config(
                config.sdkKey,
                Config.Product.DEPOSIT,
                if (environmentConfiguration.isDevEnvironment()) Config.Environment.SANDBOX
                else Config.Environment.PRODUCTION
            )
        )
    }
}
