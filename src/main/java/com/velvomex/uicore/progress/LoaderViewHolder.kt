/*
 * Binds a loader overlay from a ProgressState and later hides it. bind looks up the message text
 * and the progress bar inside the container, shows or hides the message, and applies the
 * background, tint and alpha for the chosen style. It then sets back handling and clickability.
 * The content-loading bar found in bind is kept in a field, which hideProgress uses to choose
 * between hiding just the bar or the whole container, so bind must run first for the bar path.
 */
package com.velvomex.uicore.progress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.velvomex.android.components.core.utils.resolveThemeColor
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.rise.RiseColors
import com.velvomex.uicore.ProgressConstants
import com.velvomex.uicore.extensions.setOnBackPressedListener

class LoaderViewHolder(val containerView: View) {

    /**
     * Null until bind runs, and stays null when the layout has no content-loading bar.
     */
    private var progressBar: ContentLoadingProgressBar? = null

    /**
     * if cancelable == true then set the on back pressed listener otherwise clear it
     */

    private fun attachBackListenerIfNeeded(progressState: ProgressState) {
        if (progressState.cancelableOnBack) {
            containerView.setOnBackPressedListener { true }
        } else {
            // Clears the container's key listener, whatever set it, when back should not cancel.
            containerView.setOnKeyListener(null)
        }
    }

    fun bind(progressViewModel: ProgressState) {

        progressBar = containerView.findViewById(ProgressConstants.contentLoadingProgressBar)

        val textViewProgressMessage = containerView.findViewById<TextView>(ProgressConstants.textViewProgressMessage)

        // Shadows the field and falls back to a plain ProgressBar id for tinting, but the field
        // stays null, so hideProgress will hide the container instead.
        val progressBar = this.progressBar ?: containerView.findViewById<ProgressBar>(ProgressConstants.progressBar)

        if (!progressViewModel.message.isNullOrBlank()) {
            textViewProgressMessage.text = progressViewModel.message
            textViewProgressMessage.visibility = View.VISIBLE
        } else {
            textViewProgressMessage.visibility = View.GONE
        }


        // A null style leaves background, tint and alpha as they were. No branch resets alpha or
        // text color, so the 0.95 alpha and black text from TRANSLUCENT_WHITE persist if the
        // holder is rebound with another style.
        progressViewModel.style?.let { progressStyle ->
            when (progressStyle) {
                ProgressStyle.STASH_OPAQUE -> {
                    DrawableCompat.setTint(
                        progressBar!!.indeterminateDrawable,
                        ContextCompat.getColor(
                            containerView.context,
                            RiseColors.progressTint
                        )
                    )
                    containerView.background = ColorDrawable(
                        resolveThemeColor(
                            containerView.context,
                            ThemeColors.background
                        )
                    )
                }
                ProgressStyle.TRANSPARENT -> {
                    containerView.setBackgroundColor(Color.TRANSPARENT)
                }
                ProgressStyle.LEGACY -> {
                    DrawableCompat.setTint(
                        progressBar!!.indeterminateDrawable,
                        ContextCompat.getColor(
                            containerView.context,
                            RiseColors.progressTint
                        )
                    )
                    containerView.setBackgroundColor(Color.TRANSPARENT)
                }
                ProgressStyle.TRANSLUCENT_WHITE -> {
                    textViewProgressMessage.setTextColor(Color.BLACK)
                    DrawableCompat.setTint(
                        progressBar!!.indeterminateDrawable,
                        ContextCompat.getColor(
                            containerView.context,
                            RiseColors.progressTintOnLight
                        )
                    )
                    containerView.background = ColorDrawable(
                        resolveThemeColor(
                            containerView.context,
                            ThemeColors.background
                        )
                    )
                    containerView.alpha = 0.95f
                }
                else -> {// do nothing, but must cover all enum values
                }
            }
        }
        attachBackListenerIfNeeded(progressViewModel)
        // A clickable container consumes taps, keeping them from views underneath while the loader
        // shows.
        containerView.isClickable = progressViewModel.clickable
    }

    /**
     * With a content-loading bar, hide() may keep the bar on screen until its minimum show time
     * passes, and the container itself stays visible; without that bar, the whole container
     * becomes gone.
     */
    fun hideProgress() {
        progressBar?.hide()
            ?: run {
                containerView.visibility = View.GONE
            }
    }
}
