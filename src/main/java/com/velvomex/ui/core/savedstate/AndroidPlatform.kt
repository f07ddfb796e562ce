/*
 * Works out once, on first use, whether the JVM runtime name mentions android.
 */
package com.velvomex.ui.core.savedstate

internal object AndroidPlatform {

    private val androidFlag = lazy { detectAndroid() }

    /**
     * A missing property gives false.
     */
    private fun detectAndroid(): Boolean =
        System.getProperty("java.runtime.name")
            ?.lowercase()
            ?.contains("android") == true

    val isAndroid: Boolean get() = androidFlag.value
}
