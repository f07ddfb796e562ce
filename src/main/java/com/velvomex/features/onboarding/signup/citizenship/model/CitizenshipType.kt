/*
 * Pairs each citizenship category with its display label; fromDisplayName matches labels exactly,
 * so null, "U.S. citizen" or any other unlisted text yields OTHER.
 */
package com.velvomex.features.onboarding.signup.citizenship.model

enum class CitizenshipType(val displayName: String) {
    USA_CITIZEN("U.S. Citizen"),
    GREEN_CARD_HOLDER("Green Card Holder"),
    VISA_HOLDER("Visa Holder"),
    OTHER("Other")
    ;

    companion object {
        private val types = values().associateBy { it.displayName }

        fun fromDisplayName(displayName: String?) = types[displayName] ?: OTHER
    }
}
