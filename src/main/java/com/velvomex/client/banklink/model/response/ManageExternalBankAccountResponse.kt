/*
 * Wraps one ManageExternalBankAccount as a response that Moshi can map from JSON and Android can
 * parcel.
 */
package com.velvomex.client.banklink.model.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class ManageExternalBankAccountResponse(
  public val manageExternalBankAccount: ManageExternalBankAccount,
) : Parcelable
