// Stand-in for Google Pay's com.google.android.gms.tapandpay.TapAndPay (play-services-tapandpay, which the registry
// doesn't serve): hands out the stand-in client.
package com.google.android.gms.tapandpay

import android.content.Context

object TapAndPay {
  @JvmStatic
  fun getClient(context: Context): TapAndPayClient = TapAndPayClient()
}
