package com.velvomex.uicore.extensions

import android.view.KeyEvent
import android.view.View

/**
 * Hands back presses that reach this view to [listener]; the press is consumed when it returns
 * true. The view takes focus so the key events reach it. `setOnKeyListener(null)` removes it.
 */
fun View.setOnBackPressedListener(listener: () -> Boolean) {
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { _, keyCode, event ->
        keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && listener()
    }
}
