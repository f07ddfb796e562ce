/*
 * Wraps a UUID as a goal identifier whose equality and hash depend only on that UUID. It parcels
 * the UUID as a single Serializable value.
 */
package com.velvomex.features.goals.shared.model.goals.goal

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class GoalId2(
    val uuid: UUID
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GoalId2) return false

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "GoalId(uuid=$uuid)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    companion object CREATOR : Parcelable.Creator<GoalId2> {
        /**
         * The cast throws if the next parcel value is not a UUID, so this must run at the exact
         * position where writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): GoalId2 {
            return GoalId2(
                parcel.readSerializable() as UUID
            )
        }

        override fun newArray(size: Int): Array<GoalId2?> = arrayOfNulls(size)
    }
}
