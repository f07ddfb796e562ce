/*
 * Holds the data for the referral home screen and carries it across Android Parcel boundaries.
 * writeToParcel and the CREATOR's createFromParcel must handle fields in the same order. That
 * order is three Money values as Serializable, then the disclosure, tooltip and header through
 * their own parcel code, then the link URL, the two strings and an optional source referral.
 * Nested types are read back through their CREATOR objects, so each must consume exactly what it
 * wrote.
 */
package com.velvomex.referral.integration.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import java.net.URL

data class ReferralHomeData(
    val amountEarned: Money,
    val payoutPerUser: Money,
    val rewardMaxAmount: Money,
    val disclosure: Disclosure2,
    val tooltip: ReferralTooltip,
    val header: HeaderTooltip2,
    val referralLinkUrl: URL?,
    val smsBody: String,
    val referralCode: String?,
    val sourceReferral: SourceReferral2?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralHomeData> {
            // Reads fields in exactly the order writeToParcel writes them, because a mismatch
            // shifts every later value.
            override fun createFromParcel(parcel: Parcel) = ReferralHomeData(
                amountEarned = parcel.readSerializable() as Money,
                payoutPerUser = parcel.readSerializable() as Money,
                rewardMaxAmount = parcel.readSerializable() as Money,
                disclosure = Disclosure2.CREATOR.createFromParcel(parcel),
                tooltip = ReferralTooltip.CREATOR.createFromParcel(parcel),
                header = HeaderTooltip2.CREATOR.createFromParcel(parcel),
                referralLinkUrl = parcel.readSerializable() as URL?,
                smsBody = parcel.readString()!!,
                referralCode = parcel.readString(),
                sourceReferral = if (parcel.readInt() == 0) null else SourceReferral2.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ReferralHomeData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(amountEarned)
            writeSerializable(payoutPerUser)
            writeSerializable(rewardMaxAmount)
            disclosure.writeToParcel(dest, flags)
            tooltip.writeToParcel(dest, flags)
            header.writeToParcel(dest, flags)
            writeSerializable(referralLinkUrl)
            writeString(smsBody)
            writeString(referralCode)
            // A leading int flag marks presence: 1 means a SourceReferral2 follows and 0 means
            // null, matching the readInt check in createFromParcel.
            sourceReferral?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }
}
