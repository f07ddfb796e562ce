/*
 * Gives a JSON-mapped bank account management model a hand-written Parcelable form. writeToParcel
 * puts each field into the Parcel in a fixed order, and each CREATOR's createFromParcel reads them
 * back in that same order, so the two sides must always be changed together. Enums travel as their
 * constant names and come back through valueOf. Each nullable nested object is preceded by an int
 * flag: 0 means absent, 1 means present. The URL and LocalDateTime values go through Java
 * serialization. The nested BankAccount uses the same scheme and is written inline inside its
 * parent.
 */
package com.velvomex.client.banklink.model.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.Color
import com.velvomex.client.banklink.model.ExternalAccountId
import com.velvomex.client.banklink.model.LinkId
import com.velvomex.client.banklink.model.LinkType
import java.net.URL
import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Represents the state of an external bank account,
 * including actions and information
 *
 * @property primaryAction is what the user can do about the state of the account
 * @property secondaryActions break into numerous options a user may execute about the state
 * of an account
 * @property bankLogoPrimaryUrl is the banks logo to be displayed alongside the account
 * @property bankPrimaryColor is the banks primary color
 * @property bankAccount represents an individual external accounts state,
 * and its information
 * @property linkId is the external link id
 * @property linkType is the type of external link a bank account represents
 */
@JsonClass(generateAdapter = true)
data class ManageExternalBankAccount(
    val primaryAction: ManageBankAccountPrimaryAction,
    val secondaryActions: List<ManageBankAccountSecondaryAction>,
    val bankLogoPrimaryUrl: URL? = null,
    val bankPrimaryColor: Color? = null,
    val bankAccount: BankAccount? = null,
    val linkId: LinkId? = null,
    val linkType: LinkType? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in CREATOR below; inserting or reordering a write
     * without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primaryAction.name)
        // The count comes before the names so the reader knows how many strings to consume; for
        // example, two actions write 2 and then two names.
        dest.writeInt(secondaryActions.size)
        secondaryActions.forEach {
            dest.writeString(it.name)
        }
        // This is read back with readSerializable and cast to URL?, so a null URL also round-trips
        // without a presence flag.
        dest.writeSerializable(bankLogoPrimaryUrl)
        // The 0/1 presence flag lets the reader skip calling Color's creator when no color was
        // written.
        if (bankPrimaryColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Color serializes its own fields, and CREATOR reads it back with
            // parcelableCreator<Color>().
            bankPrimaryColor.writeToParcel(dest, flags)
        }
        if (bankAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This is embedded inline, and CREATOR reads it with BankAccount.CREATOR right after
            // the flag.
            bankAccount.writeToParcel(dest, flags)
        }
        if (linkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkId.writeToParcel(dest, flags)
        }
        if (linkType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The name is stored rather than the ordinal, so the read side restores it with
            // valueOf. Renaming a constant makes older parcels throw IllegalArgumentException.
            dest.writeString(linkType.name)
        }
    }

    /**
     * The nested account uses the same order-sensitive, flag-prefixed format as its parent.
     */
    @JsonClass(generateAdapter = true)
    data class BankAccount(
        val bankName: String,
        val accountName: String,
        val maskedAccountNumber: String,
        val state: ManageBankAccountState,
        val accountFinalDigits: String,
        val externalAccountId: ExternalAccountId? = null,
        val estimatedMicroDepositArrivalTime: LocalDateTime? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankName)
            dest.writeString(accountName)
            dest.writeString(maskedAccountNumber)
            // Stored by constant name and rebuilt with ManageBankAccountState.valueOf on read.
            dest.writeString(state.name)
            dest.writeString(accountFinalDigits)
            if (externalAccountId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                externalAccountId.writeToParcel(dest, flags)
            }
            // This is the last field written, so the reader's final readSerializable must stay
            // last too.
            dest.writeSerializable(estimatedMicroDepositArrivalTime)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<BankAccount> =
                object : Parcelable.Creator<BankAccount> {
                    // Each string read uses !!, so a parcel missing a non-null string fails with
                    // NullPointerException instead of producing a partial object.
                    override fun createFromParcel(parcel: Parcel): BankAccount =
                        BankAccount(
                            bankName = parcel.readString()!!,
                            accountName = parcel.readString()!!,
                            maskedAccountNumber = parcel.readString()!!,
                            state = ManageBankAccountState.valueOf(
                                parcel.readString()!!
                            ),
                            accountFinalDigits = parcel.readString()!!,
                            externalAccountId = if (parcel.readInt() == 0) {
                                null
                            } else {
                                // parcelableCreator looks up ExternalAccountId's creator, which
                                // must consume exactly what its writeToParcel wrote.
                                parcelableCreator<ExternalAccountId>().createFromParcel(parcel)
                            },
                            estimatedMicroDepositArrivalTime = parcel.readSerializable() as LocalDateTime?
                        )

                    override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageExternalBankAccount> =
            object : Parcelable.Creator<ManageExternalBankAccount> {
                override fun createFromParcel(parcel: Parcel): ManageExternalBankAccount =
                    ManageExternalBankAccount(
                        primaryAction = ManageBankAccountPrimaryAction.valueOf(parcel.readString()!!),
                        secondaryActions = (0 until parcel.readInt()).map {
                            ManageBankAccountSecondaryAction.valueOf(parcel.readString()!!)
                        },
                        bankLogoPrimaryUrl = parcel.readSerializable() as URL?,
                        bankPrimaryColor = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<Color>().createFromParcel(parcel)
                        },
                        bankAccount = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // After a flag of 1, the nested account's fields come next in the
                            // parcel, in BankAccount's own write order.
                            BankAccount.CREATOR.createFromParcel(parcel)
                        },
                        linkId = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<LinkId>().createFromParcel(parcel)
                        },
                        linkType = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The name string is present only when the preceding flag was 1,
                            // mirroring the write side.
                            LinkType.valueOf(parcel.readString()!!)
                        }
                    )

                override fun newArray(size: Int): Array<ManageExternalBankAccount?> =
                    arrayOfNulls(size)
            }
    }
}
