/*
 * Defines the closed set of legal-area destinations that can travel in a Parcel. Seven singleton
 * objects write their parceling by hand: each writes one int marker, and its CREATOR consumes that
 * int and hands back the existing object instead of building a new one. The eighth case, Legal, is
 * a data object whose Parcelable code comes from @Parcelize, so its layout is generated rather
 * than written here.
 */
package com.velvomex.router.checking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LegalDestination : Parcelable {
    object AccountsDestination : LegalDestination() {
        /**
         * describeContents returns 0 because the object writes no file descriptors into the
         * Parcel.
         */
        override fun describeContents() = 0
        /**
         * The int written here carries no information and only its presence matters:
         * createFromParcel reads exactly one int, and any mismatch would shift every field read
         * after this object.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccountsDestination> =
            object : Parcelable.Creator<AccountsDestination> {
                override fun createFromParcel(parcel: Parcel): AccountsDestination {
                    // Consumes the marker without checking its value, so any int at this position
                    // yields the singleton.
                    parcel.readInt()
                    return AccountsDestination
                }

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires
                // for typed-array reads.
                override fun newArray(size: Int) = arrayOfNulls<AccountsDestination>(size)
            }
    }

    /**
     * CardsDestination through SupportDestination repeat the AccountsDestination layout, a one-int
     * marker and a CREATOR that returns the singleton, so a change to one object's writeToParcel
     * must be matched in its own createFromParcel.
     */
    object CardsDestination : LegalDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardsDestination> =
            object : Parcelable.Creator<CardsDestination> {
                override fun createFromParcel(parcel: Parcel): CardsDestination {
                    parcel.readInt()
                    return CardsDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<CardsDestination>(size)
            }
    }

    object DepositsDestination : LegalDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositsDestination> =
            object : Parcelable.Creator<DepositsDestination> {
                override fun createFromParcel(parcel: Parcel): DepositsDestination {
                    parcel.readInt()
                    return DepositsDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<DepositsDestination>(size)
            }
    }

    object ExchangeDestination : LegalDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeDestination> =
            object : Parcelable.Creator<ExchangeDestination> {
                override fun createFromParcel(parcel: Parcel): ExchangeDestination {
                    parcel.readInt()
                    return ExchangeDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<ExchangeDestination>(size)
            }
    }

    object BillsDestination : LegalDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BillsDestination> =
            object : Parcelable.Creator<BillsDestination> {
                override fun createFromParcel(parcel: Parcel): BillsDestination {
                    parcel.readInt()
                    return BillsDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<BillsDestination>(size)
            }
    }

    object OffersDestination : LegalDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OffersDestination> =
            object : Parcelable.Creator<OffersDestination> {
                override fun createFromParcel(parcel: Parcel): OffersDestination {
                    parcel.readInt()
                    return OffersDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<OffersDestination>(size)
            }
    }

    object SupportDestination : LegalDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SupportDestination> =
            object : Parcelable.Creator<SupportDestination> {
                override fun createFromParcel(parcel: Parcel): SupportDestination {
                    parcel.readInt()
                    return SupportDestination
                }

                override fun newArray(size: Int) = arrayOfNulls<SupportDestination>(size)
            }
    }

    @Parcelize
    data object Legal : LegalDestination(), Parcelable
}
