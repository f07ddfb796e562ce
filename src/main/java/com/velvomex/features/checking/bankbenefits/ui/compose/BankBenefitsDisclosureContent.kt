/*
 * Lays out the full legal disclosure as one scrolling column of LegalString entries. It opens with
 * bankBenefitsDisclosure marked Footnote.One and follows with parts 1 to 8 in order. Parts that
 * take linkBuilder get link-styled spans whose clicks call onUrlClick.
 */
package com.velvomex.features.checking.bankbenefits.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.content.utils.Footnote
import com.velvomex.banjo.compose.BankBenefitsLegalStrings
import com.velvomex.banjo.types.compose.LinkBuilder as LinkAnnotator
import com.velvomex.tokenexpress.compose.AppTheme
import java.net.URL

@Composable
internal fun BankBenefitsDisclosureContent(
    onUrlClick: (URL) -> Unit
) {
    val scrollState = rememberScrollState()

    // This uses the same remember-keyed builder as BankBenefitsContent, so the lambda is rebuilt
    // only when onUrlClick changes.
    val linkBuilder: LinkAnnotator.() -> Unit = remember(onUrlClick) {
        {
            textStyle { AppTheme.type.link }
            onClick(onUrlClick)
        }
    }

    val legal = BankBenefitsLegalStrings

    // Only large stack spacing is set here, with no padding, so any inset has to come from the
    // caller.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.grid.stack.large),
        modifier = Modifier
            .verticalScroll(scrollState),
    ) {
        LegalString(
            content = legal.bankBenefitsDisclosure(),
            footnote = Footnote.One
        )
        LegalString(
            content = legal.bankBenefitsDisclosure1(linkBuilder)
        )
        LegalString(
            content = legal.bankBenefitsDisclosure2(linkBuilder)
        )
        LegalString(
            content = legal.bankBenefitsDisclosure3(linkBuilder)
        )
        // Footnotes Two to Five go on parts 4 to 7 in turn. Parts 1 to 3 and 8 carry no footnote
        // marker.
        LegalString(
            content = legal.bankBenefitsDisclosure4(linkBuilder),
            footnote = Footnote.Two
        )
        // Parts 5 and 8 are built without linkBuilder, so no link style or click handler is passed
        // to them.
        LegalString(
            content = legal.bankBenefitsDisclosure5(),
            footnote = Footnote.Three
        )
        LegalString(
            content = legal.bankBenefitsDisclosure6(linkBuilder),
            footnote = Footnote.Four
        )
        LegalString(
            content = legal.bankBenefitsDisclosure7(linkBuilder),
            footnote = Footnote.Five
        )
        LegalString(
            content = legal.bankBenefitsDisclosure8()
        )
    }
}
