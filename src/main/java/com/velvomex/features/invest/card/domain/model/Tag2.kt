/*
 * Makes a tag with its id, name, image URL, tag type and investment type Parcelable. The id writes
 * itself first, and TagId's own CREATOR reads those bytes back before the other fields. The URL
 * travels as a Java-serialized object and is cast back on reading. Both enums go by constant name,
 * and reads mirror writes one for one.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.features.invest.card.domain.model.TagId as TagId2
import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Tag2(
    val id: TagId2,
    val name: String,
    val imageUrl: URL,
    val tagType: TagType,
    val investmentType: InvestmentType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The id writes its own layout here, and createFromParcel must call TagId2.CREATOR at
            // the same point so the later fields stay aligned.
            id.writeToParcel(this, flags)
            writeString(name)
            // java.net.URL implements Serializable, so it goes through writeSerializable and
            // readSerializable rather than as a string.
            writeSerializable(imageUrl)
            writeString(tagType.name)
            writeString(investmentType.name)
        }
    }

    override fun toString(): String =
        "Tag(id=$id, name=$name, imageUrl=$imageUrl, tagType=$tagType, investmentType=$investmentType)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Tag2> = TagCreator()
    }

    class TagCreator : Parcelable.Creator<Tag2> {
        override fun createFromParcel(parcel: Parcel): Tag2 {
            return with(parcel) {
                Tag2(
                    TagId2.CREATOR.createFromParcel(this),
                    readString()!!,
                    readSerializable() as URL,
                    enumValueOf(readString()!!),
                    enumValueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<Tag2?> = arrayOfNulls(size)
    }
}
