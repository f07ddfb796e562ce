/*
 * Wraps one UUID in a parcelable value type that Moshi serializes as a JSON object.
 */
package com.velvomex.api.institutions.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
@JsonClass(generateAdapter = true)
data class InstitutionId(val uuid: UUID) : Parcelable
