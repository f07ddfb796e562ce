/*
 * Holds one InstitutionId, can be parcelled on Android, and is mapped to JSON by Moshi.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Relink(val institutionId: InstitutionId) : Parcelable
