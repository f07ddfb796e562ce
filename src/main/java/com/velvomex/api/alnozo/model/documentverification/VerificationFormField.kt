/*
 * Carries a form field name, a list of string values read through the SingleToArray qualifier, and
 * an error flag.
 */
package com.velvomex.api.alnozo.model.documentverification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.integration.adapter.SingleToArray
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class VerificationFormField(
    val field: String,
    @SingleToArray val value: List<String>,
    val error: Boolean
) : Parcelable
