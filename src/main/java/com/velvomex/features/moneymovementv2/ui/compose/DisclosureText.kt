/*
 * Builds the rich disclosure text for a transfer from its disclosure state. A one-time transfer
 * renders its own disclosure string through `rememberAnnotatedText`. An `AutoStash` transfer
 * instead gets a fixed authorization text chosen by transfer type.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.banjo.compose.Disclosures
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.DisclosureState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferType
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun disclosureContent(
    disclosureState: DisclosureState,
    onUrlClick: (String) -> Unit,
): RichTextContent = when (disclosureState) {
    is DisclosureState.OneTime -> rememberAnnotatedText(disclosureState.disclosure)
    is DisclosureState.AutoStash -> when (disclosureState.transferType) {
        // The Banking and SelfDirected authorizations take no link builder, so `onUrlClick` is
        // never invoked for them.
        TransferType.Banking -> {
            Disclosures.BankingAuthorization()
        }
        TransferType.Robo -> {
            // Links in the authorization text use the link style and forward clicks to onUrlClick
            val disclosureMultipleLinksClickWrapper: LinkBuilder.() -> Unit =
                remember(onUrlClick) {
                    {
                        linkStyle { SdsTheme.typography.link }
                        onClick(onUrlClick)
                    }
                }
            // The builder is held in `remember` keyed on `onUrlClick`, so a new lambda is created
            // only when that callback changes.
            Disclosures.AutoInvestAuthorization(disclosureMultipleLinksClickWrapper)
        }
        TransferType.SelfDirected -> {
            Disclosures.SelfDirectedAuthorization()
        }
    }
}
