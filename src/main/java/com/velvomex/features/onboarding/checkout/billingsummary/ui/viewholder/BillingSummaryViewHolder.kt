/*
 * Binds one billing-summary row into a recycled view for either of two layouts, and hides or shows
 * the payment-method group together. The constructor looks up seven views once per holder. Each
 * bind call then writes every view, so no value from an earlier row stays behind. The label and
 * the divider both read the details view's visibility, so they are set after the details text.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.checkout.billingsummary.BillingSummaryIds
import com.velvomex.features.onboarding.checkout.billingsummary.LayoutIds
import com.velvomex.ui.core.extensions.setTextOrHide

class BillingSummaryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val textViewPaymentMethodDetails: TextView = itemView.findViewById(
        BillingSummaryIds.progressViewId
    )
    private val textViewPaymentMethod: TextView = itemView.findViewById(
        BillingSummaryIds.buttonViewId
    )
    private val tierNameView: TextView = itemView.findViewById(BillingSummaryIds.feeLabelViewId)
    private val priceDetailsView: TextView = itemView.findViewById(BillingSummaryIds.cardViewId)
    private val billingDetailsDivider: View = itemView.findViewById(BillingSummaryIds.dividerViewId)
    private val sequenceView: TextView = itemView.findViewById(
        BillingSummaryIds.toolbarViewId
    )
    private val sequenceOneView: TextView = itemView.findViewById(
        BillingSummaryIds.subtitleViewId
    )

    /**
     * Both layouts share this holder, so each must contain every view looked up above with the
     * right type, or building the holder fails.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(LayoutIds.layoutBillingSummary),
        MONTH_WAIVER(LayoutIds.layoutBillingSummaryNew)
    }

    fun bind(
        paymentMethodDetails: String,
        tierName: String,
        priceDetails: CharSequence,
        sequence: CharSequence?,
        sequenceOne: CharSequence?
    ) {
        textViewPaymentMethodDetails.setTextOrHide(paymentMethodDetails)
        // The payment method label and the divider follow the visibility of the details.
        textViewPaymentMethod.visibility =
            if (textViewPaymentMethodDetails.visibility == View.GONE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        billingDetailsDivider.visibility =
            if (textViewPaymentMethodDetails.visibility != View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        tierNameView.text = tierName
        // Taking a CharSequence lets styled price text reach the view.
        priceDetailsView.text = priceDetails
        // A null value clears the text the view already holds, so a reused holder shows no
        // earlier text.
        sequenceOneView.text = sequenceOne
        sequenceView.text = sequence
    }
}
