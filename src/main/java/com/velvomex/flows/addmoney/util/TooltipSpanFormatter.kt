/*
 * Prefixes text with an inline tooltip icon, sized from theme margin dimensions, followed by one
 * space.
 */
package com.velvomex.flows.addmoney.util

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeDimens
import com.velvomex.utils.span.SpanTextFormatter

class TooltipSpanFormatter(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {

    fun decorate(text: CharSequence): CharSequence {

        val marginMedium = resources.getDimensionPixelSize(ThemeBridgeDimens.dimenBridgeMarginMedium)
        val marginLarge = resources.getDimensionPixelSize(ThemeBridgeDimens.dimenBridgeMarginLarge)

        // The image span is built on empty text, so the result holds only the icon; height uses
        // the medium margin and width the large margin, in pixels.
        val spanCharSequence = spanUtils.appendImage(
            text = "",
            drawableRes = DrawableResources.tooltipIcon,
            height = marginMedium,
            width = marginLarge
        )

        // The builder keeps spans from both parts, so styling already on text survives after the
        // icon and space.
        return SpannableStringBuilder(spanCharSequence)
            .append(" ")
            .append(text)
    }
}
