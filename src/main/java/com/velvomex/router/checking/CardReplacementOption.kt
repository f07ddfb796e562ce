/*
 * Models a card-replacement choice as a sealed Parcelable family so it can travel in Bundles and
 * Intents. CardReplacement carries one flag, while CardReplacementNone and CardReplacementOther
 * are singletons. Each variant writes exactly one int, and its CREATOR reads exactly one int back,
 * which keeps the parcel position aligned for whatever follows.
 */
package com.velvomex.router.checking

import android.os.Parcel
import android.os.Parcelable

sealed class CardReplacementOption : Parcelable
{

    // Equality and hashing depend only on skipCardManagement, so two instances with the same flag
    // compare equal after a parcel round trip.
    class CardReplacement(val skipCardManagement: Boolean = false) : CardReplacementOption() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (skipCardManagement) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardReplacement) return false
            return skipCardManagement == other.skipCardManagement
        }

        override fun hashCode(): Int {
            return skipCardManagement.hashCode()
        }

        override fun toString(): String {
            return "CardReplacement(skipCardManagement=$skipCardManagement)"
        }

        companion object CREATOR : Parcelable.Creator<CardReplacement> {
            /**
             * Any nonzero int reads as true, and writeToParcel emits 1 for true and 0 for false,
             * so the flag round-trips unchanged.
             */
            override fun createFromParcel(parcel: Parcel) = CardReplacement(parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<CardReplacement>(size)
        }
    }

    object CardReplacementNone : CardReplacementOption() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardReplacementNone> = object : Parcelable.Creator<CardReplacementNone> {
            // The placeholder int is read and discarded, and the shared instance is returned, so
            // object identity survives unparcelling.
            override fun createFromParcel(parcel: Parcel) = CardReplacementNone.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<CardReplacementNone>(size)
        }
    }

object CardReplacementOther : CardReplacementOption() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardReplacementOther> = object : Parcelable.Creator<CardReplacementOther> {
            override fun createFromParcel(parcel: Parcel) = CardReplacementOther.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<CardReplacementOther>(size)
        }

    }
}
