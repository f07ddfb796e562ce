package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.icons.Icons

/**
 * The bold check icon, for readers that call it as a function.
 */
fun Icons.getCheckBold(): ImageVector = CheckBold
