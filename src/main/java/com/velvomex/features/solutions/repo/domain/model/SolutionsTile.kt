/*
 * Defines the tile variants a solutions screen can hold and gives each one its own Parcel layout.
 * Each variant writes its fields in a fixed order, and its CREATOR reads them back in that same
 * order, so a change to one side must be mirrored on the other. Nullable nested objects are
 * guarded by an int marker (1 present, 0 absent), while lists carry their size first. Nested types
 * are written inline through their own writeToParcel and CREATOR, with no class name, so the
 * reader must already know which type comes next.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcelable
import java.net.URL

/**
 * The sealed parent has no CREATOR of its own; a tile written with writeParcelable is restored
 * through the CREATOR of its concrete subtype.
 */
sealed class SolutionsTile: Parcelable {
    data class PartnerPromoTile(
        val isHighlighted: Boolean,
        val partnerBrazeTag: String,
        val iconUrl: URL?,
        val title: String,
        val textTag: String?,
        val imageUrl: URL,
        val body: String,
        val highlightReasons: List<HighlightReason2>?,
        val cta: Cta2
    ) : SolutionsTile() {

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(if (isHighlighted) 1 else 0)
            dest.writeString(partnerBrazeTag)
            // The URL is written even when it is null; readSerializable then returns null, which
            // matches the nullable iconUrl read back in createFromParcel.
            iconUrl.let { dest.writeSerializable(iconUrl) }
            dest.writeString(title)
            dest.writeString(textTag)
            dest.writeSerializable(imageUrl)
            dest.writeString(body)
            // The layout is a presence marker, then, for a non-null list, the size and each reason
            // inline; a null list writes only 0, and an empty list writes 1 then 0.
            highlightReasons.let {
                it?.let {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(dest, flags)
                    }
                } ?: run { dest.writeInt(0) }
            }
            cta.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PartnerPromoTile> {
            override fun createFromParcel(parcel: android.os.Parcel): PartnerPromoTile {
                val isHighlighted = parcel.readInt() != 0
                val partnerBrazeTag = parcel.readString()!!
                val iconUrl = parcel.readSerializable() as URL?
                val title = parcel.readString()!!
                val textTag = parcel.readString()
                val imageUrl = parcel.readSerializable() as URL
                val body =  parcel.readString()!!
                val isHighlightedReasonsNull = parcel.readInt()
                // A zero marker means the list was written as null
                val highlightedReasons = if (isHighlightedReasonsNull == 0) {
                    null
                } else {
                    // For example, markers 1 then 2 lead to two HighlightReason2 records being
                    // read; marker 1 then 0 gives an empty list, not null.
                    val size = parcel.readInt()
                    (0 until size).map {
                        HighlightReason2.CREATOR.createFromParcel(parcel)
                    }.toList()
                }
                // Cta2 is last in the layout, so it is read only after the optional reasons block
                // has been fully consumed.
                val cta = Cta2.CREATOR.createFromParcel(parcel)
                return PartnerPromoTile(isHighlighted, partnerBrazeTag, iconUrl, title, textTag, imageUrl, body, highlightedReasons, cta)
            }

            override fun newArray(size: Int): Array<PartnerPromoTile?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PartnerOffersTile(
        val partnerBrazeTag: String,
        val imageUrl: URL,
        val offers: List<PartnerOffer2>
    ) : SolutionsTile() {

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(partnerBrazeTag)
            dest.writeSerializable(imageUrl)
            // The count comes before the offers so the reader knows how many PartnerOffer2 records
            // to consume. For example, two offers are written as the int 2 followed by two offer
            // records.
            dest.writeInt(offers.size)
            offers.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PartnerOffersTile> {
            override fun createFromParcel(parcel: android.os.Parcel): PartnerOffersTile {
                val partnerBrazeTag = parcel.readString()!!
                val imageUrl = parcel.readSerializable() as URL
                val sizeOffers = parcel.readInt()
                // This reads exactly the count written by writeToParcel; a different count would
                // shift every later field.
                val offers = List(sizeOffers) {
                    PartnerOffer2.CREATOR.createFromParcel(parcel)
                }
                return PartnerOffersTile(partnerBrazeTag, imageUrl, offers)
            }

            override fun newArray(size: Int): Array<PartnerOffersTile?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PartnerHeaderTile(
        val title: String,
        val subtitle: String?
    ) : SolutionsTile() {

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(title)
            // writeString accepts null, so a missing subtitle round-trips as null without a
            // separate marker.
            dest.writeString(subtitle)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PartnerHeaderTile> {
            override fun createFromParcel(parcel: android.os.Parcel): PartnerHeaderTile {
                val title = parcel.readString()!!
                val subtitle = parcel.readString()
                return PartnerHeaderTile(title, subtitle)
            }

            override fun newArray(size: Int): Array<PartnerHeaderTile?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GroupLabelTile(
        val title: String,
        val info: BottomSheetInfo2?
    ) : SolutionsTile() {

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(title)
            // A 1 marker is followed by the BottomSheetInfo2 record; a null info writes only 0.
            info.let { subtitle ->
                subtitle?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: run { dest.writeInt(0) }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<GroupLabelTile> {
            override fun createFromParcel(parcel: android.os.Parcel): GroupLabelTile {
                val title = parcel.readString()!!
                val isSubtitle = parcel.readInt()
                // Any non-zero marker means a BottomSheetInfo2 record follows, mirroring the
                // writer's 1.
                return if (isSubtitle == 0) {
                    GroupLabelTile(title, null)
                } else {
                    val info = BottomSheetInfo2.CREATOR.createFromParcel(parcel)
                    GroupLabelTile(title, info)
                }
            }

            override fun newArray(size: Int): Array<GroupLabelTile?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PartnerDisclosureTile(
        val text: String,
    ) : SolutionsTile() {

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PartnerDisclosureTile> {
            override fun createFromParcel(parcel: android.os.Parcel): PartnerDisclosureTile {
                // The text is required, so a null string here throws a NullPointerException rather
                // than producing a tile.
                val text = parcel.readString()!!
                return PartnerDisclosureTile(text)
            }

            override fun newArray(size: Int): Array<PartnerDisclosureTile?> {
                return arrayOfNulls(size)
            }
        }
    }

    object DividerTile : SolutionsTile() {

        /**
         * The object has no state; it still writes one int, which createFromParcel must read and
         * discard to stay aligned with this layout.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(
                1
            )
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<DividerTile> {
                override fun createFromParcel(parcel: android.os.Parcel): DividerTile {
                    parcel.readInt()
                    // This returns the single shared instance, so restored dividers are identical
                    // to DividerTile.
                    return DividerTile
                }

                override fun newArray(size: Int): Array<DividerTile?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
