package com.velvomex.android.components.viewmodel

import android.view.View
import com.velvomex.android.components.viewholder.LoadingButtonViewHolder
import com.velvomex.android.recyclerview.Cell

/**
 * View model for a loading button.
 *
 * @param layout The layout associated with the view model.
 * @param text The text to display in the button
 * @param state The state the button will be in.
 * @param listener Action handed to the button.
 */
public class LoadingButtonViewModel(
    layout: LoadingButtonViewHolder.Layouts = LoadingButtonViewHolder.Layouts.PRIMARY,
    text: CharSequence,
    state: LoadingButtonState = LoadingButtonState.ENABLED,
    private val listener: () -> Unit,
) : Cell<LoadingButtonViewHolder>(layout.layoutId, partialBind = true) {

    /**
     * Mutable, so setState and setText change what the next bind shows.
     */
    private val content: PartialBind = PartialBind(text, state)

    public fun setState(value: LoadingButtonState) {
        content.state = value
    }

    public fun setText(value: CharSequence) {
        content.text = value
    }

    /**
     * Data-class hash of text and state. It changes whenever setState or setText stores a
     * different value.
     */
    override fun getContentHash(): Int {
        return content.hashCode()
    }

    override fun createHolder(view: View): LoadingButtonViewHolder {
        return LoadingButtonViewHolder(view)
    }

    override fun onBind(
        holder: LoadingButtonViewHolder,
        position: Int,
    ) {
        // Only a full bind hands over the listener. A partial bind passes text and state alone.
        holder.bind(content.text, content.state, listener)
    }

    override fun onPartialBind(
        holder: LoadingButtonViewHolder,
        position: Int,
    ) {
        // Animates the button from its current look to the new text and state.
        holder.updateWithAnimation(content.text, content.state)
    }

    public enum class LoadingButtonState {
        ENABLED, DISABLED, LOADING, SUCCESS, ERROR
    }

    public data class PartialBind(
        var text: CharSequence,
        var state: LoadingButtonState,
    )

}
