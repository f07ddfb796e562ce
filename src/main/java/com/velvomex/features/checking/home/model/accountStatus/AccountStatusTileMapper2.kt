/*
 * Builds the recycler cells for the account status tile from its header, body lines and optional
 * call to action. buildTileItems wraps everything in one TileContainerCell, stacking cells in this
 * order: spacing, header, spacing, body bullets, spacing, then CTA cells. toStoreAction turns the
 * CTA's action into the store action that the button's listener dispatches.
 */
package com.velvomex.features.checking.home.model.accountStatus

import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.home.util.ContentTextFormatter
import com.velvomex.features.checking.integration.model.AccountStatusInfoTileContent
import com.velvomex.features.checking.integration.model.home.AccountStatusAction
import com.velvomex.features.checking.integration.model.home.AccountStatusCta
import com.velvomex.features.checking.integration.model.home.TextContent
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.theme.rise.ThemeDrawableIds

class AccountStatusTileMapper2(
    private val webViewModels: DestinationRegistry,
    private val tileStyleUtils: ContentTextFormatter,
) {
    /**
     * Takes the dispatcher only to pass it to the CTA button; no action is dispatched while the
     * cells are built.
     */
    fun buildTileItems(
        dispatcher: (HomeStoreAction) -> Unit,
        content: AccountStatusInfoTileContent.AccountStatusInfo,
    ): List<Cell<*>> {
        // With three body lines and a null cta, the tile holds SPACE_2X, the header, SPACE_2X, the
        // output of createBodyBullets and a final SPACE_2X, and nothing after that.
        return listOf(
            TileContainerCell(
                cellModels = listOf(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)) +
                        createHeaderItem(content.header) +
                        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X) +
                        createBodyBullets(content.body) +
                        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X) +
                        createCtaItems(dispatcher, content.cta),
            ).apply {
                // Uses the content id as the item id so the list can tell this tile's cell apart
                // from other tiles.
                itemId = content.contentId.id
            },
        )
    }

    /**
     * The when has no else branch, so it must name every AccountStatusAction case; a new case will
     * not compile until it is mapped here.
     */
    fun toStoreAction(action: AccountStatusAction): HomeStoreAction {
        return when (action) {
            // Passes the literal "Bank Home" to the AddMoney route.
            AccountStatusAction.TRANSFER_IN -> HomeStoreAction.NavigateDebitRoute(CheckingRoute.AddMoney("Bank Home"))
            // Both this case and UNKNOWN open the registry's currentLink, read when this method
            // runs and not when the button is tapped.
            AccountStatusAction.CONTACT_SUPPORT -> HomeStoreAction.ShowWebView(webViewModels.currentLink)
            AccountStatusAction.UNKNOWN -> HomeStoreAction.ShowWebView(webViewModels.currentLink)
        }
    }

    /**
     * Formats each TextContent into a small bullet with medium bottom spacing; an empty body gives
     * no bullets.
     */
    fun createBodyBullets(body: List<TextContent>): List<Cell<*>> {
        val bullets = body.map {
            BulletCellModel(
                layout = BulletViewHolder.Layouts.BulletSmall,
                text = tileStyleUtils.formatContent(it),
            ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
        }
        // Returns whatever pairWithViewModel yields for the bullets and a SPACE_0_5X spacing
        // model.
        return bullets.pairWithViewModel(SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X))
    }

    fun createCtaItems(
        dispatcher: (HomeStoreAction) -> Unit,
        cta: AccountStatusCta?,
    ): List<Cell<*>> {
        // A null cta gives an empty list through orEmpty, so the tile then has no button.
        return cta?.let { ctaModel ->
            val action = toStoreAction(ctaModel.action)
            listOf(
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    text = ctaModel.title,
                    listener = {
                        dispatcher(action)
                    },
                ).withDefaultSpacing(),
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            )
        }.orEmpty()
    }

    /**
     * Renders the header as bold large body text with default spacing.
     */
    fun createHeaderItem(header: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = header,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withDefaultSpacing()
    }
}
