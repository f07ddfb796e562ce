/*
 * Builds the footer text for the plan picker. A formatted resource string is assembled from the
 * foot notes, then the linked note's text is substituted for the placeholder, and each detail
 * carrying a URL becomes a clickable span that reports that URL to the caller. Resources and
 * SpanUtils are field-injected lateinit properties, so both must be set before makePickPlanFooter
 * runs.
 */
package com.velvomex.features.settings.factory

import android.content.res.Resources
import android.text.TextUtils
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.models.FootNoteDetails
import com.velvomex.features.settings.models.FootNotes
import com.velvomex.utils.span.SpanUtils
import java.net.URL
import javax.inject.Inject

class SettingsPlatformTiersFactory {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var spanUtils: SpanUtils
    fun makePickPlanFooter(
        footNotes: FootNotes,
        urlClickListener: (URL) -> Unit,
    ): TextViewModel {
        // The four arguments fill the format slots in order, and the link placeholder is inserted
        // verbatim so it can be found and swapped below.
        val text: String =
            resources.getString(
                SettingsStrings.pick_plan_footer,
                footNotes.firstNote,
                footNotes.secondNote,
                footNotes.linkPlaceholder,
                footNotes.lastNote,
            )
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = footNotes.linkedNote?.let {
                // String.replace swaps every occurrence of the placeholder, not only the first.
                var newText: CharSequence =
                    text.replace(oldValue = footNotes.linkPlaceholder, newValue = it.text)
                // Each detail with a URL replaces its {{key}} marker and becomes a clickable span
                it.details.forEach { footNoteDetails: FootNoteDetails ->
                    footNoteDetails.url?.let { url: URL ->
                        TextUtils.replace(newText, arrayOf("{{${footNoteDetails.key}}}"), arrayOf<CharSequence>(footNoteDetails.text))
                            .let { md ->
                                newText = spanUtils.clickSubstring(
                                    textContent = md,
                                    subsequence = footNoteDetails.text,
                                    onClickedListener = { urlClickListener(url) }
                                )
                            }
                    }
                }
                // Each pass starts from the previous pass's result. Details with a null URL are
                // skipped and keep their {{key}} marker, and with no linked note the formatted
                // text is returned with the placeholder still in it.
                newText
            } ?: text,
            textStyle = TextViewHolder.TextStyle.REGULAR,
        )
    }
}
