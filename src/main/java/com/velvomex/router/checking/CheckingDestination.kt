/*
 * Defines the closed set of checking-screen destinations that can be put into a Parcel, for
 * example in a Bundle or Intent. Each singleton destination writes one int marker, and its CREATOR
 * reads that int back and returns the same object, so a destination keeps its identity after
 * unparcelling and can still be compared with == or matched in a when. Only RecurringTransfers
 * carries data, and its parceling is generated by @Parcelize.
 */
package com.velvomex.router.checking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CheckingDestination : Parcelable {
    object DashboardDestination : CheckingDestination() {
        override fun describeContents() = 0
        /**
         * Writes a single int marker, since the object has no state; createFromParcel must read
         * exactly this one int so that later Parcel data stays aligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DashboardDestination> =
            object : Parcelable.Creator<DashboardDestination> {
                override fun createFromParcel(parcel: Parcel): DashboardDestination {
                    // The marker value is discarded, and the existing singleton is returned rather
                    // than a new instance, so equality checks on the destination keep working.
                    parcel.readInt()
                    return DashboardDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<DashboardDestination>(size)
            }
    }

    object ActivityDestination : CheckingDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDestination> =
            object : Parcelable.Creator<ActivityDestination> {
                override fun createFromParcel(parcel: Parcel): ActivityDestination {
                    parcel.readInt()
                    return ActivityDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<ActivityDestination>(size)
            }
    }

    object TransfersDestination : CheckingDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TransfersDestination> =
            object : Parcelable.Creator<TransfersDestination> {
                override fun createFromParcel(parcel: Parcel): TransfersDestination {
                    parcel.readInt()
                    return TransfersDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<TransfersDestination>(size)
            }
    }

    object PaymentsDestination : CheckingDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsDestination> =
            object : Parcelable.Creator<PaymentsDestination> {
                override fun createFromParcel(parcel: Parcel): PaymentsDestination {
                    parcel.readInt()
                    return PaymentsDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<PaymentsDestination>(size)
            }
    }

    /**
     * The only destination here with a payload; details defaults to null, so RecurringTransfers()
     * carries no transfer details.
     */
    @Parcelize
    data class RecurringTransfers(
        val details: RecurringTransferDetails? = null,
    ) : CheckingDestination(), Parcelable

    object SettingsDestination : CheckingDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsDestination> =
            object : Parcelable.Creator<SettingsDestination> {
                override fun createFromParcel(parcel: Parcel): SettingsDestination {
                    parcel.readInt()
                    return SettingsDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<SettingsDestination>(size)
            }
    }
}
