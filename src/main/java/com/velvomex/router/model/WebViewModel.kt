/*
 * Carries what a web view needs to open a URL and parcels it field by field. WebViewModelCreator
 * reads the fields back in the order they were written.
 */
package com.velvomex.router.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.router.domain.model.Cta
import java.net.URL

data class WebViewModel(
    val url: URL,
    val title: String = "",
    val authorizeWithUserToken: Boolean = false,
    val cta: Cta? = null,
    val origin: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The url and cta go through Java serialization, so Cta must be Serializable. A null cta
        // is written as null and read back as null.
        dest.writeSerializable(url)
        dest.writeString(title)
        dest.writeInt(if (authorizeWithUserToken) 1 else 0)
        dest.writeSerializable(cta)
        dest.writeString(origin)
    }

    companion object {
        /** For Parcelable  */
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewModel> = WebViewModelCreator()
    }

    class WebViewModelCreator : Parcelable.Creator<WebViewModel> {
        /**
         * title and origin use !! because writeToParcel always writes non-null strings for them.
         */
        override fun createFromParcel(parcel: Parcel): WebViewModel {
            return WebViewModel(
                url = parcel.readSerializable() as URL,
                title = parcel.readString()!!,
                authorizeWithUserToken = parcel.readInt() != 0,
                cta = parcel.readSerializable() as Cta?,
                origin = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
