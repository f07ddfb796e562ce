/*
 * Carries the goal id, the origin and the first screen's toolbar icon style into the goal details
 * flow through a hand-written Parcelable. writeToParcel writes the goal id, then the origin name,
 * then the style name, and CREATOR must read them back in that same order. The toolbar style
 * defaults to BACK when it is not given.
 */
package com.velvomex.features.goals.goaldetails

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.goals.goaldetails.model.GoalDetailsOrigin
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2
import com.velvomex.toolbar.ToolbarNavigationIconStyle

data class GoalDetailsFlowConfiguration(
    val goalId: GoalId2,
    val origin: GoalDetailsOrigin,
    val firstScreenToolbarNavigationIconStyle: ToolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<GoalDetailsFlowConfiguration> {
                // The enums are rebuilt from their names with valueOf, so renaming a constant
                // breaks restoring older parcels. A null read makes !! throw.
                override fun createFromParcel(parcel: Parcel): GoalDetailsFlowConfiguration =
                    GoalDetailsFlowConfiguration(
                        goalId = parcel.readParcelable(GoalDetailsFlowConfiguration::class.java.classLoader)!!,
                        origin = GoalDetailsOrigin.valueOf(parcel.readString()!!),
                        firstScreenToolbarNavigationIconStyle =
                            ToolbarNavigationIconStyle.valueOf(
                                parcel.readString()!!,
                            ),
                    )

                override fun newArray(size: Int): Array<GoalDetailsFlowConfiguration?> = arrayOfNulls(size)
            }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeParcelable(goalId, flags)
        parcel.writeString(origin.name)
        parcel.writeString(firstScreenToolbarNavigationIconStyle.name)
    }
}
