package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.ui.core.viewmodel.CheckableModel

/**
 * A single radio button cell
 *
 * Default values for [checked] and [enabled] will be false and true respectively
 *
 * @param layout The layout to use for this cell. Defaults to [RadioButtonViewHolder.Layouts.DEFAULT]
 * @param tag The tag to use for this cell as an identifier
 * @param title The title to display
 * @param body The body to display
 * @param checked The initial checked state
 * @param enabled If this should be enabled
 * @param onSelected Callback with reference to itself, triggered when this is selected from the UI
 */
class RadioButtonCellModel(
    layout: RadioButtonViewHolder.Layouts = RadioButtonViewHolder.Layouts.DEFAULT,
    val tag: Any?,
    private val title: CharSequence,
    private val body: CharSequence?,
    checked: Boolean = false,
    enabled: Boolean = true,
    private val onSelected: ((RadioButtonCellModel) -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(layoutRes = layout.layoutId, partialBind = false), CheckableModel {

    /**
     * Being a data class, equality and hash cover all four fields. Only isChecked can change after
     * construction.
     */
    data class PartialBinding(
        var isChecked: Boolean,
        val isEnabled: Boolean,
        val title: CharSequence,
        val body: CharSequence?
    )

    override fun isChecked() = state.isChecked
    override fun setChecked(checked: Boolean) {
        state.isChecked = checked
    }

    /**
     * Built once from the constructor arguments. Since getContentHash hashes it, toggling
     * isChecked is enough to make the content differ.
     */
    private val state = PartialBinding(
        isChecked = checked,
        isEnabled = enabled,
        title = title,
        body = body
    )

    private fun notifySelected() {
        onSelected?.invoke(this)
    }

    override fun createHolder(view: View): RadioButtonViewHolder = RadioButtonViewHolder(view)

    /**
     * Only holders from createHolder fit here; any other holder type throws ClassCastException.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) =
        bindRadioButton(holder as RadioButtonViewHolder, position)

    override fun getContentHash(): Int = state.hashCode()

    /**
     * Clicks report this cell rather than its tag, so the listener can read the tag or call
     * setChecked itself. The holder gets a null listener when no callback exists.
     */
    @VisibleForTesting
    fun bindRadioButton(holder: RadioButtonViewHolder, position: Int) {
        // Without a selection callback the holder gets no click listener
        holder.bind(state, if (onSelected != null) { { notifySelected() } } else null)
    }
}
