/*
 * Wraps an Int id in its own Parcelable type, so it can be passed between Android components and
 * isn't mixed up with other plain Ints.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StockBackId(
    val id: Int,
) : Parcelable
