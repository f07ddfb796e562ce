/*
 * Builds the RecyclerView cell lists for the billing summary screen from a BillingSummaryModel.
 * Both builders add cells in the same order: a header, medium body text, a spacer, one summary
 * adapter cell and then footer cells. buildFullCells uses BillingSummaryAdapter, and its footer
 * disclosure links pass clicks to disclosureClickListener. buildCompactCells uses
 * ReactivationSummaryAdapter and a plain footer string. formatSubscriptionPrice builds the price
 * text for models that carry savings, striking through the original price.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.factory

import android.content.res.Resources
import android.text.style.StrikethroughSpan
import android.view.View
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.banjo.common.FeeWaiver7DaysLink
import com.velvomex.banjo.common.FeeWaiverT3Link
import com.velvomex.banjo.common.TermsAndConditionsLink
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.model.FrequencyUnit
import com.velvomex.features.onboarding.checkout.billingsummary.model.Subscription2
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewmodel.BillingSummaryAdapter
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewmodel.ReactivationSummaryAdapter
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.toMoney

class BillingSummaryCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
) {
    /**
     * Takes a CharSequence rather than a String so that spans produced by resolveText, such as the
     * clickable disclosure links, reach the view intact.
     */
    private fun createBodyCell(subText: CharSequence): Cell<*> =
        TextViewModel2(
            text = subText,
            layout = TextViewHolder.Layouts.BodySecondarySmall,
        ).withDividerColor()

    fun buildFullCells(
        model: BillingSummaryModel,
        disclosureClickListener: (String?) -> Unit,
    ): List<Cell<*>> =
        buildList {
            add(HeaderViewModel(layouts = PartialBindingViewHolder.DefaultOption, header = model.header))

            // Body Medium
            add(TextViewModel2(text = resources.getString(CommonStrings.bodyMediumText), layout = TextViewHolder.Layouts.BodyMedium).withDividerColor())

            // Price Frequency
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            // paymentMethod is null-safe here and becomes an empty string. priceDetails depends on
            // the price variant: PriceWithSavings is formatted through formatSubscriptionPrice,
            // while Price2 is shown exactly as stored.
            add(
                BillingSummaryAdapter(
                    layout = model.layout,
                    paymentMethodDetails = model.paymentMethod.orEmpty(),
                    tierName = model.tierType,
                    priceDetails = when (val tierPrice = model.tierPrice) {
                        is BillingSummaryModel.TierPrice.PriceWithSavings -> formatSubscriptionPrice(tierPrice.subscription)
                        is BillingSummaryModel.TierPrice.Price2 -> tierPrice.value
                    },
                    sequence = model.dueTotal,
                    sequenceOne = if (model.sevenDayFreeTrialEnabled) {
                        // The free-trial line is only set when the seven-day trial flag is on.
                        // Otherwise the adapter receives null for it.
                        resources.getString(CommonStrings.sevenDayFreeTrialText)
                    } else {
                        null
                    },
                ),
            )
            // Footer
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))

            // The same sevenDayFreeTrialEnabled flag picks the fee-waiver disclosure, so the link
            // shown below always matches the trial text in the adapter cell above.
            if (model.sevenDayFreeTrialEnabled) {
                add(createBodyCell(resources.resolveText(FeeWaiver7DaysLink(disclosureClickListener))))
            } else {
                add(createBodyCell(resources.resolveText(FeeWaiverT3Link(disclosureClickListener))))
            }

            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))

            // The terms and conditions link is always the last cell, whichever fee-waiver link was
            // chosen.
            add(createBodyCell(resources.resolveText(TermsAndConditionsLink(disclosureClickListener))))
        }

    fun buildCompactCells(
        model: BillingSummaryModel,
        disclosureClickListener: (String?) -> Unit,
    ): List<Cell<*>> =
        buildList {
            // Header
            add(HeaderViewModel(layouts = PartialBindingViewHolder.DefaultOption, header = model.header))

            // Body Medium
            add(
                TextViewModel2(
                    text = resources.getString(CommonStrings.bodyMediumText),
                    layout = TextViewHolder.Layouts.BodyMedium,
                ).withDividerColor(),
            )

            // Price Frequency
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            // selectedFrequency is unwrapped with !!, so compact cells need a model where it is
            // set. If it is null, a NullPointerException is thrown while the list is being built.
            // BillingSummaryModelFactory always fills this field.
            add(
                ReactivationSummaryAdapter(
                    planName = model.tierType,
                    totalAmount = model.dueTotal,
                    totalFrequency = model.selectedFrequency!!,
                ),
            )
            // Footer
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            add(createBodyCell(resources.getString(CommonStrings.compactFooterText)))
        }

    /**
     * The billing frequency picks the string template: Month uses the month template and Year uses
     * the year template. Because the when covers both units, adding a new FrequencyUnit will stop
     * this method compiling until the new unit is handled.
     */
    fun formatSubscriptionPrice(subscription: Subscription2): CharSequence =
        if (subscription.savings != null) {
            val frequencyString = when (subscription.billingFrequency) {
                FrequencyUnit.Month -> CommonStrings.monthStrikethroughPrice
                FrequencyUnit.Year -> CommonStrings.yearStrikethroughPrice
            }
            val formattedOriginalPrice = moneyUtils.formatMoney(subscription.originalPrice.toMoney(), 0)
            val formattedPrice = moneyUtils.formatMoney(subscription.price.toMoney(), 0)
            // Both prices are put into one template, and the strikethrough is then applied only to
            // the part of the text that matches formattedOriginalPrice. For example, if the text
            // reads with an original price of 120 and a price of 96, only the 120 is crossed out.
            spanUtils.applySpanToSubText(
                StrikethroughSpan(),
                resources.getString(frequencyString, formattedOriginalPrice, formattedPrice),
                formattedOriginalPrice,
            )
        } else {
            // When there are no savings, only the current price is shown, inserted into the plain
            // month or year template.
            val frequencyString =
                when (subscription.billingFrequency) {
                    FrequencyUnit.Month -> CommonStrings.monthPrice
                    FrequencyUnit.Year -> CommonStrings.yearPrice
                }
            resources.getString(frequencyString, moneyUtils.formatMoney(subscription.price.toMoney(), 0))
        }
}
