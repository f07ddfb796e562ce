/*
 * Builds Mixpanel events for the MRDC screens, all under the event name Keys.Event.MRDC. Each
 * public method passes that name and a block to MixpanelBuilders.buildEventFromName, and the block
 * calls a private builder extension. That extension sets a screen, an action for all but one
 * event, and, for seven of the nine events, an originatedFrom value supplied by the caller. The
 * factory keeps no state: the caller's string is its only input and flows unchanged from the
 * public method into the builder.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class MrdcEventFactory {

    /**
     * The caller's origin string is written with originatedFrom after the screen and action. It is
     * not checked here, so an empty or arbitrary string is recorded as given.
     */
    private fun NamedMixpanelEventBuilder.applyReadyToDepositFront(originatedFrom: String) {
        screenName(name = Keys.Screen.MRDCReadyToDeposit)
        action(name = Keys.Action.MRDCReadyToDepositFrontPicture)
        originatedFrom(name = originatedFrom)
    }

    private fun NamedMixpanelEventBuilder.applyCheckAmount(originatedFrom: String) {
        screenName(name = Keys.Screen.MRDCCheckAmount)
        action(name = Keys.Action.MRDCCheckAmountCTA)
        originatedFrom(name = originatedFrom)
    }

    private fun NamedMixpanelEventBuilder.applyPic(originatedFrom: String) {
        screenName(name = Keys.Screen.MRDCPic)
        action(name = Keys.Action.MRDCPicTaken)
        originatedFrom(name = originatedFrom)
    }

    private fun NamedMixpanelEventBuilder.applyErrorGoBack(originatedFrom: String) {
        screenName(name = Keys.Screen.MRDCError)
        action(name = Keys.Action.MRDCErrorGoBack)
        originatedFrom(name = originatedFrom)
    }

    private fun NamedMixpanelEventBuilder.applyErrorRetakePhotos(originatedFrom: String) {
        screenName(name = Keys.Screen.MRDCError)
        action(name = Keys.Action.MRDCErrorRetakePhotos)
        originatedFrom(name = originatedFrom)
    }

    /**
     * The two not-eligible extensions take no originatedFrom. Their events carry only the
     * MRDCNotEligible screen and, for the CTA, the MRDCNotEligibleCTA action.
     */
    private fun NamedMixpanelEventBuilder.applyNotEligibleCta() {
        screenName(name = Keys.Screen.MRDCNotEligible)
        action(name = Keys.Action.MRDCNotEligibleCTA)
    }

    private fun NamedMixpanelEventBuilder.applyNotEligible() {
        screenName(name = Keys.Screen.MRDCNotEligible)
    }

    /**
     * The three ReadyToDeposit extensions share the MRDCReadyToDeposit screen and differ only by
     * action: FrontPicture, BackPicture or CTA.
     */
    private fun NamedMixpanelEventBuilder.applyReadyToDepositBack(originatedFrom: String) {
        screenName(name = Keys.Screen.MRDCReadyToDeposit)
        action(name = Keys.Action.MRDCReadyToDepositBackPicture)
        originatedFrom(name = originatedFrom)
    }

    private fun NamedMixpanelEventBuilder.applyReadyToDepositCta(originatedFrom: String) {
        screenName(name = Keys.Screen.MRDCReadyToDeposit)
        action(name = Keys.Action.MRDCReadyToDepositCTA)
        originatedFrom(name = originatedFrom)
    }

    /**
     * The parameter is a non-null String, so Kotlin callers cannot pass null. Whatever text they
     * pass, for example a screen identifier, is forwarded to the builder unchanged.
     */
    fun checkAmountEvent(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyCheckAmount(originatedFrom) }

    fun picEvent(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyPic(originatedFrom) }

    fun errorGoBackEvent(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyErrorGoBack(originatedFrom) }

    fun errorRetakePhotosEvent(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyErrorRetakePhotos(originatedFrom) }

    /**
     * This event needs no originatedFrom, unlike most methods here.
     */
    fun notEligibleCtaEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyNotEligibleCta() }

    fun notEligibleEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyNotEligible() }

    fun readyToDepositBackEvent(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyReadyToDepositBack(originatedFrom) }

    fun readyToDepositCtaEvent(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyReadyToDepositCta(originatedFrom) }

    fun readyToDepositFrontEvent(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MRDC) { applyReadyToDepositFront(originatedFrom) }

    /**
     * The Keys companion holds the event name, screens and actions referenced by the extensions
     * above as Keys.Event, Keys.Screen and Keys.Action.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity {
            MRDC,
        }

        enum class Screen : MixpanelIdentity {
            MRDCCheckAmount,
            MRDCReadyToDeposit,
            MRDCPrerequisites,
            MRDCPic,
            MRDCError,
            MRDCTerms,
            MRDCDepositValueProp,
            MRDCNotEligible,
            MRDCMaintenance,
        }

        /**
         * Action entries are grouped by screen prefix. For example, MRDCErrorGoBack and
         * MRDCErrorRetakePhotos pair with Screen.MRDCError in applyErrorGoBack and
         * applyErrorRetakePhotos.
         */
        enum class Action : MixpanelIdentity {
            MRDCCheckAmountCTA,
            MRDCReadyToDepositCTA,
            MRDCReadyToDepositFrontPicture,
            MRDCReadyToDepositBackPicture,
            MRDCPrerequisitesPhoneVerification,
            MRDCPrerequisitesDeposits,
            MRDCPrerequisitesTerms,
            MRDCPrerequisitesCardActivation,
            MRDCPicTaken,
            MRDCErrorRetakePhotos,
            MRDCErrorGoBack,
            MRDCTermsCTA,
            MRDCTermsCTA2,
            MRDCDepositValuePropCTA,
            MRDCDepositValuePropCTA2,
            MRDCNotEligibleCTA,
            MRDCMaintenanceCTA,
        }
    }
}
