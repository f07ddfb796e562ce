/*
 * Accessor used with Hilt's EntryPointAccessors to fetch an activity's ActivityHolder.
 */
package com.velvomex.ui.core.extensions

interface ActivityHolderProvider {
    fun getActivityHolder(): ActivityHolder
}
