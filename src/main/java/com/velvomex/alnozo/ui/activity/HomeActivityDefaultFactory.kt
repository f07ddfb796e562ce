/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading it on each invocation
 * rather than capturing it at construction.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class HomeActivityDefaultFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
