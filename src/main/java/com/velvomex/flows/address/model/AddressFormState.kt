package com.velvomex.flows.address.model

class AddressFormState {
    var street: String = ""
    var unit: String? = null
        set(value) {
            // Empty input is stored as null, so build() gives line2 = null instead of an empty
            // string.
            field = if (value.isNullOrEmpty()) null else value
        }
    var city: String = ""
    var state: String = ""
    var zip: String = ""

    fun build(): AddressModel = AddressModel(
        street = street.trim(),
        line2 = unit?.trim(),
        city = city.trim(),
        state = state.trim(),
        postalCode = zip.trim()
    )
}
