package com.velvomex.client.financialplans.model.goals.security

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** Wire model; SecurityIdJsonAdapter reads and writes it. */
@Parcelize
@JsonClass(generateAdapter = true)
data class SecurityId(
    val uuid: UUID,
) : Parcelable
