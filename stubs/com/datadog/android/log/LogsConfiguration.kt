// Stand-in for the Datadog Logs SDK's LogsConfiguration (dd-sdk-android-logs 2.x is not served).
package com.datadog.android.log

class LogsConfiguration private constructor() {

    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}
