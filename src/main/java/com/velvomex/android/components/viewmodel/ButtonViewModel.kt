package com.velvomex.android.components.viewmodel

import android.view.View
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.recyclerview.Cell

/**
 * View model for a [ButtonViewHolder].
 *
 * @param layout The layout associated with the view model.
 * @param text The text to display in the button
 * @param enabled Boolean to determine whether the button is enabled.
 * @param icon An icon to display
 * @param iconGravity Gravity alignment of icon.
 * @param listener Action handed to the button.
 */
public class ButtonViewModel(
    layout: ButtonViewHolder.Layouts = ButtonViewHolder.Layouts.PRIMARY,
    text: CharSequence,
    enabled: Boolean = true,
    icon: Int = -1,
    iconGravity: Int = 4,
    public val listener: () -> Unit,
) : Cell<ButtonViewHolder>(layout.layoutId, partialBind = true) {

    /**
     * icon and iconGravity are fixed here. Only setEnabled and setText change this state
     * afterwards.
     */
    private val state = PartialBind(text, enabled, icon, iconGravity)

    public fun getText(): CharSequence = state.text

    public fun setEnabled(isEnabled: Boolean) {
        state.enabled = isEnabled
    }

    public fun setText(value: CharSequence) {
        state.text = value
    }

    /**
     * Derived from text, enabled, icon and iconGravity. A setText or setEnabled with a new value
     * changes it.
     */
    override fun getContentHash(): Int {
        return state.hashCode()
    }

    override fun createHolder(view: View): ButtonViewHolder {
        return ButtonViewHolder(view)
    }

    override fun onBind(
        holder: ButtonViewHolder,
        position: Int,
    ) {
        // Only a full bind hands over the listener. A partial bind updates the visuals alone.
        holder.bind(state.text, state.enabled, state.icon, state.iconGravity, listener)
    }

    override fun onPartialBind(
        holder: ButtonViewHolder,
        position: Int,
    ) {
        holder.updateWithAnimation(state.text, state.enabled, state.icon, state.iconGravity)
    }

    /**
     * Data class, so equal field values give an equal hash.
     */
    public data class PartialBind(
        var text: CharSequence,
        var enabled: Boolean,
        val icon: Int,
        val iconGravity: Int,
    )

}
