/*
 * Cell for the list header that keeps the header text, description and image, and hands them to
 * InvestmentSelectionHeaderViewHolder on bind. Unlike the other cells here, it passes true as
 * Cell's second argument and overrides getContentHash.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewholder.InvestmentSelectionHeaderViewHolder
import java.util.Objects

internal class InvestmentSelectionHeaderViewModel(
    private val layout: InvestmentSelectionHeaderViewHolder.Layouts = InvestmentSelectionHeaderViewHolder.Layouts.DEFAULT,
    private val header: CharSequence,
    private val description: CharSequence,
    private val mediaResource: IconResource,
) : Cell<InvestmentSelectionHeaderViewHolder>(layout.layoutId, true) {
    override fun onBind(holderList: InvestmentSelectionHeaderViewHolder, position: Int) {
        holderList.bindHeader(header, description, mediaResource)
    }

    /**
     * Objects.hash combines the three shown values in order, so header cells with equal text and
     * image yield equal hashes. The layout choice is not part of the hash.
     */
    override fun getContentHash(): Int = Objects.hash(header, description, mediaResource)

    override fun createHolder(view: View): InvestmentSelectionHeaderViewHolder {
        return InvestmentSelectionHeaderViewHolder(view)
    }
}
