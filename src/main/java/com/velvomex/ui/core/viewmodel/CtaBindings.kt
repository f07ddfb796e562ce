/*
 * Binds a nullable Cta to a TextView, where null hides the view and otherwise the text, enabled
 * state and click are applied.
 */
package com.velvomex.ui.core.viewmodel

import android.view.View
import android.widget.TextView

private fun onCtaClick(cta: Cta?, view: View) {
    cta?.clickListener?.invoke()
}

fun TextView.bindCta(cta: Cta?) {
    cta?.let {
        bindText(it.text)
        isEnabled = (it.clickListener != null)
    }
    setOnClickListener { v -> onCtaClick(cta, v) }
    visibility = if (cta == null) View.GONE else View.VISIBLE
}
