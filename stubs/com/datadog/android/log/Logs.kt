// Stand-in for the Datadog Logs SDK's feature entry point (dd-sdk-android-logs 2.x is not served). Enabling it records
// the configuration; nothing is sent.
package com.datadog.android.log

object Logs {

    @Volatile
    var configuration: LogsConfiguration? = null
        private set

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        configuration = logsConfiguration
    }

    @JvmStatic
    fun isEnabled(): Boolean = configuration != null
}
