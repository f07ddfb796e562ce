package com.velvomex.flows.transfer.util

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.R
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Helper class that builds up a CharSequence with an inline icon in front of the text.
 */
class SpannedTextFormatter(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * Prepends the icon, followed by a space, to [text].
     */
    fun prependIcon(text: CharSequence): CharSequence {

        // The icon is sized from theme margin dimensions, not its drawable's own size: medium
        // margin wide, large margin tall.
        val iconWidth =
            resources.getDimensionPixelSize(R.dimen.bridge_margin_medium)
        val iconHeight = resources.getDimensionPixelSize(R.dimen.bridge_margin_large)

        // The image span is appended to an empty string, so the result is the icon, a space, then
        // the text.
        return SpannableStringBuilder(
            spanUtils.appendImage(
                "",
                DrawableResources.inline_text_icon,
                iconWidth,
                iconHeight
            )
        ).append(" ").append(text)

    }

}
