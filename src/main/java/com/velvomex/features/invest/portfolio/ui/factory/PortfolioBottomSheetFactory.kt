/*
 * Builds bottom-sheet models for the portfolio screen from string resources. The five info sheets
 * each resolve a header and a body and hand them to BottomSheetContentFactory.buildSheet, while
 * createSecuritiesSheet assembles a long sheet itself. That sheet holds spacing, a
 * tertiary-colored description and more spacing, followed by the clickable rows from
 * createSecurityRows. Each row shows a chevron and passes its security's id, converted to a
 * string, back to the caller's listener.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity2
import com.velvomex.theme.rise.ThemeDrawableIds

class PortfolioBottomSheetFactory(
    private val timeWeightedReturnBottomSheetFactory: TimeWeightedReturnBottomSheetFactory,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
) {

    /**
     * Every row gets a chevron and the caller's lambda as its click handler, so this factory never
     * decides what a tap does.
     */
    private fun createClickableRow(
        title: CharSequence,
        onClickListener: () -> Unit,
    ): Cell<*> =
        ListViewTwoViewModel(
            header = title,
            hasChevron = true,
            clickListener = onClickListener,
        ).withDividerColor(ThemeDrawableIds.imageBanner)

    /**
     * Chooses the wording by list size. Exactly one security gets a single generic stock label
     * without its name. Any other size, including zero, gets one name-bearing row per security in
     * list order. Example: three securities yield three rows, and an empty list yields none.
     */
    private fun createSecurityRows(
        securities: List<AssetClassSecurity2>,
        onSecurityClickListener: (securityId: String) -> Unit,
    ): List<Cell<*>> =
        if (securities.size == 1) {
            // first() cannot throw here because this branch requires exactly one element.
            val security = securities.first()

            listOf(
                createClickableRow(
                    title = resources.getString(
                        PortfolioStrings.find_more_about_stock,
                    ),
                    onClickListener = { onSecurityClickListener(security.id.value.toString()) },
                ),
            )
        } else {
            // Each lambda captures its own security, so tapping the second row reports the second
            // security's id and not the last one mapped.
            securities.map { security ->
                createClickableRow(
                    title = resources.getString(
                        PortfolioStrings.find_more_about_security,
                        security.name,
                    ),
                    onClickListener = { onSecurityClickListener(security.id.value.toString()) },
                )
            }
        }

    /**
     * Also supplies the body of createInfoSheetThree, so that sheet and any caller of this method
     * show the same resolved text.
     */
    fun getDescriptionText(): String =
        resources.getString(
            PortfolioStrings.fpl_calculation_bottom_sheet_description,
        )

    /**
     * The three leading cells are fixed, and the security rows are appended after them with the
     * plus operator. The sheet therefore always has at least three items, even when securities is
     * empty.
     */
    fun createSecuritiesSheet(
        title: CharSequence,
        description: CharSequence,
        securities: List<AssetClassSecurity2>,
        onSecurityClickListener: (securityId: String) -> Unit,
    ): BottomSheetModel.LongSheet =
        BottomSheetModel.LongSheet(
            header = title,
            items =
            listOf(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                    text = description,
                ).withBottomSpacing(
                    marginRes = ThemeDrawableIds.imageBanner,
                ),
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            ) +
                    createSecurityRows(
                        securities,
                        onSecurityClickListener,
                    ),
        )

    /**
     * Header and body are resolved from Resources on every call, so each sheet reflects the
     * current configuration rather than a cached string.
     */
    fun createInfoSheetOne(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(
                PortfolioStrings.what_is_portfolio_div_losses,
            ),
            body = resources.getString(
                PortfolioStrings.what_is_portfolio_div_losses_description,
            ),
        )

    fun createInfoSheetTwo(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(
                PortfolioStrings.time_weighted_return_title,
            ),
            body = resources.getString(
                PortfolioStrings.time_weighted_return_sheet_description,
            ),
        )

    /**
     * Its body comes from getDescriptionText instead of a direct lookup, keeping it tied to that
     * method's resource.
     */
    fun createInfoSheetThree(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(
                PortfolioStrings.fpl_calculation_bottom_sheet_title,
            ),
            body = getDescriptionText(),
        )

    fun createInfoSheetFour(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(
                PortfolioStrings.portfolio_loss_bottom_sheet_title,
            ),
            body = resources.getString(
                PortfolioStrings.portfolio_loss_bottom_sheet_description,
            ),
        )

    fun createInfoSheetFive(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.buildSheet(
            header = resources.getString(
                PortfolioStrings.what_is_estimated_div_earnings,
            ),
            body = resources.getString(
                PortfolioStrings.what_is_estimated_div_earnings_description,
            ),
        )
}
