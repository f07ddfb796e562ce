/*
 * Reports auto stash as enabled when the remote boolean flag is true or the app configuration
 * enables it; a missing flag counts as false.
 */
package com.velvomex.features.moneymovementv2.ui.utils

import com.velvomex.analytics.api.ValueStore
import com.velvomex.configuration.AppConfig

class AutoStashEnablementImpl(
    private val experimentRunner: ValueStore,
    private val environmentConfiguration: AppConfig
) : ConditionCheck {

    override fun test(): Boolean {
        return experimentRunner.getBoolean(
            "is-ns-transfer-ui-refresh-auto-stash-enabled",
            false
        ) || environmentConfiguration.isMoneyMovementV2AutoStashEnabled()
    }
}
