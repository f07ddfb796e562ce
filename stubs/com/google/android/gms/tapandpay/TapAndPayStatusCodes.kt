// Stand-in for Google Pay's com.google.android.gms.tapandpay.TapAndPayStatusCodes (play-services-tapandpay, which the
// registry doesn't serve): the status code that PushProvisionService reads from a failed token listing.
package com.google.android.gms.tapandpay

object TapAndPayStatusCodes {
  /** The phone has no active wallet yet. */
  const val TAP_AND_PAY_NO_ACTIVE_WALLET = 15002
}
