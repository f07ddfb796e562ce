/*
 * Builds the registration value-proposition disclosure as one multi-paragraph CharSequence with
 * four paragraphs, two of which end in clickable link spans.
 */
package com.velvomex.features.checking.registration.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.banjo.common.PrivacyPolicyLink as PrivacyLinkSpan
import com.velvomex.banjo.common.UrlLinkSpan
import com.velvomex.utils.text.multiParagraph
import java.net.URL

class RegistrationDisclosureFactory(
    private val resources: Resources,
) {
    /**
     * Both link spans receive the same onUrlClick, so taps on the privacy-policy link and on the
     * other URL link go to one caller callback; paragraphOf mixes plain text and a link in one
     * paragraph, while paragraph takes only resource ids.
     */
    fun makeRegistrationValuePropDisclosure(onUrlClick: (URL) -> Unit): CharSequence =
        multiParagraph(resources) {
            paragraph(BanjoStrings.value_prop_description_text_1)
            paragraphOf(
                text(BanjoStrings.value_prop_description_text_2),
                link(PrivacyLinkSpan(onUrlClick)),
            )
            paragraphOf(
                text(BanjoStrings.value_prop_description_text_3),
                link(UrlLinkSpan(onUrlClick)),
            )
            paragraph(
                BanjoStrings.value_prop_description_text_4,
                BanjoStrings.mdd_repetitive_disclaimer_fee_statement,
            )
        }
}
