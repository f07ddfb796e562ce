/*
 * Builds the footer cells and the disclosure sheet for the robo account signup, where one
 * eligibility flag picks between the eligible and ineligible disclosure text. The same flag has to
 * be passed to createItems and createBottomSheet for the link and the sheet to show matching text.
 * The primary button always reads Continue.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as LinkTextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.CommonStrings
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.theme.rise.ThemeDrawableIds

class RoboAccountBottomSheetFactory(
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
) {

    /**
     * The sheet body is the eligibility-specific disclosure, looked up through
     * getDisclosureStringRes.
     */
    fun createBottomSheet(isEligible: Boolean): BottomSheetModel.LongSheet {
        return bottomSheetModelFactoryNew.createSheet(
            body = resources.getString(getDisclosureStringRes(isEligible))
        )
    }

    /**
     * Order is 2x space, primary button, 2x space, disclosure link, 2x space; the listeners are
     * passed to their cells unchanged.
     */
    fun createItems(
        isEligible: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
        onDisclosuresClickListener: () -> Unit,
    ): List<Cell<*>> {
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createPrimaryCtaItem(onPrimaryCtaClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createDisclosureItem(isEligible, onDisclosuresClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * Unlike the model factory's primary button, this label is Continue regardless of eligibility.
     */
    fun createPrimaryCtaItem(onPrimaryCtaClickListener: () -> Unit): Cell<*> = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getString(CommonStrings.Continue),
        listener = onPrimaryCtaClickListener
    ).withBottomSpacing(ThemeDrawableIds.bottomSpacing)

    /**
     * The link body and the sheet body both go through getDisclosureStringRes, so the flag decides
     * both texts.
     */
    fun createDisclosureItem(isEligible: Boolean, onDisclosureClickListener: () -> Unit): Cell<*> =
        LinkTextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(getDisclosureStringRes(isEligible)),
            ctaText = resources.getString(CommonStrings.TaxDisclosures),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            colorRes = 2,
            listener = onDisclosureClickListener,
        ).withBottomSpacing(ThemeDrawableIds.bottomSpacing)

    /**
     * Maps the flag to a string resource id; false covers every ineligible case.
     */
    private fun getDisclosureStringRes(isEligible: Boolean): Int =
        if (isEligible) SmartSignupStringIds.eligibleDisclosure else SmartSignupStringIds.ineligibleDisclosure

    companion object
}
