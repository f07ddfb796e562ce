package com.velvomex.uicore.extensions

import com.velvomex.uicore.functional.view.ProgressView
import com.velvomex.uicore.progress.ProgressState

/**
 * Shows the view's progress while [block] runs and hides it afterwards, also when [block] throws.
 */
suspend fun <T> ProgressView.withProgress(block: suspend () -> T): T {
    showProgress(ProgressState())
    return try {
        block()
    } finally {
        hideProgress()
    }
}

@JvmName("withProgressOn")
suspend fun <T> withProgress(view: ProgressView, block: suspend () -> T): T = view.withProgress(block)
