/*
 * Parcelable wrapper around the money amount currently available under a limit, so it can pass
 * through Android bundles.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize

@Parcelize
data class EffectiveLimit2(
    val availableAmount: Money2,
) : Parcelable {
    /**
     * Uses the unsuffixed name EffectiveLimit in its output.
     */
    override fun toString(): String = "EffectiveLimit(availableAmount=$availableAmount)"
}
