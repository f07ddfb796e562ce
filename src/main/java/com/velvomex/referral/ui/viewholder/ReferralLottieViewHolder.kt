/*
 * Plays an animation in a RecyclerView row. playLottie configures the bound animation view from an
 * AnimationResource, attaches a LoopFrameListener and starts playback. That listener then watches
 * frame updates and narrows playback to a fixed frame range once its end frame is reached.
 */
package com.velvomex.referral.ui.viewholder

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.referral.ReferralLayoutIds
import com.velvomex.referral.databinding.ReferralAnimationBinding

class ReferralLottieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(ReferralLayoutIds.animationLayout)
    }

    private val binding = ReferralAnimationBinding.bind(itemView)

    fun playLottie(lottieRes: IconResource.AnimationResource) {
        binding.animationView.setAnimation(lottieRes.startFrame)
        binding.animationView.repeatCount = lottieRes.repeatCount
        binding.animationView.repeatMode = lottieRes.endFrame
        // A new LoopFrameListener is added on each call, and each one removes only itself when it
        // triggers.
        binding.animationView.addAnimatorUpdateListener(LoopFrameListener(binding))
        binding.animationView.playAnimation()
    }

    companion object

    // Once frame 359 is reached, stops listening and keeps the animation within frames 215 to 359.
    class LoopFrameListener(private val binding: ReferralAnimationBinding) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (binding.animationView.frame >= 359) {
                // Removing itself first keeps later updates from setting the range again on every
                // frame.
                binding.animationView.removeUpdateListener(this)
                binding.animationView.setMinAndMaxFrame(215, 359)
            }
        }
    }
}
