package com.velvomex.ui.core.progress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.velvomex.android.components.core.utils.resolveThemeAttribute
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.ThemeColorIds
import com.velvomex.ui.core.ViewIds
import com.velvomex.ui.core.extensions.handleBackPress

/**
 * Binds one inflated progress layout. The container may hold a ContentLoadingProgressBar or only a
 * plain ProgressBar.
 */
internal class ProgressViewHolder(val containerView: View) {

    private var progressBar: ContentLoadingProgressBar? = null

    fun bind(progressViewModel: ProgressViewModel) {
        // This is null when the layout has no ContentLoadingProgressBar. show() then falls back to
        // toggling container visibility.
        this.progressBar = containerView.findViewById(ViewIds.contentLoadingProgressBar)
        val tvMessage = containerView.findViewById<TextView>(ViewIds.progressMessage)
        // Tinting below applies to whichever bar was found. Both lookups failing would throw on
        // the first tint.
        val progressBar = this.progressBar ?: containerView.findViewById<ProgressBar>(
            ViewIds.progressBar,
        )

        // A null, empty or whitespace-only message hides the text view.
        if (progressViewModel.message.isNullOrBlank()) {
            // Hide text message
            tvMessage.visibility = View.GONE
        } else {
            // Show text message
            tvMessage.text = progressViewModel.message
            tvMessage.visibility = View.VISIBLE
        }

        // Resolve progress view styling from view model
        when (progressViewModel.progressStyle) {
            ProgressStyle.LEGACY -> {
                // Apply secondary color to progress bars (rounded buttons, etc)
                DrawableCompat.setTint(
                    progressBar.indeterminateDrawable,
                    ContextCompat.getColor(containerView.context, ThemeColorIds.colorSurface),
                )
                containerView.setBackgroundColor(Color.TRANSPARENT)
            }
            ProgressStyle.STASH_OPAQUE -> {
                // Apply secondary color to progress bars (rounded buttons, etc)
                DrawableCompat.setTint(
                    progressBar.indeterminateDrawable,
                    ContextCompat.getColor(containerView.context, ThemeColorIds.colorSurface),
                )

                // Use solid color to hide loading view behind (album view, etc)
                val drawable = ColorDrawable(
                    containerView.context.resolveThemeAttribute(ThemeAttributes.loaderBackgroundColor),
                )
                containerView.background = drawable
            }
            // Only this style changes the text color. Other styles keep the layout's color, even
            // on a reused view.
            ProgressStyle.TRANSLUCENT_WHITE -> {
                // Apply black text color to the message
                tvMessage.setTextColor(Color.BLACK)

                // Apply theme on surface color to progress bars (rounded buttons, etc)
                DrawableCompat.setTint(
                    progressBar.indeterminateDrawable,
                    ContextCompat.getColor(containerView.context, ThemeColorIds.colorOnSurface),
                )

                // Use translucent color to dim loading view behind (album view, etc)
                val drawable = ColorDrawable(
                    containerView.context.resolveThemeAttribute(ThemeAttributes.loaderBackgroundColor),
                )
                containerView.background = drawable
                // Alpha dims the whole container, including the bar and message, not just the
                // background.
                containerView.alpha = 0.95f
            }
            ProgressStyle.TRANSPARENT -> {
                // Don't touch progressbar, clear the background.
                containerView.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> Unit // Do nothing
        }

        // A null style goes to the else branch, leaving background and tint as inflated.
        bindKeyListener(progressViewModel)

        // Handle interception of click behavior
        containerView.isClickable = progressViewModel.isInterceptClick
    }

    private fun bindKeyListener(model: ProgressViewModel) {
        if (model.isInterceptBackButtonClick) {
            // Handle back button. Since we want to ignore and take over the back press, we handle it and return true
            containerView.handleBackPress { true }
        } else {
            // Reset listener state on every binding (in case view is recycled)
            containerView.setOnKeyListener(null)
        }
    }

    fun show() {
        // ContentLoadingProgressBar.show() may defer appearing, so container visibility is only
        // forced when no such bar exists.
        progressBar?.show() ?: run {
            containerView.visibility = View.VISIBLE
        }
    }
}
