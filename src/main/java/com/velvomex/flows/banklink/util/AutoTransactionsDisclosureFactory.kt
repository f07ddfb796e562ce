/*
 * Builds the auto-transactions disclosure as one CharSequence from two BanjoStrings paragraphs,
 * added in order via multiParagraph with the given Resources.
 */
package com.velvomex.flows.banklink.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.utils.text.multiParagraph

class AutoTransactionsDisclosureFactory(private val resources: Resources) {

    fun getDisclosure(): CharSequence {
        return multiParagraph(resources) {
            addParagraph(BanjoStrings.autoTransactionsDisclosureParagraph1)
            addParagraph(BanjoStrings.autoTransactionsDisclosureParagraph2)
        }
    }
}
