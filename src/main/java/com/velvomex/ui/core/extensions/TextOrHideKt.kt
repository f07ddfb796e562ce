package com.velvomex.ui.core.extensions

import android.widget.TextView

/**
 * The two-argument form of [TextView.setTextOrHide] that views call as setTextOrHide(view, text).
 */
fun setTextOrHide(view: TextView, text: CharSequence?) = view.setTextOrHide(text)
