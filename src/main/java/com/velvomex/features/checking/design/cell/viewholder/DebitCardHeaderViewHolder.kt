/*
 * Drives a flippable debit card header cell that stacks two card faces, topCard and bottomCard, in
 * one content layout. bind fills every field and resets the faces' alpha and rotation, so a
 * recycled holder always starts from a known side. bindPartial refreshes only the fields carried
 * by a PartialBinding. When the card is flippable, a tap on the content layout runs flipCard,
 * which picks its animation from the side shown at bind time and reports the new side through
 * sideChanged. The shared ViewEnableAnimatorListener disables the item view while a flip runs.
 */
package com.velvomex.features.checking.design.cell.viewholder

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.design.CheckingColorIds
import com.velvomex.features.checking.design.CheckingDrawableIds
import com.velvomex.features.checking.design.cell.DebitCardHeaderItem
import com.velvomex.features.checking.design.databinding.CheckingCardBinding
import com.velvomex.features.checking.design.model.CardInfo
import com.velvomex.features.checking.design.model.ClickableItem
import com.velvomex.ui.core.extensions.setTextOrHide

class DebitCardHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: CheckingCardBinding = CheckingCardBinding.bind(itemView)

    /**
     * One instance serves every flip this holder starts: the item view is disabled when a set
     * starts and enabled again when it ends.
     */
    private val sideChangeListener = ViewEnableAnimatorListener(itemView)

    @Suppress("DEPRECATION")
    private fun flipCard(
        isFrontVisible: Boolean,
        sideChanged: (Boolean) -> Unit,
    ) {
        // Camera distance is scaled by screen density to keep the perspective of the Y rotation
        // consistent across screens; at density 3, both faces get 24000.
        val scale = itemView.context.resources.displayMetrics.density
        with(binding) {
            bottomCard.cameraDistance = 8000 * scale
            topCard.cameraDistance = 8000 * scale
        }

        val animatorSet = AnimatorSet()

        // With the front shown, the content shrinks to 0.9, both faces animate together, and then
        // it scales back to 1, each scale step taking 200 ms.
        if (isFrontVisible) {
            val animatorSet1 = AnimatorSet()
            val animatorIn = AnimatorInflater.loadAnimator(
                itemView.context,
                CheckingDrawableIds.iconTertiary,
            )
            val animatorInverseIn = AnimatorInflater.loadAnimator(
                itemView.context,
                CheckingDrawableIds.iconPrimary,
            )
            animatorSet1.playTogether(animatorIn, animatorInverseIn)
            animatorSet.playSequentially(createScaleAnimator(0.9f), animatorSet1, createScaleAnimator(1f))
            animatorIn.apply { setTarget(binding.bottomCard) }
            animatorInverseIn.apply { setTarget(binding.topCard) }
            // sideChanged fires as soon as the animation is set up, not when it finishes, and
            // reports the new front-visible value, which is false here.
            sideChanged(false)
        } else {
            // With the back shown, the two faces animate together without the scale steps, and
            // true is reported.
            val animatorOut = AnimatorInflater.loadAnimator(
                itemView.context,
                CheckingDrawableIds.iconQuaternary,
            )
            val animatorInverseOut = AnimatorInflater.loadAnimator(
                itemView.context,
                CheckingDrawableIds.iconSecondary,
            )
            animatorSet.playTogether(animatorOut, animatorInverseOut)
            animatorOut.apply { setTarget(binding.topCard) }
            animatorInverseOut.apply { setTarget(binding.bottomCard) }
            sideChanged(true)
        }
        // An AnimatorSet reports its end only after the whole sequence, so the item view stays
        // disabled through all three steps of the front-side flip.
        animatorSet.addListener(sideChangeListener)
        animatorSet.start()
    }

    /**
     * The secondary button is labelled from the CTA's contentDescription through setTextOrHide;
     * its click listener is installed even for a null CTA, and a tap then does nothing.
     */
    private fun bindCta(cta: ClickableItem?) = with(binding) {
        secondaryButton.setTextOrHide(cta?.contentDescription)
        secondaryButton.setOnClickListener { cta?.onClick?.invoke() }
    }

    /**
     * An ObjectAnimator given one value animates from the property's current value, so this scales
     * the content layout from wherever it is to the given value over 200 ms.
     */
    private fun createScaleAnimator(value: Float): AnimatorSet {
        val animatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "scaleX", value)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "scaleY", value)
        scaleXAnimator.duration = 200
        scaleYAnimator.duration = 200
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        return animatorSet
    }

    /**
     * The cast requires the inflated resource to be an AnimatorSet; the hint starts one second
     * after this call with ease-in-out timing.
     */
    private fun playHintAnimation() {
        val hintAnimator = AnimatorInflater.loadAnimator(
            itemView.context,
            CheckingDrawableIds.iconQuinary,
        ) as AnimatorSet
        hintAnimator.interpolator = AccelerateDecelerateInterpolator()
        hintAnimator.setTarget(binding.contentLayout)
        hintAnimator.startDelay = 1_000
        hintAnimator.start()
    }

    fun bind(
        balance: String,
        balanceTitle: String,
        isCardLocked: Boolean,
        cta: ClickableItem?,
        isFrontVisible: Boolean,
        isFlippable: Boolean,
        vCard: CardInfo?,
        playHint: Boolean,
        sideChanged: (Boolean) -> Unit,
    ) = with(binding) {
        titleText.text = balanceTitle
        subtitleText.text = balance
        leadingIcon.isVisible = isCardLocked
        bindCta(cta)
        // The copy button shows only for a masked card, and a null card hides it.
        primaryButton.isVisible = vCard?.masked ?: false
        amountText.text = vCard?.cardNumber
        valueText.text = vCard?.cvv
        primaryButton.isVisible = vCard?.masked ?: false
        hintText.text = vCard?.expirationDate
        dateText.setTextOrHide(cta?.label)
        statusText.setTextOrHide(cta?.description)
        // The primary and close icons show only when the CTA has no label, which includes a null
        // CTA.
        primaryIcon.isVisible = cta?.label == null
        closeIcon.isVisible = cta?.label == null
        // iconRes is used as the progress value, and the bar shows only when iconRes is non-null;
        // a null iconRes hides the bar but leaves its old progress in place.
        cta?.iconRes?.let {
            loadingBar.progress = it
        }

        loadingBar.isVisible = cta?.iconRes?.let { true } ?: false
        // Exactly one face is opaque: when the front is visible, bottomCard is opaque and topCard
        // transparent. Both rotations are zeroed so a holder recycled mid-flip starts flat.
        if (isFrontVisible) {
            topCard.alpha = 0f
            bottomCard.alpha = 1f
        } else {
            topCard.alpha = 1f
            bottomCard.alpha = 0f
        }
        bottomCard.rotationY = 0f
        topCard.rotationY = 0f

        // The flip hint icon needs a flippable card and a CTA whose contentDescription is null or
        // empty; a null CTA counts as empty.
        val addHintedActionFlip: Boolean = (cta?.contentDescription?.isEmpty() == true || cta?.contentDescription == null)
        actionIcon.isVisible = isFlippable && addHintedActionFlip
        if (isFlippable) {
            // isFrontVisible is captured when the listener is set, so every tap flips from that
            // same side until the next bind or bindPartial.
            contentLayout.setOnClickListener { flipCard(isFrontVisible, sideChanged) }
        } else {
            contentLayout.setOnClickListener(null)
        }

        // The hint plays on each bind call that passes playHint as true, including rebinds of a
        // recycled holder.
        if (playHint) {
            playHintAnimation()
        }
    }

    /**
     * Unlike bind, this leaves subtitleText, closeIcon, actionIcon, face alpha and rotation, and
     * the hint untouched, and it installs a copy listener on primaryButton that bind does not.
     */
    fun bindPartial(
        partialBinding: DebitCardHeaderItem.PartialBinding,
        sideChanged: (Boolean) -> Unit,
    ) = with(binding) {
        leadingIcon.isVisible = partialBinding.isCardLocked
        titleText.text = partialBinding.balanceTitle
        amountText.text = partialBinding.virtualCard?.cardNumber
        valueText.text = partialBinding.virtualCard?.cvv
        primaryButton.isVisible = partialBinding.virtualCard?.masked ?: false
        hintText.text = partialBinding.virtualCard?.expirationDate
        secondaryButton.setTextOrHide(partialBinding.cardState?.contentDescription)
        secondaryButton.setOnClickListener { partialBinding.cardState?.onClick?.invoke() }

        dateText.setTextOrHide(partialBinding.cardState?.label)
        statusText.setTextOrHide(partialBinding.cardState?.description)

        primaryIcon.isVisible = partialBinding.cardState?.label == null
        partialBinding.cardState?.iconRes?.let {
            loadingBar.progress = it
        }

        loadingBar.isVisible = partialBinding.cardState?.iconRes?.let { true } ?: false
        if (partialBinding.isFlippable) {
            contentLayout.setOnClickListener {
                flipCard(partialBinding.isFrontVisible, sideChanged)
            }
        } else {
            contentLayout.setOnClickListener(null)
        }
        primaryButton.setOnClickListener {
            // The copy callback receives the card number as a string; without a virtual card or a
            // listener, the tap does nothing.
            partialBinding.virtualCard?.onCopyClickedListener?.invoke(partialBinding.virtualCard.cardNumber.toString())
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(CheckingColorIds.debitCardHeaderLayout)
    }

    companion object {
        const val GONE_VISIBILITY = View.GONE
    }

    /**
     * Disabling happens at start and re-enabling at end, while cancel and repeat leave the enabled
     * state as it is.
     */
    class ViewEnableAnimatorListener(private val view: View) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            view.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            view.isEnabled = true
        }

        override fun onAnimationCancel(animation: Animator) {
            // no-op
        }

        override fun onAnimationRepeat(animation: Animator) {
            // no-op
        }
    }
}
