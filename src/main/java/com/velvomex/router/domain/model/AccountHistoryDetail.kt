/*
 * Holds a parcelable account-history detail decoded by Moshi, which reads cancelButton from the
 * cancel_button JSON key.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountHistoryDetail(
    val title: String?,
    @Json(name = "cancel_button")
    val cancelButton: CancelDetail?,
    val fields: List<DetailField>
) : Parcelable
