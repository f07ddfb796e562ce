package com.velvomex.flows.address.model

class AddressFormState {
    var street: String = ""
    var unit: String? = null
        set(value) {
            // Empty input is stored as null, so build() gives addressLine2 = null instead of an empty
            // string.
            field = if (value.isNullOrEmpty()) null else value
        }
    var city: String = ""
    var state: String = ""
    var zip: String = ""

    fun build(): AddressModel = AddressModel(
        addressLine1 = street.trim(),
        addressLine2 = unit?.trim(),
        city = city.trim(),
        state = state.trim(),
        zipCode = zip.trim()
    )
}
