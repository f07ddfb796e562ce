/*
 * Turns a list of portfolio asset classes into the cells of a scrollable breakdown screen.
 * buildCells is the entry point and puts three fixed cells first: an intro header, a spacer and a
 * two-column title row. After those come one nested section per asset class. Each section is built
 * by buildAssetClassSection and wrapped by the injected CellListFactory into a single
 * CellRecyclerViewCellModel. Inside a section come the class row, the clickable security names and
 * the description, and each security cell forwards its tap to the caller's listener.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.invest.signup.smart.SmartSignupDrawableIds
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.features.invest.signup.smart.ui.viewmodel.AssetClassGridHeaderModel
import com.velvomex.features.invest.signup.smart.ui.viewmodel.PortfolioInvestmentAssetClassModel
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Holds no mutable state, so calling the same builders again with the same input yields equivalent
 * cells.
 */
class AssetClassCellFactory(
    private val cellFactory: CellListFactory,
    private val resources: Resources
) {
    /**
     * An empty assetClasses list still yields the three leading cells (info, spacer, header), with
     * no sections after them.
     */
    fun buildCells(
        assetClasses: List<PortfolioStrategyAssetClass2>,
        onSecurityClickListener: (AssetClassSecurity2) -> Unit
    ): List<Cell<*>> = buildList {
        add(createInfoCell())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        add(buildHeaderCell())
        // Sections follow the input order, so asset classes appear on screen in the order the
        // caller supplies them.
        val sections = assetClasses.map {
            buildAssetClassSection(it, onSecurityClickListener)
        }
        addAll(sections)
    }

    /**
     * A section's cells appear in this order: class row, security cells, 1x spacer, description
     * text, 4x spacer. All of them are passed to cellFactory.buildCellList, so the whole section
     * becomes one cell in the outer list.
     */
    fun buildAssetClassSection(
        assetClass: PortfolioStrategyAssetClass2,
        onSecurityClickListener: (AssetClassSecurity2) -> Unit
    ): CellRecyclerViewCellModel = cellFactory.buildCellList(
        buildList {
            add(createAssetClassRow(assetClass))
            // The same listener passed to buildCells reaches every security cell in this section.
            addAll(createSecurityCells(assetClass.securities, onSecurityClickListener))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            add(
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondaryLarge,
                    text = assetClass.description
                ).withDefaultSpacing()
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        }
    )

    fun createSecurityCells(
        securities: List<AssetClassSecurity2>,
        onSecurityClickListener: (AssetClassSecurity2) -> Unit
    ): List<Cell<*>> {
        // Each security becomes a bold, action-coloured label; order follows the securities list.
        val securityCells = securities.map { security ->
            TextViewModel2(
                layout = TextViewHolder.Layouts.LabelLarge,
                text = security.name,
                textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                textStyle = TextViewHolder.TextStyle.BOLD
            ) {
                // The lambda captures this exact security, so a tap reports which security was
                // chosen rather than an index.
                onSecurityClickListener(security)
            }.withBottomSpacing(ThemeDrawableIds.imageBanner)
        }

        // The label cells are handed to pairWithViewModel together with a 1x spacing model, and
        // its result is the list returned.
        return securityCells.pairWithViewModel(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
    }

    /**
     * The icon loads from the class's image URL at 48 size and shows the smart-signup placeholder
     * drawable in place of that image.
     */
    fun createAssetClassRow(
        assetClass: PortfolioStrategyAssetClass2
    ): Cell<*> = PortfolioInvestmentAssetClassModel(
        asset = IconResource.UrlResource(
            url = assetClass.image,
            placeholder = SmartSignupDrawableIds.smartSignupDrawable,
            iconsSize = IconSize.SIZE_48
        ),
        title = assetClass.title,
        progressText = resources.getString(
            SmartSignupStringIds.smartSignupMessage24,
            assetClass.allocationPercent
        ),
        progress = assetClass.allocationPercent.toFloat()
    ).withDividerColor(ThemeDrawableIds.imageBanner)

    /**
     * Built from two fixed string resources, so this intro cell does not depend on the asset
     * classes.
     */
    fun createInfoCell(): Cell<*> =
        HeaderViewModel(
            layouts = PartialBindingViewHolder.CenteredOption,
            header = resources.getString(SmartSignupStringIds.smartSignupMessage3),
            message = resources.getString(SmartSignupStringIds.smartSignupMessage2)
        ).withDividerColor(ThemeDrawableIds.imageBanner)

    /**
     * The left and right titles come from fixed string resources and sit above all asset class
     * sections.
     */
    private fun buildHeaderCell(): Cell<*> = AssetClassGridHeaderModel(
        leftTitle = resources.getString(SmartSignupStringIds.smartSignupMessage4),
        rightTitle = resources.getString(SmartSignupStringIds.smartSignupMessage5)
    ).withBottomSpacing(ThemeDrawableIds.imageBanner)
}
