package com.velvomex.features.mystash.ui.compose

import androidx.compose.runtime.Composable

/** Shared composable lambdas that show the total value tooltip content. */
internal object ComposableSingletons {
    /**
     * Both lambdas render identical tooltip content, so either one works.
     */
    val `lambda-1`: @Composable () -> Unit = {
        TotalValueToolTipContent()
    }

    val `lambda-2`: @Composable () -> Unit = {
        TotalValueToolTipContent()
    }
}
