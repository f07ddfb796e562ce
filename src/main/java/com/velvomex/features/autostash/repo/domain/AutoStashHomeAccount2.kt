/*
 * Holds the texts, status, id, progress and type of one stash account entry and flattens them into
 * a Parcel so the entry can pass between Android components. writeToParcel writes the fields in a
 * fixed order and the nested creator reads them back in that same order. Enums travel by name, and
 * each nullable number or enum is preceded by an int presence flag.
 */
package com.velvomex.features.autostash.repo.domain

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.StashAccountId

data class AutoStashHomeAccount2(
    val title: String,
    val description: String,
    val additionalDescription: String?,
    val status: AccountStatus,
    val accountId: StashAccountId?,
    val progress: Double?,
    val accountType: StashAccountType?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AutoStashHomeAccount(title=$title, description=$description, " +
            "additionalDescription=$additionalDescription, status=$status, accountId=$accountId, " +
            "progress=$progress, accountType=$accountType)"
    }

    /**
     * Field order here must match createFromParcel exactly; moving one write shifts every later
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(additionalDescription)
        // Stored as the enum name, so reading throws IllegalArgumentException if that name no
        // longer exists in AccountStatus.
        out.writeString(status.name)
        // writeParcelable also records the class, so a null accountId comes back as null and the
        // reader passes a class loader.
        out.writeParcelable(accountId, flags)
        // writeDouble cannot carry null, so a flag comes first: progress 0.5 writes 1 then 0.5,
        // and null writes only 0.
        if (progress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(progress)
        }
        if (accountType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(accountType.name)
        }
    }

    class AutoStashHomeAccountCreator : Parcelable.Creator<AutoStashHomeAccount2> {
        override fun createFromParcel(parcel: Parcel): AutoStashHomeAccount2 {
            // additionalDescription is read without !! because writeString records null itself;
            // title and description are never null.
            return AutoStashHomeAccount2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                AccountStatus.valueOf(parcel.readString()!!),
                parcel.readParcelable(AutoStashHomeAccount2::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else StashAccountType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AutoStashHomeAccount2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AutoStashHomeAccount2> = AutoStashHomeAccountCreator()
    }
}
