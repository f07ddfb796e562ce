/*
 * Footnote with an optional symbol, an enum key and a body list. writeToParcel and
 * createFromParcel mirror each other field for field. The body list is prefixed with its count,
 * and each entry is rebuilt through FootnoteBody's creator.
 */
package com.velvomex.api.transferrouter.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TransferFootnote(
    val symbol: String?,
    val key: TransferFootnoteKey,
    val body: List<FootnoteBody>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The symbol may be null; it is read back without !!, so a null symbol round-trips.
        dest.writeString(symbol)
        dest.writeString(key.name)
        // The reader uses this count to rebuild exactly this many body entries, in order.
        dest.writeInt(body.size)
        body.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferFootnote> = object : Parcelable.Creator<TransferFootnote> {
            override fun createFromParcel(parcel: Parcel): TransferFootnote {
                val symbol = parcel.readString()
                val key = TransferFootnoteKey.valueOf(parcel.readString()!!)
                val bodySize = parcel.readInt()
                val body = MutableList(bodySize) { parcelableCreator<FootnoteBody>().createFromParcel(parcel) }
                return TransferFootnote(symbol, key, body)
            }
            override fun newArray(size: Int): Array<TransferFootnote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
