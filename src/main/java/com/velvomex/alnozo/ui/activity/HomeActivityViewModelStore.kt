/*
 * Supplies the activity's ViewModelStore on demand, reading the property each time it is invoked.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HomeActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
