/*
 * Carries an address and its errors; only errorComponents may be null or missing from JSON, while
 * address and errors are required.
 */
package com.velvomex.api.profile.address.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.profile.address.Address
import com.velvomex.api.profile.address.AddressError
import com.velvomex.api.profile.address.AddressField

@JsonClass(
    generateAdapter = true,
)
public data class AddressChangeResponse(
    public val address: Address,
    public val errors: List<AddressError>,
    public val errorComponents: List<AddressField>?,
)
