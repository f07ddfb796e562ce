/*
 * Builds the settings footnote as one small body text model, splicing in a dynamic passage with
 * clickable links. The Resources and SpanTextFormatter fields are set from outside, and
 * createFootNote reads both. The text is formatted first, then the dynamic passage replaces part
 * of it, then each linked placeholder is swapped and made clickable in turn.
 */
package com.velvomex.features.settings.factory

import android.content.res.Resources
import android.text.TextUtils
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.models.FootNotesModel
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

class FootNoteFactory {
    /**
     * Both lateinit fields must be assigned before createFootNote runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources
    lateinit var spanUtils: SpanTextFormatter

    fun createFootNote(footNotes: FootNotesModel, urlClickListener: (URL) -> Unit) =
        with(footNotes) {
            val text = resources.getString(
                SettingsStrings.footNotesText, customerService, debitAccountAccess, stockBack, metalCards
            )
            // Typed as CharSequence so it can hold the spanned results of makeClickable, not just
            // the formatted String.
            var fullText: CharSequence = text
            stockBackDynamic?.let { dynamicText ->
                fullText = text.replace(stockBack, dynamicText.text)
                dynamicText.interpolations.forEach { interpolation ->
                    interpolation.url?.let { url ->
                        val tag = "{{${interpolation.key}}}"
                        val replaced = TextUtils.replace(fullText, arrayOf(tag), arrayOf<CharSequence>(interpolation.text))
                        // Each pass builds on the previous fullText, so several links can be added
                        // one after another.
                        fullText = spanUtils.makeClickable(
                            text = replaced,
                            clickableSubText = interpolation.text
                        ) { urlClickListener(url) }
                    }
                }
            }
            // When stockBackDynamic is null, the model carries the plain formatted string.
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodySecondarySmall,
                text = fullText,
                textStyle = TextViewHolder.TextStyle.REGULAR
            )
        }
}
