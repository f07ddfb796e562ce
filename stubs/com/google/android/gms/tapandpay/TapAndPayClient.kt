// Stand-in for Google Pay's com.google.android.gms.tapandpay.TapAndPayClient (play-services-tapandpay, not served), a
// device service: it answers as a phone with Google Pay set up whose wallet holds none of this app's cards (the wallet's
// id and the device's id, no tokens); the wallet's own screens (create wallet, push tokenize) don't open here.
package com.google.android.gms.tapandpay

import android.app.Activity
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class TapAndPayClient {
  fun getActiveWalletId(): Task<String> = Tasks.forResult(WALLET_ID)

  fun getStableHardwareId(): Task<String> = Tasks.forResult(HARDWARE_ID)

  fun listTokens(): Task<List<TokenInfo>> = Tasks.forResult(emptyList())

  fun createWallet(activity: Activity, requestCode: Int) {}

  fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {}

  fun tokenize(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, displayName: String, network: Int, requestCode: Int) {}

  fun requestSelectToken(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, requestCode: Int) {}

  companion object {
    /** This phone's wallet and device ids (fixed for the device, as Google Pay's are). */
    const val WALLET_ID = "stand-in-wallet-1"
    const val HARDWARE_ID = "stand-in-device-1"
  }
}
