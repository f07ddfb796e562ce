package com.velvomex.uicore.progress

import javax.inject.Inject

/**
 * Makes the progress a presenter shows while it waits: the default overlay.
 */
class ProgressViewModelFactory @Inject constructor() {

    fun create(): ProgressState = ProgressState()
}
