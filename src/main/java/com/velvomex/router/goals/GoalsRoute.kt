package com.velvomex.router.goals

import android.os.Parcel
import android.os.Parcelable

/**
 * Routes for goal related screens.
 */
class GoalsRoute {
    /**
     * Represents an entry point into the goals screen that resolves into an [android.os.Parcelable].
     */
    sealed class Entry: Parcelable {

        /**
         * Home entry for the goals flow.
         */
        data class Home(val origin: Origin) : Entry() {
            enum class Origin {
                HOME, RAIL
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Stored by constant name, so Origin constants can be reordered without breaking
                // parcels, but not renamed.
                dest.writeString(origin.name)
            }

            companion object CREATOR : Parcelable.Creator<Home> {
                override fun createFromParcel(parcel: Parcel): Home {
                    // A missing string or an unknown name throws instead of falling back to a
                    // default origin.
                    val origin = parcel.readString()!!
                    return Home(Origin.valueOf(origin))
                }

                override fun newArray(size: Int): Array<Home?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
