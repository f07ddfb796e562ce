/*
 * Builds the two long-sheet bottom sheet models. Each has a header string from the injected
 * Resources, then a one-unit spacer and a medium body text cell.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.tokenexpress.common.TokenExpressDrawables
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing

internal class InvestmentSelectionBottomSheetFactory(private val resources: Resources) {

    /**
     * resources.run makes Resources the receiver, so getString is called directly on it; the
     * function returns the LongSheet built inside the block.
     */
    fun createInfoBottomSheet() = resources.run {
        BottomSheetModel.LongSheet(
            header = getString(CommonStrings.infoSheetHeader),
            items = listOf(createSpacer(), createBodyText(getString(CommonStrings.infoSheetBody))),
        )
    }

    /**
     * Same layout as the info sheet; only the header and body string ids differ.
     */
    fun createSecondaryBottomSheet() = resources.run {
        BottomSheetModel.LongSheet(
            header = getString(CommonStrings.secondarySheetHeader),
            items = listOf(createSpacer(), createBodyText(getString(CommonStrings.secondarySheetBody))),
        )
    }

    /**
     * The body text uses the BodyMedium layout and is wrapped with bottom spacing, so the result
     * is typed as a generic Cell.
     */
    fun createBodyText(text: CharSequence): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = text,
    ).withBottomSpacing(TokenExpressDrawables.icon)

    /**
     * Always the first item in each sheet, above the body text.
     */
    fun createSpacer() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
}
