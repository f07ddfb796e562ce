/*
 * Parcelable value holding an Anchor, its Content and a cta string.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssistiveText(val anchor: Anchor, val content: Content, val cta: String) : Parcelable
