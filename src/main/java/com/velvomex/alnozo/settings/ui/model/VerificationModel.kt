package com.velvomex.alnozo.settings.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The extra ContactVerificationActivity starts from.
 */
@Parcelize
data class VerificationModel(val verificationMode: VerificationMode) : Parcelable
