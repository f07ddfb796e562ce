/*
 * Parcelable text block with an optional title above a required Paragraph body.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(val title: String?, val body: Paragraph) : Parcelable
