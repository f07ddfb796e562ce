/*
 * Wraps the string that identifies a choice, for parcelling and JSON.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChoiceId(val id: String) : Parcelable
