/*
 * Passes optional avatar data down the composition tree, or null when none is provided.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.compositionLocalOf
import com.velvomex.toolbar.AvatarData

internal val LocalAvatar = compositionLocalOf<AvatarData?> { null }
