/*
 * Builds the confirm-closure disclosure text by passing resources to multiParagraph, which
 * assembles the listed string resources as successive paragraphs; both methods emit
 * BanjoStrings.V0 then BanjoStrings.J0.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.utils.text.multiParagraph

// Factory class for all text of confirm closure screen.
internal class CloseAccountConfirmDisclosureFactory(
    private val resources: Resources,
) {
    fun makeConfirmScreenOB2Disclosure(): CharSequence =
        multiParagraph(resources) {
            paragraph(BanjoStrings.V0)
            paragraph(BanjoStrings.J0)
        }

    fun makeConfirmScreenLegacyDisclosure(): CharSequence =
        multiParagraph(resources) {
            paragraph(BanjoStrings.V0)
            paragraph(BanjoStrings.J0)
        }
}
