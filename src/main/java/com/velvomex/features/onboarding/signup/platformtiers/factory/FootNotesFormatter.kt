/*
 * Formats platform tier footnotes and builds a sentence that ends in a clickable link, both from
 * string resources. Both dependencies are lateinit and field-injected, so calling either method
 * before injection throws.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

class FootNotesFormatter {

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    @Inject
    lateinit var resources: Resources

    /**
     * The four footnote values fill the status string's format arguments in this fixed order.
     */
    fun formatFootNotes(footNotes: FootNotes): CharSequence =
            resources.getString(
                PlatformTierStringIds.statusStringId,
                footNotes.customerService,
                footNotes.debitAccountAccess,
                footNotes.stockBack,
                footNotes.metalCards)

    /**
     * The description and the link text are joined with one space, and only the link text part is
     * made clickable.
     */
    fun createClickableLink(onClickListener: () -> Unit): CharSequence {
        val linkText = resources.getString(PlatformTierStringIds.trailingStringId)
        return spanUtils.makeClickable(
                text = resources.getString(PlatformTierStringIds.tierDescStringId) + " " + linkText,
                clickableSubText = linkText,
                onClickListener = onClickListener)
    }
}
