/*
 * Identifies a connection by a UUID, and can be parcelled on Android and serialized to JSON
 * through Moshi.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConnectionId(val uuid: UUID) : Parcelable
