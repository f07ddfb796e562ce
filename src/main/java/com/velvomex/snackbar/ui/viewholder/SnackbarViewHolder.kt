/*
 * Binds a SnackbarViewModel into the inflated snackbar layout and plays its enter and exit
 * animations on the card. bind fills in the title, message and optional image, and sends card
 * clicks to the callback supplied by the owner. animateIn expands the bottom sheet, shows the
 * root, and starts the image's own animation once the enter animation ends. animateOut hides the
 * root after the exit animation and only then calls the supplied continuation, which the owner
 * uses to move on to the next snackbar.
 */
package com.velvomex.snackbar.ui.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvomex.designcomponents.formfield.util.resolveThemeColor
import com.velvomex.designcomponents.snackbar.SnackbarAttrRes
import com.velvomex.designcomponents.snackbar.databinding.SnackbarBinding
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.model.SnackbarViewModel.MediaResource
import com.velvomex.snackbar.model.SnackbarViewModel.MediaResource.NoMedia
import com.velvomex.snackbar.model.SnackbarViewModel.MediaResource.ResourceMedia

internal class SnackbarViewHolder constructor(
    private val rootView: View,
    private val clickListener: () -> Unit
) {
    private val binding = SnackbarBinding.bind(rootView)
    /**
     * Exposed so the owner can register a sheet callback. animateIn sets it to STATE_EXPANDED on
     * every show.
     */
    val behavior = BottomSheetBehavior.from(binding.card)

    fun bind(snackbarModel: SnackbarViewModel) {
        binding.title.bindText(snackbarModel.title)
        binding.message.setText(snackbarModel.message)
        bindMedia(snackbarModel.mediaResource)
        // Set again on every bind, and each setting replaces the previous listener.
        binding.card.setOnClickListener { clickListener() }
    }

    private fun bindMedia(mediaResource: MediaResource) {
        when (mediaResource) {
            NoMedia -> binding.animation.visibility = View.GONE
            is ResourceMedia -> {
                with(mediaResource) {
                    binding.animation.visibility = View.VISIBLE
                    when {
                        // A value of -1 means no tint. Any other value is resolved through
                        // resolveThemeColor against the image view's context into a single-color
                        // tint list. Otherwise the tint is cleared, so a tint from an earlier bind
                        // does not carry over.
                        tintColor != -1 -> {
                            binding.animation.imageTintList =
                                ColorStateList.valueOf(
                                    binding.animation.context.resolveThemeColor(
                                        mediaResource.tintColor
                                    )
                                )
                        }
                        else -> binding.animation.imageTintList = null
                    }
                    binding.animation.setImageResource(mediaResource.resId)
                }
            }
        }
    }

    private fun animate(then: () -> Unit) = AnimationUtils.loadAnimation(
        binding.root.context, SnackbarAttrRes.animationOut
    ).apply {
        setAnimationEndListener {
            // The root is hidden before then runs, so the next snackbar depends on animateIn to
            // make it visible again.
            binding.root.visibility = View.GONE
            then()
        }
    }.also {
        binding.card.clearAnimation()
        // Replaces whatever animation the card was running with this one before it starts.
        binding.card.animation = it
        it.start()
    }

    fun animateOut(then: () -> Unit) {
        animate(then)
    }

    fun Animation.setAnimationEndListener(func: () -> Unit) {
        this.setAnimationListener(AnimationEndListener(func))
    }

    private class AnimationEndListener(private val func: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            // Ignore
        }

        override fun onAnimationEnd(animation: Animation?) {
            func()
        }

        override fun onAnimationStart(animation: Animation?) {
            // Ignore
        }
    }

    fun animateIn() {
        AnimationUtils.loadAnimation(
            binding.root.context, SnackbarAttrRes.animationIn
        ).apply {
            // The image animation starts only after the card has finished entering.
            setAnimationEndListener { binding.animation.playAnimation() }
        }.also {
            binding.card.clearAnimation()
            binding.card.animation = it
            // The sheet is expanded and the root made visible before the animation starts, because
            // animateOut leaves the root GONE.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            binding.root.visibility = View.VISIBLE
            it.start()
        }
    }

    fun TextView.bindText(text: CharSequence?) {
        // Null or empty text hides the view. For example, a null title removes the title row from
        // the layout.
        text?.takeIf { it.isNotEmpty() }?.also {
            this.text = it
            this.visibility = View.VISIBLE
        } ?: run { this.visibility = View.GONE }
    }
}
