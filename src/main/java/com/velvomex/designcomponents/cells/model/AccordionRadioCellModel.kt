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
 * @param id The identifier of this cell (read back as [tag])
 * @param title The header to display
 * @param subtitle The subheader to display underneath the header
 * @param iconRes The arrow shown while the accordion is closed
 * @param iconTint The arrow shown while the accordion is open
 * @param cells The cell models shown in the accordion section
 * @param isExpanded The initial content visibility
 * @param isSelected The checked status of this cell model
 * @param onAccordionToggled Callback with the new content visibility and the tag, invoked when the header is toggled
 * @param onRadioSelected Callback with reference to itself, invoked when this is selected
 */
class AccordionRadioCellModel(
    layout: Layouts = Layouts.DEFAULT,
    id: Any?,
    private val title: CharSequence,
    private val subtitle: CharSequence,
    private val iconRes: Int = DrawableResources.defaultIconRes,
    private val iconTint: Int = DrawableResources.defaultStyleRes,
    private val cells: List<Cell<*>>,
    isExpanded: Boolean = false,
    private var isSelected: Boolean,
    private val onAccordionToggled: (Boolean, Any?) -> Unit = { _, _ -> },
    private val onRadioSelected: (AccordionRadioCellModel) -> Unit
) : Cell<RecyclerView.ViewHolder>(layoutRes = layout.layoutId, partialBind = true), CheckableModel {

    val tag: Any? = id

    data class PartialBinding(
        var isContentVisible: Boolean,
    )

    // Starts at desiredContentVisibility and then flips locally on each header click. Rebinding
    // does not reset it.
    private var state = PartialBinding(isContentVisible = isExpanded)

    // The flag flips before the listener runs, so the listener gets the new visibility. Starting
    // hidden, the first click reports true together with tag.
    private fun notifyAccordionToggled() {
        state.isContentVisible = !state.isContentVisible
        onAccordionToggled(state.isContentVisible, tag)
    }

    // The listener receives this cell rather than tag. This call does not change checked; that
    // happens only through setChecked.
    private fun notifySelectionChanged() {
        onRadioSelected(this)
    }

    override fun isChecked() = isSelected
    override fun setChecked(checked: Boolean) {
        this.isSelected = checked
    }

    // A full bind sends header, items, visibility and checked. Header clicks toggle visibility,
    // and the trailing lambda handles selection.
    @VisibleForTesting
    fun bindAccordionRadio(
        holder: AccordionRadioViewHolder,
        position: Int
    ) = holder.bind(
        header = title,
        subheader = subtitle,
        arrowClosed = iconRes,
        arrowOpen = iconTint,
        cellModels = cells,
        accordionOpen = state.isContentVisible,
        rowSelected = isSelected,
        accordionListener = { notifyAccordionToggled() }
    ) {
        notifySelectionChanged()
    }

    override fun createHolder(view: View): AccordionRadioViewHolder = AccordionRadioViewHolder(view)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindAccordionRadio(holder as AccordionRadioViewHolder, position)
    }

    // Only visibility and checked feed the hash, so a toggle or check change counts as changed
    // content. Header and items do not count.
    override fun getContentHash(): Int = Objects.hash(state.hashCode(), isSelected.hashCode())

    // A partial bind refreshes only visibility and checked, leaving header, icon and items as last
    // bound.
    override fun onPartialBind(holder: RecyclerView.ViewHolder, position: Int) =
        bindAccordionContent(holder as AccordionRadioViewHolder, position)

    @VisibleForTesting
    fun bindAccordionContent(holder: AccordionRadioViewHolder, position: Int) {
        holder.bindPartial(state, isSelected)
    }
}
