/*
 * Defines a set of product kinds as singleton objects, with three of them grouped under a nested
 * sealed FundedAccount, so the compiler can check a when over either sealed type for
 * exhaustiveness. Every object is Parcelable in the same way: writeToParcel writes a single int,
 * and its Creator reads that int back and returns the singleton, which keeps object identity
 * across parcelling. The written int is 1 for every object, so the parcel does not record which
 * kind it holds. The reader must already know which CREATOR to use, and each read must consume
 * exactly the one int its writer put there.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable

/**
 * Declares no parcel methods of its own; every concrete object below implements describeContents
 * and writeToParcel itself.
 */
sealed class ProductTypes : Parcelable {

    object Unknown : Parcelable, ProductTypes() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // marker value; the object itself carries no state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = Creator()

        class Creator : Parcelable.Creator<Unknown> {
            // Returning the singleton rather than a new instance keeps reference equality, so a
            // check such as === Unknown still holds after unparcelling.
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt() // reading out the value written above
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Bank : Parcelable, ProductTypes() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Bank writes the same 1 as Unknown, so the bytes alone cannot tell Bank from Unknown.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // marker value; the object itself carries no state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = Creator()

        class Creator : Parcelable.Creator<Bank> {
            // The int must be read even though it is ignored; otherwise the next read from the
            // same parcel would get this int instead of its own data.
            override fun createFromParcel(parcel: Parcel): Bank {
                parcel.readInt() // reading out the value written above
                return Bank
            }

            override fun newArray(size: Int): Array<Bank?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Debit : Parcelable, ProductTypes() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * flags is not used, since there is no nested Parcelable to pass it on to.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // marker value; the object itself carries no state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Debit> = Creator()

        class Creator : Parcelable.Creator<Debit> {
            override fun createFromParcel(parcel: Parcel): Debit {
                parcel.readInt() // reading out the value written above
                return Debit
            }

            // newArray returns an array of nulls of the requested size; a size of 0 gives an empty
            // array.
            override fun newArray(size: Int): Array<Debit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int layout as the other objects; any change to what is written must be
     * mirrored in createFromParcel below.
     */
    object Custodial : Parcelable, ProductTypes() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // marker value; the object itself carries no state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Custodial> = Creator()

        class Creator : Parcelable.Creator<Custodial> {
            override fun createFromParcel(parcel: Parcel): Custodial {
                parcel.readInt() // reading out the value written above
                return Custodial
            }

            override fun newArray(size: Int): Array<Custodial?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Intermediate sealed level that adds no members, so each of its three objects still parcels
     * on its own through its own CREATOR.
     */
    sealed class FundedAccount : Parcelable, ProductTypes() {
        object RoboBrokerage : Parcelable, FundedAccount() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // marker value; the object itself carries no state
            }

            @JvmField
            val CREATOR: Parcelable.Creator<RoboBrokerage> = Creator()

            class Creator : Parcelable.Creator<RoboBrokerage> {
                override fun createFromParcel(parcel: Parcel): RoboBrokerage {
                    parcel.readInt() // reading out the value written above
                    return RoboBrokerage
                }

                override fun newArray(size: Int): Array<RoboBrokerage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object PersonalBrokerage : Parcelable, FundedAccount() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // marker value; the object itself carries no state
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PersonalBrokerage> = Creator()

            /**
             * Each Creator is a separate class so that its type parameter matches its own object,
             * which lets CREATOR keep the precise type.
             */
            class Creator : Parcelable.Creator<PersonalBrokerage> {
                override fun createFromParcel(parcel: Parcel): PersonalBrokerage {
                    parcel.readInt() // reading out the value written above
                    return PersonalBrokerage
                }

                override fun newArray(size: Int): Array<PersonalBrokerage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object IRA : Parcelable, FundedAccount() {
            /**
             * Returns 0 because nothing that is written holds a file descriptor.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // marker value; the object itself carries no state
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IRA> = Creator()

            class Creator : Parcelable.Creator<IRA> {
                override fun createFromParcel(parcel: Parcel): IRA {
                    parcel.readInt() // reading out the value written above
                    return IRA
                }

                override fun newArray(size: Int): Array<IRA?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This object and LearnInsight extend ProductTypes directly, so neither is a FundedAccount
     * instance.
     */
    object PremiumStockBack : Parcelable, ProductTypes() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // marker value; the object itself carries no state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PremiumStockBack> = Creator()

        class Creator : Parcelable.Creator<PremiumStockBack> {
            override fun createFromParcel(parcel: Parcel): PremiumStockBack {
                parcel.readInt() // reading out the value written above
                return PremiumStockBack
            }

            override fun newArray(size: Int): Array<PremiumStockBack?> {
                return arrayOfNulls(size)
            }
        }
    }

    object LearnInsight : Parcelable, ProductTypes() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // marker value; the object itself carries no state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LearnInsight> = Creator()

        class Creator : Parcelable.Creator<LearnInsight> {
            // Returning LearnInsight itself after the read keeps a single instance within the
            // process.
            override fun createFromParcel(parcel: Parcel): LearnInsight {
                parcel.readInt() // reading out the value written above
                return LearnInsight
            }

            override fun newArray(size: Int): Array<LearnInsight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
