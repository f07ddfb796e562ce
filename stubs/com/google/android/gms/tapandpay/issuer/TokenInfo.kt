// Stand-in for Google Pay's com.google.android.gms.tapandpay.issuer.TokenInfo (play-services-tapandpay, not served).
package com.google.android.gms.tapandpay.issuer

class TokenInfo(val issuerTokenId: String, val tokenState: Int)
