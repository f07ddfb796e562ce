package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.uicore.viewmodel.Checkable

/**
 * This is the view model associated with the Radio Button item.
 *
 * @property tag object associated with this cell
 * @property title Character sequence representing the title.
 * @param layout specific layout form ([RadioButtonViewHolder.Layouts])
 *
 * @param isChecked Initial state of the radio button item.
 */
class RadioButtonViewModel(
    layout: RadioButtonViewHolder.Layouts = RadioButtonViewHolder.Layouts.DEFAULT,
    val tag: Any?,
    private val title: CharSequence,
    private val body: CharSequence?,
    isChecked: Boolean = false,
    enabled: Boolean = true,
    private val listener: ((RadioButtonViewModel) -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(layout.layoutId, false), Checkable {

    /**
     * Title and body live in the state too, so the partial hash changes with the text as well as
     * with the checked flag. The enabled flag is fixed once the model is built.
     */
    private val state = RadioButtonCellModel.PartialBinding(isChecked, enabled, title, body)

    /**
     * Delegating to state keeps the partial hash in step with the checked flag.
     */
    override var isChecked: Boolean
        get() = state.isChecked
        set(value) {
            state.isChecked = value
        }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindView(holder as RadioButtonViewHolder, position)
    }

    override fun getContentHash(): Int = state.hashCode()

    override fun createHolder(view: View): RadioButtonViewHolder = RadioButtonViewHolder(view)

    fun bindView(
        holder: RadioButtonViewHolder,
        position: Int
    ) {
        // A null listener passes a null callback to the holder, not an empty one. The listener
        // receives this model and isChecked is not changed here, so the caller must set it.
        holder.bind(state, listener?.let { { it(this@RadioButtonViewModel) } })
    }

    /**
     * Partial Binder class containing only the dynamic parameters which changes with states
     * @param isChecked Initial state of the radio button item.
     * @param isEnabled The enabled state of the view holder.
     * @param title Character sequence representing the title.
     * @param body Character sequence representing the body.
     */
    data class RadioButtonState(
        var isChecked: Boolean,
        val isEnabled: Boolean,
        val title: CharSequence,
        val body: CharSequence?
    ) {
        override fun toString(): String {
            return "PartialBinding(isChecked=$isChecked, isEnabled=$isEnabled, title=$title, body=$body)"
        }
    }
}
