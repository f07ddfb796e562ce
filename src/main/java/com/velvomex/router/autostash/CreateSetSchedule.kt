/*
 * Amount and frequency used to prefill a new schedule; Parcelable for intent extras.
 */
package com.velvomex.router.autostash

import android.os.Parcelable
import com.velvomex.router.domain.model.SetScheduleFrequency
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateSetSchedule(val amount: Float, val frequency: SetScheduleFrequency) : Parcelable
