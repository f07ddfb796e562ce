/*
 * Builds the recycler cell models for the legal screen: header cells from a given title, and
 * tappable single-line link cells whose text comes from a string resource and whose tap runs the
 * caller's callback. Each public link helper fixes one string id from LegalStringIds.
 * createBankSectionCells groups four of these cells into an ordered block, which LegalPresenter
 * appends after its own header and link cells.
 */
package com.velvomex.features.checking.legal.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.features.checking.legal.LegalStringIds

class LegalCellFactory(
    private val resources: Resources
) {

    /**
     * Fixed double-unit gap that separates the bank block from whatever cells come before it.
     */
    private fun createSpacerCell() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    /**
     * The header text is resolved at build time through the injected Resources, so a cell keeps
     * the string for the configuration that was current when it was made.
     */
    private fun createLinkCell(
        @StringRes res: Int,
        onClick: () -> Unit
    ) = ListViewOneViewModel(
        header = resources.getString(res),
        onClick = onClick
    )

    fun createHeaderCell(title: String): TableHeaderCellModel =
        TableHeaderCellModel(
            layout = TableHeaderViewHolder.Layout.Header1,
            title = title
        )

    fun createStashPrivacyPolicyCell(clickListener: () -> Unit): ListViewOneViewModel =
            createLinkCell(LegalStringIds.primaryButtonId, clickListener)

    fun createDisclosureHeaderCell(): TableHeaderCellModel =
            createHeaderCell(resources.getString(LegalStringIds.linkId))

    fun createDepositAgreementCell(clickListener: () -> Unit): ListViewOneViewModel =
            createLinkCell(LegalStringIds.bodyId, clickListener)

    fun createPrivacyPolicyCell(clickListener: () -> Unit): ListViewOneViewModel =
            createLinkCell(LegalStringIds.titleId, clickListener)


    /**
     * The order is spacer, disclosure header, privacy policy link, then deposit agreement link.
     * The list is typed as Cell<*> so it can be added to a mixed cell list.
     */
    fun createBankSectionCells(
        onStridePrivacyPolicyClick: () -> Unit,
        onStrideDepositAgreementClick: () -> Unit,
    ): List<Cell<*>> = listOf(
        createSpacerCell(),
        createDisclosureHeaderCell(),
        createPrivacyPolicyCell(onStridePrivacyPolicyClick),
        createDepositAgreementCell(onStrideDepositAgreementClick)
    )
}
