// Stand-in for Google Pay's com.google.android.gms.tapandpay.issuer.UserAddress (play-services-tapandpay, not served).
package com.google.android.gms.tapandpay.issuer

class UserAddress private constructor(private val fields: Map<String, String>) {
  class Builder {
    private val fields = mutableMapOf<String, String>()

    fun setName(name: String) = apply { fields["name"] = name }
    fun setAddress1(address1: String) = apply { fields["address1"] = address1 }
    fun setAddress2(address2: String) = apply { fields["address2"] = address2 }
    fun setLocality(locality: String) = apply { fields["locality"] = locality }
    fun setAdministrativeArea(administrativeArea: String) = apply { fields["administrativeArea"] = administrativeArea }
    fun setCountryCode(countryCode: String) = apply { fields["countryCode"] = countryCode }
    fun setPostalCode(postalCode: String) = apply { fields["postalCode"] = postalCode }
    fun setPhoneNumber(phoneNumber: String) = apply { fields["phoneNumber"] = phoneNumber }
    fun build() = UserAddress(fields.toMap())
  }
}
