package com.velvomex.api.alnozo.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Wrapper for plan id.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PlanId(val id: String) : Parcelable
