package com.velvomex.android.sds.compose.components.button.base.util

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStates
import com.velvomex.android.sds.compose.components.button.standard.model.StandardButtonStyles

/**
 * The colours a button container takes when none are given: the primary style.
 */
object ButtonColorDefaults {
    @Composable
    fun colors(): ButtonColorStates = StandardButtonStyles.primaryStyle()
}
