/*
 * Holds an S3 region and bucket name plus nested Cognito identity data, mapped from the snake_case
 * JSON keys s3_region and s3_bucket. It is also a Parcelable that stores its nested object inline,
 * so its parcel layout depends on VerificationAwsCognito's.
 */
package com.velvomex.api.alnozo.model.documentverification

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationAws(
    @Json(name = "s3_region") val s3Region: String,
    @Json(name = "s3_bucket") val s3Bucket: String,
    val cognito: VerificationAwsCognito
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(s3Region)
            writeString(s3Bucket)
            // The nested object is written inline and not through writeParcelable, so no class
            // name precedes its fields; createFromParcel must read it back with
            // VerificationAwsCognito.CREATOR at this same position.
            cognito.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationAws> =
            object : Parcelable.Creator<VerificationAws> {
                override fun createFromParcel(parcel: Parcel): VerificationAws {
                    return with(parcel) {
                        // Reads region, bucket and then the Cognito fields, matching
                        // writeToParcel; any null string fails on !!.
                        VerificationAws(
                            readString()!!,
                            readString()!!,
                            VerificationAwsCognito.CREATOR.createFromParcel(parcel)
                        )
                    }
                }

                override fun newArray(size: Int): Array<VerificationAws?> = arrayOfNulls(size)
            }
    }
}
