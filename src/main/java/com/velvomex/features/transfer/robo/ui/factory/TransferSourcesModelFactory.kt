/*
 * Builds the bottom-sheet cell list for choosing where a transfer into the robo account comes
 * from. createBottomSheet puts a header first, then an optional link-external-bank row, then one
 * row per source, reusing the two row builders. Click lambdas come from the caller, so the factory
 * only builds models and keeps no state of its own.
 */
package com.velvomex.features.transfer.robo.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.transfer.robo.RoboStringIds
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds

class TransferSourcesModelFactory(
    private val resources: Resources
) {

    fun createBottomSheet(
        header: String?,
        sources: List<TransferSource>,
        showLinkExternalBank: Boolean,
        onTransferSourceClickListener: (TransferSource) -> Unit,
        onLinkExternalBankValuePropListener: () -> Unit
    ): BottomSheetModel.DiffCellModelList {
        // This is null when the row is hidden, and listOfNotNull below then drops it from the
        // list.
        val linkExternalBankModel = createLinkExternalBankModel(showLinkExternalBank, onLinkExternalBankValuePropListener)
        // A null header falls back to the stringRoboTitle resource. The local name shadows the
        // parameter, so from here on header means the model.
        val header = HeaderViewModel(
            header = header ?: resources.getString(RoboStringIds.stringRoboTitle)
        )

        // The order is always header, link row if present, then sources in input order. For
        // example, two sources with the link row shown give four cells; with it hidden they give
        // three.
        return BottomSheetModel.DiffCellModelList(
            list = listOfNotNull(header, linkExternalBankModel) + sources.map { createTransferSourceModel(it, onTransferSourceClickListener) }
        )
    }

    /**
     * Returns a nullable row: a value-prop cell with an accent-tinted link icon when
     * showLinkExternalBank is true, otherwise null.
     */
    fun createLinkExternalBankModel(showLinkExternalBank: Boolean, onLinkExternalBankValuePropListener: () -> Unit) = if (showLinkExternalBank) {
            ListViewTwoViewModel(
                header = resources.getString(RoboStringIds.stringRoboMessage),
                message = resources.getString(RoboStringIds.stringRoboAction),
                startIcon = IconResource.DrawableRes(
                    drawableRes = DrawableResources.linkExternalBankIcon,
                    colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorAccent)
                ),
                clickListener = onLinkExternalBankValuePropListener
            )
        } else
            null

    /**
     * A null description becomes an empty message. The click lambda captures this source, so the
     * listener receives the tapped source.
     */
    fun createTransferSourceModel(
        source: TransferSource,
        onTransferSourceClickListener: (TransferSource) -> Unit
    ) = ListViewTwoViewModel(
        header = source.name,
        message = source.description.orEmpty(),
        startIcon = IconResource.UrlResource(
            url = source.iconUrl,
            colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorAccent)
        ),
        clickListener = { onTransferSourceClickListener(source) }
    )
}
