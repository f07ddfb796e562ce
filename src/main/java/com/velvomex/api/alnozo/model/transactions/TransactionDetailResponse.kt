/*
 * Top-level response: a success flag, a status code and one TransactionDetail read from the
 * transaction_details key, which is also passable as a Parcelable. The parcel holds the flag, then
 * the status, then the detail's own fields written inline, so reading must follow that same order.
 */
package com.velvomex.api.alnozo.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDetailResponse(
    val success: Boolean,
    val status: Int,
    @Json(name = "transaction_details")
    val transactionDetail: TransactionDetail
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The Boolean is stored as 1 or 0. On reading, any non-zero int counts as true.
    dest.writeInt(if (success) 1 else 0)
    dest.writeInt(status)
    // The nested detail is written inline with no type header, which is why it is read back by
    // calling TransactionDetail.CREATOR directly.
    transactionDetail.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TransactionDetailResponse> =
        object : Parcelable.Creator<TransactionDetailResponse> {
          override fun createFromParcel(source: Parcel): TransactionDetailResponse {
            return TransactionDetailResponse(
                source.readInt() != 0,
                source.readInt(),
                TransactionDetail.CREATOR.createFromParcel(source)
            )
          }

          override fun newArray(size: Int): Array<TransactionDetailResponse?> = arrayOfNulls(size)
        }
  }
}
