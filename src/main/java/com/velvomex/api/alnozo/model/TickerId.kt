/*
 * Wraps a UUID so it can be passed in a Parcel. The UUID is written with Java serialization and
 * read back with the matching call, so writeToParcel and createFromParcel must stay in step.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class TickerId(
    val value: UUID
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickerId> = Creator()
    }

    class Creator : Parcelable.Creator<TickerId> {
        override fun createFromParcel(source: Parcel): TickerId {
            // The cast assumes this parcel position holds a serialized UUID. Anything else throws
            // ClassCastException.
            return TickerId(source.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<TickerId?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.apply {
            writeSerializable(value)
        }
    }
}
