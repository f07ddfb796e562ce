/*
 * Turns an InvoicePreview into the BillingSummaryModel that BillingSummaryCellFactory renders. The
 * invoice total is formatted once and used both as the due amount and as the start of the
 * frequency label.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.features.onboarding.checkout.billingsummary.StringIds
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.model.FrequencyUnit
import com.velvomex.features.onboarding.checkout.billingsummary.model.InvoicePreview
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder.BillingSummaryViewHolder
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.toMoney

class BillingSummaryModelFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
) {
    fun toBillingSummaryModel(invoicePreview: InvoicePreview): BillingSummaryModel {
        // The total is formatted with MoneyFormatter's default arguments, unlike the cell factory,
        // which passes an extra argument.
        val dueTotal =
            moneyUtils.formatMoney(
                invoicePreview.totals.total.toMoney(),
            )
        // The layout is always DEFAULT, and tierPrice is always Price2 built from the raw amount's
        // toString, so the PriceWithSavings branch of the cell factory is never reached from here.
        // selectedFrequency is the formatted total, a space and then a suffix: Year gets the
        // per-year suffix and any other unit gets the per-month suffix.
        return BillingSummaryModel(
            layout = BillingSummaryViewHolder.Layouts.DEFAULT,
            header = resources.getString(StringIds.billingSummaryTitleStringId),
            tierType = invoicePreview.subscription.plan.name,
            tierPrice = BillingSummaryModel.TierPrice.Price2(invoicePreview.totals.total.amount.toString()),
            dueTotal = dueTotal,
            selectedFrequency = dueTotal +
                if (invoicePreview.subscription.billingFrequency == FrequencyUnit.Year) {
                    " ${resources.getString(CommonStrings.perYearSuffix)}"
                } else {
                    " ${resources.getString(CommonStrings.perMonthSuffix)}"
                },
        )
    }
}
