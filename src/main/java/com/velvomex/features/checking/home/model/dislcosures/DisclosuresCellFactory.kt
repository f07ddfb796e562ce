/*
 * Builds the disclosures tile as one recycler section. It asks HomeDisclosureFactory for the
 * disclosure text and tells it whether the STOCK_BACK checking feature is on. Tapped links in that
 * text go back to the caller's dispatcher. A spacing cell and a padded small-body text cell are
 * then wrapped in a CellSection keyed by the tile content's id.
 */
package com.velvomex.features.checking.home.model.dislcosures

import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.CellSection
import com.velvomex.features.checking.home.ui.cell.DisclosureCellIds
import com.velvomex.features.checking.home.ui.cell.factory.HomeDisclosureFactory
import com.velvomex.features.checking.integration.model.DisclosuresTileContent
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.router.model.ClickableLink

class DisclosuresCellFactory(
    private val disclosureFactory: HomeDisclosureFactory,
    private val accountManager: CheckingAccountManager,
) {

    fun make(
        dispatcher: (CardManagementAction) -> Unit,
        content: DisclosuresTileContent,
    ): List<RecyclerCell> {
        // The feature flag is read each time make runs, so a flag change only shows once the cells
        // are rebuilt; the lambda runs later, on link taps, and wraps the raw url in an
        // OpenClickableLink action.
        val disclosure =
            disclosureFactory.makeDisclosureTileDisclosure(
                isStockBack =
                    accountManager.isFeatureEnabled(
                        CheckingAccountFeature.STOCK_BACK
                    )
            ) { url ->
                dispatcher(CardManagementAction.OpenClickableLink(ClickableLink(url)))
            }

        // Two ids are set here: the spacing cell carries the fixed Disclosure id, while the
        // enclosing section takes the id of the incoming tile content.
        val cells =
            CellSection(
                cells =
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
                        .also { it.id = DisclosureCellIds.Disclosure.id() },
                    CellUtils.withPadding(
                        (TextViewModel(
                            layout = TextViewHolder.Layouts.BodySmall,
                            text = disclosure,
                        ))
                    )
                )
            ).also { it.id = content.id.id }

        // The result always holds exactly one section.
        return listOf(cells)
    }
}
