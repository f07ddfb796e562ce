/*
 * String keys naming identifiers from external services and the build's git SHA; each constant
 * carries its own snake_case key.
 */
package com.velvomex.thirdparty.properties

enum class ThirdPartyPropertyKey(val key: String) {
    AppsFlyerUserId("appsflyer_user_id"),
    BrazeDeviceId("braze_device_id"),
    BrazeSessionId("braze_session_id"),
    DatadogSessionId("datadog_session_id"),
    GitSha("git_sha"),
    MixpanelAnonymousId("mixpanel_anonymous_id"),
    MixpanelDistinctId("mixpanel_distinct_id"),
    NudataSessionId("nudata_session_id"),
    SegmentAnonymousId("segment_anonymous_id"),
    SegmentUserId("segment_user_id"),
    /**
     * This constant's key does not follow its name, unlike the others.
     */
    StashUserId("stash_uuid"),
}
