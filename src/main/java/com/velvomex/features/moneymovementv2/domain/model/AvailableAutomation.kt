/*
 * Parcelable source and destination path pair, so it can travel in Android bundles and intents.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableAutomation(
    val source: Path2,
    val destination: Path2,
) : Parcelable
