/*
 * Pairs an answer string with the ChoiceId it belongs to, ready for parcelling and JSON.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Choice(
    val id: ChoiceId,
    val answer: String
) : Parcelable
