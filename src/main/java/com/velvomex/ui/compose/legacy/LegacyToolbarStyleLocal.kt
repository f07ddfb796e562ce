/*
 * A composition local for the toolbar's ExclamationData; reads give null where no ancestor
 * provides a value.
 */
@file:JvmName("LegacyToolbarStyleLocal")

package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.velvomex.toolbar.ExclamationData

val localToolbarStyle: ProvidableCompositionLocal<ExclamationData?> = staticCompositionLocalOf { null }
