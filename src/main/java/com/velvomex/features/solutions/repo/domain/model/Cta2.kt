/*
 * Pairs a title with a java.net.URI action and moves both through a Parcel, with the URI written
 * as a Java Serializable object.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URI

data class Cta2(
    val title: String,
    val action: URI,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Cta(title=$title, action=$action)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeSerializable(action)
    }

    class CtaCreator : Parcelable.Creator<Cta2> {
        override fun createFromParcel(parcel: Parcel): Cta2 {
            // Reads the title and then the serialized URI in the order writeToParcel wrote them;
            // the cast throws ClassCastException if another serializable type sits at that
            // position.
            return Cta2(
                title = parcel.readString()!!,
                action = parcel.readSerializable() as URI
            )
        }

        override fun newArray(size: Int): Array<Cta2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cta2> = CtaCreator()
    }
}
