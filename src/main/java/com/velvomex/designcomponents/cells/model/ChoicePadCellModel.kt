/*
 * Wraps another Cell in a selectable pad. The outer holder draws the border, shadow and checked or
 * enabled look, while the wrapped model creates and binds its own holder inside it. Checked and
 * enabled live in a ChoicePadState. A check change from the holder goes through
 * handleCheckChanged, which updates that state, copies it into the wrapped model when that model
 * is a CheckableModel, and then calls the click listener with this pad. The content hash adds the
 * state's hash to the wrapped model's hash.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ChoicePadContainerViewHolder
import com.velvomex.ui.core.viewmodel.CheckableModel

class ChoicePadCellModel(
    layout: ChoicePadContainerViewHolder.Layouts,
    private val model: Cell<*>,
    val payload: Any?,
    private val showBorder: Boolean = false,
    private val showShadow: Boolean = false,
    checked: Boolean = false,
    enabled: Boolean = true,
    private val clickListener: (ChoicePadCellModel) -> Unit
) : Cell<ChoicePadContainerViewHolder>(layout.layoutId, true), CheckableModel  {

    private val state: ChoicePadState =
        ChoicePadState(checked, enabled)

    override fun onBind(holder: ChoicePadContainerViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun createHolder(view: View): ChoicePadContainerViewHolder {
        // The view must be a ViewGroup, because the wrapped model builds its holder from it; any
        // other View throws ClassCastException.
        return ChoicePadContainerViewHolder(
            itemView = view,
            innerViewHolder = model.createViewHolder(view as ViewGroup)
        )
    }

    override fun isChecked(): Boolean {
        return state.checked
    }

    override fun setChecked(checked: Boolean) {
        state.checked = checked
        model.syncChecked(state.checked)
    }

    override fun getContentHash() = state.hashCode() + model.getContentHash()

    /**
     * Wrapped models that do not implement CheckableModel are left unchanged.
     */
    private fun Cell<*>.syncChecked(checked: Boolean) {
        when(this) {
            is CheckableModel -> this.setChecked(checked)
        }
    }

    private fun handleCheckChanged(checked: Boolean) {
        // The state is updated before the listener runs, so the listener reads the new checked
        // value through isChecked.
        setChecked(checked)
        clickListener(this)
    }

    fun bindHolder(holder: ChoicePadContainerViewHolder, position: Int) {
        holder.bindChoice(
            showBorder,
            showShadow,
            state.checked,
            state.enabled,
            ::handleCheckChanged
        )

        @Suppress("UNCHECKED_CAST")
        (model as Cell<RecyclerView.ViewHolder>).bind(holder.innerViewHolder, position)
    }

    class ChoicePadState(checked: Boolean, val enabled: Boolean) {
         var checked = checked

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChoicePadState) return false

            if (checked != other.checked) return false
            if (enabled != other.enabled) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: checked true and enabled false give 31 * 1231 + 1237 = 39398, using the JVM
            // Boolean hashes 1231 for true and 1237 for false.
            var result = checked.hashCode()
            result = 31 * result + enabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "PartialBinding(isChecked=$checked, isEnabled=$enabled)"
        }
    }
}
