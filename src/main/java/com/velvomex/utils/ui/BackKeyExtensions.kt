package com.velvomex.utils.ui

import android.view.View

/**
 * Hands this view's back key releases to [listener] (see BackKeyHandler.attach).
 */
fun View.handleBackKey(listener: BackKeyHandler.BackPressedListener) = BackKeyHandler.attach(this, listener)

@JvmName("handleBackKeyOf")
fun handleBackKey(view: View, listener: BackKeyHandler.BackPressedListener) = BackKeyHandler.attach(view, listener)
