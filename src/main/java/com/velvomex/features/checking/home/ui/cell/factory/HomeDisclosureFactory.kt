/*
 * Builds disclosure text for the checking home from string resources. Two methods build paragraphs
 * through multiParagraph in a fixed order: the card management version adds a paragraph chosen by
 * the detected wallet type, and the tile version can add stock back text and a privacy link. The
 * other two methods return the card management intro alone or joined with the disclaimer.
 */
package com.velvomex.features.checking.home.ui.cell.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.banjo.common.PrivacyPolicyLink as PrivacyLinkSpan
import com.velvomex.features.checking.integration.pushprovision.DigitalWalletUtils
import com.velvomex.features.checking.integration.pushprovision.model.DigitalWalletTypeOption
import com.velvomex.features.checking.shared.CheckingSharedStrings
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.text.joinResourceStrings
import com.velvomex.utils.text.multiParagraph
import java.net.URL

class HomeDisclosureFactory(
    private val resources: Resources,
    private val digitalWalletUtils: DigitalWalletUtils
) {
    /**
     * The same intro resource is reused by makeDisclaimer.
     */
    fun getCardManagementIntro(): CharSequence = resources.getString(BanjoStrings.CARD_MANAGEMENT_INTRO)
    fun makeCardManagementDisclosures(): CharSequence {
        return multiParagraph(resources) {
            appendResources(BanjoStrings.COMMON_DISCLOSURE)
            appendResources(BanjoStrings.CARD_MANAGEMENT_DISCLOSURE)
            // Wallet detection runs on every call, and None adds no paragraph.
            when (digitalWalletUtils.detectWalletType()) {
                DigitalWalletTypeOption.GooglePay -> appendResources(
                    CheckingSharedStrings.GOOGLE_PAY_DISCLOSURE
                )

                DigitalWalletTypeOption.GoogleWallet -> appendResources(
                    CheckingSharedStrings.GOOGLE_WALLET_DISCLOSURE
                )
                DigitalWalletTypeOption.None -> Unit
            }.exhaustive
        }
    }

    fun makeDisclosureTileDisclosure(
        includeStockBackDisclosure: Boolean,
        urlClickListener: (URL) -> Unit
    ): CharSequence {
        return multiParagraph(resources) {
            // This flag controls two separate insertions: the stock back texts before the common
            // disclosure and the privacy link after it; when false, only the common disclosure and
            // the footer remain.
            if (includeStockBackDisclosure) {
                appendResources(BanjoStrings.STOCK_BACK_DISCLOSURE, BanjoStrings.STOCK_BACK_DISCLOSURE_DETAIL)
            }
            appendResources(BanjoStrings.COMMON_DISCLOSURE)
            if (includeStockBackDisclosure) {
                // The privacy link span is given urlClickListener, the listener the caller passes
                // in.
                appendSpan(createSpan(PrivacyLinkSpan(urlClickListener)))
            }
            // The footer is always the last paragraph.
            appendResources(BanjoStrings.DISCLOSURE_TILE_FOOTER)
        }
    }

    fun makeDisclaimer(): CharSequence {
        return resources.joinResourceStrings(
            BanjoStrings.CARD_MANAGEMENT_INTRO,
            BanjoStrings.DISCLAIMER
        )
    }
}
