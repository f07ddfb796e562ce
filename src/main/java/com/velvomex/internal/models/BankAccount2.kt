/*
 * Holds one linked bank account and lets it travel between Android components as a Parcelable. The
 * constructor fields carry the account's data, and the derived flags below are read from
 * approvalMethod and aasmState. writeToParcel writes the fields in a fixed order, and CREATOR
 * reads them back in that same order. Any field added, removed or reordered on one side must be
 * mirrored on the other, or every later value is read from the wrong position.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable

data class BankAccount2(
    val id: Int = 0,
    val bankName: String,
    val accountName: String,
    val maskedAccountNumber: String,
    val approvalMethod: ApprovalMethod,
    val aasmState: BankAccountAasmState,
    @get:JvmName("isActionRequired") val isActionRequired: Boolean = false,
    @get:JvmName("isCancelable") val isCancelable: Boolean = false,
    @get:JvmName("isChangeable") val isChangeable: Boolean = true,
    val quovoInstitutionId: String? = null,
    @get:JvmName("isConvertibleToQuovo") val isConvertibleToQuovo: Boolean = false,
    val fundingSourceProviderId: FundingSourceProviderId?
): Parcelable {

    val isInternalBank: Boolean
        get() = approvalMethod == ApprovalMethod.INTERNAL_BANK

    val isMicroDeposit: Boolean
        get() = approvalMethod == ApprovalMethod.MICRO_DEPOSIT

    /**
     * True only when aasmState is one of the values in the collection returned by
     * BankAccountAasmState.aasmStates().
     */
    val isAasmStateInSet: Boolean
        get() = BankAccountAasmState.aasmStates().contains(aasmState)

    val isPlaid: Boolean
        get() = approvalMethod == ApprovalMethod.PLAID

    val isQuovo: Boolean
        get() = approvalMethod == ApprovalMethod.QUOVO

    /**
     * Labels the output "BankAccount" rather than the class name and lists only the constructor
     * fields, not the derived flags.
     */
    override fun toString(): String {
        return "BankAccount(id=$id, bankName=$bankName, accountName=$accountName, " +
            "maskedAccountNumber=$maskedAccountNumber, approvalMethod=$approvalMethod, " +
            "aasmState=$aasmState, isActionRequired=$isActionRequired, isCancelable=$isCancelable, " +
            "isChangeable=$isChangeable, quovoInstitutionId=$quovoInstitutionId, " +
            "isConvertibleToQuovo=$isConvertibleToQuovo, " +
            "fundingSourceProviderId=$fundingSourceProviderId)"
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<BankAccount2> {
            // Enums come back by name through enumValueOf, which throws if the written name is not
            // a constant of the current enum. The required strings use !!, so a null read there
            // throws. A 0 flag before fundingSourceProviderId means null; any other value means a
            // nested FundingSourceProviderId follows.
            override fun createFromParcel(source: Parcel) = BankAccount2(
                id = source.readInt(),
                bankName = source.readString()!!,
                accountName = source.readString()!!,
                maskedAccountNumber = source.readString()!!,
                approvalMethod = enumValueOf(source.readString()!!),
                aasmState = enumValueOf(source.readString()!!),
                isActionRequired = source.readInt() != 0,
                isCancelable = source.readInt() != 0,
                isChangeable = source.readInt() != 0,
                quovoInstitutionId = source.readString(),
                isConvertibleToQuovo = source.readInt() != 0,
                fundingSourceProviderId = if (source.readInt() != 0)
                    FundingSourceProviderId.CREATOR.createFromParcel(source) else null
            )

            // Lets the platform allocate typed arrays when it unparcels a list of accounts.
            override fun newArray(size: Int) = arrayOfNulls<BankAccount2?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * run makes the Parcel the receiver, so the bare write calls and the this passed at the nested
     * write both refer to dest.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeString(bankName)
        writeString(accountName)
        writeString(maskedAccountNumber)
        writeString(approvalMethod.name)
        writeString(aasmState.name)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isActionRequired) 1 else 0)
        writeInt(if (isCancelable) 1 else 0)
        writeInt(if (isChangeable) 1 else 0)
        // Nullable, so it is written and read without !!, and a null value comes back as null.
        writeString(quovoInstitutionId)
        writeInt(if (isConvertibleToQuovo) 1 else 0)
        // The presence flag must come before the nested object so the reader knows whether to call
        // FundingSourceProviderId.CREATOR.
        if (fundingSourceProviderId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            fundingSourceProviderId.writeToParcel(this, flags)
        }
        // Ends the run block with Unit so the expression body returns Unit, which the override
        // requires.
        Unit
    }

}
