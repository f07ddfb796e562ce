package com.velvomex.ui.compose.legacy.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * Creates a [ComposeView] with the given content for use in a Fragment.
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): View = ComposeView(requireContext()).apply {
    setComposeContent(this, content)
}

/**
 * Sets Compose content on a ComposeView with proper lifecycle disposal.
 */
fun Fragment.setComposeContent(composeView: ComposeView, content: @Composable () -> Unit) {
    composeView.apply {
        // This uses viewLifecycleOwner, so call it only once the Fragment's view exists. The
        // composition is disposed with the view, not the Fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent { content() }
    }
}

/**
 * Posts a back press to the Activity's [OnBackPressedDispatcher] on the main thread.
 */
fun Fragment.handleBackNavigation() {
    // Posting lets the current main-thread work finish first. By then the Fragment may have been
    // detached, and then nothing is dispatched.
    Handler(Looper.getMainLooper()).post {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

/**
 * Like [handleBackNavigation] but defers dispatch by [delayMs] milliseconds.
 */
fun Fragment.handleBackNavigationWithDelay(delayMs: Long) {
    Handler(Looper.getMainLooper()).postDelayed({
        activity?.onBackPressedDispatcher?.onBackPressed()
    }, delayMs)
}
