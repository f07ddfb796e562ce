/*
 * Parcelable address value that implements CheckingAccountAddressFields, so it can travel in
 * Android bundles and be used wherever those fields are expected.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcelable
import com.velvomex.internal.models.CheckingAccount.CheckingAccountAddressFields
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    override val addressLine1: String,
    override val addressLine2: String?,
    override val city: String,
    override val state: String,
    override val postalCode: String
) : CheckingAccountAddressFields, Parcelable {

    companion object {
        /**
         * Builds a new Address from the five fields of any CheckingAccountAddressFields
         * implementation, giving a Parcelable value; a null addressLine2 stays null.
         */
        fun fromAddressInterface(addressInterface: CheckingAccountAddressFields): Address =
            Address(
                addressLine1 = addressInterface.addressLine1,
                addressLine2 = addressInterface.addressLine2,
                city = addressInterface.city,
                state = addressInterface.state,
                postalCode = addressInterface.postalCode,
            )
    }
}
