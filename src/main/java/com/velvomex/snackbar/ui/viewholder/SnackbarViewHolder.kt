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
    val behavior = BottomSheetBehavior.from(binding.card)

    fun bind(snackbarModel: SnackbarViewModel) {
        binding.titleTextView.bindText(snackbarModel.title)
        binding.message.setText(snackbarModel.message)
        bindMedia(snackbarModel.mediaResource)
        binding.card.setOnClickListener { clickListener() }
    }

    private fun bindMedia(mediaResource: MediaResource) {
        when (mediaResource) {
            NoMedia -> binding.lottieView.visibility = View.GONE
            is ResourceMedia -> {
                with(mediaResource) {
                    binding.lottieView.visibility = View.VISIBLE
                    when {
                        tintColor != -1 -> {
                            binding.lottieView.imageTintList =
                                ColorStateList.valueOf(
                                    binding.lottieView.context.resolveThemeColor(
                                        mediaResource.tintColor
                                    )
                                )
                        }
                        else -> binding.lottieView.imageTintList = null
                    }
                    binding.lottieView.setImageResource(mediaResource.resId)
                }
            }
        }
    }

    private fun animate(then: () -> Unit) = AnimationUtils.loadAnimation(
        binding.root.context, SnackbarAttrRes.animationOut
    ).apply {
        setAnimationEndListener {
            binding.root.visibility = View.GONE
            then()
        }
    }.also {
        binding.card.clearAnimation()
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
            setAnimationEndListener { binding.lottieView.playAnimation() }
        }.also {
            binding.card.clearAnimation()
            binding.card.animation = it
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            binding.root.visibility = View.VISIBLE
            it.start()
        }
    }

    fun TextView.bindText(text: CharSequence?) {
        text?.takeIf { it.isNotEmpty() }?.also {
            this.text = it
            this.visibility = View.VISIBLE
        } ?: run { this.visibility = View.GONE }
    }
}
