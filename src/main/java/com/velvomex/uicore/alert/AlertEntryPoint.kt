package com.velvomex.uicore.alert

/**
 * Reaches the [AlertUtils] of a fragment's or an activity's component.
 */
interface AlertEntryPoint {
    fun alertController(): AlertUtils
}
