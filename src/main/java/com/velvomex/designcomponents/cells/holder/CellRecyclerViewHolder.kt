/*
 * Binds a cell that holds a nested RecyclerView. bindList finds the inner list by id, installs a
 * new layout manager from the provider and sets the adapter. It then replaces any item
 * decorations, attaches or detaches one lazily created PagerSnapHelper, may swap in a shared view
 * pool, sets the background and restyles the enclosing card. Because holders are recycled, each
 * bind resets decorations, snapping and background rather than relying on a fresh view.
 */
package com.velvomex.designcomponents.cells.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.theme.rise.ThemeStyleIds
import com.velvomex.ui.core.extensions.resolveDimensionAttr

class CellRecyclerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created on first use and kept for the holder's life, so repeated binds reuse one helper;
     * attaching it to null on a later bind detaches it from the list.
     */
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * Works on the root of the list's view hierarchy and does nothing unless that root is a
     * MaterialCardView; there it removes the stroke and reads the corner radius from the
     * cardCornerRadius attribute of the card style.
     */
    private fun applyCardStyle(view: RecyclerView, style: Style.CustomStyle?) {
        (view.rootView as? MaterialCardView)?.apply {
            strokeColor = Color.TRANSPARENT
            strokeWidth = 0
            radius = view.context.resolveDimensionAttr(
                androidx.cardview.R.attr.cardCornerRadius,
                ThemeStyleIds.styleCard
            )
        }
    }

    /**
     * @param adapter the adapter to use for binding the recycler view
     * @param layoutManagerProvider provided to the recycler view that this view holder contains
     */
    fun bindList(
        adapter: DiffAdapter,
        layoutManagerProvider: ((Context) -> RecyclerView.LayoutManager),
        itemDecoration: RecyclerView.ItemDecoration?,
        shouldDoCenterSnap: Boolean,
        recyclerViewPool: RecyclerView.RecycledViewPool?,
        background: Int?,
        style: Style?
    ) {
        val recyclerView = itemView.findViewById<RecyclerView>(CellViewIds.recyclerView)
        // A new layout manager is built on every bind, using the item view's context.
        recyclerView.layoutManager = layoutManagerProvider(itemView.context)
        recyclerView.adapter = adapter

        // Before we add a new item decoration, we have to clear the current ones
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(i)
        }

        itemDecoration?.let {
            recyclerView.addItemDecoration(it)
        }

        if (shouldDoCenterSnap) {
            snapHelper.attachToRecyclerView(recyclerView)
        } else {
            snapHelper.attachToRecyclerView(null)
        }

        // The identity check skips resetting the pool when the same shared pool is passed again on
        // a later bind.
        recyclerViewPool?.let {
            if (recyclerView.recycledViewPool != it) {
                recyclerView.setRecycledViewPool(it)
            }
        }

        // A null background maps to resource 0, which clears any background left from an earlier
        // bind.
        recyclerView.setBackgroundResource(background ?: 0)

        // Every branch, including null, calls applyCardStyle with null, so the chosen style does
        // not change the result.
        when (style) {
            Style.FlatStyle -> {
                applyCardStyle(recyclerView, null)
            }
            Style.CardStyle -> {
                applyCardStyle(recyclerView, null)
            }
            null -> {
                applyCardStyle(recyclerView, null)
            }
        }
    }

    sealed class Style {
        object FlatStyle : Style()
        object CardStyle : Style()
        sealed class CustomStyle : Style()
    }

    enum class Layout(
        @LayoutRes val id: Int
    ) {
        DEFAULT(CellLayouts.cellRecyclerViewDefault),
        MATERIAL_CARD(CellLayouts.cellRecyclerViewMaterialCard),
        HORIZONTAL(CellLayouts.cellRecyclerViewHorizontal),
        HORIZONTAL_CENTERED(CellLayouts.cellRecyclerViewHorizontalCentered)
    }
}
