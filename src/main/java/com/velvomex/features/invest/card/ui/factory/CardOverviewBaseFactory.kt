package com.velvomex.features.invest.card.ui.factory

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.velvomex.base.util.TextUtils2
import com.velvomex.features.invest.card.ui.viewmodel.ActionViewModel
import com.velvomex.features.invest.card.ui.viewmodel.FieldViewModel
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.ThemeManager
import com.velvomex.uicore.extensions.colorFromAttr
import com.velvomex.utils.span.SpanUtils

/**
 * Contains base functionality for building card overview view models
 */
internal class CardOverviewBaseFactory(
    private val context: Context,
    private val spanUtils: SpanUtils,
    private val textUtils: TextUtils2,
    private val themeManager: ThemeManager
) {
    /**
     * The theme is read once, on first use, so a later theme change does not recolor values from
     * this instance. NONE skips synchronization, so the first access must not race across threads.
     */
    private val themedContext: Context by lazy(LazyThreadSafetyMode.NONE) {
        ContextThemeWrapper(context, themeManager.currentTheme().styleResourceId)
    }

    /**
     * Zero counts as non-positive: 0f and -1.5f both get the negative color, and only values above
     * 0 get the positive color.
     */
    private fun colorForValue(value: Float) =
        if (value > 0) {
            themedContext.colorFromAttr(ThemeColors.positiveValueColor)
        } else {
            themedContext.colorFromAttr(ThemeColors.negativeValueColor)
        }

    /**
     * Creates an [ActionViewModel]
     */
    fun createAction(
        title: CharSequence,
        cta: CharSequence,
        listener: () -> Unit
    ): ActionViewModel =
        ActionViewModel(
            title = title,
            cta = cta,
            onCTAClickListener = listener
        )

    /**
     * Creates a [FieldViewModel] with the specified label/value
     */
    fun createLabelValue(
        title: CharSequence,
        value: CharSequence
    ) = FieldViewModel(
        label = title,
        value = value
    )

    /**
     * Builds a formatted value [CharSequence], colored by the sign of the value
     */
    fun buildValueSpan(value: Float): CharSequence {
        // The substring is the whole formatted text, so the entire value is colored.
        val valueText = textUtils.formatValue(value)
        return spanUtils.colorSubstring(
            color = colorForValue(value),
            original = valueText,
            substring = valueText
        )
    }

    /**
     * Helper to create an optional [FieldViewModel]; returns null when there is no value
     */
    fun createOptionalInfo(
        labelText: String,
        valueInfo: CharSequence?,
        listener: () -> Unit
    ): FieldViewModel? = valueInfo?.let {
        // Only a null valueInfo yields null. An empty CharSequence still produces a field.
        createInfo(
            infoTitle = labelText,
            valueInfo = it,
            listener = listener
        )
    }

    /**
     * Helper to create a [FieldViewModel] whose info title is clickable
     */
    fun createInfo(
        infoTitle: CharSequence,
        valueInfo: CharSequence,
        listener: () -> Unit
    ): FieldViewModel = createLabelValue(
        title = spanUtils.clickableText(
            original = infoTitle,
            onClick = listener
        ),
        value = valueInfo
    )
}
