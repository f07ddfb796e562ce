package com.velvomex.toolbar.extensions

import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarEventListener
import com.velvomex.ui.core.binding.BindingHolder

fun BindingHolder.setListener(appBarModel: AppBarModel?) =
    apply {
        // A null model is ignored; rawValue must be a ToolbarEventListener or the cast throws.
        appBarModel?.let {
            (rawValue as ToolbarEventListener).onEvent(it)
        }
    }
