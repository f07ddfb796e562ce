package com.velvomex.uicore.viewmodel

import android.widget.TextView
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta

/**
 * Binds a screen's call to action to its button (see bindCta).
 */
object ButtonBinder {

    fun bind(button: TextView, cta: Cta?) = button.bindCta(cta)
}
