package com.velvomex.features.checking.integration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The account a recurring transfer draws from, by the name the confirmation shows. */
@Parcelize
data class RecurringTransferSource(val name: String) : Parcelable
