/*
 * Builds the agreements screen as an eight-cell list: a title header, a 1x spacer, three agreement
 * checkboxes separated by 2x spacers, and a row with accept and decline buttons plus a disclosure
 * string. All three checkboxes share the same onUrlClick and onAgreementCheckChanged. Because the
 * Boolean callback does not say which box changed, the caller must tell them apart some other way
 * if it needs to. Each checkbox gets bottom spacing and a fixed itemId, as does the button row.
 * Every string is resolved through resources when createCells runs.
 */
package com.velvomex.features.checking.registration.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.Cell
import com.velvomex.banjo.common.DepositAccountAndPrivacyLinks
import com.velvomex.banjo.common.ESignAgreementLink
import com.velvomex.banjo.common.StockBackCardTermsLinkSecondary
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.designcomponents.cells.holder.ButtonWithDisclosureViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ButtonWithDisclosureCellModel
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Factory responsible for creating the agreement cells for the registration screen.
 *
 * @property resources The [Resources] instance used for string resolution and text building.
 */
class AgreementCellsFactory(
    private val resources: Resources
) {

    companion object

    /**
     * Passes onUrlClick to DepositAccountAndPrivacyLinks unchanged, whereas the e-sign and stock
     * back builders wrap it and convert the link value with toString first.
     */
    private fun buildDepositAgreementCheckbox(
        onUrlClick: (String) -> Unit,
        onAgreementCheckChanged: (Boolean) -> Unit
    ): CheckBoxRowModel {
        // Only the header text and the check callback are set here; every other CheckBoxRowModel
        // parameter keeps its default.
        return CheckBoxRowModel(
            headerText = resources.resolveText(
                DepositAccountAndPrivacyLinks(onUrlClick)
            ),
            onChecked = onAgreementCheckChanged
        )
    }

    /**
     * The ESignAgreementLink callback hands back a value that is turned into a String before it
     * reaches onUrlClick.
     */
    private fun buildESignCheckbox(
        onUrlClick: (String) -> Unit,
        onAgreementCheckChanged: (Boolean) -> Unit
    ): CheckBoxRowModel {
        return CheckBoxRowModel(
            headerText = resources.resolveText(
                ESignAgreementLink { onUrlClick(it.toString()) }
            ),
            onChecked = onAgreementCheckChanged
        )
    }

    /**
     * Has the same shape as the e-sign builder but uses StockBackCardTermsLinkSecondary for the
     * card terms link.
     */
    private fun buildStockBackCheckbox(
        onUrlClick: (String) -> Unit,
        onAgreementCheckChanged: (Boolean) -> Unit
    ): CheckBoxRowModel {
        return CheckBoxRowModel(
            headerText = resources.resolveText(
                StockBackCardTermsLinkSecondary { onUrlClick(it.toString()) }
            ),
            onChecked = onAgreementCheckChanged
        )
    }

    /**
     * Creates the list of cells for the agreement screen.
     */
    fun createCells(
        onUrlClick: (String) -> Unit,
        onAgreementCheckChanged: (Boolean) -> Unit,
        onAcceptClick: () -> Unit,
        onDeclineClick: () -> Unit
    ): List<Cell<*>> = listOf(
        HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = resources.getString(RegistrationStrings.agreementsTitle)
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        buildDepositAgreementCheckbox(
            onUrlClick,
            onAgreementCheckChanged
        ).withBottomSpacing(ThemeDrawableIds.dimenRadiusMedium).also { it.itemId = "Deposit Agreement Checkbox Cell" },
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        buildESignCheckbox(
            onUrlClick,
            onAgreementCheckChanged
        ).withBottomSpacing(ThemeDrawableIds.dimenRadiusMedium).also { it.itemId = "E-Sign Checkbox Cell" },
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        buildStockBackCheckbox(
            onUrlClick,
            onAgreementCheckChanged
        ).withBottomSpacing(ThemeDrawableIds.dimenRadiusMedium).also { it.itemId = "Stock Back Checkbox Cell" },
        ButtonWithDisclosureCellModel(
            ButtonWithDisclosureViewHolder.Layout.DEFAULT_LEFT_DISCLOSURE,
            Cta2(UiText.CharSequenceText(resources.getString(RegistrationStrings.agreementsAccept)),
                onAcceptClick),
            resources.getString(CommonStrings.buttonDisclosure),
            Cta2(UiText.CharSequenceText(resources.getString(RegistrationStrings.agreementsDecline)),
                onDeclineClick)
        ).also { it.itemId = "Buttons Cell" }
    )
}
