/*
 * Holds a person's profile: birth date, citizenship and visa details, home address, phone and
 * avatar. It moves this data through an Android Parcel. writeToParcel writes each field in
 * declaration order, and ProfileCreator.createFromParcel reads them back in exactly that order,
 * because a Parcel carries no field names. Adding, removing or reordering a field on one side but
 * not the other shifts every later read.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class Profile2(
    val id: Int,
    val dateOfBirth: LocalDate?,
    val encryptedSsn: String?,
    val citizenshipCountry: String?,
    val birthCountry: String?,
    val permanentResidentStatus: PermanentResidentStatus?,
    val visaType: String?,
    val visaExpirationDate: String?,
    val homeStreetAddress: List<String>,
    val homeCity: String?,
    val homeState: String?,
    val homePostalCode: String?,
    val homeCountry: String?,
    val phoneNumber: String?,
    val phoneNumberType: String?,
    val avatarUrl: String?
) : Parcelable {
    override fun toString(): String =
        "Profile(id=$id, dateOfBirth=$dateOfBirth, encryptedSsn=$encryptedSsn, " +
            "citizenshipCountry=$citizenshipCountry, birthCountry=$birthCountry, " +
            "permanentResidentStatus=$permanentResidentStatus, visaType=$visaType, " +
            "visaExpirationDate=$visaExpirationDate, homeStreetAddress=$homeStreetAddress, " +
            "homeCity=$homeCity, homeState=$homeState, homePostalCode=$homePostalCode, " +
            "homeCountry=$homeCountry, phoneNumber=$phoneNumber, phoneNumberType=$phoneNumberType, " +
            "avatarUrl=$avatarUrl)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile2> =
            ProfileCreator()
    }

    class ProfileCreator : Parcelable.Creator<Profile2> {
        override fun createFromParcel(parcel: Parcel): Profile2 =
            Profile2(
                id = parcel.readInt(),
                dateOfBirth = parcel.readSerializable() as LocalDate?,
                encryptedSsn = parcel.readString(),
                citizenshipCountry = parcel.readString(),
                birthCountry = parcel.readString(),
                permanentResidentStatus = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the name matches no
                    // PermanentResidentStatus constant, for example after a constant is renamed.
                    PermanentResidentStatus.valueOf(parcel.readString()!!)
                },
                visaType = parcel.readString(),
                visaExpirationDate = parcel.readString(),
                homeStreetAddress = parcel.createStringArrayList()!!,
                homeCity = parcel.readString(),
                homeState = parcel.readString(),
                homePostalCode = parcel.readString(),
                homeCountry = parcel.readString(),
                phoneNumber = parcel.readString(),
                phoneNumberType = parcel.readString(),
                avatarUrl = parcel.readString()
            )

        override fun newArray(size: Int): Array<Profile2?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeSerializable(dateOfBirth)
        dest.writeString(encryptedSsn)
        dest.writeString(citizenshipCountry)
        dest.writeString(birthCountry)
        // A 0 or 1 marker tells an absent status from a present one, instead of writing a null
        // string, and it matches the read in ProfileCreator.
        if (permanentResidentStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(permanentResidentStatus.name)
        }
        dest.writeString(visaType)
        dest.writeString(visaExpirationDate)
        dest.writeStringList(homeStreetAddress)
        dest.writeString(homeCity)
        dest.writeString(homeState)
        dest.writeString(homePostalCode)
        dest.writeString(homeCountry)
        dest.writeString(phoneNumber)
        dest.writeString(phoneNumberType)
        dest.writeString(avatarUrl)
    }
}
