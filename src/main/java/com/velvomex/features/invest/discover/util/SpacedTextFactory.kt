package com.velvomex.features.invest.discover.util

import android.content.res.Resources
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.utils.span.SpanTextFormatter

/**
 * A factory to create spaced spannable to be used in TextView
 */
internal class SpacedTextFactory {

    private val resources: Resources
    private val spanUtils: SpanTextFormatter
    internal constructor(resources: Resources, spanUtils: SpanTextFormatter) {
        this.resources = resources
        this.spanUtils = spanUtils
    }


    /**
     * Creates a spannable holding the given image, sized to the small bridge margin.
     */
    internal fun createSpacedText(imageResId: Int): CharSequence {
        // The same margin is passed for both size arguments below.
        val margin =
            resources.getDimensionPixelSize(ThemeBridgeDrawableIds.dimenBridgeMarginSmall)
        // Appends to empty text, so the result holds only what appendImage adds.
        return spanUtils.appendImage("", imageResId, margin, margin)
    }

}
