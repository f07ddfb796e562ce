package com.velvomex.uicore.progress

/**
 * The same progress styles as ui.core's.
 */
typealias ProgressStyle = com.velvomex.ui.core.progress.ProgressStyle
