package com.velvomex.features.checking.integration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The account a recurring transfer pays into, by the name the confirmation shows. */
@Parcelize
data class RecurringTransferDestination(val name: String) : Parcelable
