/*
 * Maps an insurance page key to a one-entry immutable map whose "ScreenName" value is a fixed name
 * for that page. Ten page keys are listed. Any other key throws IllegalArgumentException when
 * verbose logging is on. Otherwise the exception is recorded through the crash reporter and null
 * is returned, so callers must handle a missing map.
 */
package com.velvomex.features.homeinsurance.ui.factory

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.utils.AppSettings
import java.util.Collections.singletonMap

class ScreenNameFactory(
    private val deviceInfo: AppSettings,
    private val crashLogger: CrashReporter
) {
    fun screenNameFor(pageKey: InsurancePageKey): Map<String, String>? {
        return when (pageKey) {
            InsurancePageKey.ADDRESS -> singletonMap("ScreenName", "Address")
            InsurancePageKey.CONFIRM_INFORMATION -> singletonMap("ScreenName", "ConfirmInfo")
            InsurancePageKey.DOG_BITING_HISTORY -> singletonMap("ScreenName", "DogBiting")
            InsurancePageKey.PAYING_MORTGAGE -> singletonMap("ScreenName", "Mortgage")
            InsurancePageKey.PRIMARY_RESIDENCE -> singletonMap("ScreenName", "PrimaryResidence")
            InsurancePageKey.PROPERTY_TYPE -> singletonMap("ScreenName", "TypeOfProperty")
            InsurancePageKey.SQUARE_FOOTAGE -> singletonMap("ScreenName", "SquareFootage")
            InsurancePageKey.INSURANCE_TYPE -> singletonMap("ScreenName", "TypeOfInsurance")
            InsurancePageKey.ALARM_SYSTEM -> singletonMap("ScreenName", "Alarms")
            InsurancePageKey.SINGLE_FAMILY -> singletonMap("ScreenName", "SingleFamily")
            else -> {
                // The exception is built in both modes, so the same message naming the page key is
                // either thrown or recorded.
                IllegalArgumentException("Unknown page key: ${pageKey.name}").let {
                    if (deviceInfo.isVerboseLogging()) throw it
                    else crashLogger.recordExceptionWithMessages(it)
                }
                // Reached only when verbose logging is off and the exception has been recorded.
                null
            }
        }
    }
}
