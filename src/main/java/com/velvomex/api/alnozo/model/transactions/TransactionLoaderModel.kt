/*
 * Carries four optional text values between Android components by implementing Parcelable by hand.
 */
package com.velvomex.api.alnozo.model.transactions

import android.os.Parcel
import android.os.Parcelable

class TransactionLoaderModel(
        var topText: String? = null,
        var bottomText: String? = null,
        var message: String? = null,
        var messageFooter: String? = null): Parcelable {

  /**
   * Writes the four strings in constructor order, and writeString accepts null, so unset fields
   * come back as null.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(topText)
    dest.writeString(bottomText)
    dest.writeString(message)
    dest.writeString(messageFooter)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TransactionLoaderModel> {
      override fun createFromParcel(parcel: Parcel): TransactionLoaderModel {
        // Reads the strings in exactly the order writeToParcel wrote them. Swapping the order on
        // either side would silently put values in the wrong fields.
        return TransactionLoaderModel(parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())
      }

      override fun newArray(size: Int): Array<TransactionLoaderModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
