/*
 * Supplies a category list header made of a title, a description, an icon resource and a
 * sort/filter label with an optional tap handler, all pushed to the holder in one onBind call.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCategoryListHeaderViewHolder
import java.util.Objects

/**
 * layout is stored as a property, but the only place it is read is the superclass call, where it
 * supplies layoutRes.
 */
class InvestmentCategoryListHeaderViewModel(
    private val layout: InvestmentCategoryListHeaderViewHolder.Layouts,
    private val header: CharSequence,
    private val description: CharSequence,
    private val mediaResource: IconResource,
    private val sortFilterText: CharSequence,
    private val listener: (() -> Unit)?
) : Cell<InvestmentCategoryListHeaderViewHolder>(layoutRes = layout.layoutId, partialBind = true) {

    override fun onBind(holder: InvestmentCategoryListHeaderViewHolder, position: Int) {
        // The listener becomes sortFilterClicked. A null listener is passed through as is.
        holder.bind(
            header = header,
            descriptionText = description,
            mediaResource = mediaResource,
            sortFilterText = sortFilterText,
            sortFilterClicked = listener
        )
    }

    /**
     * Only header, description and mediaResource enter the hash. sortFilterText, the listener and
     * layout do not, so changing only the sort label leaves the hash the same.
     */
    override fun getContentHash() = Objects.hash(header, description, mediaResource)

    override fun createHolder(view: View): InvestmentCategoryListHeaderViewHolder {
        return InvestmentCategoryListHeaderViewHolder(view)
    }
}
