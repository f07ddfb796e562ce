/*
 * Builds the RecyclerView cells for an account status info tile as one section cell that wraps a
 * header, bulleted body lines and an optional primary button. createInfoCells sets the order and
 * calls the header, bullet and call-to-action builders, placing spacing cells between them. The
 * button's click handler dispatches a CardManagementAction that toStoreAction maps from the tile's
 * AccountStatusAction. The web view models and tile style helper are the only state kept, and they
 * are injected through the constructor.
 */
package com.velvomex.features.checking.home.model.accountStatus

import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletCellModel as BulletViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.asRecyclerCell
import com.velvomex.designcomponents.cells.utils.interleave
import com.velvomex.designcomponents.cells.utils.withBackground
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.SectionCell
import com.velvomex.features.checking.home.util.TileStyleUtils
import com.velvomex.features.checking.integration.model.AccountStatusInfoTileContent
import com.velvomex.features.checking.integration.model.home.AccountStatusAction
import com.velvomex.features.checking.integration.model.home.AccountStatusCta
import com.velvomex.features.checking.integration.model.home.TextContent
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.util.WebViewModels
import com.velvomex.theme.rise.RiseTheme

class AccountStatusInfoCellFactory(
    private val webViewModels: WebViewModels,
    private val tileStyleUtils: TileStyleUtils
) {

    fun createInfoCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: AccountStatusInfoTileContent.AccountStatusInfo
    ): List<RecyclerCell> {
        // Cells are added in a fixed order: 2x spacing, header, 2x spacing, bullets, 2x spacing,
        // then the call-to-action cells. With a call to action, those cells are the button plus a
        // trailing 2x spacing; without one, nothing is added.
        val cells: MutableList<RecyclerCell> = mutableListOf()
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        cells += createHeaderCell(content.header)
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        cells += createBulletCells(content.body)
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        cells += createCtaCells(dispatcher, content.cta)

        return listOf(
            SectionCell(
                cells = cells.toList()
            ).apply {
                // The wrapping section takes its id from the tile content's id.
                id(content.contentId.id)
            }
        )
    }

    fun createHeaderCell(header: String): RecyclerCell =
        TextViewModel(
            TextViewHolder.Layouts.BodyLarge,
            header,
            TextViewHolder.TextStyle.BOLD
        ).asRecyclerCell()

    /**
     * Each TextContent is styled by the tile style helper and becomes a small bullet with the
     * theme's bullet colour as background. The resulting list is then passed to interleave with a
     * 0.5x spacing cell.
     */
    fun createBulletCells(body: List<TextContent>): List<RecyclerCell> =
        body
            .map {
                BulletViewModel(
                    BulletViewHolder.Layouts.BulletSmall,
                    tileStyleUtils.textStyle(it)
                ).withBackground(RiseTheme.bulletColor)
            }.interleave(
                SpacingCellModel(
                    SpacingViewHolder.Layout.SPACE_0_5X
                )
            )

    fun createCtaCells(
        dispatcher: (CardManagementAction) -> Unit,
        cta: AccountStatusCta?
    ): List<RecyclerCell> {
        // When cta is null, the let block is skipped and an empty list is returned, so neither a
        // button nor its trailing spacing is shown.
        cta?.let {
            // The action is mapped once, when the cells are built. The click lambda captures that
            // value, so every click dispatches the same action.
            val dispatchedAction = toStoreAction(it.action)
            return listOf(
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    text = it.title,
                    onClick = {
                        dispatcher(dispatchedAction)
                    }
                ).asRecyclerCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
            )
        }
        return emptyList()
    }

    fun toStoreAction(action: AccountStatusAction): CardManagementAction {
        // CONTACT_SUPPORT and UNKNOWN both open the default web page, and TRANSFER_IN navigates to
        // the checking home route labelled "Bank Home".
        return when (action) {
            AccountStatusAction.CONTACT_SUPPORT -> CardManagementAction.OpenWebPage(
                webViewModels.defaultWebPage
            )

            AccountStatusAction.TRANSFER_IN -> CardManagementAction.NavigateAction(
                destination = CheckingRoute.Home("Bank Home")
            )

            AccountStatusAction.UNKNOWN -> CardManagementAction.OpenWebPage(
                webViewModels.defaultWebPage
            )
        }
    }
}
