/*
 * Carries one promotion's id, type, selection flag, amount and rewards, and copies it through an
 * Android Parcel by hand. createFromParcel must read the fields in exactly the order writeToParcel
 * writes them, or every later read is shifted.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.AmountModel

data class Promotion(
    val id: PromotionId,
    val type: PromotionType,
    val selected: Boolean,
    val amount: AmountModel,
    val rewards: List<Reward>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        // The enum is written by constant name and read back with valueOf, which throws if that
        // name is not a PromotionType constant.
        dest.writeString(type.name)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeParcelable(this.amount, flags)
        // The count comes before the rewards so the reader knows how many to read; two rewards
        // give 2 followed by two Reward blocks.
        dest.writeInt(rewards.size)
        rewards.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            val id = PromotionId.CREATOR.createFromParcel(parcel)
            val type = PromotionType.valueOf(parcel.readString()!!)
            val selected = parcel.readInt() != 0
            val amount =
                parcel.readParcelable<AmountModel>(Promotion::class.java.classLoader)!!
            val rewardCount = parcel.readInt()
            val rewards = ArrayList<Reward>(rewardCount)
            for (i in 0 until rewardCount) {
                rewards.add(Reward.CREATOR.createFromParcel(parcel))
            }
            return Promotion(
                id,
                type,
                selected,
                amount,
                rewards,
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
