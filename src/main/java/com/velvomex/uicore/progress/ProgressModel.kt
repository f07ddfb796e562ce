package com.velvomex.uicore.progress

/**
 * The progress state under the name the view models and scaffolds use.
 */
typealias ProgressModel = ProgressState
