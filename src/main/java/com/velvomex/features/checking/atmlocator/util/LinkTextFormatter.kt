/*
 * Builds a styled CharSequence from resources: a sentence containing the deposit account agreement
 * link, followed by a common trailing paragraph. buildLinkText passes the TextBuilder receiver to
 * applyLinkStyle, which appends both parts in that order and forwards link clicks to the caller's
 * callback.
 */
package com.velvomex.features.checking.atmlocator.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.common.DepositAccountAgreementLink
import com.velvomex.utils.text.TextBuilder
import com.velvomex.utils.text.buildText

class LinkTextFormatter(
    private val resources: Resources
) {
    fun buildLinkText(onUrlClick: (String) -> Unit): CharSequence = buildText(resources,
        builder = {
            applyLinkStyle(onUrlClick = onUrlClick,
                textBuilder = this)
        }
    )

    private fun applyLinkStyle(onUrlClick: (String) -> Unit, textBuilder: TextBuilder) =
        with(textBuilder) {
            appendSentences(
                appendBanjoResource(
                    banjoResource = DepositAccountAgreementLink(
                        spanListener = { url -> url?.let(onUrlClick) }
                    )
                )
            )

            appendResources(CommonStrings.trailingParagraph)
        }
}
