/*
 * Limits text to maxLines and, when it overflows, replaces it with the visible part shortened to
 * leave room for an ellipsis and ctaText. bindTruncated applies style, color and text, then
 * truncates at once if the TextView has a current layout, or else registers a
 * TruncationLayoutListener that does the same after the next layout pass. Both paths use
 * ellipsizeText, which measures with the view's paint.
 */
package com.velvomex.android.components.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.resolveColor
import com.velvomex.android.components.core.extensions.setTextWithLinks
import com.velvomex.android.components.databinding.TextLabelBinding
import com.velvomex.android.components.utils.extensions.setOnClick
import kotlin.math.max

class TruncatedTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = TextLabelBinding.bind(itemView)

    fun bindTruncated(
        text: CharSequence,
        ctaText: CharSequence,
        style: TextViewHolder.TextStyle,
        color: TextViewHolder.TextColor?,
        maxLines: Int,
        listener: (() -> Unit),
    ) {
        binding.root.setOnClick { listener.invoke() }
        binding.textView.maxLines = maxLines
        binding.textView.setTypeface(Typeface.create(binding.textView.typeface, style.style), style.style)
        color?.let {
            binding.textView.setTextColor(itemView.context.resolveColor(it.attrRes))
        }
        binding.textView.text = text

        // Line metrics are used only when a layout exists and none is pending, since otherwise
        // they could describe old text or width.
        if (binding.textView.isLaidOut && !binding.textView.isLayoutRequested) {
            if (binding.textView.layout.lineCount >= maxLines) {
                val lineStart = binding.textView.layout.getLineStart(0)
                val lineEnd = binding.textView.layout.getLineVisibleEnd(maxLines - 1)
                val reducedDescription = binding.textView.text.toString().substring(lineStart, lineEnd)

                if (reducedDescription != text) {
                    val ellipsized = binding.textView.ellipsizeText(reducedDescription, ctaText)
                    binding.textView.setTextWithLinks(ellipsized)
                    binding.textView.text = ellipsized
                }
            }
        } else {
            binding.textView.addOnLayoutChangeListener(
                TruncationLayoutListener(binding, maxLines, text, this, ctaText),
            )
        }
    }

    /**
     * Applies the truncation once the text view has been laid out.
     */
    class TruncationLayoutListener(
        private val binding: TextLabelBinding,
        private val maxLines: Int,
        private val text: CharSequence,
        private val holder: TruncatedTextViewHolder,
        private val ctaText: CharSequence,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Removed first so the truncation runs once and the text change below does not run it
            // again.
            v.removeOnLayoutChangeListener(this)

            if (binding.textView.layout.lineCount >= maxLines) {
                val lineStart = binding.textView.layout.getLineStart(0)
                val lineEnd = binding.textView.layout.getLineVisibleEnd(maxLines - 1)
                val reducedDescription = binding.textView.text.toString().substring(lineStart, lineEnd)

                if (reducedDescription != text) {
                    val ellipsized =
                        with(holder) {
                            binding.textView.ellipsizeText(
                                reducedDescription,
                                ctaText,
                            )
                        }
                    binding.textView.setTextWithLinks(ellipsized)
                    binding.textView.text = ellipsized
                }
            }
        }
    }

    /**
     * Shortens [text] so that it plus an ellipsis and [ctaText] fit in the width [text] took.
     */
    private fun TextView.ellipsizeText(
        text: String,
        ctaText: CharSequence,
    ): CharSequence {
        val measureLimit = this.paint.measureText(text)
        val ctaSize = this.paint.measureText("\u2026 " + ctaText)
        var truncatedText = text
        // Starts as the last character so the space check sees it if the loop removes nothing;
        // last() throws on empty text, so text must be non-empty.
        var previousChar: Char = truncatedText.last()
        // Drops one character at a time until the rest fits in the original width minus the suffix
        // width, clamped at zero. Example: for "Hello world again" where "Hello world ag" fits,
        // previousChar ends as 'a'.
        while (this.paint.measureText(truncatedText) > max(measureLimit - ctaSize, 0.0f)) {
            previousChar = truncatedText.last()
            truncatedText = truncatedText.dropLast(1)
        }
        // Unless the cut fell on a space, go back to the last space and remove it.
        if (previousChar != ' ') {
            // In the example this gives "Hello world " and then "Hello world", so no word is
            // split; text with no space at all becomes empty.
            truncatedText = truncatedText.dropLastWhile { it != ' ' }.dropLast(1)
        }
        // Trailing periods are removed so the ellipsis does not follow a dot; the example returns
        // "Hello world… " plus ctaText.
        return truncatedText.dropLastWhile { it == '.' } + "\u2026 " + ctaText
    }

    companion object {
        const val MAX_VISIBLE_LINES = 8
    }
}
