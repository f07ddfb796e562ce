/*
 * Wraps a UUID in a Parcelable value type, with no generated Moshi adapter.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class InstitutionId(val uuid: UUID) : Parcelable
