/*
 * Builds bottom sheet models for onboarding screens. Most sheets hold two cells, a double spacing
 * cell and a padded tertiary body-text cell, plus a primary CTA and sometimes a secondary one.
 * createSimpleSheet instead returns a BottomSheetTextModel. For assistive text, makeBody first
 * swaps URL placeholders in the paragraph for their display text and makes that text clickable,
 * and a null title falls back to a string resource.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import android.text.TextUtils
import androidx.annotation.StringRes
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.bottomsheet.R
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.onboarding.shared.model.AssistiveText
import com.velvomex.features.onboarding.shared.model.Paragraph
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.span.SpanUtils
import java.net.URL

class OnboardingBottomSheetFactory(
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val resources: Resources,
    private val spanUtils: SpanUtils
) {

    /**
     * Applies each URL interpolation to the text in turn, so later interpolations see earlier
     * substitutions and their click handling; interpolations whose url is null are skipped, and
     * their placeholders are left in the text.
     */
    private fun makeBody(paragraph: Paragraph, listener: (URL) -> Unit): CharSequence {
        var result: CharSequence = paragraph.text

        for (interpolation in paragraph.interpolations) {
            // Only URL interpolations are clickable
            val url = interpolation.url
            if (url != null) {
                // For key "terms" the placeholder is "{{terms}}".
                val placeholder = "{{${interpolation.key}}}"
                var substitutedText = result
                // Repeats the replacement while the placeholder is still found, so every
                // occurrence in the text is swapped for interpolation.text, not only the first.
                while (TextUtils.indexOf(substitutedText, placeholder) >= 0) {
                    substitutedText = TextUtils.replace(substitutedText, arrayOf(placeholder), arrayOf<CharSequence>(interpolation.text))
                }
                // clickSubstring is given the display text, not the placeholder, because only the
                // display text remains after substitution; the callback captures this
                // interpolation's non-null url.
                result = spanUtils.clickSubstring(substitutedText, interpolation.text) {
                    listener(url)
                }
            }
        }

        return result
    }

    /**
     * The CTA label comes from assistiveText.cta, and taps on URLs in the body go to
     * urlClickListener with that interpolation's URL.
     */
    fun createAssistiveTextSheet(assistiveText: AssistiveText, ctaListener: () -> Unit, urlClickListener: (URL) -> Unit): BottomSheet.BottomSheetModel {
        return createSheetWithCta(
            assistiveText.content.title ?: resources.getString(R.string.bs_default_title),
            makeBody(assistiveText.content.body, urlClickListener),
            assistiveText.cta,
            ctaListener
        )
    }

    /**
     * Delegates entirely to BottomSheetModelFactory; no CTA is added here.
     */
    fun createSheet(title: CharSequence, body: CharSequence) = bottomSheetModelFactoryNew.createBottomSheetModel(title, body)

    /**
     * Resolves all three string resources at call time and builds the same sheet as
     * createSheetWithCta.
     */
    fun createSheetFromResources(@StringRes titleId: Int,
                                 @StringRes bodyId: Int,
                                 @StringRes buttonId: Int,
                                 ctaListener: () -> Unit): BottomSheet.BottomSheetModel {
        return createSheetWithCta(
            resources.getString(titleId),
            resources.getString(bodyId),
            resources.getString(buttonId),
            ctaListener
        )
    }

    fun createSheetWithCta(title: CharSequence, body: CharSequence, ctaText: CharSequence, ctaListener: () -> Unit): BottomSheet.BottomSheetModel {
        // The spacing cell comes before the padded body cell. createSheetWithSecondaryCta builds
        // the same pair, so any layout change must be made in both places.
        val cells = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            CellUtils.withPadding(TextViewModel(
                layouts = TextViewHolder.Layouts.BodyMedium,
                text = body,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY
            ), RiseTheme.defaultPadding))

        val cta = BottomSheet.BottomSheetCtaModels.BottomSheetCta(ctaText, ctaListener)

        return BottomSheet.BottomSheetModel(title = title, cells = cells, cta = cta)
    }

    fun createSheetWithSecondaryCta(
        title: CharSequence,
        body: CharSequence,
        ctaText: CharSequence,
        ctaListener: () -> Unit,
        secondaryCtaText: CharSequence,
        secondaryCtaListener: () -> Unit
    ): BottomSheet.BottomSheetModel {
        val cells = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            CellUtils.withPadding(TextViewModel(
                layouts = TextViewHolder.Layouts.BodyMedium,
                text = body,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY
            ), RiseTheme.defaultPadding)
        )

        val cta = BottomSheet.BottomSheetCtaModels.BottomSheetCta(ctaText, ctaListener)
        // The secondary action always uses the default secondary button style.
        val secondaryCta = BottomSheet.BottomSheetCtaModels.SecondaryBottomSheetCta(
            secondaryCtaText,
            secondaryCtaListener,
            BottomSheet.ButtonStyle.Secondary.Default
        )

        return BottomSheet.BottomSheetModel(
            title = title,
            cells = cells,
            cta = cta,
            secondaryCta = secondaryCta
        )
    }

    /**
     * Passes title, body and CTA straight into a BottomSheetTextModel, without the spacing and
     * padded text cells that the other builders add.
     */
    fun createSimpleSheet(title: CharSequence, body: CharSequence, ctaText: CharSequence, ctaListener: () -> Unit) : BottomSheet.BottomSheetTextModel {
        return BottomSheet.BottomSheetTextModel(
            title = title,
            body = body,
            cta = BottomSheet.BottomSheetCtaModels.BottomSheetCta(ctaText, ctaListener)
        )
    }
}
