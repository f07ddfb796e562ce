/*
 * Supplies the text for a money-movement screen from the Resources passed in at construction: a
 * header, a footer, a notice, and an auto-add disclosure built from two string parts.
 */
package com.velvomex.flows.moneymovement.utils

import android.content.res.Resources
import com.velvomex.flows.moneymovement.R
import com.velvomex.utils.text.multiParagraph
import com.velvomex.utils.text.paragraph

class MoneyMovementDisclosureFactory(
    private val resources: Resources,
) {
    fun getHeaderText(): CharSequence {
        return resources.getString(R.string.concerto_header_text)
    }

    fun createAutoAddDisclosure(): CharSequence {
        // Both parts come from the common module's R class, not this flow's, and are passed to
        // multiParagraph with the same Resources.
        return multiParagraph(resources) {
            paragraph(com.velvomex.android.banjo.common.R.string.auto_add_disclosure_part_1)
            paragraph(com.velvomex.android.banjo.common.R.string.auto_add_disclosure_part_2)
        }
    }

    fun getFooterText(): CharSequence =
        resources.getString(R.string.concerto_footer_text)

    /**
     * The notice text comes from the error string resource.
     */
    fun getNoticeText(): CharSequence =
        resources.getString(R.string.concerto_error_text)
}
