/*
 * Builds the Tap and Pay client by passing the supplied Context to TapAndPay.getClient and
 * returning that client unchanged.
 */
package com.velvomex.features.checking.pushprovision.injection.module

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient

class TapAndPayModule {
    fun provideTapAndPayClient(context: Context): TapAndPayClient {
        return TapAndPay.getClient(context)
    }
}
