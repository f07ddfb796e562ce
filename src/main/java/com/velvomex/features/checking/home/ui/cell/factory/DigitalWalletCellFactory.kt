/*
 * Builds the optional home-screen cells that invite the user to add a card to the device's digital
 * wallet. Each method asks the WalletDetector for the wallet type on every call, returns null when
 * it reports NoWallet, and otherwise lets the type choose the logo or the instruction text. Every
 * item built here gets a fresh id from CellIdProvider before it is returned. Callers supply the
 * click callbacks, so no state is kept between calls.
 */
package com.velvomex.features.checking.home.ui.cell.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.designcomponents.cells.holder.ListViewOneViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.ui.cell.CellIdProvider
import com.velvomex.features.checking.integration.pushprovision.WalletDetector
import com.velvomex.features.checking.integration.pushprovision.model.ProvisionOutcome
import com.velvomex.features.checking.integration.pushprovision.model.WalletType
import com.velvomex.features.checking.pushprovision.ProvisioningDrawables
import com.velvomex.features.checking.pushprovision.ui.cell.viewmodel.EWalletButtonItem
import com.velvomex.theme.rise.TokenDimensions

class DigitalWalletCellFactory(
    private val resources: Resources,
    private val digitalWalletUtils: WalletDetector
) {
    fun createDigitalWalletCell(
        onDigitalWalletClickListener: (
            walletName: WalletType,
            paymentInstrumentId: PaymentInstrumentId,
            displayEntryPoint: ProvisionOutcome
        ) -> Unit,
        isCardOrderPending: Boolean,
        instrumentId: PaymentInstrumentId?,
        hasInvestmentAccount: Boolean,
        origin: ProvisionOutcome
    ): Cell<*>? {
        // A pending card order hides the button before the wallet detector is even queried.
        if (isCardOrderPending) return null
        var cell: Cell<*>? = null
        val supportedWallet = digitalWalletUtils.getWalletType()
        // All three conditions must hold. For example, GoogleWallet with a null instrumentId still
        // returns null. The null check also smart-casts instrumentId so the listeners below can
        // capture it as non-null.
        if (supportedWallet != WalletType.NoWallet && instrumentId != null && hasInvestmentAccount) {
            val cellViewModel = when (supportedWallet) {
                // The listener forwards the detected wallet, the instrument id and origin
                // unchanged to the caller's callback. The Samsung branch differs only in its logo.
                WalletType.GoogleWallet -> EWalletButtonItem(
                    companyEWalletLogo = IconResource.DrawableRes(drawableRes = ProvisioningDrawables.PROVISION_GOOGLE),
                    listener = {
                        onDigitalWalletClickListener(
                            supportedWallet,
                            instrumentId,
                            origin
                        )
                    }
                )

                WalletType.SamsungWallet -> EWalletButtonItem(
                    companyEWalletLogo = IconResource.DrawableRes(drawableRes = ProvisioningDrawables.PROVISION_SAMSUNG),
                    listener = {
                        onDigitalWalletClickListener(
                            supportedWallet,
                            instrumentId,
                            origin
                        )
                    }
                )

                // The outer check already excludes NoWallet. This branch exists only to keep the
                // when exhaustive.
                WalletType.NoWallet -> null
            }

            // The id is set on the item before withBottomSpacing wraps it into the returned cell.
            cellViewModel?.apply {
                itemId = CellIdProvider.getNextId()
                cell = withBottomSpacing(
                    TokenDimensions.BALANCE_TILE_ELEMENT_VERTICAL_SPACING
                )
            }
        }
        return cell
    }

    fun createDigitalWalletTokenCell(
        isBalanceTilesEnabled: Boolean,
        onDigitalWalletTokenClickListener: (walletName: WalletType) -> Unit
    ): ListViewOneViewModel? {
        var cellGenerated: ListViewOneViewModel? = null
        val supportedWallet = digitalWalletUtils.getWalletType()
        // The instruction text is resolved even when balance tiles are disabled. Only its presence
        // decides the result below.
        val walletTokenText = when (supportedWallet) {
            WalletType.GoogleWallet -> resources.getString(HomeStrings.STRING_GOOGLE_WALLET_INSTRUCTIONS)
            WalletType.SamsungWallet -> resources.getString(HomeStrings.STRING_SAMSUNG_WALLET_INSTRUCTIONS)
            WalletType.NoWallet -> null
        }
        // The method returns null if balance tiles are disabled or no wallet is detected. Both
        // checks must pass to get an item.
        if (isBalanceTilesEnabled) {
            cellGenerated = walletTokenText?.let {
                // The click reports the wallet type detected when the item was built, not one
                // detected again at click time.
                ListViewOneViewModel(
                    layout = ListViewOneViewHolder.Layout.PRPL2,
                    header = it,
                    enabled = true,
                    onClick = { onDigitalWalletTokenClickListener(supportedWallet) }
                ).apply { itemId = CellIdProvider.getNextId() }
            }
        }
        return cellGenerated
    }
}
