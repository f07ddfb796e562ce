/*
 * Wraps a UUID as a Parcelable id type with a generated Moshi adapter.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.UUID

@JsonClass(generateAdapter = true)
@Parcelize
data class ExternalAccountId(val uuid: UUID) : Parcelable
