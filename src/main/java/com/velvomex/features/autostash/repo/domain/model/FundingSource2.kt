package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2

/**
 * Represents a funding source that is flagged as valid or not.
 *
 * @property isValid Indicates whether this funding source is valid.
 */
sealed class FundingSource2(val isValid: Boolean) : Parcelable {

    /**
     * Represents an external bank account funding source.
     *
     * @property isValid Indicates whether this account is valid.
     * @property accountName The display name of the external bank account.
     */
    class ExternalBank(
        isValid: Boolean,
        val accountName: String?,
    ) : FundingSource2(isValid) {

        /**
         * Describes the contents of this Parcelable instance.
         *
         * @return An integer specifying descriptive categories.
         */
        override fun describeContents(): Int = 0

        /**
         * Determines if this [ExternalBank] is equal to another object.
         *
         * @param other The object to compare with this [ExternalBank].
         * @return `true` if equal; `false` otherwise.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalBank) return false

            // Only isValid and accountName take part. An ExternalBank never equals a StashBank
            // with the same isValid, because the type check above rejects it.
            if (isValid != other.isValid) return false
            if (accountName != other.accountName) return false

            return true
        }

        /**
         * Generates a hash code for this [ExternalBank].
         *
         * @return The hash code representing this [ExternalBank].
         */
        override fun hashCode(): Int {
            var result = isValid.hashCode()
            // A null accountName adds 0, so two instances with null names hash alike, matching
            // equals. Example: isValid = true and a null name give 31 * 1231 + 0 = 38161.
            result = 31 * result + (accountName?.hashCode() ?: 0)
            return result
        }

        /**
         * Returns a string representation of this [ExternalBank].
         *
         * @return The string representing this [ExternalBank].
         */
        override fun toString(): String = "ExternalBank(isValid=$isValid, accountName=$accountName)"

        /**
         * Writes this [ExternalBank] to a parcel.
         *
         * @param dest The parcel to write this [ExternalBank] to.
         * @param flags Flags to control how this [ExternalBank] is written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcel stores the flag as an int, 1 for true and 0 for false. The fields are written
            // in a fixed order (flag, then name), and ExternalBankCreator must read them back in
            // that same order.
            dest.writeInt(if (isValid) 1 else 0)
            // writeString accepts null, so a null accountName is read back as null rather than as
            // an empty string.
            dest.writeString(accountName)
        }

        /**
         * Helper to create [ExternalBank] instances from a Parcel.
         */
        class ExternalBankCreator : Parcelable.Creator<ExternalBank> {
            /**
             * Reads mirror writeToParcel: first the int flag, where any nonzero value counts as
             * true, then the nullable name.
             */
            override fun createFromParcel(parcel: Parcel): ExternalBank = ExternalBank(
                isValid = parcel.readInt() != 0,
                accountName = parcel.readString(),
            )

            override fun newArray(size: Int): Array<ExternalBank?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExternalBank> = ExternalBankCreator()
        }
    }

    /**
     * Represents a Stash bank account funding source.
     *
     * @property isValid Indicates whether this account is valid.
     * @property title The title of the Stash bank account.
     * @property availableBalance The available balance in this account.
     */
    class StashBank(
        isValid: Boolean,
        val title: String,
        val availableBalance: Money2?,
    ) : FundingSource2(isValid) {

        /**
         * Describes the contents of this Parcelable instance.
         *
         * @return An integer specifying descriptive categories.
         */
        override fun describeContents(): Int = 0

        /**
         * Determines if this [StashBank] is equal to another object.
         *
         * @param other The object to compare with this [StashBank].
         * @return `true` if equal; `false` otherwise.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StashBank) return false

            if (isValid != other.isValid) return false
            if (title != other.title) return false
            if (availableBalance != other.availableBalance) return false

            return true
        }

        /**
         * Generates a hash code for this [StashBank].
         *
         * @return The hash code representing this [StashBank].
         */
        override fun hashCode(): Int {
            var result = isValid.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (availableBalance?.hashCode() ?: 0)
            return result
        }

        /**
         * Returns a string representation of this [StashBank].
         *
         * @return The string representing this [StashBank].
         */
        override fun toString(): String = "StashBank(isValid=$isValid, title=$title, availableBalance=$availableBalance)"

        /**
         * Writes this [StashBank] to a parcel.
         *
         * @param dest The parcel to write this [StashBank] to.
         * @param flags Flags to control how this [StashBank] is written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isValid) 1 else 0)
            dest.writeString(title)
            // writeParcelable also records null, so a missing availableBalance is read back as
            // null.
            dest.writeParcelable(availableBalance, flags)
        }

        /**
         * Helper to create [StashBank] instances from a Parcel.
         */
        class StashBankCreator : Parcelable.Creator<StashBank> {
            /**
             * title is non-null, so a null from readString throws here. writeToParcel always
             * writes a non-null title. availableBalance is loaded with StashBank's class loader,
             * which must be able to load the balance's class.
             */
            override fun createFromParcel(parcel: Parcel): StashBank = StashBank(
                isValid = parcel.readInt() != 0,
                title = parcel.readString()!!,
                availableBalance = parcel.readParcelable(StashBank::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<StashBank?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StashBank> = StashBankCreator()
        }
    }
}
