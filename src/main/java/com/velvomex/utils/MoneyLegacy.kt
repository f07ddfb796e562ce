package com.velvomex.utils

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Currency
import java.util.Locale

/**
 * [MoneyLegacy] is a data class holding a money amount and its currency.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Deprecated("Use money from great lakes")
data class MoneyLegacy @JvmOverloads constructor(
    val value: Float,
    val currency: Currency = Currency.getInstance(Locale.US)
) : Comparable<Float>, Parcelable {

    /**
     * Compares only the amount with a bare Float and ignores currency, so 5 USD and 5 EUR both
     * compare equal to 5f.
     */
    override fun compareTo(other: Float) = value.compareTo(other)
}
