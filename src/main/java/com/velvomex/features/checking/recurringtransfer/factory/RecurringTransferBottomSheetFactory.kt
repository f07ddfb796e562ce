/*
 * Builds the long bottom sheet model for recurring transfers: a title from string resources, a 2x
 * spacer, the disclosure description as small secondary text, and one primary call to action. The
 * factory keeps no state beyond its two constructor dependencies, so each call returns a new
 * model.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.StyledTextViewModel
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferStrings

class RecurringTransferBottomSheetFactory(
    private val resources: Resources,
    private val disclosureFactory: RecurringTransferStrings
) {

    /**
     * The caller's callback is passed unchanged as the first CTA's listener, and nothing in this
     * factory wraps or invokes it.
     */
    fun createBottomSheet(
        onPrimaryCtaClick: () -> Unit
    ) = BottomSheetModel.LongSheet(
        header = resources.getString(RecurringTransferStringIds.bottomSheetTitle),
        items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            StyledTextViewModel(
                layout = TextViewHolder.Layouts.BodySecondarySmall,
                text = disclosureFactory.getDescription()
            ).withDividerColor()
        ),
        primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = resources.getString(RecurringTransferStringIds.bottomSheetCtaText),
            listener = onPrimaryCtaClick
        )
    )
}
