/*
 * Lists the kinds of coverage, each bound by @Json to its snake_case JSON string, so renaming a
 * constant keeps its wire value.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json

enum class HomeInsuranceCoverageType {

    @Json(name = "personal_property")
    PERSONAL_PROPERTY,

    @Json(name = "personal_liability")
    PERSONAL_LIABILITY,

    @Json(name = "loss_of_use")
    LOSS_OF_USE,

    @Json(name = "medical_payments_to_others")
    MEDICAL_PAYMENTS_TO_OTHERS,

    @Json(name = "dwelling_limit")
    DWELLING_LIMIT
}
