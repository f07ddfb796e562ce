/*
 * Builds the display models for the bank account selection screen: two short bottom sheets with
 * two buttons each, one radio cell per account, and the full cell list that puts a header above
 * those account cells. Every text is resolved from resources on each call, so the factory holds no
 * state beyond the Resources it is given. Callers usually pass the output of createAccountCells
 * into buildAccountList. Click and selection handling is left to the lambdas the caller supplies.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.model.PlaidAccountModel

class AccountSelectionFactory(private val resources: Resources) {

    /**
     * The primary label comes from getText, which keeps any styling in the resource, while
     * createAlternateSheet reads its primary label with getString, which returns plain text. Both
     * sheets share the same secondary button resource.
     */
    fun createDualButtonSheet(
        onPrimaryClickListener: () -> Unit,
        onSecondaryClickListener: () -> Unit
    ) : BottomSheetModel.ShortSheet =
        BottomSheetModel.ShortSheet(
            header = resources.getString(BankLinkStringIds.dualButtonSheetTitle),
            body = resources.getString(BankLinkStringIds.dualButtonSheetDescription),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                resources.getText(BankLinkStringIds.dualButtonSheetPrimaryButton),
                onPrimaryClickListener
            ),
            secondaryCta = BottomSheetModel.Cta2.SecondCta(
                resources.getText(BankLinkStringIds.sheetSecondaryButton),
                listener = onSecondaryClickListener
            )
        )

    fun createAlternateSheet(
        onPrimaryClickListener: () -> Unit,
        onSecondaryClickListener: () -> Unit
    ): BottomSheetModel.ShortSheet =
        BottomSheetModel.ShortSheet(
            header = resources.getString(BankLinkStringIds.alternateSheetTitle),
            body = resources.getString(BankLinkStringIds.alternateSheetDescription),
            primaryCta = BottomSheetModel.Cta2.FirstCta(resources.getString(BankLinkStringIds.alternateSheetPrimaryButton), onPrimaryClickListener),
            secondaryCta = BottomSheetModel.Cta2.SecondCta(
                resources.getText(BankLinkStringIds.sheetSecondaryButton),
                listener = onSecondaryClickListener
            )
        )

    /**
     * Produces one cell per account, in input order, and an empty list for an empty input. Every
     * cell shares the same onCheckedListener.
     */
    fun createAccountCells(
        accountsList: List<PlaidAccountModel>,
        onCheckedListener: (RadioButtonCellModel) -> Unit
    ): List<RadioButtonCellModel> {
        return mutableListOf<RadioButtonCellModel>().apply {
            accountsList.forEach {
                add(
                    RadioButtonCellModel(
                        tag = it,
                        title = it.getDisplayName(),
                        body = null,
                        onSelected = onCheckedListener
                    )
                )
            }
        }
    }

    /**
     * The header is always four cells in a fixed order: title, 1x space, tertiary-colored
     * description, 2x space. The given cells follow unchanged, so three account cells give seven
     * cells in total and an empty input still gives four.
     */
    fun buildAccountList(accountsList: List<Cell<*>>): List<Cell<*>> {
        return mutableListOf<Cell<*>>().apply {
            add(
                TextViewModel2(
                    layout = TextViewHolder.Layouts.TitleLarge,
                    text = resources.getString(BankLinkStringIds.accountSelectionTitle)
                ).withSpacing()
            )
            add(SpacingCellModel(
                SpacingViewHolder.Layout.SPACE_1X))
            add(
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    text = resources.getText(BankLinkStringIds.accountSelectionDescription),
                    textColor = TextViewHolder.TextColor.TEXT_TERTIARY
                ).withSpacing()
            )
            add(SpacingCellModel(
                SpacingViewHolder.Layout.SPACE_2X))

            // Added last so the accounts always sit below the header.
            addAll(accountsList)
        }
    }
}
