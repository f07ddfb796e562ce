package com.velvomex.ui.core.progress

/**
 * The progress view model under the name the newer view models use.
 */
typealias ProgressModel = ProgressViewModel
