/*
 * Builds the disclosures tile for the checking home screen: one container cell holding a 4x spacer
 * and a small body-text disclaimer whose link taps come back to the home store as web-view
 * actions. The disclaimer's wording depends on whether the STOCK_BACK feature is unlocked for the
 * account, which is read from the account store each time the cells are built. The container takes
 * its item id from the tile content.
 */
package com.velvomex.features.checking.home.model.dislcosures

import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.SingletonCellId
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.home.ui.cell.factory.DisclaimerCellFactory
import com.velvomex.features.checking.integration.model.DisclosuresTileContent
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.router.model.WebViewModel
import java.net.URL

class DisclosuresCellBuilder(
    private val disclosureFactory: DisclaimerCellFactory,
    private val accountManager: CheckingAccountStore,
) {

    /**
     * Returns a single-element list. The spacer gets a new SingletonCellId.create() value on every
     * call, while the container's id comes from content.id.id. hasInvestmentAccount is the
     * negation of the lock check, so a locked STOCK_BACK feature means false.
     */
    fun createCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: DisclosuresTileContent,
    ): List<Cell<*>> =
        listOf(
            TileContainerCell(
                cellModels = listOf(
                    SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X)
                        .apply { itemId = SingletonCellId.create() },
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodySmall,
                        text = disclosureFactory.buildDisclaimerWithLink(
                            hasInvestmentAccount = !accountManager.isFeatureLocked(CheckingAccountFeature.STOCK_BACK),
                            urlClickListener = { dispatcher.openUrl(it) },
                        ),
                    ).withBottomSpacing(),
                ),
            ).apply { itemId = content.id.id },
        )

    /**
     * Extension on the dispatcher lambda, so the link callback can read as
     * dispatcher.openUrl(url). It wraps the tapped URL in a WebViewModel and passes a ShowWebView
     * action to the dispatcher.
     */
    private fun ((HomeStoreAction) -> Unit).openUrl(url: URL) {
        HomeStoreAction.ShowWebView(
            WebViewModel(url),
        ).also(this)
    }
}
