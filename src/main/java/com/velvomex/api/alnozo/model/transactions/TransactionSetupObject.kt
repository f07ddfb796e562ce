/*
 * Wraps a single float holding value so it can be passed in an Android Parcel.
 */
package com.velvomex.api.alnozo.model.transactions

import android.os.Parcel
import android.os.Parcelable

data class TransactionSetupObject(
    val currentHolding: Float
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The float is written with no tag or version marker, so any new field needs matching writes
    // here and reads in createFromParcel, in the same order.
    dest.writeFloat(currentHolding)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TransactionSetupObject> {
      override fun createFromParcel(parcel: Parcel) = TransactionSetupObject(
          parcel.readFloat())

      override fun newArray(size: Int): Array<TransactionSetupObject?> = arrayOfNulls(size)
    }
  }
}
