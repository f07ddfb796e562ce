/*
 * Enumerates the kinds of documents a user can submit and makes them Parcelable, so they can pass
 * through Android Bundles and Intents. A value is written as its constant name and rebuilt with
 * valueOf.
 */
package com.velvomex.features.verification.domain.model.recap

import android.os.Parcel
import android.os.Parcelable

enum class DocumentType : Parcelable {
    STATE_ID,
    PHOTO_ID,
    PHOTO_ID_WITH_SELFIE,
    PASSPORT_WITH_SELFIE,
    DRIVERS_LICENSE,
    PASSPORT,
    SOCIAL_SECURITY_CARD,
    CUSTODIAL_SOCIAL_SECURITY_CARD,
    W2,
    CUSTODIAL_W2,
    VALID_PROOF_OF_ADDRESS_DOCUMENT,
    VISA,
    GREEN_CARD,
    W9,
    BANK_STATEMENT,
    SECOND_BANK_STATEMENT,
    NATURALIZATION_CERTIFICATE,
    LEGAL_NAME_CHANGE_DOCUMENT,
    SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT,
    CUSTODIAL_SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT,
    UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name string is written, so createFromParcel must read back exactly one string.
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentType> = object :
            Parcelable.Creator<DocumentType> {
            override fun createFromParcel(parcel: Parcel): DocumentType {
                // The !! throws on a null string, and valueOf throws IllegalArgumentException for
                // a name that matches no constant.
                return DocumentType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DocumentType?> {
                return arrayOfNulls<DocumentType?>(size)
            }
        }
    }
}
