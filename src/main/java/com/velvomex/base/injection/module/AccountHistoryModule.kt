/*
 * Builds the account history client from the configured base URL, the shared client engine and the
 * error logger; a malformed baseUrl makes the URL constructor throw here.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.accounthistory.MonolithAccountHistoryClient
import com.velvomex.client.retrofit.models.ClientEngineType.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class AccountHistoryModule {

    fun accountHistoryClient(environmentConfiguration: AppConfig, clientEngine: ClientEngine,
                             clientEventLogger: ErrorLogger): MonolithAccountHistoryClient {
        return MonolithAccountHistoryClient(URL(environmentConfiguration.baseUrl),
                clientEngine, clientEventLogger)
    }

}
