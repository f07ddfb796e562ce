/*
 * Builds two composable preview lambdas: one renders LearnScreen with every callback bound to a
 * private function that does nothing, and the other renders an AlertCharacter showing a single
 * exclamation mark.
 */
package com.velvomex.features.learn.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.primitives.alert.AlertCharacter
import com.velvomex.features.learn.ui.mvvm.model.LearnUiState

internal object EducationalPostPreviews {

    val ScreenPreview: @Composable () -> Unit = {
        LearnScreen(
            onNavigateBack = ::onDismiss,
            onNavigateToReferral = ::onComplete,
            onLearnItemClick = ::onLearnItemClick,
            onRetry = ::onRetry
        )
    }

    /**
     * These no-op handlers let the screen preview compose without a view model. onDismiss fills
     * onNavigateBack and onComplete fills onNavigateToReferral.
     */
    private fun onLearnItemClick(item: LearnUiState.EducationPost) = Unit
    private fun onDismiss() = Unit
    private fun onRetry() = Unit
    private fun onComplete() = Unit

    val AlertPreview: @Composable () -> Unit = {
        AlertCharacter(
            text = rememberAnnotatedText("!")
        )
    }
}
