/*
 * Holds a price as an amount, a frequency string, an optional tooltip and an optional, replaceable
 * discount. It is converted to and from JSON by a generated Moshi adapter and written to Android
 * parcels by hand. The parcel layout is amount, then frequency, then for each optional field an
 * int flag (0 absent, 1 present) followed by that field's own data, and createFromParcel must read
 * in exactly this order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.utils.MoneyLegacy

@JsonClass(generateAdapter = true)
data class Price(

    @get:JvmName("getAmount")
    val amount: MoneyLegacy,

    @get:JvmName("getFrequency")
    val frequency: String,

    @get:JvmName("getTooltip")
    val tooltip: ToolTip?,

    @get:JvmName("getDiscount")
    @set:JvmName("setDiscount")
    var discount: Discount?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With tooltip null and a discount set, the parcel holds the amount, the frequency, the int 0,
     * the int 1, and then the discount's fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(amount, flags)
        dest.writeString(frequency)
        if (tooltip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tooltip.writeToParcel(dest, flags)
        }

        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // discount is a var, so Kotlin cannot smart-cast it after the null check above, which
            // is why the safe call is needed.
            discount?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            val amount = parcel.readParcelable<MoneyLegacy>(Price::class.java.classLoader)!!
            val frequency = parcel.readString()!!
            val toolTip =
                if (parcel.readInt() == 0) null
                else ToolTip.CREATOR.createFromParcel(parcel)

            val discount =
                if (parcel.readInt() == 0) null
                else Discount.CREATOR.createFromParcel(parcel)
            return Price(amount, frequency, toolTip, discount)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Price> = Creator()
    }
}
