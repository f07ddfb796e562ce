/*
 * Defines a list cell that puts a left and a right title on an AssetClassGridHeaderViewHolder: the
 * chosen Layout (DEFAULT unless given) supplies the layout resource, createHolder wraps the given
 * view, and onBind hands off to bindHolder.
 */
package com.velvomex.features.invest.signup.smart.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.ui.viewholder.AssetClassGridHeaderViewHolder

internal class AssetClassGridHeaderModel(
    layout: AssetClassGridHeaderViewHolder.Layout = AssetClassGridHeaderViewHolder.Layout.DEFAULT,
    private val leftTitle: CharSequence,
    private val rightTitle: CharSequence,
) : com.velvomex.android.recyclerview.Cell<AssetClassGridHeaderViewHolder>(
    layoutRes = layout.id,
) {
    @Suppress("Unchecked_Cast")
    override fun onBind(holder: AssetClassGridHeaderViewHolder, position: Int) =
        bindHolder(holder, position)

    /**
     * Can also be called directly on a holder; both titles reach it in one setTitles call, left
     * first.
     */
    fun bindHolder(holder: AssetClassGridHeaderViewHolder, position: Int) =
        with(holder) {
            setTitles(leftTitle, rightTitle)
        }

    override fun createHolder(view: View) = AssetClassGridHeaderViewHolder(view)
}
