package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.portfolio.PortfolioStringIds
import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity
import com.velvomex.theme.rise.ThemeDrawableIds

class PortfolioBottomSheetFactory(
    private val timeWeightedReturnBottomSheetFactory: TimeWeightedReturnBottomSheetFactory,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
) {

    /**
     * Every security row shows a chevron and uses the same divider drawable as the description
     * cell.
     */
    private fun createClickableRow(
        title: CharSequence,
        onClickListener: () -> Unit,
    ): Cell<*> =
        ListViewTwoViewModel(
            text = title,
            showChevron = true,
            onRowClickListener = onClickListener,
        ).withDividerColor(ThemeDrawableIds.imageBanner)

    /**
     * A single security gets one row with the generic stock title and no name. Any other count
     * gets one row per security with its name filled into the title. For example, three securities
     * give three named rows. An empty list takes the else branch and yields no rows.
     */
    private fun createSecurityRows(
        securities: List<AssetClassSecurity>,
        onSecurityClickListener: (securityId: String) -> Unit,
    ): List<Cell<*>> =
        if (securities.size == 1) {
            // Taking the first item cannot fail here because size is exactly 1.
            val security = securities.first()

            listOf(
                createClickableRow(
                    title = resources.getString(
                        PortfolioStringIds.find_more_about_stock,
                    ),
                    onClickListener = { onSecurityClickListener(security.securityId) },
                ),
            )
        } else {
            securities.map { security ->
                createClickableRow(
                    title = resources.getString(
                        PortfolioStringIds.find_more_about_security,
                        security.name,
                    ),
                    onClickListener = { onSecurityClickListener(security.securityId) },
                )
            }
        }

    /**
     * Public so the same description text backs both this and createInfoSheetThree.
     */
    fun getDescriptionText(): String =
        resources.getString(
            PortfolioStringIds.fpl_calculation_bottom_sheet_description,
        )

    /**
     * Cells appear in this order: a 2x spacer, the description with bottom spacing, another 2x
     * spacer, and then the security rows. If the list is empty, the sheet holds only the first
     * three cells.
     */
    fun createSecuritiesSheet(
        title: CharSequence,
        description: CharSequence,
        securities: List<AssetClassSecurity>,
        onSecurityClickListener: (securityId: String) -> Unit,
    ): BottomSheetModel.LongContent =
        BottomSheetModel.LongContent(
            title = title,
            actionCellModels =
            listOf(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                    text = description,
                ).withBottomSpacing(
                    drawableId = ThemeDrawableIds.imageBanner,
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
     * Each info sheet pairs one title string with one description string through the shared sheet
     * builder.
     */
    fun createInfoSheetOne(): BottomSheetModel.LongContent =
        bottomSheetModelFactoryNew.buildSheet(
            title = resources.getString(
                PortfolioStringIds.what_is_portfolio_div_losses,
            ),
            text = resources.getString(
                PortfolioStringIds.what_is_portfolio_div_losses_description,
            ),
        )

    fun createInfoSheetTwo(): BottomSheetModel.LongContent =
        bottomSheetModelFactoryNew.buildSheet(
            title = resources.getString(
                PortfolioStringIds.time_weighted_return_title,
            ),
            text = resources.getString(
                PortfolioStringIds.time_weighted_return_sheet_description,
            ),
        )

    /**
     * Reuses getDescriptionText so this sheet's body always matches that text.
     */
    fun createInfoSheetThree(): BottomSheetModel.LongContent =
        bottomSheetModelFactoryNew.buildSheet(
            title = resources.getString(
                PortfolioStringIds.fpl_calculation_bottom_sheet_title,
            ),
            text = getDescriptionText(),
        )

    fun createInfoSheetFour(): BottomSheetModel.LongContent =
        bottomSheetModelFactoryNew.buildSheet(
            title = resources.getString(
                PortfolioStringIds.portfolio_loss_bottom_sheet_title,
            ),
            text = resources.getString(
                PortfolioStringIds.portfolio_loss_bottom_sheet_description,
            ),
        )

    fun createInfoSheetFive(): BottomSheetModel.LongContent =
        bottomSheetModelFactoryNew.buildSheet(
            title = resources.getString(
                PortfolioStringIds.what_is_estimated_div_earnings,
            ),
            text = resources.getString(
                PortfolioStringIds.what_is_estimated_div_earnings_description,
            ),
        )
}
