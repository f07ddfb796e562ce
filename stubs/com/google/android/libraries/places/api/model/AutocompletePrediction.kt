// Stand-in for the Google Places SDK's AutocompletePrediction (see ../Places.kt): one suggested place, its id and the
// primary (street) and secondary (city, state) text. The character style only highlights matches, so it is ignored.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
) {
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(primaryText)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(secondaryText)
}
