/*
 * Wraps the challenge's string id, so in JSON it appears as an object with an id key, not as a
 * bare string.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChallengeId(val id: String) : Parcelable
