// Stand-in for Google Pay's com.google.android.gms.tapandpay.TapAndPayClient (play-services-tapandpay, not served):
// there is no wallet on this device, so every query fails with API_NOT_CONNECTED and the wallet screens never open.
package com.google.android.gms.tapandpay

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class TapAndPayClient {
  private fun <T> unavailable(): Task<T> =
    Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")))

  fun getActiveWalletId(): Task<String> = unavailable()

  fun getStableHardwareId(): Task<String> = unavailable()

  fun listTokens(): Task<List<TokenInfo>> = unavailable()

  fun createWallet(activity: Activity, requestCode: Int) {}

  fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {}

  fun tokenize(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, displayName: String, network: Int, requestCode: Int) {}

  fun requestSelectToken(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, requestCode: Int) {}
}
