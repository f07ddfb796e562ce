/*
 * Builds Mixpanel events for the referral feature, every one under the SendReferral event key.
 * Each public method calls MixpanelBuilders.buildEvent and passes the builder to one private
 * helper. The helper sets some mix of a screen name, an origin and string properties keyed by
 * ReferralKeys. Enum inputs such as ReferralActionSource, and the fixed ReferralAction,
 * PromoStatus and ReferralContactsState values, are written as their name strings, so renaming a
 * constant changes the recorded value. The factory keeps no state, so calls are independent and
 * can come in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.referral

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.PromoStatus
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralAction
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralActionSource
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralContactsState

/**
 * Events differ in what they carry. Screen events set a screen name, and action events set an
 * origin plus an action and a source. Some events set only one property, with no screen or origin.
 */
class ReferralEventFactory {

    /**
     * Companion named Keys, holding the MixpanelIdentity enums used as screen names, the event key
     * and the property keys.
     */
    companion object Keys {

        enum class Screen : MixpanelIdentity {
            Referral,
            ReferralInRegistration,
            SolicitorAgreement,
            ReferralManagement,
            ReferralPromoLanding,
        }

        /**
         * The only event key; all fifteen builders below pass it.
         */
        enum class Event : MixpanelIdentity {
            SendReferral,
        }

        /**
         * Property keys for addProperties. Each helper pairs one of these keys with a string value
         * via to.
         */
        enum class ReferralKeys : MixpanelIdentity {
            ReferralAction,
            ReferralActionSource,
            ReferralMedium,
            ReferralContactsState,
            State,
            Count,
            RemindButtonVisible,
            AttributionData,
            PromoCode,
            PromoStatus,
        }
    }

    /**
     * remindButtonVisible is stored exactly as given, with no conversion, so the caller decides
     * its string form.
     */
    private fun applyReferralManagementScreen(
        remindButtonVisible: String,
        event: NamedMixpanelEventBuilder,
    ) {
        event.setScreenName(Keys.Screen.ReferralManagement)
        event.addProperties(Keys.ReferralKeys.RemindButtonVisible to remindButtonVisible)
    }

