package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.AccordionRadioViewHolder
import com.velvomex.designcomponents.cells.holder.AccordionRadioViewHolder.Layouts
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.viewmodel.CheckableModel
import java.util.Objects

/**
 * Represents a Accordion (expandable) radio button group.
 *
 * @param layout The layout to use for this cell, defaults to [Layouts.DEFAULT]
 * @param tag The tag to use for this cell as an identifier
 * @param header The header to display
 * @param subheader The subheader to display underneath the header
 * @param iconRes The icon resource
 * @param iconTint The icon tint
 * @param cellModels The cell models shown in the accordion section
 * @param desiredContentVisibility The initial content visibility
 * @param checked The checked status of this cell model
 * @param accordionListener Callback with the new content visibility and the tag, invoked when the header is toggled
 * @param selectionListener Callback with reference to itself, invoked when this is selected
 */
class AccordionRadioCellModel(
    layout: Layouts = Layouts.DEFAULT,
    val tag: Any?,
    private val header: CharSequence,
    private val subheader: CharSequence,
    private val iconRes: Int = DrawableResources.defaultIcon,
    private val iconTint: Int = DrawableResources.defaultIconTint,
    private val cellModels: List<CellModel>,
    desiredContentVisibility : Boolean = false,
    private var checked: Boolean,
    private val accordionListener: (Boolean, Any?) -> Unit = { _, _ -> },
    private val selectionListener: (Any?) -> Unit
) : Cell<RecyclerView.ViewHolder>(layoutRes = layout.layoutId, partialBind = true), CheckableModel {

    data class PartialBinding(
        var isContentVisible: Boolean,
    )

    // Starts at desiredContentVisibility and then flips locally on each header click. Rebinding
    // does not reset it.
    private var state = PartialBinding(isContentVisible = desiredContentVisibility)

    // The flag flips before the listener runs, so the listener gets the new visibility. Starting
    // hidden, the first click reports true together with tag.
    private fun notifyAccordionToggled() {
        state.isContentVisible = !state.isContentVisible
        accordionListener(state.isContentVisible, tag)
    }

    // The listener receives this cell rather than tag. This call does not change checked; that
    // happens only through setChecked.
    private fun notifySelectionChanged() {
        selectionListener(this)
    }

    override fun isChecked() = checked
    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    // A full bind sends header, items, visibility and checked. Header clicks toggle visibility,
    // and the trailing lambda handles selection.
    @VisibleForTesting
    fun bindAccordionRadio(
        holder: AccordionRadioViewHolder,
        position: Int
    ) = holder.bind(
        header = header,
        subheader = subheader,
        iconRes = iconRes,
        iconTint = iconTint,
        items = cellModels,
        isContentVisible = state.isContentVisible,
        isChecked = checked,
        onAccordionHeaderClicked = { notifyAccordionToggled() }
    ) {
        notifySelectionChanged()
    }

    override fun createHolder(view: View): AccordionRadioViewHolder = AccordionRadioViewHolder(view)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindAccordionRadio(holder as AccordionRadioViewHolder, position)
    }

    // Only visibility and checked feed the hash, so a toggle or check change counts as changed
    // content. Header and items do not count.
    override fun getContentHash(): Int = Objects.hash(state.hashCode(), checked.hashCode())

    // A partial bind refreshes only visibility and checked, leaving header, icon and items as last
    // bound.
    override fun onPartialBind(holder: RecyclerView.ViewHolder, position: Int) =
        bindAccordionContent(holder as AccordionRadioViewHolder, position)

    @VisibleForTesting
    fun bindAccordionContent(holder: AccordionRadioViewHolder, position: Int) {
        holder.bindPartial(state, checked)
    }
}
