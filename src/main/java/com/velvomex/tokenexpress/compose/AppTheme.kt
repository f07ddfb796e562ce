package com.velvomex.tokenexpress.compose

/**
 * The design tokens of the theme in scope, as [SdsTheme] reads them.
 */
typealias AppTheme = SdsTheme
