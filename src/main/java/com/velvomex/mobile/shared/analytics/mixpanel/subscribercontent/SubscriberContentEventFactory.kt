/*
 * Builds analytics events for the subscriber content area, which covers the video list, content
 * feed, guide list and single guide screens. Each builder passes either Impression, for a screen
 * being shown, or ButtonPress, for a tap, to MixpanelBuilders.buildEvent, then sets a screen name
 * from the Keys enums. Every ButtonPress event also sets an action. Most events attach a content
 * type and the name string from the caller as properties. The factory holds no state, so its
 * methods can be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.subscribercontent

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

/**
 * Creates Mixpanel events for Subscriber Content zone
 */

class SubscriberContentEventFactory {

    /**
     * Reports Video, the singular form, which marks a tap on one video as distinct from the list
     * impression that reports Videos.
     */
    internal fun createVideoViewEvent(name: String) = MixpanelBuilders.buildEvent(Event.ButtonPress) {
        setScreenName(Screen.VideoList)
        setAction(Action.ViewContent)
        addProperties(
            SubscriberKeys.ContentType to Content.Video,
            SubscriberKeys.Name to name
        )
    }

    /**
     * Reports the plural Videos because the event covers the whole list being shown.
     */
    internal fun createVideoListImpressionEvent(name: String) = MixpanelBuilders.buildEvent(Event.Impression) {
        setScreenName(Screen.VideoList)
        addProperties(
            SubscriberKeys.ContentType to Content.Videos,
            SubscriberKeys.Name to name
        )
    }

    internal fun createGuideFeedViewEvent(name: String) = MixpanelBuilders.buildEvent(Event.ButtonPress) {
        setScreenName(Screen.ContentFeed)
        setAction(Action.ViewContent)
        addProperties(
            SubscriberKeys.ContentType to Content.Guide,
            SubscriberKeys.Name to name
        )
    }

    /**
     * Differs from createVideoFeedViewEvent below only in reporting Videos rather than Video as
     * the content type.
     */
    internal fun createVideosFeedViewEvent(name: String) = MixpanelBuilders.buildEvent(Event.ButtonPress) {
        setScreenName(Screen.ContentFeed)
        setAction(Action.ViewContent)
        addProperties(
            SubscriberKeys.ContentType to Content.Videos,
            SubscriberKeys.Name to name
        )
    }

    internal fun createVideoFeedViewEvent(name: String) = MixpanelBuilders.buildEvent(Event.ButtonPress) {
        setScreenName(Screen.ContentFeed)
        setAction(Action.ViewContent)
        addProperties(
            SubscriberKeys.ContentType to Content.Video,
            SubscriberKeys.Name to name
        )
    }

    /**
     * This is the only builder that takes no parameters and adds no properties, so only the event
     * type and the screen name are set.
     */
    internal fun createContentFeedImpressionEvent() = MixpanelBuilders.buildEvent(Event.Impression) {
        setScreenName(Screen.ContentFeed)
    }

    /**
     * Registration taps carry only the name, with no content type, unlike the view events.
     */
    internal fun createGuideListRegistrationEvent(name: String) = MixpanelBuilders.buildEvent(Event.ButtonPress) {
        setScreenName(Screen.GuideList)
        setAction(Action.ContinueRegistration)
        addProperties(
            SubscriberKeys.Name to name
        )
    }

    internal fun createGuideListImpressionEvent(name: String) = MixpanelBuilders.buildEvent(Event.Impression) {
        setScreenName(Screen.GuideList)
        addProperties(
            SubscriberKeys.ContentType to Content.Guides,
            SubscriberKeys.Name to name
        )
    }

    internal fun createGuideScreenImpressionEvent(name: String) = MixpanelBuilders.buildEvent(Event.Impression) {
        setScreenName(Screen.Guide)
        addProperties(
            SubscriberKeys.ContentType to Content.Guide,
            SubscriberKeys.Name to name
        )
    }

    /**
     * Has the same shape as createGuideListRegistrationEvent, but records the event against the
     * VideoList screen.
     */
    internal fun createVideoListRegistrationEvent(name: String) = MixpanelBuilders.buildEvent(Event.ButtonPress) {
        setScreenName(Screen.VideoList)
        setAction(Action.ContinueRegistration)
        addProperties(
            SubscriberKeys.Name to name
        )
    }

    /**
     * The builders use these enums without a prefix because they are members of this companion
     * object.
     */
    internal companion object Keys {

        internal enum class Event : MixpanelIdentity {
            Impression,
            ButtonPress;

        }

        internal enum class Screen : MixpanelIdentity {
            ContentWelcome,
            ContentFeed,
            GuideList,
            Guide,
            VideoList;

        }

        internal enum class Action : MixpanelIdentity {
            ContinueRegistration,
            ContinueContentFeed,
            ViewContent,
            ExploreGuides,
            SetInvestorProfile;

        }

        internal enum class Content : MixpanelIdentity {
            Guides,
            Guide,
            Video,
            Videos;

        }

        internal enum class SubscriberKeys : MixpanelIdentity {
            ContentType,
            Name;

        }
    }
}
