/*
 * Abstract Application base exposing app configuration and crash reporting as lateinit fields,
 * which throw if read before assignment.
 */
package com.velvomex.base

import android.app.Application
import com.velvomex.configuration.AppConfig
import com.velvomex.crash.logging.CrashReporter

abstract class BaseApplication : Application() {
    lateinit var environmentConfiguration: AppConfig

    lateinit var crashLogger: CrashReporter
}
