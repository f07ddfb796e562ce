/*
 * Models a check-box row with a header, an optional subtitle and a divider, and keeps its checked
 * state in step with the user's toggles. A full bind (onBind to bindRow) sets every field on the
 * holder. A partial bind (onPartialBind to applyPartialBinding) only pushes the PartialBinding,
 * which holds error text.
 */
package com.velvomex.designcomponents.cells.model

import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.CheckBoxViewHolder
import com.velvomex.ui.core.viewmodel.CheckableModel
import java.util.Objects

class CheckBoxRowModel(
    private val layout: CheckBoxViewHolder.CheckBoxLayout = CheckBoxViewHolder.CheckBoxDefault,
    private val headerText: CharSequence,
    private val subtitle: CharSequence? = null,
    private val showDivider: Boolean = true,
    private var isChecked: Boolean = false,
    private val onChecked: ((Boolean) -> Unit)? = null
) : Cell<CheckBoxViewHolder>(layout.getLayoutRes(), true), CheckableModel {

    /**
     * Starts with the subtitle as its error text. getPartialBinding returns this same object, so
     * setting errorText there changes what the next partial bind shows and also changes the
     * content hash.
     */
    private val partialBinding = PartialBinding(subtitle)

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    fun getPartialBinding(): PartialBinding {
        return partialBinding
    }

    fun applyPartialBinding(holder: CheckBoxViewHolder, position: Int) {
        holder.updateFromBinding(partialBinding)
    }

    public override fun createHolder(view: android.view.View): CheckBoxViewHolder {
        return CheckBoxViewHolder(view)
    }

    override fun onBind(holder: CheckBoxViewHolder, position: Int) {
        bindRow(holder, position)
    }

    override fun onPartialBind(holder: CheckBoxViewHolder, position: Int) {
        applyPartialBinding(holder, position)
    }

    /**
     * Only the partial binding and the checked state feed the hash, so a change to the header,
     * subtitle or divider alone leaves it unchanged.
     */
    override fun getContentHash(): Int {
        return Objects.hash(partialBinding.hashCode(), isChecked.hashCode())
    }

    fun bindRow(holder: CheckBoxViewHolder, position: Int) {
        // Without an onChecked callback the holder gets null instead of a listener, so toggles are
        // then never written back to isChecked.
        holder.setCheckBox(
            headerText,
            subtitle,
            showDivider,
            isChecked,
            if (onChecked == null) null else ({ isChecked: Boolean -> notifyCheckedChanged(isChecked) })
        )
    }

    private fun notifyCheckedChanged(isChecked: Boolean) {
        // The new state is stored before the callback runs, so isChecked() and the hash already
        // match the screen when the caller reacts.
        this.isChecked = isChecked
        onChecked?.invoke(this.isChecked)
    }

    data class PartialBinding(var errorText: CharSequence?)
}
