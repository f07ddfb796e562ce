package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Verification address with all fields at the root level
 *
 * @property street             First line of user's street address
 * @property secondaryStreet    The second line of the user's street address
 * @property city               The user's city
 * @property state              The user's state
 * @property zipCode            The user's postal code
 */
@JsonClass(generateAdapter = true)
class ModifiedVerificationAddress(
    val street: String?,
    @Json(name = "street2")
    val secondaryStreet: String?,
    @Json(name = "home_city")
    val city: String?,
    @Json(name = "home_state")
    val state: String?,
    @Json(name = "home_postal_code")
    val zipCode: String?,
)
