package com.velvomex.alnozo.settings.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The phone number being verified, passed between the contact verification steps.
 */
@Parcelize
data class PhoneNumberModel(val phoneNumber: String) : Parcelable
