/*
 * Represents a split in one of two ways: a fixed money amount, or a whole-number percentage. Both
 * variants are Parcelable, so a split can go into Android bundles.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcelable

import com.velvomex.utils.MoneyLegacy

import kotlinx.parcelize.Parcelize

sealed class Split : Parcelable {
    @Parcelize
    data class Amount(val amount: MoneyLegacy) : Split()

    /**
     * The percentage is an Int, so fractions cannot be stored, and nothing here checks its range.
     */
    @Parcelize
    data class Percentage(val amount: Int) : Split()
}
