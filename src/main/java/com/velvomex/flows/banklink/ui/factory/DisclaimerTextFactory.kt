/*
 * Turns the disclaimer string resource, read as HTML, into styled text through the span formatter
 * on every call.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.utils.span.SpanTextFormatter

class DisclaimerTextFactory(private val resources: Resources, private val spanUtils: SpanTextFormatter) {
    fun buildDisclaimerText(): CharSequence {
        return spanUtils.htmlToSpanned(resources.getString(BankLinkStringIds.disclaimerText))
    }
}
