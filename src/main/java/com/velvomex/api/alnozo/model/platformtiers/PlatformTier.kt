/*
 * PlatformTier holds one platform tier that is decoded from JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable. The Creator and writeToParcel are written by
 * hand, and they must stay in lockstep. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back in that same order, so any added, removed or reordered field
 * must change in both. Each list is written as a count followed by its elements. Each nullable
 * field is preceded by a 0/1 presence flag.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.PlanId
import com.velvomex.api.alnozo.model.common.ToolTip
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PlatformTier(
    val type: PlatformTierType,
    val title: String,
    val subtitle: Subtitle,
    val detail: String,
    val highlighted: Boolean,
    val price: Price,
    @Json(name = "product_types") val productTypes: List<ProductTypes>,
    @Json(name = "banner_tooltip") val bannerToolTip: ToolTip?,
    val sections: List<Section>,
    val confirmation: Confirmation?,
    @Json(name = "plan_id") val planId: PlanId?
) : Parcelable {
    class Creator :
        Parcelable.Creator<PlatformTier> {
        override fun createFromParcel(parcel: Parcel): PlatformTier {
            // Arguments are positional and consume the parcel sequentially. The "as String" casts
            // throw if a null string was stored at that position.
            return PlatformTier(
                parcelableCreator<PlatformTierType>().createFromParcel(parcel),
                parcel.readString() as String,
                parcelableCreator<Subtitle>().createFromParcel(parcel),
                parcel.readString() as String,
                parcel.readInt() != 0,
                Price.CREATOR.createFromParcel(parcel),
                mutableListOf<ProductTypes>().apply {
                    // The count written by writeToParcel drives the loop. For example, a stored 3
                    // reads exactly three product types before the tooltip flag.
                    repeat(parcel.readInt()) {
                        // This uses readParcelable because the writer used writeParcelable, which
                        // also records each element's class name. PlatformTier's class loader is
                        // used to resolve that name.
                        add(parcel.readParcelable(PlatformTier::class.java.classLoader))
                    }
                },
                if (parcel.readInt() == 0) null else ToolTip.CREATOR.createFromParcel(parcel),
                mutableListOf<Section>().apply {
                    repeat(parcel.readInt()) {
                        add(Section.CREATOR.createFromParcel(parcel))
                    }
                },
                (if (parcel.readInt() == 0) null else Confirmation.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else parcelableCreator<PlanId>().createFromParcel(parcel))
            )
        }

        override fun newArray(size: Int): Array<PlatformTier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformTier> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(title)
        subtitle.writeToParcel(parcel, flags)
        parcel.writeString(detail)
        // The Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel turns
        // it back with readInt() != 0.
        parcel.writeInt(if (highlighted) 1 else 0)
        price.writeToParcel(parcel, flags)
        parcel.writeInt(productTypes.size)
        // Unlike the other nested values, product types go through writeParcelable rather than
        // writeToParcel. The reading side must match that.
        productTypes.forEach { parcel.writeParcelable(it, flags) }
        if (bannerToolTip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bannerToolTip.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
        if (confirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            confirmation.writeToParcel(parcel, flags)
        }

        // planId uses the same 0/1 presence flag as bannerToolTip and confirmation, and it is the
        // last value in the parcel layout.
        if (planId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            planId.writeToParcel(parcel, flags)
        }
    }
}
