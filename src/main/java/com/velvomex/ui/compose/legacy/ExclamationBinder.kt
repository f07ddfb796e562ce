/*
 * Composition local for optional exclamation data, which is null unless provided.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.compositionLocalOf
import com.velvomex.toolbar.ExclamationData

val LocalExclamation = compositionLocalOf<ExclamationData?> { null }
