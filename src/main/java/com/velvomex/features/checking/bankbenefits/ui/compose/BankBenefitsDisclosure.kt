/*
 * Builds a scrolling bank-benefits screen with a title, seven benefit sections and a trailing
 * ellipsized disclosure. DisclosureContent formats each benefit value with toDisplayString into
 * its header. It hands one shared link builder to the footnote builders so footnote links call
 * onUrlClick. Each section is drawn by LegalSection, which stacks a header, a body and an optional
 * footnote. onDisclosureClick is wired only to the final disclosure text.
 */
package com.velvomex.features.checking.bankbenefits.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.BenefitsCopy
import com.velvomex.banjo.compose.BenefitsTitleCopy
import com.velvomex.banjo.compose.BenefitsValueCopy
import com.velvomex.banjo.compose.DisclosureComponents
import com.velvomex.banjo.compose.SecondBenefitCopy
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.toDisplayString

/**
 * The bank benefits content: a vertically scrolling column with the title,
 * the benefit sections and the ellipsized legal disclosure.
 */
@Composable
fun DisclosureContent(
    onUrlClick: (String) -> Unit,
    onDisclosureClick: () -> Unit,
) {
    // Styles the links inside the footnotes and forwards their clicks.
    val linkBuilder = remember<LinkBuilder.() -> Unit>(onUrlClick) {
        {
            linkTextStyle = { SdsTheme.typography.legalLink }
            // Keyed on onUrlClick, so a new callback rebuilds the builder; without the key,
            // footnote links would keep calling the first callback captured.
            clickListener = onUrlClick
        }
    }
    // Sections are separated by sectionSpacing here, while LegalSection uses the tighter
    // itemSpacing between the parts of one section.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(SdsTheme.spatial.layout.screenPadding),
        verticalArrangement = Arrangement
            .spacedBy(SdsTheme.spatial.content.sectionSpacing),
    ) {
        renderText(
            BenefitsTitleCopy.title(),
            SdsTheme.typography.bodyLargeEmphasize,
            SdsTheme.colors.text,
        )

        // Only the first, fourth, sixth and seventh sections pass a footnote. The rest leave
        // LegalSection's footnoteText at its null default.
        LegalSection(
            BenefitsCopy.firstBenefitHeader(BenefitsValueCopy.firstBenefitValue().toDisplayString()),
            BenefitsCopy.firstBenefitBody(),
            DisclosureComponents.firstBenefitFootnote(linkBuilder),
        )

        // This header comes from SecondBenefitCopy rather than BenefitsCopy, but it still takes
        // its value through toDisplayString like the other valued headers.
        LegalSection(
            SecondBenefitCopy.header(BenefitsValueCopy.secondBenefitValue().toDisplayString()),
            BenefitsCopy.secondBenefitBody(),
        )

        // The third and seventh headers take no benefit value argument, unlike the first, second,
        // fourth, fifth and sixth.
        LegalSection(
            BenefitsCopy.thirdBenefitHeader(),
            BenefitsCopy.thirdBenefitBody(),
        )

        LegalSection(
            BenefitsCopy.fourthBenefitHeader(BenefitsValueCopy.fourthBenefitValue().toDisplayString()),
            BenefitsCopy.fourthBenefitBody(),
            DisclosureComponents.fourthBenefitFootnote(linkBuilder),
        )

        LegalSection(
            BenefitsCopy.fifthBenefitHeader(BenefitsValueCopy.fifthBenefitValue().toDisplayString()),
            BenefitsCopy.fifthBenefitBody(),
        )

        LegalSection(
            BenefitsCopy.sixthBenefitHeader(BenefitsValueCopy.sixthBenefitValue().toDisplayString()),
            BenefitsCopy.sixthBenefitBody(),
            DisclosureComponents.sixthBenefitFootnote(linkBuilder),
        )

        LegalSection(
            BenefitsCopy.seventhBenefitHeader(),
            BenefitsCopy.seventhBenefitBody(),
            DisclosureComponents.seventhBenefitFootnote(linkBuilder),
        )

        // Disclosure text with clickable link.
        LegalEllipsizedText(
            BanjoComponents.subtitleText(),
            Footnote.One,
            onDisclosureClick,
        )
    }
}

/** A single benefit section: header, body and an optional footnote. */
@Composable
private fun LegalSection(
    header: RichTextContent,
    body: RichTextContent,
    footnoteText: RichTextContent? = null,
) {
    // Header, body and footnote are spaced by itemSpacing. spacedBy only adds gaps between
    // children that are present, so a section without a footnote gets no trailing gap.
    Column(
        verticalArrangement = Arrangement
            .spacedBy(SdsTheme.spatial.layout.itemSpacing),
    ) {
        renderText(
            header,
            SdsTheme.typography.bodyLargeEmphasize,
            SdsTheme.colors.text,
        )
        renderText(
            body,
            SdsTheme.typography.bodyMediumStandard,
            SdsTheme.colors.text,
        )
        // With a null footnote, only header and body are emitted, giving two children instead of
        // three.
        if (footnoteText != null) {
            renderText(
                footnoteText,
                SdsTheme.typography.bodySmallStandard,
                SdsTheme.colors.text,
            )
        }
    }
}
