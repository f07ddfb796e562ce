/*
 * Builds the recycler cells that break a portfolio strategy down by asset class.
 * makeBreakdownCells is the entry point: it places a total row, a spacer and a themed header, then
 * one nested cell list per asset class. Each nested list comes from createBreakdown, which uses
 * makeAssetClassHeader and makeSecurityCtas. The caller's security click listener is threaded
 * unchanged down to every security label, so a tap hands back the exact Security it was built
 * from.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.interleave
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.designcomponents.cells.utils.withTheme
import com.velvomex.designcomponents.cells.utils.withThemeAndPadding
import com.velvomex.features.invest.signup.smart.SmartSignupDrawables
import com.velvomex.features.invest.signup.smart.SmartSignupStrings
import com.velvomex.features.invest.signup.smart.domain.models.Security
import com.velvomex.features.invest.signup.smart.domain.models.PortfolioStrategyAssetClass as SmartAllocation
import com.velvomex.features.invest.signup.smart.ui.viewmodel.AssetClassViewModel
import com.velvomex.features.invest.signup.smart.ui.viewmodel.HeaderViewModel
import com.velvomex.theme.rise.RiseTheme

/**
 * The class holds no mutable state beyond its two dependencies, so one instance can rebuild the
 * breakdown any number of times.
 */
class CreateRoboAssetBreakdownFactory(
    private val cellFactory: CellRecyclerViewModelFactory,
    private val resources: Resources
) {

    /**
     * Wraps the asset class's cells through cellFactory into one CellRecyclerViewModel, so in the
     * outer list each asset class counts as a single cell.
     */
    fun createBreakdown(
        assetClass: SmartAllocation,
        onSecurityClickListener: (Security) -> Unit
    ): CellRecyclerViewModel =
        cellFactory.makeCellList(
            buildList {
                add(makeAssetClassHeader(assetClass = assetClass))
                // Security links sit between the asset class header and its description text.
                addAll(makeSecurityCtas(assetClass.securities, onSecurityClickListener))
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                // The description is padded but not themed, unlike the header and security cells.
                add(
                    TextViewModel(
                        text = assetClass.description,
                        layout = TextViewHolder.Layouts.BodySecondaryLarge
                    ).withPadding()
                )
                // The larger trailing gap separates this asset class from the next one in the
                // outer list.
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            }
        )

    fun makeAssetClassHeader(assetClass: SmartAllocation): RecyclerCell {
        // The percentage is used twice: as the format argument for the localized subtitle and as
        // the raw value passed to AssetClassViewModel.
        return AssetClassViewModel(
            icon = ImageResource.IconSource(
                assetClass.iconUrl,
                placeholder = SmartSignupDrawables.assetClassPlaceholder,
                size = IconSize.SIZE_48
            ),
            title = assetClass.name,
            subtitle = resources.getString(
                SmartSignupStrings.allocationPercent,
                assetClass.percentage
            ),
            percentage = assetClass.percentage
        ).withThemeAndPadding(th = RiseTheme.defaultTheme)
    }

    /**
     * This is private and only makeBreakdownCells places it, after the total row and spacer.
     */
    private fun makeHeader(): RecyclerCell {
        val title = resources.getString(SmartSignupStrings.headerTitle)
        val subtitle = resources.getString(SmartSignupStrings.headerSubtitle)
        return HeaderViewModel(
            title = title,
            subtitle = subtitle
        ).withTheme(th = RiseTheme.defaultTheme)
    }

    fun makeBreakdownCells(
        assetClasses: List<SmartAllocation>,
        onSecurityClickListener: (Security) -> Unit
    ): List<RecyclerCell> {
        // The order is fixed: total row, 2x spacer, header, then asset classes in input order. An
        // empty list still yields those three cells. Three asset classes yield six top-level
        // cells.
        return buildList {
            add(makeTotalRow())
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(makeHeader())
            addAll(assetClasses.map { createBreakdown(it, onSecurityClickListener) })
        }
    }

    /**
     * Both title and value are fixed string resources, so this row is the same whatever asset
     * classes are passed.
     */
    fun makeTotalRow(): RecyclerCell {
        return HeaderCellModel(
            title = resources.getString(SmartSignupStrings.totalLabel),
            value = resources.getString(SmartSignupStrings.totalValue),
            layout = CellLayouts.Header
        ).withThemeAndPadding(th = RiseTheme.defaultTheme)
    }

    /**
     * Every security becomes one bold, action-coloured label whose click calls the listener with
     * that same security. The labels are then interleaved with 1x spacing cells.
     */
    fun makeSecurityCtas(
        securities: List<Security>,
        onSecurityClickListener: (Security) -> Unit
    ): List<RecyclerCell> = securities.map {
        TextViewModel(
            text = it.name,
            layout = TextViewHolder.Layouts.LabelLarge,
            color = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
            style = TextViewHolder.TextStyle.BOLD,
            onClick = { onSecurityClickListener(it) }
        ).withTheme(th = RiseTheme.defaultTheme)
    }.interleave(
        interleave = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
    )
}
