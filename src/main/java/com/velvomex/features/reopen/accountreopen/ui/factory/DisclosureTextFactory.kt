/*
 * Produces the shared disclosure as a multi-paragraph CharSequence by appending the
 * CommonStrings.disclosure resource inside the multiParagraph builder through a TextBuilder
 * extension.
 */
package com.velvomex.features.reopen.accountreopen.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.utils.text.TextBuilder
import com.velvomex.utils.text.multiParagraph

class DisclosureTextFactory(private val resources: Resources) {

    fun createMultiParagraphText(): CharSequence =
        resources.multiParagraph {
            applyMultiParagraphStyle()
        }

    private fun TextBuilder.applyMultiParagraphStyle() {
        appendResources(CommonStrings.disclosure)
    }
}
