/*
 * Defines a list cell that shows a title and a value on a TopHoldingItemViewHolder; the Layout
 * (DEFAULT unless given) picks the resource, createHolder wraps the view, and onBind goes through
 * bindHolder, which sets both texts in one call.
 */
package com.velvomex.features.invest.signup.smart.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.ui.viewholder.TopHoldingItemViewHolder

internal class TopHoldingItemModel(
    layout: TopHoldingItemViewHolder.Layout = TopHoldingItemViewHolder.Layout.DEFAULT,
    private val title: CharSequence,
    private val value: CharSequence,
) : com.velvomex.android.recyclerview.Cell<TopHoldingItemViewHolder>(
    layoutRes = layout.id,
) {
    @Suppress("Unchecked_Cast")
    override fun onBind(holder: TopHoldingItemViewHolder, position: Int) =
        bindHolder(holder, position)

    fun bindHolder(holder: TopHoldingItemViewHolder, position: Int) =
        with(holder) {
            // Named arguments keep title and value from being swapped in setTitleAndValue.
            setTitleAndValue(
                titleText = title,
                valueText = value,
            )
        }

    override fun createHolder(view: View) = TopHoldingItemViewHolder(view)
}
