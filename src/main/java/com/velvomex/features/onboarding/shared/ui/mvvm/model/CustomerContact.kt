package com.velvomex.features.onboarding.shared.ui.mvvm.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The contact the duplicate-SSN screen names (the email already registered with that SSN).
 */
@Parcelize
data class CustomerContact(val contactInfo: String) : Parcelable
