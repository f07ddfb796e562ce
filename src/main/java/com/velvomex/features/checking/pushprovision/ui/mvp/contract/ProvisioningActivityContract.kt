/*
 * Enumerates the two wallet providers, Google Pay and Samsung Pay.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.contract

class ProvisioningActivityContract {

    enum class WalletProvider {
        GooglePay, SamsungPay
    }
}
