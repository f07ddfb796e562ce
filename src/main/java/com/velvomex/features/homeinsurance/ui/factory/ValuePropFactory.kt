/*
 * Supplies the home insurance value-proposition content from string resources. createValueProp
 * fills a ValuePropText with four strings, and createCells returns a two-cell list: a large
 * body-text title with spacing applied, followed by a fixed spacing cell.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.valueprop.ui.mvp.model.ValuePropText
import com.velvomex.theme.rise.ThemeDrawableIds

internal class ValuePropFactory(
    private val resources: Resources
) {
    /**
     * The strings are passed positionally in this order: header, copy, inclusions title,
     * inclusions description.
     */
    fun createValueProp(): ValuePropText = ValuePropText(
        resources.getString(HomeInsuranceStrings.headerString),
        resources.getString(HomeInsuranceStrings.copyString),
        resources.getString(HomeInsuranceStrings.titleInclusionsString),
        resources.getString(HomeInsuranceStrings.descriptionInclusionsString)
    )

    /**
     * The spacing passed to withSpacing is the theme's medium radius dimension, and the SPACE_4X
     * cell adds further space after the title.
     */
    fun createCells(): List<Cell<*>> = listOf(
        TextViewModel2(TextViewHolder.Layouts.BodyLarge, resources.getString(HomeInsuranceStrings.titleString))
            .withSpacing(ThemeDrawableIds.dimenRadiusMedium),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
    )
}
