// Stand-in for Google Pay's com.google.android.gms.tapandpay.issuer.PushTokenizeRequest (play-services-tapandpay, not
// served).
package com.google.android.gms.tapandpay.issuer

class PushTokenizeRequest private constructor(
  val displayName: String?,
  val opaquePaymentCard: ByteArray?,
  val network: Int,
  val tokenServiceProvider: Int,
  val lastDigits: String?,
  val isTransit: Boolean,
  val userAddress: UserAddress?,
) {
  class Builder {
    private var displayName: String? = null
    private var opaquePaymentCard: ByteArray? = null
    private var network = 0
    private var tokenServiceProvider = 0
    private var lastDigits: String? = null
    private var isTransit = false
    private var userAddress: UserAddress? = null

    fun setDisplayName(displayName: String) = apply { this.displayName = displayName }
    fun setOpaquePaymentCard(opaquePaymentCard: ByteArray) = apply { this.opaquePaymentCard = opaquePaymentCard }
    fun setNetwork(network: Int) = apply { this.network = network }
    fun setTokenServiceProvider(tokenServiceProvider: Int) = apply { this.tokenServiceProvider = tokenServiceProvider }
    fun setLastDigits(lastDigits: String) = apply { this.lastDigits = lastDigits }
    fun setIsTransit(isTransit: Boolean) = apply { this.isTransit = isTransit }
    fun setUserAddress(userAddress: UserAddress) = apply { this.userAddress = userAddress }
    fun build() = PushTokenizeRequest(displayName, opaquePaymentCard, network, tokenServiceProvider, lastDigits, isTransit, userAddress)
  }
}
