/*
 * Builds the ATM locator disclosure text from resources as two paragraphs in order: a linkText
 * paragraph wired to onUrlClick through UrlClickHandler, then the value-prop disclosure string.
 */
package com.velvomex.features.checking.atmlocator.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.banjo.common.UrlClickHandler
import com.velvomex.utils.text.multiParagraph
import java.net.URL

class AtmLocatorDisclosureFactory(private val resources: Resources) {
    fun makeAtmLocatorValuePropDisclosure(onUrlClick: (URL) -> Unit): CharSequence {
        return multiParagraph(resources) {
            addParagraph(linkText(UrlClickHandler(onUrlClick)))
            addParagraphRes(BanjoStrings.atm_locator_value_prop_disclosure)
        }
    }
}
