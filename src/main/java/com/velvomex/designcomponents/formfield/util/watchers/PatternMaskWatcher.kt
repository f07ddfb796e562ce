/*
 * Shows a formatting pattern over typed text by attaching prefix spans instead of inserting
 * characters. At construction the pattern becomes a list of positions, each paired with the
 * literal run shown before that typed character. After every edit, all existing MaskSpans are
 * removed and the list is reapplied up to the current text length. The applying flag makes the
 * handler skip any afterTextChanged call that arrives while the mask is being applied.
 */
package com.velvomex.designcomponents.formfield.util.watchers

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher

class PatternMaskWatcher(private val pattern: String) : TextWatcher {

    private val placedSpans: List<PlacedSpan> = buildPlacedSpans()
    private var applying: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        if (applying) return
        applying = true
        applyMask(editable)
        applying = false
    }

    private fun buildPlacedSpans(): List<PlacedSpan> {
        val spans = mutableListOf<PlacedSpan>()
        for ((index, character) in pattern.toCharArray().withIndex()) {
            if (character != MatchCharacter) {
                // Consecutive literal characters are merged into the previous span.
                val position = pattern.take(index).count { it == MatchCharacter }
                spans
                    .lastOrNull()
                    ?.takeIf { last -> last.position == position }
                    ?.also { last -> spans.removeAt(spans.size - 1) }
                    ?.let { last -> spans.add(PlacedSpan(position, MaskSpan(last.span.spanCharacter + character))) }
                    ?: spans.add(PlacedSpan(position, MaskSpan(character.toString())))
            }
        }
        return spans
    }

    private fun applyMask(editable: Editable) {
        clearSpans(editable)
        applySpans(placedSpans, editable)
    }

    private fun applySpans(spans: List<PlacedSpan>, editable: Editable) {
        // takeWhile relies on the ascending positions that building produces. With 4 characters,
        // only spans at positions 0 to 3 are set.
        spans
            .takeWhile { it.position <= editable.length - 1 }
            .forEach { span -> editable.setSpan(span.span, span.position, span.position + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) }
    }

    private fun clearSpans(editable: Editable) {
        // All MaskSpans are removed first so spans on deleted or shifted characters do not remain.
        editable
            .getSpans(0, editable.length, MaskSpan::class.java)
            .map { editable.removeSpan(it) }
    }

    private class PlacedSpan(val position: Int, val span: MaskSpan)

    companion object {
        private const val MatchCharacter = '#'
    }
}
