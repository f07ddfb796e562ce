/*
 * Request body carrying one AccountNumberDetails, read and written as JSON by Moshi and passed
 * between Android components as a Parcelable whose parcel contents are exactly those of the
 * wrapped details.
 */
package com.velvomex.client.banklink.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.AccountNumberDetails

@JsonClass(generateAdapter = true)
data class AccountNumberUpdateRequest(
  val accountNumberDetails: AccountNumberDetails
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Writes nothing of its own, so createFromParcel must read the details straight back through
   * AccountNumberDetails.CREATOR.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    accountNumberDetails.writeToParcel(parcel, flags)
  }

  class Creator : Parcelable.Creator<AccountNumberUpdateRequest> {
    override fun createFromParcel(parcel: Parcel) = AccountNumberUpdateRequest(
      accountNumberDetails = AccountNumberDetails.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<AccountNumberUpdateRequest?>(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks up
     * by name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AccountNumberUpdateRequest> = Creator()
  }
}
