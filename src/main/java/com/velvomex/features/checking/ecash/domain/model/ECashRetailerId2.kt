/*
 * Wraps a retailer's UUID so it can travel in a Parcel.
 */
package com.velvomex.features.checking.ecash.domain.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ECashRetailerId(
    val value: UUID,
) : Parcelable
