/*
 * Supplies view model CreationExtras, using the given producer's result unless the producer is
 * null or returns null, in which case the activity's default extras are used.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeActivityDefaultExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
