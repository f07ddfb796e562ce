/*
 * Turns string resources into direct deposit disclosure text, either as one plain string or as a
 * two-paragraph block built through multiParagraph.
 */
package com.velvomex.features.checking.directdeposit.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.base.resources.StringResources
import com.velvomex.utils.text.multiParagraph

class DirectDepositDisclosureFactory(
    private val resources: Resources,
) {

    fun getPayrollDisclosureText(): CharSequence {
        return resources.getString(BanjoStrings.directDepositDisclosure)
    }

    fun getPayrollDisclosureFallbackText(): CharSequence {
        return resources.getString(BanjoStrings.directDepositDisclosure)
    }


    /**
     * The payroll link disclosure comes first, wrapped in the footnote format, and the direct
     * deposit disclosure follows as its own paragraph.
     */
    fun makePayrollLinkValuePropDisclosure2(): CharSequence =
        multiParagraph(resources) {
        paragraph(StringResources.footnoteFormat, BanjoStrings.payrollLinkDisclosure)
        paragraph(BanjoStrings.directDepositDisclosure)
    }

}
