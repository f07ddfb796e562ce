/*
 * Builds the bottom sheet models that explain onboarding content. Assistive text goes through
 * createAssistiveSheet, which falls back to a resource title when none is set. It then turns each
 * body placeholder that has a URL into clickable text through SpanTextFormatter and hands the
 * result to createSheet. createSheetFromResources resolves three string ids into that same
 * createSheet. The remaining methods build a sheet directly: a plain long sheet through
 * BottomSheetContentFactory, a long sheet with an added text-style second CTA, or a short sheet
 * with one CTA. The class holds no state beyond its three injected collaborators.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.ButtonStyle
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.Cta2
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.ShortSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.bottomsheet.BottomSheetStyles
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.onboarding.shared.model.AssistiveText
import com.velvomex.features.onboarding.shared.model.Paragraph
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

/**
 * Factory for creating bottom sheet models for assistive text content.
 */
class AssistiveTextSheetFactory(
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {

    /**
     * Works through the interpolations in list order, and each result becomes the input of the
     * next step. Because SpannableStringBuilder copies the spans of the text it wraps, any span
     * added for an earlier link is carried into later replacements.
     */
    private fun buildInterpolatedText(paragraph: Paragraph, listener: (URL) -> Unit): CharSequence {
        var text: CharSequence = paragraph.text
        // An interpolation whose url is null is skipped entirely, so its {{key}} placeholder stays
        // in the text exactly as written.
        paragraph.interpolations.forEach { interpolation ->
            interpolation.url?.let { url ->
                val modifiedText = replacePlaceholder(text, "{{${interpolation.key}}}", interpolation.text)
                // The click lambda captures this interpolation's url, so tapping this sub-text
                // reports that link to the caller's listener.
                text = spanUtils.makeClickable(
                    text = modifiedText,
                    clickableSubText = interpolation.text,
                    onClickListener = { listener(url) },
                )
            }
        }
        // With an empty interpolation list, the paragraph text comes back unchanged.
        return text
    }

    /**
     * Replaces every occurrence of placeholder, not just the first. Example: in "See {{a}} and
     * {{a}}" with replacement "terms", the match at index 4 is replaced, the search resumes at 4 +
     * 5 = 9, and the second match is found at 14.
     */
    private fun replacePlaceholder(text: CharSequence, placeholder: String, replacement: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(text)
        var index = builder.indexOf(placeholder)
        while (index >= 0) {
            builder.replace(index, index + placeholder.length, replacement)
            // The search resumes just past the inserted text rather than at index. A replacement
            // that itself contains the placeholder is therefore never matched again, which keeps
            // the loop from repeating forever.
            index = builder.indexOf(placeholder, index + replacement.length)
        }
        return builder
    }

    /**
     * Creates a bottom sheet model from an [AssistiveText].
     */
    fun createAssistiveSheet(assistiveText: AssistiveText, ctaListener: () -> Unit, urlClickListener: (URL) -> Unit): LongSheet {
        // A null title falls back to the string resource BottomSheetStyles.bottomSheetTheme.
        val title = assistiveText.content.title ?: resources.getString(BottomSheetStyles.bottomSheetTheme)
        return createSheet(
            title = title,
            body = buildInterpolatedText(assistiveText.content.body, listener = urlClickListener),
            ctaText = assistiveText.cta,
            ctaListener = ctaListener,
        )
    }

    /**
     * Creates a long bottom sheet with title and message.
     */
    fun createSimpleSheet(title: CharSequence, body: CharSequence): LongSheet = bottomSheetModelFactoryNew.createSheet(
        header = title,
        body = body,
    )

    /**
     * Creates a long bottom sheet with title, message, and CTA.
     */
    fun createSheetFromResources(
        @StringRes header: Int,
        @StringRes message: Int,
        @StringRes cta: Int,
        ctaListener: () -> Unit,
    ): LongSheet = createSheet(
        title = resources.getString(header),
        body = resources.getString(message),
        ctaText = resources.getString(cta),
        ctaListener = ctaListener,
    )

    /**
     * Puts the body under a 2X spacer, in BodyMedium with tertiary color and bottom spacing
     * ThemeDrawableIds.imageBanner. createAssistiveSheet and createSheetFromResources both end
     * here. createSheetWithSecondaryCta repeats this same item list, so the two layouts match only
     * if they are edited together.
     */
    fun createSheet(title: CharSequence, body: CharSequence, ctaText: CharSequence, ctaListener: () -> Unit): LongSheet = LongSheet(
        header = title,
        items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = body,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            ).withBottomSpacing(ThemeDrawableIds.imageBanner),
        ),
        primaryCta = Cta2.FirstCta(
            text = ctaText,
            listener = ctaListener,
        ),
    )

    /**
     * Creates a bottom sheet with title, message, and multiple CTA options.
     */
    fun createSheetWithSecondaryCta(
        title: CharSequence,
        body: CharSequence,
        ctaText: CharSequence,
        ctaListener: () -> Unit,
        secondaryCtaText: CharSequence,
        secondaryCtaListener: () -> Unit,
    ): LongSheet = LongSheet(
        header = title,
        items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = body,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            ).withBottomSpacing(ThemeDrawableIds.imageBanner),
        ),
        primaryCta = Cta2.FirstCta(
            text = ctaText,
            listener = ctaListener,
        ),
        secondaryCta = Cta2.SecondCta(
            text = secondaryCtaText,
            listener = secondaryCtaListener,
            buttonStyle = ButtonStyle.SecondaryStyle.TextStyle2,
        ),
    )

    /**
     * Creates a short bottom sheet with single CTA.
     */
    fun createInfoSheet(
        title: CharSequence,
        body: CharSequence,
        ctaText: CharSequence,
        ctaListener: () -> Unit,
    ): ShortSheet = ShortSheet(
        header = title,
        body = body,
        primaryCta = Cta2.FirstCta(ctaText, ctaListener),
    )
}
