/*
 * Turns address data from place lookups, verification results, user profiles and AddressModel into
 * display strings or into AddressModel and PlaceDetail objects. Literal patterns are formatted
 * with Locale.US, while label, summary and profile-name text comes from string resources. Several
 * methods share one rule for the secondary street line: it is appended after a comma only when it
 * is not blank. toPlaceDetail is the only method that uses the ManifestManager, which turns a
 * state abbreviation into a full name.
 */
package com.velvomex.flows.address.util

import android.content.res.Resources
import com.velvomex.api.alnozo.model.ModifiedVerificationAddress
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.api.alnozo.model.VerificationAddress
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.flows.address.AddressStrings
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.internal.models.UserProfile
import com.velvomex.utils.Validators
import java.util.Locale

public class AddressUtils(
    private val manifestManager: ManifestManager,
    private val resources: Resources
) {

    /**
     * Produces two lines. For example, number "12", street "Main St", city "Springfield", state
     * "IL" and zip "62701" give "12 Main St,\nSpringfield, IL 62701".
     */
    fun formatFullAddress(placeDetail: PlaceDetail): String {
        return String.format(
            Locale.US,
            "%s %s,\n%s, %s %s",
            placeDetail.streetNumber,
            placeDetail.streetAddress,
            placeDetail.city,
            placeDetail.state,
            placeDetail.zip
        )
    }

    fun formatProfileName(profile: UserProfile): String {
        val streetTemp = profile.homeStreetAddress
        // An empty street list gives an empty first argument instead of an index error, and only
        // the first street line is ever used.
        val street = if (streetTemp.isNotEmpty()) streetTemp[0] else ""

        return resources.getString(
            AddressStrings.profileAddressFormat,

            street,
            profile.homeCity,
            profile.homeState,
            profile.homePostalCode
        )
    }

    fun formatStreetLine(placeDetail: PlaceDetail): String {
        return String.format(
            Locale.US,
            "%s %s",
            placeDetail.streetNumber,
            placeDetail.streetAddress
        )
    }

    /**
     * Each null field becomes an empty string, so this conversion never hands null to the model.
     */
    fun toAddressModel(modifiedAddress: ModifiedVerificationAddress): AddressModel {
        return AddressModel(

            modifiedAddress.street ?: "",
            modifiedAddress.secondaryStreet ?: "",
            modifiedAddress.city ?: "",
            modifiedAddress.state ?: "",
            modifiedAddress.zipCode ?: ""
        )
    }

    fun toAddressModelFromProfile(profile: UserProfile): AddressModel {
        val street = profile.homeStreetAddress

        // The apartment line is kept only when a second line exists and is not blank; otherwise
        // null is passed, unlike the empty strings used for the other missing fields.
        val apt = if (street.size > 1 && Validators.isNotBlank(street[1])) {
            street[1]
        } else {
            null
        }

        // street[0] is read without a size check, so the profile must have at least one street
        // line or this throws an index exception.
        return AddressModel(

            street[0],
            apt,
            profile.homeCity ?: "",
            profile.homeState ?: "",
            profile.homePostalCode ?: ""
        )
    }

    fun formatProfileStreet(profile: UserProfile): String {
        val streetAddress = profile.homeStreetAddress

        // For ["12 Main St", "Apt 4"] this returns "12 Main St, Apt 4", for ["12 Main St", " "] it
        // returns only "12 Main St", and for an empty list it returns "".
        return when {
            Validators.isNotEmpty(streetAddress) -> {
                if (streetAddress.size > 1 && Validators.isNotBlank(streetAddress.get(1))) {

                    String.format(
                        Locale.US,
                        "%s, %s",
                        streetAddress.get(0),
                        streetAddress.get(1)
                    )
                } else streetAddress.get(0)
            }
            else -> ""
        }
    }

    fun formatAddressLabel(address: AddressModel): String {
        var streetText = address.street

        // A blank secondary line is dropped. A street of "12 Main St" with secondary "Apt 4"
        // becomes "12 Main St, Apt 4" before it fills the resource format.
        if (Validators.isNotBlank(address.secondaryStreet)) {
            streetText = String.format(
                Locale.US,
                "%s, %s",
                streetText,
                address.secondaryStreet
            )
        }

        return resources.getString(
            AddressStrings.addressLabelFormat,

            streetText,
            address.city,
            address.state,
            address.zipCode
        )
    }

    /**
     * The first line comes from formatProfileStreet, so a profile with no street lines gives a
     * result that starts with ",\n".
     */
    fun formatProfileBlock(profile: UserProfile): String {
        var value = String.format(
            Locale.US,
            "%s,\n%s, %s %s",

            formatProfileStreet(profile),
            profile.homeCity,
            profile.homeState,
            profile.homePostalCode
        )

        return value
    }

    /**
     * This builds the street text exactly as formatAddressLabel does; only the resource format
     * differs.
     */
    fun formatAddressSummary(address: AddressModel): String {
        var street = address.street
        if (Validators.isNotBlank(address.secondaryStreet)) {
            street = String.format(
                Locale.US,
                "%s, %s",
                street,
                address.secondaryStreet
            )
        }

        return resources.getString(
            AddressStrings.addressSummaryFormat,

            street,
            address.city,
            address.state,
            address.zipCode
        )
    }

    fun toPlaceDetail(verificationAddress: VerificationAddress): PlaceDetail {
        // Direction parts are added with a separating space only when present. Predirection "N",
        // name "Main" and postdirection "W" give "N Main W", and with both directions empty the
        // result is just "Main".
        val streetAddress = StringBuilder()
        if (!verificationAddress.streetPredirection.isNullOrEmpty()) {
            streetAddress.append(verificationAddress.streetPredirection)
                .append(" ")
        }

        streetAddress.append(verificationAddress.streetName)

        if (!verificationAddress.streetPostdirection.isNullOrEmpty()) {
            streetAddress.append(" ")
                .append(verificationAddress.streetPostdirection)
        }

        // The state abbreviation is resolved to its full name through the manifest
        val stateAbbreviation = verificationAddress.stateAbbreviation
        // A missing abbreviation and a failed manifest lookup both leave the state as an empty
        // string.
        val state =
            if (!stateAbbreviation.isNullOrEmpty()) {
                manifestManager.getStateNameFromAbbreviation(
                    stateAbbreviation
                ) ?: ""
            } else {
                ""
            }

        // Fields with no counterpart in the verification address are filled with an empty string,
        // two 0.0 values and null.
        return PlaceDetail(
            verificationAddress.primaryNumber,
            streetAddress.toString(),
            verificationAddress.cityName,
            state,
            verificationAddress.zipCode,
            "",
            0.0,
            0.0,
            null
        )
    }
}
