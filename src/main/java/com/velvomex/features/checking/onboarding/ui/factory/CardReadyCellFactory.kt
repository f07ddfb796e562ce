/*
 * Turns string resources into recycler cell models for the card-ready screen, split across two
 * lists. createCells returns the header image and, outside the wallet flow, a centred title and
 * body. createWalletCells returns the title, body and two buttons in the wallet flow, or a single
 * primary button otherwise. If both are called with the same isWalletFlow flag, the title and body
 * land in exactly one of the two lists. The private builders share the Resources field and the
 * spacing helpers, and getButtonLabel picks the primary label from the wallet type.
 */
package com.velvomex.features.checking.onboarding.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.checking.integration.pushprovision.model.WalletType
import com.velvomex.features.checking.onboarding.OnboardingStrings
import com.velvomex.features.checking.onboarding.ui.cell.CardReadyHeaderImageCell
import com.velvomex.features.checking.onboarding.ui.cell.viewholder.CardReadyHeaderImageViewHolder
import com.velvomex.theme.rise.ThemeDrawableIds
import java.net.URL

/**
 * Its only state is the Resources object that every label and the header image URL are read from,
 * so one instance can build lists repeatedly.
 */
class CardReadyCellFactory(private val resources: Resources) {

    /**
     * In the wallet flow only the header is returned; otherwise SPACE_2X spacers separate header,
     * title and body. The else branch runs only when isWalletFlow is false, so titleCell and
     * bodyCell always pick their non-wallet strings here.
     */
    fun createCells(isWalletFlow: Boolean): List<Cell<*>> = when {
        isWalletFlow -> listOf(headerCell())
        else -> listOf(
            headerCell(),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            titleCell(isWalletFlow),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            bodyCell(isWalletFlow)
        )
    }

    fun createWalletCells(
        supportedWallet: WalletType,
        isWalletFlow: Boolean,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit,
    ): List<Cell<*>> = when {
        // Wallet flow: title, body, a SPACE_4X gap, then the primary and secondary buttons, each
        // followed by SPACE_2X. Otherwise only the primary button between spacers is built, and
        // onSecondaryCtaClick is not attached to any cell.
        isWalletFlow -> listOf(
            titleCell(isWalletFlow = isWalletFlow),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            bodyCell(isWalletFlow = isWalletFlow),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            primaryButtonCell(
                supportedWallet = supportedWallet,
                isWalletFlow = isWalletFlow,
                onClick = onPrimaryCtaClick
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            secondaryButtonCell(onClick = onSecondaryCtaClick),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
        )

        else -> listOf(
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
            primaryButtonCell(
                supportedWallet = supportedWallet,
                isWalletFlow = isWalletFlow,
                onClick = onPrimaryCtaClick
            ),
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * The image URL is read from a string resource and parsed with java.net.URL, whose constructor
     * throws MalformedURLException for a malformed string, so a bad resource makes the whole list
     * build fail. isAnimate is false, so the header is a still image.
     */
    private fun headerCell(): Cell<*> = CardReadyHeaderImageCell(
        layout = CardReadyHeaderImageViewHolder.Layouts.DEFAULT,
        mediaResource = IconResource.UrlResource(
            url = URL(resources.getString(OnboardingStrings.checking_onboarding_card_ready_image_url)),
            isAnimate = false,
        ),
    ).withSpacing(ThemeDrawableIds.dimenSpacingMedium)

    /**
     * Bold, centred TitleMedium text; the flag only chooses which title string is shown.
     */
    private fun titleCell(isWalletFlow: Boolean): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = when {
            isWalletFlow -> resources.getString(OnboardingStrings.checking_onboarding_card_ready_title_with_wallet)
            else -> resources.getString(OnboardingStrings.checking_onboarding_card_ready_title)
        },
        textStyle = TextViewHolder.TextStyle.BOLD,
        gravity = Gravity.CENTER,
    ).withSpacing(ThemeDrawableIds.dimenSpacingMedium)

    /**
     * The wallet variant takes its description from CommonStrings and the other from
     * OnboardingStrings; both use centred secondary body text.
     */
    private fun bodyCell(isWalletFlow: Boolean): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = when {
            isWalletFlow -> resources.getString(CommonStrings.wallet_card_ready_description)
            else -> resources.getString(OnboardingStrings.checking_onboarding_card_ready_description)
        },
        gravity = Gravity.CENTER
    ).withSpacing(ThemeDrawableIds.dimenSpacingMedium)

    /**
     * The label comes from getButtonLabel, and onClick is passed through unchanged as the button
     * listener.
     */
    private fun primaryButtonCell(
        supportedWallet: WalletType,
        isWalletFlow: Boolean,
        onClick: () -> Unit
    ): Cell<*> = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = getButtonLabel(supportedWallet, isWalletFlow),
        listener = onClick
    ).withBottomSpacing()


    /**
     * Always uses the onboarding secondary-button string, whatever the wallet type.
     */
    private fun secondaryButtonCell(onClick: () -> Unit): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY,
            text = resources.getString(OnboardingStrings.checking_onboarding_card_ready_wallet_secondary_button),
            listener = onClick
        ).withBottomSpacing()
    }

    /**
     * Example: (SamsungWallet, true) gives add_card_to_samsung_wallet, while (GoogleWallet, false)
     * or (NoWallet, true) gives continue_cta. The inner when is used as a value, so it must stay
     * exhaustive: a new WalletType value will not compile until it gets a branch here.
     */
    private fun getButtonLabel(supportedWallet: WalletType, isWalletFlow: Boolean): String {
        // Looked up on every call, even when a wallet label is returned instead.
        val defaultText = resources.getString(CommonStrings.continue_cta)
        return when {
            isWalletFlow -> when (supportedWallet) {
                WalletType.GoogleWallet -> resources.getString(CommonStrings.add_card_to_google_wallet)
                WalletType.SamsungWallet -> resources.getString(CommonStrings.add_card_to_samsung_wallet)
                WalletType.NoWallet -> defaultText
            }

            else -> defaultText
        }
    }
}
