/*
 * Builds the subscription-plan disclosure text for settings. It hands three candidates to the
 * bank-partner selector: a plain resource string and two paragraph-plus-link variants, and the
 * selector picks which one is shown.
 */
package com.velvomex.features.settings.factory

import android.content.res.Resources
import com.velvomex.banjo.common.UrlClickSpan
import com.velvomex.base.util.CheckingDisclosureSelector as BankPartnerUtils
import com.velvomex.features.settings.R
import com.velvomex.utils.text.multiParagraph
import java.net.URL

class SubscriptionBenefitsDisclosureFactory(
    private val bankPartnerUtils: BankPartnerUtils,
    private val resources: Resources
) {

    private fun getCoreUsersDisclosure(
        urlClickListener: (URL) -> Unit
    ): CharSequence = resources.multiParagraph {
        paragraph(com.velvomex.android.banjo.common.R.string.disclosure_subscription_plan_available_banks)
        append(
            link(
                UrlClickSpan(urlClickListener)
            )
        )
    }

    fun createDisclosure(urlClickListener: (URL) -> Unit): CharSequence {
        val baseMessage = resources.getString(R.string.disclosure_subscription_plan)
        // The second and third arguments are built separately from the same listener, so both of
        // those bank-partner cases get the same text.
        return bankPartnerUtils.selectByBankPartner(
            baseMessage,
            getCoreUsersDisclosure(urlClickListener),
            getCoreUsersDisclosure(urlClickListener)
        )
    }
}
