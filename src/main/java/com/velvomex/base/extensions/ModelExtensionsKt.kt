/*
 * Derives a profile's tracking code from its date of birth.
 */
package com.velvomex.base.extensions

import com.velvomex.internal.models.Profile
import com.velvomex.utils.DateUtils

fun Profile.getTrackingCode(): Int = DateUtils().getYearsUntilYearEnd(dateOfBirth)
