/*
 * Builds the modular bottom sheet listing transfer sources: a header, an optional cell that
 * promotes linking an external bank, then one cell per source. makeBottomSheet calls the two cell
 * builders and joins their models in that fixed order. Each cell carries a click callback supplied
 * by the caller, so taps are handed back to the caller rather than handled here.
 */
package com.velvomex.features.transfer.robo.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetViewData
import com.velvomex.features.transfer.robo.R
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.bridge.AccountTypeColors

/**
 * A factory which creates cell view models for the transfer sources bottom sheet
 */
class TransferSourcesBottomSheetFactory(private val resources: Resources) {

    /**
     * Creates the entire sheet of transfer sources and value prop cell
     */
    fun makeBottomSheet(
        title: String?,
        sources: List<TransferSource>,
        isAddBankVpVisible: Boolean,
        onTransferSourceClickListener: (TransferSource) -> Unit,
        onLinkExternalBankValuePropListener: () -> Unit
    ): BottomSheetViewData.ModularBottomSheetViewData {
        // Built before the header but placed after it in the final list.
        val linkBankVsViewModel = makeLinkExternalBankCell(
            showValueProp = isAddBankVpVisible,
            onLinkExternalBankValuePropListener = onLinkExternalBankValuePropListener
        )

        // Only a null title falls back to the default header string; an empty string is kept as
        // given.
        val headerView = HeaderCellModel(text = title ?: resources.getString(R.string.transfer_to_stash_add_more_money_header))

        // Keeps the order of sources; an empty list yields a sheet with just the header and, when
        // shown, the value prop cell.
        val sourceViewModels = sources.map { makeTransferSourceCell(it, onTransferSourceClickListener) }

        // The value prop cell is left out when it is not shown
        return BottomSheetViewData.ModularBottomSheetViewData(
            listOfNotNull(headerView, linkBankVsViewModel) + sourceViewModels
        )
    }

    /**
     * Creates a cell view model that is used to promote a user to add an external bank
     */
    fun makeLinkExternalBankCell(
        showValueProp: Boolean,
        onLinkExternalBankValuePropListener: () -> Unit
    ) = if (showValueProp) {
        val title = resources.getString(R.string.link_external_bank_title)
        val description = resources.getString(R.string.link_external_bank_description)
        // Uses the same account-type tint as the source icons, so the promo cell matches them.
        val imageResource = ImageResource.IdResource(
            resourceId = ThemeAssets.icon_no_images,
            tint = ImageTint.ColorResTint(AccountTypeColors.color)
        )

        ListViewTwoViewModel(
            title = title,
            description = description,
            leadingImageResource = imageResource,
            onCellClicked = onLinkExternalBankValuePropListener
        )
    } else {
        // Returning null lets makeBottomSheet drop the cell with listOfNotNull.
        null
    }

    /**
     * A missing description becomes an empty string, and the click lambda captures this source so
     * one shared listener learns which source was tapped.
     */
    fun makeTransferSourceCell(
        source: TransferSource,
        onTransferSourceClickListener: (TransferSource) -> Unit
    ) = ListViewTwoViewModel(
        title = source.name,
        description = source.description ?: "",
        leadingImageResource = ImageResource.IconSource(
            url = source.iconUrl,
            tint = ImageTint.ColorResTint(AccountTypeColors.color)
        ),
        onCellClicked = {
            onTransferSourceClickListener(source)
        }
    )

    companion object
}
