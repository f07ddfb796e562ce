/*
 * Tells whether the calling process is the app's main process. It checks for a running process
 * entry that has this pid and is named exactly like the package, so a differently named process
 * returns false.
 */
package com.velvomex.configuration.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

abstract class ProcessUtils {
    companion object {
        fun isMainProcess(context: Context): Boolean {
            val application = context.applicationContext
            val pid = Process.myPid()
            val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return manager.runningAppProcesses.any { process ->
                process.pid == pid && process.processName.orEmpty() == application.packageName
            }
        }
    }
}
