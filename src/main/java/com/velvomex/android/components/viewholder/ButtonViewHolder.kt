package com.velvomex.android.components.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.velvomex.android.components.LayoutIds

/**
 * A single button row. The layout's root is the button itself.
 */
class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    enum class Layouts(val layoutId: Int) {
        PRIMARY(LayoutIds.buttonPrimary),
        SECONDARY(LayoutIds.buttonSecondary),
        TERTIARY(LayoutIds.buttonTertiary),
        PRIMARY_SMALL(LayoutIds.buttonPrimarySmall),
        SECONDARY_SMALL(LayoutIds.buttonSecondarySmall),
        DEFAULT(LayoutIds.buttonPrimary),
    }

    private val button = view as MaterialButton

    /**
     * An icon of -1 (or any non-positive id) shows no icon.
     */
    fun bind(text: CharSequence, enabled: Boolean, icon: Int, iconGravity: Int, listener: () -> Unit) {
        apply(text, enabled, icon, iconGravity)
        button.setOnClickListener { listener() }
    }

    /**
     * Same as [bind] without touching the listener, animating the change inside the parent list
     * (not while that list lays out, which a transition may not suspend).
     */
    fun updateWithAnimation(text: CharSequence, enabled: Boolean, icon: Int, iconGravity: Int) {
        (itemView.parent as? ViewGroup)?.takeUnless { it is RecyclerView && it.isComputingLayout }
            ?.let { TransitionManager.beginDelayedTransition(it) }
        apply(text, enabled, icon, iconGravity)
    }

    private fun apply(text: CharSequence, enabled: Boolean, icon: Int, iconGravity: Int) {
        button.text = text
        button.isEnabled = enabled
        if (icon > 0) button.setIconResource(icon) else button.icon = null
        button.iconGravity = iconGravity
    }
}
