package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder.Layout
import com.velvomex.ui.core.viewmodel.CheckableModel
import com.velvomex.utils.Labeled
import java.util.Objects

/**
 * A switch
 *
 * @param layout The layout to use for this cell, defaults to [Layout.Title]
 * @param header The header to display
 * @param subtitle The optional subtitle to show below the header
 * @param switchCheckedChangedListener Callback which is invoked when changed on the UI
 */
class SwitchCellModel(
    private val layout: Layout = Layout.Title,
    private val header: CharSequence,
    private val subtitle: CharSequence? = null,
    private val icon: IconResource? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    private val switchCheckedChangedListener: (Boolean) -> Unit,
) : Cell<RecyclerView.ViewHolder>(layoutRes = layout.id), CheckableModel, Labeled {
    /**
     * Any changes here should be included in [getContentHash] as well as [bindSwitch]
     */
    private var checked: Boolean = checked
    /**
     * Changed through setEnabled, and part of getContentHash, so toggling it marks the content as
     * changed.
     */
    private var enabled: Boolean = enabled

    /**
     * The field is set before the listener runs, so a listener that calls isChecked sees the new
     * value.
     */
    private fun notifyChecked(checked: Boolean) {
        this.checked = checked
        switchCheckedChangedListener.invoke(checked)
    }

    override fun createHolder(view: View): SwitchViewHolder = SwitchViewHolder(view)

    /**
     * This only stores the flag. The holder sees it on the next bind.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindSwitch(holder as SwitchViewHolder, position)
    }

    /**
     * Hash covers header, subtitle, checked and enabled. A checked or enabled change alone alters
     * it.
     */
    override fun getContentHash(): Int = Objects.hash(header, subtitle, checked, enabled)

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    @VisibleForTesting
    fun bindSwitch(
        holder: SwitchViewHolder,
        position: Int,
    ) = holder.bind(header, subtitle, icon, checked, enabled) { notifyChecked(it) }

    /**
     * The label is the header; the value follows the current checked state.
     */
    override fun getLabel(): String = header.toString()
    override fun getValue(): String = checked.toString()
}