    private fun applyReferralInRegistrationScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ReferralInRegistration)
    }

    /**
     * This and the four action helpers after it share one shape. Each sets the origin from
     * originName, then adds a fixed ReferralAction name and the caller's source name, differing
     * only in the action constant. For example, copyLinkEvent(o, s) records origin o,
     * ReferralAction CopyLink and ReferralActionSource s.name.
     */
    private fun applyCopyLinkAction(
        originName: String,
        source: ReferralActionSource,
        event: NamedMixpanelEventBuilder,
    ) {
        event.setOrigin(originName)
        event.addProperties(
            Keys.ReferralKeys.ReferralAction to ReferralAction.CopyLink.name,
            Keys.ReferralKeys.ReferralActionSource to source.name,
        )
    }

    private fun applyInviteTapAction(
        originName: String,
        source: ReferralActionSource,
        event: NamedMixpanelEventBuilder,
    ) {
        event.setOrigin(originName)
        event.addProperties(
            Keys.ReferralKeys.ReferralAction to ReferralAction.InviteTap.name,
            Keys.ReferralKeys.ReferralActionSource to source.name,
        )
    }

    private fun applyRemindAction(
        originName: String,
        source: ReferralActionSource,
        event: NamedMixpanelEventBuilder,
    ) {
        event.setOrigin(originName)
        event.addProperties(
            Keys.ReferralKeys.ReferralAction to ReferralAction.Remind.name,
            Keys.ReferralKeys.ReferralActionSource to source.name,
        )
    }

    private fun applyShareSheetAction(
        originName: String,
        source: ReferralActionSource,
        event: NamedMixpanelEventBuilder,
    ) {
        event.setOrigin(originName)
        event.addProperties(
            Keys.ReferralKeys.ReferralAction to ReferralAction.ShareSheet.name,
            Keys.ReferralKeys.ReferralActionSource to source.name,
        )
    }

    /**
     * Differs from applyShareSheetAction only in recording ShareSheetCopyLink as the action.
     */
    private fun applyShareSheetCopyLinkAction(
        originName: String,
        source: ReferralActionSource,
        event: NamedMixpanelEventBuilder,
    ) {
        event.setOrigin(originName)
        event.addProperties(
            Keys.ReferralKeys.ReferralAction to ReferralAction.ShareSheetCopyLink.name,
            Keys.ReferralKeys.ReferralActionSource to source.name,
        )
    }

    /**
     * Adds only the action property. Unlike the origin-taking action helpers, it sets no screen
     * and no origin.
     */
    private fun applySolicitorAgreeAction(event: NamedMixpanelEventBuilder) {
        event.addProperties(Keys.ReferralKeys.ReferralAction to ReferralAction.SolicitorAgree.name)
    }

    private fun applySolicitorAgreementScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.SolicitorAgreement)
    }

    /**
     * Sets the promo landing screen and marks the promo as PromoSuccess. attributionData and
     * promoCode are stored exactly as passed.
     */
    private fun applyPromoLandingScreen(
        attributionData: String,
        promoCode: String,
        event: NamedMixpanelEventBuilder,
    ) {
        event.setScreenName(Keys.Screen.ReferralPromoLanding)
        event.addProperties(
            Keys.ReferralKeys.AttributionData to attributionData,
            Keys.ReferralKeys.PromoCode to promoCode,
            Keys.ReferralKeys.PromoStatus to PromoStatus.PromoSuccess.name,
        )
    }

    /**
     * Writes the same three properties as applyPromoLandingScreen, but with PromoFailure. It sets
     * no screen name, so a failure event is not tied to the landing screen.
     */
    private fun applyPromoFailure(
        attributionData: String,
        promoCode: String,
        event: NamedMixpanelEventBuilder,
    ) {
        event.addProperties(
            Keys.ReferralKeys.AttributionData to attributionData,
            Keys.ReferralKeys.PromoCode to promoCode,
            Keys.ReferralKeys.PromoStatus to PromoStatus.PromoFailure.name,
        )
    }

    /**
     * This helper and the three after it each add a single property, with no screen or origin. The
     * contacts-state pair writes ReferralContactsState rather than ReferralAction.
     */
    private fun applyConnectContactsTapAction(event: NamedMixpanelEventBuilder) {
        event.addProperties(Keys.ReferralKeys.ReferralAction to ReferralAction.ConnectContactsTap.name)
    }

    private fun applyNoContactsLoadedState(event: NamedMixpanelEventBuilder) {
        event.addProperties(Keys.ReferralKeys.ReferralContactsState to ReferralContactsState.NoContactsLoaded.name)
    }

    private fun applyLoadedContactsState(event: NamedMixpanelEventBuilder) {
        event.addProperties(Keys.ReferralKeys.ReferralContactsState to ReferralContactsState.LoadedContacts.name)
    }

    private fun applySearchTapAction(event: NamedMixpanelEventBuilder) {
        event.addProperties(Keys.ReferralKeys.ReferralAction to ReferralAction.SearchTap.name)
    }

    /**
     * Each public builder wraps one helper in buildEvent, with the builder as this. The
     * origin-taking events pass originName and source straight through to the helper.
     */
    fun copyLinkEvent(originName: String, source: ReferralActionSource): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyCopyLinkAction(originName, source, this)
        }

    fun inviteTapEvent(originName: String, source: ReferralActionSource): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyInviteTapAction(originName, source, this)
        }

    fun referralManagementEvent(remindButtonVisible: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyReferralManagementScreen(remindButtonVisible, this)
        }

    fun referralInRegistrationEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyReferralInRegistrationScreen(this)
        }

    fun remindEvent(originName: String, source: ReferralActionSource): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyRemindAction(originName, source, this)
        }

    fun shareSheetEvent(originName: String, source: ReferralActionSource): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyShareSheetAction(originName, source, this)
        }

    fun shareSheetCopyLinkEvent(originName: String, source: ReferralActionSource): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyShareSheetCopyLinkAction(originName, source, this)
        }

    fun solicitorAgreeEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applySolicitorAgreeAction(this)
        }

    fun solicitorAgreementScreenEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applySolicitorAgreementScreen(this)
        }

    /**
     * Success and failure take the same parameters. Choosing which one to call is what sets
     * PromoStatus, and only the success event sets a screen.
     */
    fun promoLandingEvent(attributionData: String, promoCode: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyPromoLandingScreen(attributionData, promoCode, this)
        }

    fun promoFailureEvent(attributionData: String, promoCode: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyPromoFailure(attributionData, promoCode, this)
        }

    fun connectContactsTapEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyConnectContactsTapAction(this)
        }

    /**
     * The no-contacts and loaded-contacts events write opposite ReferralContactsState values under
     * the same key, so callers pick one per load result.
     */
    fun noContactsLoadedEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyNoContactsLoadedState(this)
        }

    fun loadedContactsEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applyLoadedContactsState(this)
        }

    fun searchTapEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SendReferral) {
            applySearchTapAction(this)
        }
}
