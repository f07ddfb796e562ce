/*
 * Creates overview row view models for card details: plain title/value rows, rows with a call to
 * action, and info rows whose title carries a clickable icon. Signed change amounts are formatted
 * and colored by sign, using colors resolved from a lazily built themed context. Info rows go
 * through createInfoItem into createValueItem, so each one ends up as an OverviewItemViewModel.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.velvomex.features.invest.card.ui.viewmodel.OverviewCtaItemViewModel
import com.velvomex.features.invest.card.ui.viewmodel.OverviewItemViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.ThemeManager
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.AmountFormatter
import com.velvomex.utils.span.SpanTextFormatter

/**
 * A utility class to create the item view models for card details features.
 */
class InvestCardItemFactory(
    private val context: Context,
    private val spanUtils: SpanTextFormatter,
    private val textUtils: AmountFormatter,
    private val themeManager: ThemeManager
) {
    /**
     * Built on first read without locking, so that first read must happen on one thread. The theme
     * current at that moment stays in use for this instance's lifetime.
     */
    private val themedContext: Context by lazy(LazyThreadSafetyMode.NONE) {
        ContextThemeWrapper(context, themeManager.theme.styleResourceId)
    }

    fun createCtaItem(
        title: CharSequence,
        cta: CharSequence,
        listener: () -> Unit
    ): OverviewCtaItemViewModel {
        return OverviewCtaItemViewModel(
            title = title,
            cta = cta,
            ctaListener = listener
        )
    }

    fun createValueItem(
        title: CharSequence,
        value: CharSequence
    ): OverviewItemViewModel {
        return OverviewItemViewModel(
            title = title,
            value = value
        )
    }

    fun formatChangeText(value: Float): CharSequence {
        val text = textUtils.formatSignedAmount(value)

        // The whole formatted string is colored, because subText and text are the same value. For
        // example, 2.5f gets the positive color and -1f the negative one.
        return spanUtils.colorSubText(
            color = textColorFor(value),
            subText = text,
            text = text
        )
    }

    fun createOptionalInfoItem(
        labelText: String,
        sequence: CharSequence?,
        listener: () -> Unit
    ): OverviewItemViewModel? {
        // Returns null when sequence is null, so callers can skip the row. In that case labelText
        // goes unused.
        return sequence?.let {
            createInfoItem(
                infoTitle = labelText,
                valueInfo = it,
                listener = listener
            )
        }
    }

    fun createInfoItem(
        infoTitle: CharSequence,
        valueInfo: CharSequence,
        listener: () -> Unit
    ): OverviewItemViewModel {
        // The listener is bound to the icon added to infoTitle; the value text gets no click
        // handling here.
        return createValueItem(
            title = spanUtils.appendClickableIcon(
                text = infoTitle,
                onClickListener = listener
            ),
            value = valueInfo
        )
    }

    private fun textColorFor(value: Float): Int {
        // Zero is not above 0f, so a change of exactly 0f is shown with the negative color.
        return if (value > 0f) {
            themedContext.resolveColorAttr(ThemeAttributes.colorPositive)
        } else {
            themedContext.resolveColorAttr(ThemeAttributes.colorNegative)
        }
    }
}
