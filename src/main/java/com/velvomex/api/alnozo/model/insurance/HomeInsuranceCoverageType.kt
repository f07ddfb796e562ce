/*
 * Lists the coverage kinds; Moshi reads and writes the snake_case @Json names, not the constant
 * names.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.Json

enum class HomeInsuranceCoverageType {
    @Json(name = "personal_property") PERSONAL_PROPERTY,
    @Json(name = "personal_liability") PERSONAL_LIABILITY,
    @Json(name = "loss_of_use") LOSS_OF_USE,
    @Json(name = "medical_payments_to_others") MEDICAL_PAYMENTS_TO_OTHERS,
    @Json(name = "dwelling_limit") DWELLING_LIMIT
}
