package com.velvomex.flows.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An address entered or picked in the address flow; passed between screens as a Parcelable.
 */
@Parcelize
data class AddressModel(
    val addressLine1: String = "",
    val addressLine2: String? = null,
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
) : Parcelable {

    val street: String get() = addressLine1

    val secondaryStreet: String? get() = addressLine2

    val apartment: String? get() = addressLine2

    val zip: String get() = zipCode
}
