package com.velvomex.designcomponents.cells.model

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.ChoicePadContainerViewHolder
import com.velvomex.uicore.viewmodel.Checkable

/**
 * A [RecyclerCell] that manages the ChoicePadContainerViewHolder and wraps the model
 * of the content; its checked state is passed on to the content when the content is [Checkable].
 * model -> RecyclerCell - The content shown inside the container
 * payload -> This represents any payload data that needs to be preserved to the callback
 * selected -> A state that shows if the container is currently selected.
 * clickListener -> Called with this model after the checked state changed from the holder.
 *
 */
class ChoicePadContainerViewModel(
    layout: ChoicePadContainerViewHolder.Layouts,
    private val model: RecyclerCell,
    val payload: Any?,
    private val enabled: Boolean = false,
    private val visible: Boolean = false,
    selected: Boolean = false,
    isContentEnabled: Boolean = true,
    private val clickListener: (ChoicePadContainerViewModel) -> Unit,
) : Cell<ChoicePadContainerViewHolder>(layout.layoutId), Checkable {

    /**
     * isEnabled holds isContentEnabled and is separate from the enabled property.
     */
    var state = PartialBinding(selected, isContentEnabled)
        private set

    override var isChecked: Boolean
        get() = state.isChecked
        set(value) {
            state.isChecked = value
            // Forwarded only when the wrapped model is Checkable. For other content the call does
            // nothing.
            model.setChecked(state.isChecked)
        }

    private fun RecyclerCell.setChecked(checked: Boolean) {
        (this as? Checkable)?.let { it.isChecked = checked }
    }

    /**
     * Sum of the container state hash and the wrapped model's hash, so a change in either alters
     * it.
     */
    override fun getContentHash(): Int = state.hashCode() + model.getContentHash()

    override fun createHolder(view: View): ChoicePadContainerViewHolder {
        // The content holder is created with the container view as its parent and kept inside the
        // container holder.
        return ChoicePadContainerViewHolder(view, model.createViewHolder(view as ViewGroup))
    }

    override fun onBind(holder: ChoicePadContainerViewHolder, position: Int) {
        holder.bind(
            enabled = enabled,
            visible = visible,
            isChecked = state.isChecked,
            isContentEnabled = state.isEnabled,
        ) {
            // Goes through the setter, so the wrapped content is updated before clickListener
            // receives this model.
            isChecked = it
            clickListener(this)
        }
        // Content is bound after the container, into the wrapped holder, at the same position.
        (model as Cell<RecyclerView.ViewHolder>).bind(holder.wrappedHolder, position)
    }

    /**
     * The part of the state that goes into [contentHash].
     */
    data class PartialBinding(
        var isChecked: Boolean,
        var isEnabled: Boolean
    )
}
