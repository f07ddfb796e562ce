package com.velvomex.features.learn.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A learn post's slug, the name its page and the backend know it by; parcelable, as the post list keys its rows by it. */
@Parcelize
data class EducationSlug(val value: String) : Parcelable
