/*
 * Renders a button row whose appearance follows a LoadingButtonState. bind sets text, colours and
 * click handling at once. updateWithAnimation switches the state and fades the background tint
 * from the old state's colour to the new one. The current state is held in a lateinit field, so
 * bind must run before updateWithAnimation or any tap, since both read that field. Taps reach the
 * listener only while the stored state is ENABLED, and the progress indicator shows only in
 * LOADING.
 */
package com.velvomex.android.components.viewholder

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.getColorFromAttr
import com.velvomex.android.components.databinding.LoadingBinding
import com.velvomex.android.components.utils.extensions.setClickListener
import com.velvomex.android.components.viewmodel.LoadingButtonViewModel.LoadingButtonState
import com.velvomex.theme.ThemeAttributes

class LoadingButtonViewHolder constructor(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val binding = LoadingBinding.bind(view)
    companion object {
        const val ITEM_SPAN = 8
    }

    /**
     * The click handler reads this when a tap happens, not at bind time, so a later
     * updateWithAnimation changes whether taps get through.
     */
    private lateinit var state: LoadingButtonState

    private fun animateBackgroundTint(startColor: Int, endColor: Int) {
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        // Duration is in milliseconds.
        colorAnimation.duration = 300
        colorAnimation.addUpdateListener { animator ->
            val colorTintList = ColorStateList.valueOf(animator.animatedValue as Int)
            // The animation tints binding.container, whereas applyBackgroundTint in bind tints
            // itemView.
            binding.container.backgroundTintList = colorTintList
        }
        colorAnimation.start()
    }

    /**
     * Maps the state to a theme attribute and resolves it to a colour through itemView's context.
     * LOADING shares the primary colour with ENABLED, and DISABLED or any other state falls to
     * backgroundDisabled.
     */
    private fun resolveBackgroundColor(state: LoadingButtonState) = when (state) {
        LoadingButtonState.ENABLED -> ThemeAttributes.backgroundPrimary
        LoadingButtonState.SUCCESS -> ThemeAttributes.backgroundSuccess
        LoadingButtonState.ERROR -> ThemeAttributes.backgroundError

        LoadingButtonState.LOADING -> ThemeAttributes.backgroundPrimary
        else -> ThemeAttributes.backgroundDisabled
    }.let { itemView.context.getColorFromAttr(it) }

    /**
     * Only DISABLED gets the disabled text colour; every other state uses textOnPrimary.
     */
    private fun resolveTextColor(state: LoadingButtonState) = when (state) {
        LoadingButtonState.DISABLED -> ThemeAttributes.textDisabled
        else -> ThemeAttributes.textOnPrimary
    }.let { itemView.context.getColorFromAttr(it) }

    private fun applyBackgroundTint(backgroundColor: Int) {
        itemView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    private fun updateButtonContent(buttonText: CharSequence, state: LoadingButtonState) = with(binding) {
        message.text = buttonText
        message.setTextColor(resolveTextColor(state))
        // The container is enabled only in ENABLED, so it is disabled in LOADING, SUCCESS and
        // ERROR as well as DISABLED.
        container.isEnabled = state == LoadingButtonState.ENABLED
        buttonProgress.isVisible = state == LoadingButtonState.LOADING
    }

    fun bind(text: CharSequence, state: LoadingButtonState, listener: () -> Unit) {
        this.state = state
        itemView.setClickListener {
            if (this.state == LoadingButtonState.ENABLED) {
                listener()
            }
        }
        updateButtonContent(text, state)
        applyBackgroundTint(resolveBackgroundColor(state))
    }

    fun updateWithAnimation(text: CharSequence, state: LoadingButtonState) {
        // The start colour must be read from the stored state before that state is overwritten two
        // lines below.
        val beginColor = resolveBackgroundColor(this.state)
        val endColor = resolveBackgroundColor(state)
        this.state = state
        updateButtonContent(text, state)
        animateBackgroundTint(beginColor, endColor)
    }

    enum class Layouts constructor(val layoutId: Int) {
        PRIMARY(com.velvomex.android.components.R.layout.view_holder_loading_button)
    }
}
