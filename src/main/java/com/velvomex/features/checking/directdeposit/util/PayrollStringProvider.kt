/*
 * Builds payroll texts from Android resources. Each property is a getter, so the strings are read
 * again on every access and never cached.
 */
package com.velvomex.features.checking.directdeposit.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.resources.StringResources
import com.velvomex.utils.text.multiParagraph

class PayrollStringProvider(
    private val resources: Resources,
) {

    val label: CharSequence
        get() = resources.getString(CommonStrings.payrollLabel)

    /**
     * Returns the same string resource as label.
     */
    val caption: CharSequence
        get() = resources.getString(CommonStrings.payrollLabel)

    /**
     * Combines the summary, its detail and then the label, in that order, into one multiParagraph
     * text.
     */
    val accessibleSummary: CharSequence
        get() = multiParagraph(resources) {
            appendResources(StringResources.payrollSummary, CommonStrings.payrollSummaryDetail)
            appendResources(CommonStrings.payrollLabel)
        }
}
