/*
 * Text helpers for addresses. They build a street line from a PlaceDetail, build short and full
 * address lines from the home fields of Profile2, and color a substring using a theme color
 * through SpanTextFormatter.
 */
package com.velvomex.features.profile.address.util

import android.content.Context
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.internal.models.Profile2
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.span.SpanTextFormatter
import java.util.Locale

class AddressTextUtils(private val context: Context, private val spanUtils: SpanTextFormatter) {
    /**
     * Lazy, so the theme attribute is resolved once per instance, on the first highlightText call.
     */
    private val highlightColor: Int by lazy {
        context.resolveColorAttr(ThemeAttributes.highlightColor)
    }

    /**
     * Locale.US keeps the formatting fixed: streetNumber "12" with streetAddress "Main St" gives
     * "12 Main St", and a null field prints as "null".
     */
    fun formatStreet(placeDetail: PlaceDetail) = String.format(Locale.US, "%s %s", placeDetail.streetNumber, placeDetail.streetAddress)

    /**
     * Construct short address
     */
    fun formatShortAddress(profile: Profile2): CharSequence {
        // For example, city Austin, state TX and postal code 78701 give "Austin, TX 78701 ", which
        // keeps a trailing space.
        return StringBuilder().apply {
            append(profile.homeCity)
            append(", ")
            append(profile.homeState)
            append(" ")
            append(profile.homePostalCode)
            append(" ")
        }.toString()
    }

    /**
     * Construct full address
     */
    fun formatFullAddress(profile: Profile2): CharSequence = "${profile.homeStreetAddress} , ${profile.homeCity}, ${profile.homeState}, ${profile.homePostalCode} "

    /**
     * Passes the resolved color, the full text and subText as a String to colorSubText.
     */
    fun highlightText(text: CharSequence, subText: CharSequence) =
        spanUtils.colorSubText(highlightColor, text, subText.toString())
}
