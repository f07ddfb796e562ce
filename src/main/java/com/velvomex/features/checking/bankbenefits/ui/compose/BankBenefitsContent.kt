/*
 * Builds a scrollable screen that lists bank benefits and ends with a shortened legal disclosure.
 * BankBenefitsContent draws a caption subtitle, then seven Benefit blocks, then a
 * LegalEllipsizerString whose tap goes to onDisclosureClick. Headers that show a figure turn a
 * BankBenefitsValues entry into text with toDisplayString before passing it to the matching string
 * function. One link-style lambda is shared by every string that embeds links, so clicks on those
 * links reach onUrlClick.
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
import com.velvomex.android.sds.compose.components.content.base.BodyText
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizerString
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.banjo.compose.BadgeStrings
import com.velvomex.banjo.compose.BankBenefitsLegalStrings
import com.velvomex.banjo.compose.BankBenefitsLinkStrings
import com.velvomex.banjo.compose.BankBenefitsScreenStrings
import com.velvomex.banjo.compose.BankBenefitsValues
import com.velvomex.banjo.compose.HighYieldStrings
import com.velvomex.banjo.types.compose.AnnotatedTextValue
import com.velvomex.banjo.types.compose.LinkBuilder as LinkAnnotator
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.extensions.toDisplayString
import java.net.URL

@Composable
internal fun BankBenefitsContent(
    onUrlClick: (URL) -> Unit,
    onDisclosureClick: () -> Unit
) {
    val strings = BadgeStrings
    val legal = BankBenefitsLegalStrings
    val screenStrings = BankBenefitsScreenStrings

    // remember keyed on onUrlClick keeps this lambda the same across recompositions until the
    // callback changes, so the link strings get a stable builder and a new callback gives a new
    // one.
    val linkBuilder: LinkAnnotator.() -> Unit = remember(onUrlClick) {
        {
            // textStyle receives a lambda rather than a style, so AppTheme.type.link is read when
            // the builder applies it.
            textStyle { AppTheme.type.link }
            onClick(onUrlClick)
        }
    }

    // Padding is added after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it rather than framing the viewport.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(AppTheme.grid.stack.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.grid.section.large)
    ) {
        BodyText(
            text = screenStrings.subtitle,
            typeSet = AppTheme.type.caption,
            color = AppTheme.colors.onSurface,
        )
        // Four of the seven benefits pass a link: this one and the ones at 67, 76 and 81. The
        // others rely on Benefit's null default.
        Benefit(
            header = strings.cashApp(BankBenefitsValues.cashAppValue.toDisplayString()),
            body = strings.earnYieldOnSavingsAndSpending(),
            link = BankBenefitsLinkStrings.savingsApyDislaimer(linkBuilder)
        )
        Benefit(
            header = HighYieldStrings.todaysHighYieldAPY(BankBenefitsValues.highYieldApyValue.toDisplayString()),
            body = strings.pathToInvesting(),
        )
        // This header is a plain property with no formatted value, unlike the headers that call a
        // string function.
        Benefit(
            header = strings.noMonthlyFees,
            body = strings.keepAllOfYourMoney()
        )
        Benefit(
            header = strings.cashBack(BankBenefitsValues.cashBackValue.toDisplayString()),
            body = strings.getAVisaRewardCard(),
            link = BankBenefitsLinkStrings.purchaseCashBackAddression(linkBuilder)
        )
        Benefit(
            header = strings.shareAccountNumbers(BankBenefitsValues.shareAccountNumbersValue.toDisplayString()),
            body = strings.screeningAboutYourFinancialLife()
        )
        Benefit(
            header = strings.banking(BankBenefitsValues.bankingValue.toDisplayString()),
            body = strings.twoAccountsTimeSaver(),
            link = BankBenefitsLinkStrings.bankingDisclosure(linkBuilder)
        )
        Benefit(
            header = strings.dontForgetLocalDiscounts,
            body = strings.giveAmbassador(),
            link = BankBenefitsLinkStrings.dontForgetLocalDiscountDisclosure(linkBuilder)
        )
        // Footnote.One matches the marker on the same bankBenefitsDisclosure text, which opens
        // BankBenefitsDisclosureContent.
        LegalEllipsizerString(
            legalText = legal.bankBenefitsDisclosure(),
            footnote = Footnote.One,
            onTapped = onDisclosureClick,
        )
    }
}

/**
 * Stacks an emphasized header, a regular body and an optional underlined caption link, all in the
 * onSurface color, with small stack spacing between the rows.
 */
@Composable
private fun Benefit(
    header: AnnotatedTextValue,
    body: AnnotatedTextValue,
    link: AnnotatedTextValue? = null
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.grid.stack.small)
    ) {
        BodyText(
            text = header,
            typeSet = AppTheme.type.bodyEmphasized,
            color = AppTheme.colors.onSurface,
        )
        BodyText(
            text = body,
            typeSet = AppTheme.type.bodyRegular,
            color = AppTheme.colors.onSurface,
        )
        // When link is null, neither the third row nor the spacing before it is laid out.
        if (link != null) {
            BodyText(
                text = link,
                typeSet = AppTheme.type.captionUnderlined,
                color = AppTheme.colors.onSurface,
            )
        }
    }
}
