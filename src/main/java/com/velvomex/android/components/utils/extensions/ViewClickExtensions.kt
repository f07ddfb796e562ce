package com.velvomex.android.components.utils.extensions

import android.view.View

/**
 * Sets [onClick] as the view's click handler; null removes the handler and leaves the view
 * unclickable.
 */
fun View.setOnClick(onClick: (() -> Unit)?) {
    if (onClick == null) {
        setOnClickListener(null)
        isClickable = false
    } else {
        setOnClickListener { onClick() }
    }
}

fun View.setClickListener(onClick: (() -> Unit)?) = setOnClick(onClick)
