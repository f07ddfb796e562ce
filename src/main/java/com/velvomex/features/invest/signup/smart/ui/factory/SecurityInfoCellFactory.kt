/*
 * Builds the content of a long bottom sheet that describes one security, for display as a list of
 * cells. createSecurityBottomSheet is the entry point: it puts a spacer first, then an optional
 * bold line for the underlying security, then the description in tertiary text, then an optional
 * top-companies section. The other methods each build a single cell or, in one case, the company
 * section. The only state is the injected Resources, which supplies the section header string.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity2
import com.velvomex.features.invest.signup.smart.domain.models.Company2
import com.velvomex.features.invest.signup.smart.ui.viewmodel.TopHoldingItemModel
import com.velvomex.theme.rise.ThemeDrawableIds

class SecurityInfoCellFactory(
    private val resources: Resources
) {

    fun createSecurityBottomSheet(
        security: AssetClassSecurity2,
        topCompanies: List<Company2>?
    ): BottomSheetModel.LongSheet {
        // Cells are added in display order, so the sequence here is the visual order of the sheet.
        val items = buildList<Cell<*>> {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            // When underlyingSecurity is null, both its bold cell and its trailing 2x spacer are
            // skipped, and the description follows the first spacer directly.
            security.underlyingSecurity?.let { underlyingSecurity ->
                add(createBoldTextCell(underlyingSecurity))
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }
            add(createTertiaryTextCell(security.description))

            // A null or empty list adds nothing, so the sheet never shows a header without
            // companies. For example, two companies add six cells: a 3x spacer, the header, then a
            // spacer and a cell for each company.
            topCompanies?.takeIf { it.isNotEmpty() }?.let(::createTopCompanyCells)
                ?.let { addAll(it) }
        }

        return BottomSheetModel.LongSheet(
            header = security.name,
            items = items
        )
    }

    fun createTertiaryTextCell(text: CharSequence): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = text,
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY
    ).withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)

    fun createBoldTextCell(text: CharSequence): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = text,
        textStyle = TextViewHolder.TextStyle.BOLD,
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY
    ).withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)

    /**
     * Returns 2 + 2n cells for n companies. An empty list would still yield the spacer and header,
     * which is why the caller filters out empty lists.
     */
    fun createTopCompanyCells(topCompanies: List<Company2>): List<Cell<*>> = buildList {
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        add(createTopCompaniesHeaderCell())
        topCompanies.forEach {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            add(createCompanyCell(it))
        }
    }

    fun createTopCompaniesHeaderCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySmall,
        text = resources.getString(SmartSignupStringIds.topCompaniesHeader),
        textStyle = TextViewHolder.TextStyle.BOLD
    ).withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)

    /**
     * allocationFormatted is shown as it is given; no formatting is applied here.
     */
    fun createCompanyCell(company: Company2): Cell<*> = TopHoldingItemModel(
        title = company.name,
        value = company.allocationFormatted
    ).withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)
}
