/*
 * A composition local for the toolbar's AvatarData; reads give null where no ancestor provides
 * one.
 */
@file:JvmName("LegacyToolbarLocal")

package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.velvomex.toolbar.AvatarData

val localToolbar: ProvidableCompositionLocal<AvatarData?> = staticCompositionLocalOf { null }
