/*
 * Holds a Cognito identity ID and token read from JSON, where the ID arrives under identity_id.
 * Unlike the other models here, it is a plain class, so it has no generated equals or copy.
 */
package com.velvomex.api.alnozo.model.documentverification

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerificationAwsCognito(
        @Json(name = "identity_id") val identityId: String,
        val token: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * VerificationAws embeds these two strings directly in its own parcel, so changing this layout
     * changes that one too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(identityId)
            writeString(token)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationAwsCognito>
                = object : Parcelable.Creator<VerificationAwsCognito> {
            // Reads identityId and then token, the order writeToParcel used; a null in either
            // position throws on !!.
            override fun createFromParcel(parcel: Parcel): VerificationAwsCognito {
                return with(parcel) {
                    VerificationAwsCognito(
                            readString()!!,
                            readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<VerificationAwsCognito?> = arrayOfNulls(size)
        }
    }
}
