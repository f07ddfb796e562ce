/*
 * Wraps investmentTickerFieldRichTextContent in an object, forwarding the ticker and optional
 * click handler unchanged; the return type is inferred as RichTextContent.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import com.velvomex.banjo.types.compose.RichText

object InvestmentTickerFacade {

    @Composable
            /**
             * @return RichTextContent
             */
    fun investmentTickerText(
        investmentTicker: CharSequence,
        handleLinkClick: ((RichText) -> Unit)? = null
    ) = investmentTickerFieldRichTextContent(investmentTicker, handleLinkClick)
}
