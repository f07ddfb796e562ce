/*
 * Styles one phrase inside a longer text by running it through three span-formatter calls in a
 * fixed order. Each call gets the previous call's result and the same sub-text. The color comes
 * from a theme attribute resolved against a context wrapped with the current theme's style.
 */
package com.velvomex.features.settings.closeaccount.util

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.velvomex.android.tokenexpress.common.TokenExpressAttrs
import com.velvomex.theme.ThemeManager
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.span.SpanTextFormatter

class TaxTextUtils(
    private val context: Context,
    private val themeManager: ThemeManager,
    private val spanUtils: SpanTextFormatter,
) {

    /**
     * Built on first access without locking, so the theme's style resource is read once and later
     * theme changes are not seen by this instance.
     */
    private val styledContext by lazy(LazyThreadSafetyMode.NONE) {
        ContextThemeWrapper(context, themeManager.theme.styleResourceId)
    }

    fun formatWithSubText(
        text: CharSequence,
        subText: String
    ): CharSequence {
        // If a later call depended on spans added by an earlier one, reordering these three calls
        // would change the output, so each result is passed on rather than starting again from the
        // plain text.
        val colored = spanUtils.colorSubText(
            color = styledContext.resolveColorAttr(TokenExpressAttrs.attrStyle),
            text = text,
            subText = subText
        )
        val bolded = spanUtils.boldSubText( colored, subText)
        val underlined = spanUtils.underlineSubText(bolded, subText)
        return underlined
    }

}
