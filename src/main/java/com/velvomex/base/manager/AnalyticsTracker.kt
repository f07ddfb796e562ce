/*
 * Pushes one user UUID, as a string, into the third-party property store and each injected
 * analytics, crash and logging client, then sends a submitted event for it through the segment
 * controller. As a DataListener it repeats that identification when user data is updated or
 * removed. As a Refreshable it flushes the crash reporter and clears the user from the sprig and
 * Datadog loggers.
 */
package com.velvomex.base.manager

import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.datamanager.DataListener
import com.velvomex.datamanager.Refreshable
import com.velvomex.internal.models.User2
import com.velvomex.internal.models.UserId2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.userIdLogSubmittedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey
import java.util.UUID

/**
 * Tracks the user once they have been registered/authenticated.
 */
class AnalyticsTracker(
    private val mixpanelLogger: MixpanelLogger,
    private val sprigLogger: AnalyticsLogger,
    private val appsFlyerLogger: AppsFlyerAnalytics,
    private val crashLogger: CrashReporter,
    private val segmentLogger: SegmentDataController,
    private val datadogEventLogger: DatadogLogger,
    private val propertyRepository: ThirdPartyProperties,
) : Refreshable, DataListener {
    /**
     * The UUID is turned into a string once, so every client and the property store receive the
     * identical text.
     */
    fun identifyUser(userUuid: UUID) {
        val uuid = userUuid.toString()
        propertyRepository.setProperty(ThirdPartyPropertyKey.StashUserId, uuid)
        mixpanelLogger.trackEventWithLabel("Uuid", uuid)
        mixpanelLogger.screen(uuid)
        mixpanelLogger.track(uuid)
        crashLogger.setUserIdentifier(uuid)
        segmentLogger.setSegmentName(uuid)
        sprigLogger.identify(uuid)
        datadogEventLogger.setUserIdentifier(uuid)

        // Sent last, after the segment name has already been set to the same UUID.
        segmentLogger.trackEvent(Events.userIdLogSubmittedEvent(uuid))
    }

    override fun onDataUpdated(userId: UserId2) {
        identifyUser(userId.uuid)
        // Runs after identification; the AppsFlyer call receives a fixed label, not the UUID.
        appsFlyerLogger.setUserId("Reg Flow - Account Created")
    }

    override fun refresh() {
        crashLogger.flush()
        sprigLogger.logout()
        datadogEventLogger.clearUser()
    }

    override fun onDataRemoved(user: User2) {
        identifyUser(user.userId.uuid)
    }
}
