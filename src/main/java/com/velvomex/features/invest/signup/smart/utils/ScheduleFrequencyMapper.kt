/*
 * Converts the autostash API schedule frequency to the analytics model's frequency through an
 * exhaustive when over its three constants, so a new API constant stops this compiling until it is
 * mapped.
 */
package com.velvomex.features.invest.signup.smart.utils

import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.SetScheduleFrequency

/**
 * Maps API SetScheduleFrequency to analytics model values.
 */
fun com.velvomex.api.autostash.model.SetScheduleFrequency.toAnalyticsFrequency(): SetScheduleFrequency =
    when (this) {
        com.velvomex.api.autostash.model.SetScheduleFrequency.MONTHLY ->
            SetScheduleFrequency.Monthly
        com.velvomex.api.autostash.model.SetScheduleFrequency.BI_WEEKLY ->
            SetScheduleFrequency.Biweekly
        com.velvomex.api.autostash.model.SetScheduleFrequency.WEEKLY ->
            SetScheduleFrequency.Weekly
    }
