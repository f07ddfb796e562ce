/*
 * Builds optional recycler cells that offer to add a payment instrument to the digital wallet
 * found on the device. Both methods call detectWalletType on every call and return null when it
 * reports None, so callers must handle a missing cell. makeDigitalWallet needs the cell to be not
 * hidden, eligible and tied to a payment instrument id, and picks an icon per wallet type before
 * decorating and styling. makeSimpleDigitalWallet instead builds a text link cell whose label
 * depends on the wallet type, and returns it only when visibility is true.
 */
package com.velvomex.features.checking.home.ui.cell.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.designcomponents.cells.holder.ListViewOneViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel as IconLinkCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.ui.cell.CellDecoration
import com.velvomex.features.checking.integration.pushprovision.DigitalWalletUtils
import com.velvomex.features.checking.integration.pushprovision.model.DigitalWalletTypeOption
import com.velvomex.features.checking.integration.pushprovision.model.WalletOrigin
import com.velvomex.features.checking.pushprovision.PushProvisionIcons
import com.velvomex.features.checking.pushprovision.ui.cell.viewmodel.DigitalWalletCellViewModel
import com.velvomex.theme.rise.RiseTheme

class DigitalWalletFactory(
    private val resources: Resources,
    private val digitalWalletUtils: DigitalWalletUtils
) {

    fun makeDigitalWallet(
        onDigitalWalletClickListener: (
            (DigitalWalletTypeOption, PaymentInstrumentId, WalletOrigin) -> Unit),
        isHidden: Boolean,
        paymentInstrumentId: PaymentInstrumentId?,
        isEligible: Boolean,
        origin: WalletOrigin
    ): RecyclerCell? {

        // The hidden check runs first, so wallet detection is skipped entirely for hidden cells.
        return if (isHidden) {
            null
        } else {
            val digitalWallet = digitalWalletUtils.detectWalletType()
            // All three conditions must hold; the null check also lets paymentInstrumentId be used
            // as non-null inside the click lambdas below.
            if (digitalWallet != DigitalWalletTypeOption.None && paymentInstrumentId != null &&
                isEligible
            ) {
                // The None branch must be listed for the when to compile, but the check above
                // already excludes None, so in practice a view model is always built here.
                val paymentInstrumentCellViewModel = when (digitalWallet) {
                    // The click listener captures the detected wallet type, id and origin at build
                    // time, so a later change of wallet is only seen once the cell is rebuilt.
                    DigitalWalletTypeOption.GooglePay -> DigitalWalletCellViewModel(
                        clickListener = {
                            onDigitalWalletClickListener.invoke(
                                digitalWallet,
                                paymentInstrumentId,
                                origin
                            )
                        },
                        imageResource = ImageResource.IdResource(
                            PushProvisionIcons.ICON_PRIMARY
                        )
                    )

                    // Only the icon differs from the GooglePay branch.
                    DigitalWalletTypeOption.GoogleWallet -> DigitalWalletCellViewModel(
                        clickListener = {
                            onDigitalWalletClickListener.invoke(
                                digitalWallet,
                                paymentInstrumentId,
                                origin
                            )
                        },
                        imageResource = ImageResource.IdResource(
                            PushProvisionIcons.ICON_SECONDARY
                        )
                    )
                    DigitalWalletTypeOption.None -> null
                }
                // The cell is decorated before CellUtils.applyStyle runs, and the safe calls carry
                // a null from the None branch through to the result.
                paymentInstrumentCellViewModel?.apply {
                    decorate(CellDecoration.Default.create())
                }?.let {
                    CellUtils.applyStyle(it, RiseTheme.CELL_STYLE)
                }
            } else {
                null
            }
        }
    }

    fun makeSimpleDigitalWallet(
        visibility: Boolean,
        onDigitalWalletTokenClickListener: (DigitalWalletTypeOption) -> Unit
    ): IconLinkCellModel? {
        // Detection runs before the visibility check, so the string lookup below happens even when
        // the cell ends up hidden.
        val digitalWallet = digitalWalletUtils.detectWalletType()

        val tokenizeText = when (digitalWallet) {
            DigitalWalletTypeOption.GooglePay -> resources
                .getString(CheckingHomeStrings.GOOGLE_PAY_TOKEN_LINK)

            DigitalWalletTypeOption.GoogleWallet -> resources
                .getString(CheckingHomeStrings.GOOGLE_WALLET_TOKEN_LINK)

            // This returns from the whole method, so when no wallet is found the result is null
            // whatever visibility is.
            DigitalWalletTypeOption.None -> return null
        }

        return if (visibility) {
            // Unlike makeDigitalWallet, this cell is decorated but not passed through
            // CellUtils.applyStyle.
            IconLinkCellModel(
                layoutType = ListViewOneViewHolder.Layout.PRPL2,
                text = tokenizeText,
                isEnabled = true,
                clickListener = {
                    onDigitalWalletTokenClickListener(digitalWallet)
                }
            ).apply { decorate(CellDecoration.Default.create()) }
        } else {
            null
        }
    }
}
