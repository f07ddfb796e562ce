// Stand-in for the Datadog Logs SDK's Logger (dd-sdk-android-logs 2.x is not served; only the 3.x logs module, which
// needs core 3.x). Members keep the names the code calls (the shrunk release's Builder.d = setName, Logger.b = log at
// info; the real names setName and i are kept too); messages go to the Android log under the logger's name.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val name: String) {

    /** Logs [message] at info level. */
    fun b(message: String) {
        Log.i(name, message)
    }

    fun i(message: String) = b(message)

    class Builder {
        private var name: String = "Datadog"

        /** Sets the logger name. */
        fun d(name: String?): Builder = apply { this.name = name ?: this.name }

        fun setName(name: String?): Builder = d(name)

        fun build(): Logger = Logger(name)
    }
}
