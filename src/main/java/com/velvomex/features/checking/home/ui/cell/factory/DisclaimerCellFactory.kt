/*
 * Assembles disclaimer text from string resources into CharSequences, using multiParagraph to
 * stack paragraphs. The investment disclaimers and the terms link are included only when the user
 * has an investment account. The general disclaimer also adds a wallet-specific paragraph, chosen
 * by the WalletDetector each time it is built.
 */
package com.velvomex.features.checking.home.ui.cell.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.common.StockBackCardTermsLinkAlt
import com.velvomex.features.checking.integration.pushprovision.WalletDetector
import com.velvomex.features.checking.integration.pushprovision.model.WalletType
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.utils.extension.identity
import com.velvomex.utils.text.joinResources
import com.velvomex.utils.text.multiParagraph
import java.net.URL

class DisclaimerCellFactory(
    private val resources: Resources,
    private val digitalWalletUtils: WalletDetector
) {
    /**
     * Paragraph order is investment disclaimer plus details, then the shared disclaimer, then the
     * terms link. Without an investment account only the shared disclaimer remains.
     */
    fun buildDisclaimerWithLink(hasInvestmentAccount: Boolean, urlClickListener: (URL) -> Unit): CharSequence =
        resources.multiParagraph {
            if (hasInvestmentAccount) appendResources(CommonStrings.INVESTMENT_DISCLAIMER, CommonStrings.INVESTMENT_DISCLAIMER_DETAILS)
            appendResources(CommonStrings.SHARED_DISCLAIMER)
            // The terms link forwards its clicked value to urlClickListener as a URL.
            if (hasInvestmentAccount) appendSentences(appendBanjoResource(StockBackCardTermsLinkAlt { urlClickListener(it as URL) }))
        }

    fun getPlainText(): CharSequence = resources.getString(CommonStrings.PLAIN_DISCLAIMER)

    /**
     * The plain disclaimer and its styled companion are joined by joinResources into one sequence.
     */
    fun buildStyledText(): CharSequence =
        joinResources(resources, CommonStrings.PLAIN_DISCLAIMER, CommonStrings.PLAIN_DISCLAIMER_STYLED)

    /**
     * Order is shared, then secondary, then the optional wallet paragraph.
     */
    fun buildDisclaimer(): CharSequence = resources.multiParagraph {
        appendResources(CommonStrings.SHARED_DISCLAIMER)
        appendResources(CommonStrings.SECONDARY_DISCLAIMER)
        // Wallet-specific disclaimer, none when no digital wallet is supported
        when (digitalWalletUtils.getWalletType()) {
            WalletType.GoogleWallet -> appendResources(StringIds.STRING_GOOGLE_DISCLAIMER)
            WalletType.SamsungWallet -> appendResources(StringIds.STRING_SAMSUNG_DISCLAIMER)
            WalletType.NoWallet -> Unit
        }.identity()
    }
}
