/*
 * Holds the tokens, user id and two-factor prompt data returned for a sign-in, and carries them
 * between Android components as a Parcelable. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The nullable enum and
 * Message fields are each preceded by a 0/1 presence flag.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.twofactorauth.model.TwoFactorAuthViaMethod
import com.velvomex.internal.models.UserId2

data class ApiKeyModel(
    val refreshToken: String?,
    val accessToken: String?,
    val userId: Int,
    val twoFactorToken: String?,
    val primaryMethod: TwoFactorAuthViaMethod?,
    internal val uuid: UserId2,
    val header: Message?,
    val tryAnotherMethodLinkText: String?,
    val enterCodeTextboxTitle: String?
) : Parcelable {
    // Public accessor for the internal uuid
    val userUuid: UserId2
        get() = uuid

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the whole format, so any reordered or added field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refreshToken)
        dest.writeString(accessToken)
        dest.writeInt(userId)
        dest.writeString(twoFactorToken)
        // The enum is stored by constant name, so renaming a constant makes valueOf fail when an
        // older parcel is read.
        if (primaryMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(primaryMethod.name)
        }
        // uuid is non-null, so it has no flag, and reading asserts it back with !!.
        dest.writeParcelable(uuid, flags)
        // Message writes its own fields inline, and reading hands the same position to
        // Message.CREATOR once the flag is 1.
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        dest.writeString(tryAnotherMethodLinkText)
        dest.writeString(enterCodeTextboxTitle)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiKeyModel> {
            override fun newArray(size: Int): Array<ApiKeyModel?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): ApiKeyModel {
                return ApiKeyModel(
                    refreshToken = parcel.readString(),
                    accessToken = parcel.readString(),
                    userId = parcel.readInt(),
                    twoFactorToken = parcel.readString(),
                    primaryMethod = if (parcel.readInt() == 0) null else TwoFactorAuthViaMethod.valueOf(parcel.readString()!!),
                    uuid = parcel.readParcelable(ApiKeyModel::class.java.classLoader)!!,
                    header = if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel),
                    tryAnotherMethodLinkText = parcel.readString(),
                    enterCodeTextboxTitle = parcel.readString()
                )
            }
        }
    }
}
