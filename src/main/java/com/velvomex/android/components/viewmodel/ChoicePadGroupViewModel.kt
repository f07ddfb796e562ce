/*
 * Shows a group of choice pads as one cell holding a nested list. Each ChoicePadGroupModel becomes
 * a ChoicePadViewModel whose clicks call back into handleSelection, and all pads are loaded into a
 * private DiffAdapter at construction. In single-select mode, a SelectableGroup over the pads
 * takes the selection and the adapter is refreshed. The caller's listener hears every click. The
 * nested list is linear when maxSpanSize is SPAN_ONE, and otherwise it is a grid whose
 * per-position widths come from each model's spanSize.
 */
package com.velvomex.android.components.viewmodel

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.models.ChoicePadGroupModel
import com.velvomex.android.components.core.selectablegroup.SelectableGroup
import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.android.components.viewholder.ChoicePadGroupViewHolder
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter

/** Choice Pad Group Item View Model */
class ChoicePadGroupViewModel
constructor(
    models: List<ChoicePadGroupModel>,
    private val multiSelect: Boolean = false,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val maxSpanSize: SpanSize = SpanSize.SPAN_ONE,
    private val clickListener: (ChoicePadViewModel) -> Unit = {}
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = ChoicePadGroupViewHolder.Layouts.DEFAULT.layoutId,
    partialBind = false,
) {
    private val diffAdapter = DiffAdapter()
    // Maps each list index to its model's span size. It is filled while items is built, so its
    // keys match adapter positions.
    private val spanSizes = SparseArray<SpanSize>()
    private val items =
        models.mapIndexed { index, choicePadGroupModel ->
            spanSizes.put(index, choicePadGroupModel.spanSize)
            ChoicePadViewModel(
                layout = choicePadGroupModel.layout,
                model = choicePadGroupModel.choicePadModel
            ) { choicePadViewModel -> handleSelection(choicePadViewModel) }
        }
    // It is declared after items so the pads it groups already exist. handleSelection reaches it
    // only from a click, which comes after construction.
    private val selectionGroup = SelectableGroup(items)

    override fun createHolder(view: View) = ChoicePadGroupViewHolder(view)

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindGroup(viewHolder as ChoicePadGroupViewHolder, position)

    fun bindGroup(viewHolder: ChoicePadGroupViewHolder, position: Int) =
        viewHolder.bind(diffAdapter, ::createSpanLayoutManager, recycledViewPool)

    private fun handleSelection(choicePadViewModel: ChoicePadViewModel) {
        // In multi-select mode this method changes no selection state; the click is only
        // forwarded.
        if (!multiSelect) {
            selectionGroup.select(choicePadViewModel)
            diffAdapter.refresh()
        }
        clickListener(choicePadViewModel)
    }

    private fun createSpanLayoutManager(context: Context): RecyclerView.LayoutManager {
        return when (maxSpanSize) {
            SpanSize.SPAN_ONE -> LinearLayoutManager(context)
            else -> {
                val spanCount = maxSpanSize.size
                GridLayoutManager(context, spanCount).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Positions missing from the array fall back to SPAN_ONE. For example,
                            // with two models, a lookup for position 2 returns the width of
                            // SPAN_ONE.
                            val spanSize = spanSizes[position, SpanSize.SPAN_ONE]
                            return spanSize.size
                        }
                    }
                }
            }
        }
    }

    // This runs after the property initializers above it, so items is complete when it is handed
    // to the adapter.
    init {
        diffAdapter.updateCells(items)
    }
}
