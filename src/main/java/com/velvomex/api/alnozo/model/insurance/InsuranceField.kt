package com.velvomex.api.alnozo.model.insurance

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An individual field on an insurance page
 */
@Parcelize
@JsonClass(generateAdapter = true)
class InsuranceField(

    /**
     * The value to be displayed for this insurance field
     */
    val value: String,

    /**
     * The key for this field
     */
    val key: String,

    /**
     * Flag indicating if the field is enabled for user interaction
     */
    @Json(name = "enable") val isEnabled: Boolean,
) : Parcelable
