/*
 * A challenge with a required ChallengeId and an optional question, image, choices and expiry,
 * which can travel both in a Parcel and as JSON.
 */
package com.velvomex.client.banklink.model

import android.graphics.Bitmap
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Challenge(
  val id: ChallengeId,
  val question: String?,
  val image: Bitmap?,
  val choices: List<Choice>?,
  val expires: LocalDateTime?
) : Parcelable
