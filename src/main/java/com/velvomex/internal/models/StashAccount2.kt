/*
 * Describes one account: its type, lifecycle state, titles, signing time and optional identity,
 * plus boolean shortcuts derived from type and state. It moves through an Android Parcel by
 * writing fields in declaration order, and StashAccountCreator reads them back in that same order.
 * The nested id and identity write their own bytes inline rather than as separate parcelables.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class StashAccount2(
    val id: StashAccountId2,
    val type: StashAccountType,
    val atlasId: String?,
    val state: StashAccountState,
    val title: String,
    val shortTitle: String,
    val eSignatureAgreedAt: ZonedDateTime?,
    val typeTitle: String,
    val identity: Identity2?
) : Parcelable {
    /**
     * True only when state is in StashAccountState.activeStates(). A new state counts as active
     * only once it is added there.
     */
    val isActive get() = StashAccountState.activeStates().contains(state)

    val isCustodian get() = type == StashAccountType.CUSTODIAN

    val isIncomplete: Boolean get() = state == StashAccountState.INCOMPLETE

    fun isPending(): Boolean = state == StashAccountState.PENDING

    /**
     * Covers both IRA kinds: a ROTH_IRA or TRADITIONAL_IRA type gives true, and any other type
     * gives false.
     */
    val isIra: Boolean get() = isRothIra || isTraditionalIra

    val isPersonalBrokerage get() = type == StashAccountType.PERSONAL_BROKERAGE

    val isRoboPersonalBrokerage get() = type == StashAccountType.ROBO_PERSONAL_BROKERAGE

    val isRothIra get() = type == StashAccountType.ROTH_IRA

    val isTraditionalIra get() = type == StashAccountType.TRADITIONAL_IRA

    override fun toString(): String =
        "StashAccount(id=$id, type=$type, atlasId=$atlasId, state=$state, title=$title, " +
            "shortTitle=$shortTitle, eSignatureAgreedAt=$eSignatureAgreedAt, typeTitle=$typeTitle, " +
            "identity=$identity)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StashAccount2> =
            StashAccountCreator()
    }

    class StashAccountCreator : Parcelable.Creator<StashAccount2> {
        override fun createFromParcel(parcel: Parcel): StashAccount2 =
            StashAccount2(
                id = StashAccountId2.CREATOR.createFromParcel(parcel),
                type = StashAccountType.valueOf(parcel.readString()!!),
                atlasId = parcel.readString(),
                state = StashAccountState.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                shortTitle = parcel.readString()!!,
                eSignatureAgreedAt = parcel.readSerializable() as ZonedDateTime?,
                typeTitle = parcel.readString()!!,
                identity = if (parcel.readInt() == 0) {
                    null
                } else {
                    Identity2.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<StashAccount2?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(type.name)
        dest.writeString(atlasId)
        dest.writeString(state.name)
        dest.writeString(title)
        dest.writeString(shortTitle)
        dest.writeSerializable(eSignatureAgreedAt)
        dest.writeString(typeTitle)
        if (identity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            identity.writeToParcel(dest, flags)
        }
    }
}
