package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json

enum class InsurancePageKey {
    /**
     * The page for confirming information
     */
    @Json(name = "confirm_information") CONFIRM_INFORMATION,

    /**
     * The page for inputting address
     */
    @Json(name = "address") ADDRESS,

    /**
     * The page for checking insurance type
     */
    @Json(name = "insurance_type") INSURANCE_TYPE,

    /**
     * The page for inputting dog biting history
     */
    @Json(name = "dog_biting_history") DOG_BITING_HISTORY,

    /**
     * The page for inputting alarm system
     */
    @Json(name = "alarm_system") ALARM_SYSTEM,

    /**
     * The page for inputting property type
     */
    @Json(name = "property_type") PROPERTY_TYPE,

    /**
     * The page for inputting square footage
     */
    @Json(name = "square_footage") SQUARE_FOOTAGE,

    /**
     * The page for inputting primary residence
     */
    @Json(name = "primary_residence") PRIMARY_RESIDENCE,

    /**
     * The page for inputting paying mortgage
     */
    @Json(name = "paying_mortgage") PAYING_MORTGAGE,

    /**
     * The page for inputting single family
     */
    @Json(name = "single_family") SINGLE_FAMILY
}
