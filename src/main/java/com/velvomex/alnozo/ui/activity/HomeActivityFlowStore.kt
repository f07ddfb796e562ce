/*
 * Defers reading the activity's POSViewModelStore through the store extension until invoked,
 * returning whatever that extension yields at call time.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.POSViewModelStore
import com.velvomex.android.navigation.flow.store

@Suppress("INVISIBLE_MEMBER")
internal class HomeActivityFlowStore(
    private val activity: ComponentActivity,
) : () -> POSViewModelStore {

    override fun invoke(): POSViewModelStore = activity.store
}
