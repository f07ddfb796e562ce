package com.velvomex.toolbar.extensions

import androidx.fragment.app.Fragment
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarEventListener
import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.ui.core.binding.distinctUntilChanged

fun BindingHolder.setListener(model: AppBarModel?) =
    apply {
        // A null model is ignored; rawValue must be a ToolbarEventListener or the cast throws.
        model?.let {
            (rawValue as ToolbarEventListener).onEvent(it)
        }
    }

/**
 * Passes the model on only when it differs from the one bound last.
 */
fun BindingHolder.bindToolbar(appBarModel: AppBarModel?) =
    distinctUntilChanged(appBarModel) { updateToolbar(it) }

fun BindingHolder.updateToolbar(appBarModel: AppBarModel?) =
    apply {
        // A fragment that isn't a listener itself hands the model to its activity, which owns the app bar.
        appBarModel?.let {
            val listener = rawValue as? ToolbarEventListener ?: (rawValue as Fragment).requireActivity()
            (listener as ToolbarEventListener).onEvent(it)
        }
    }
