/*
 * Builds analytics events for the disputes screens. Every public method in DisputesEventFactory
 * calls MixpanelBuilders.buildEvent with the single DocumentInvestigations event key. It passes a
 * block that hands the builder (this) to a private populate function in the companion. Each
 * populate function sets one screen name from Screen and one action from Action, so the events
 * differ only in that pair. Dispute status or success type picks the pair in three cases, and the
 * factory keeps no state, so its methods can be called in any order.
 */
package com.velvomex.features.disputes.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.features.disputes.domain.Dispute
import com.velvomex.features.disputes.domain.DisputeStatus
import com.velvomex.features.disputes.domain.DisputeSuccessType

/**
 * Has no fields or constructor arguments, so one instance can serve any number of callers.
 */
class DisputesEventFactory
{
    // Inside the block, this is the builder, passed explicitly because the populate functions take
    // it as a parameter rather than as a receiver; this event is DocUpload plus SubmitTap.
    fun docUploadSubmitTapEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDocUploadSubmitTap(this)
        }

    // Screen depends on disputeSuccessType while the action is always LoadView, so ESIG gives
    // ESigFormSuccess plus LoadView.
    fun successLoadViewEvent(disputeSuccessType: DisputeSuccessType): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateSuccessLoadView(disputeSuccessType, this)
        }

    fun uploadEvidenceTapEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateUploadEvidenceTap(this)
        }

    fun docUploadHelpEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDocUploadHelp(this)
        }

    fun eSigContactCxEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateESigContactCx(this)
        }

    // Uses the same type-to-screen choice as successLoadViewEvent but with DoneTap, so the two
    // success events share a screen and differ only in action.
    fun successDoneTapEvent(disputeSuccessType: DisputeSuccessType): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateSuccessDoneTap(disputeSuccessType, this)
        }

    // The action comes from dispute.status, so the same call logs different actions for disputes
    // in different states; the screen is always DisputeRequests.
    fun disputeActionEvent(dispute: Dispute): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDisputeAction(dispute, this)
        }

    // Pairs DisputeRequests with DisputesListLoadFailed, the failure counterpart of
    // disputesListLoadEvent.
    fun disputesListLoadFailedEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDisputesListLoadFailed(this)
        }

    // Logs LoadView on DisputeRequests, which is a different action from disputesListLoadEvent on
    // the same screen, so the two are not interchangeable.
    fun disputeRequestsLoadEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDisputeRequestsLoad(this)
        }

    // DocUpload plus LoadView; the load event for the ESigForm screen is eSigFormLoadEvent, not
    // eSigLoadedEvent.
    fun docUploadLoadEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDocUploadLoad(this)
        }

    fun docUploadSubmitFailedEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDocUploadSubmitFailed(this)
        }

    // Logged on DocUploadSuccess rather than DocUpload, since the populate function sets that
    // screen.
    fun uploadMoreDocumentsTapEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateUploadMoreDocumentsTap(this)
        }

    fun eSigFormLoadEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateESigFormLoad(this)
        }

    // The success and failure variants of sign-and-accept share the ESigForm screen and differ
    // only in action.
    fun eSigSignAndAcceptEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateESigSignAndAccept(this)
        }

    fun eSigSignAndAcceptFailedEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateESigSignAndAcceptFailed(this)
        }

    fun disputesListLoadEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateDisputesListLoad(this)
        }

    fun eSigLoadFailedEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateESigLoadFailed(this)
        }

    // Uses the ESigLoaded action, distinct from LoadView in eSigFormLoadEvent, though both are on
    // ESigForm.
    fun eSigLoadedEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.DocumentInvestigations)
        {
            populateESigLoaded(this)
        }

    // The companion is named Keys, so Keys.Screen and Keys.Action refer to the nested enums; the
    // populate helpers are private, so only the factory's methods reach them.
    companion object Keys
    {
        private fun populateDisputesListLoadFailed(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DisputeRequests)
                setAction(Keys.Action.DisputesListLoadFailed)
            }

        private fun populateDisputeAction(dispute: Dispute, event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DisputeRequests)
                // SIGNATURE_NEEDED maps to ReviewAndSign and EVIDENCE_NEEDED to UploadEvidence;
                // every other status falls to UploadMoreEvidence, so a status not listed here is
                // logged as that action.
                dispute.status.let { status ->
                    if (status == DisputeStatus.SIGNATURE_NEEDED)
                    {
                        setAction(Keys.Action.ReviewAndSign)
                    }
                    else if (status == DisputeStatus.EVIDENCE_NEEDED)
                    {
                        setAction(Keys.Action.UploadEvidence)
                    }
                    else
                    {
                        setAction(Keys.Action.UploadMoreEvidence)
                    }
                }
            }

        private fun populateSuccessDoneTap(disputeSuccessType: DisputeSuccessType, event: NamedMixpanelEventBuilder) =
            event.run {
                // ESIG maps to ESigFormSuccess and DOCUMENT_UPLOAD to DocUploadSuccess; the action
                // is set after the branch and is DoneTap for both.
                disputeSuccessType.let { type ->
                    when (type)
                    {
                        DisputeSuccessType.ESIG ->
                        {
                            setScreenName(Keys.Screen.ESigFormSuccess)
                        }
                        DisputeSuccessType.DOCUMENT_UPLOAD ->
                        {
                            setScreenName(Keys.Screen.DocUploadSuccess)
                        }
                    }
                }
                setAction(Keys.Action.DoneTap)
            }

        // ESigForm plus ESigContactCX, the only use of that action.
        private fun populateESigContactCx(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.ESigForm)
                setAction(Keys.Action.ESigContactCX)
            }


        private fun populateDocUploadHelp(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DocUpload)
                setAction(Keys.Action.DocUploadHelp)
            }

        private fun populateUploadEvidenceTap(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DocUpload)
                setAction(Keys.Action.UploadEvidenceTap)
            }

        // Repeats the screen choice of populateSuccessDoneTap; a new DisputeSuccessType value
        // needs a branch in both functions to keep the two success events on the same screen.
        private fun populateSuccessLoadView(disputeSuccessType: DisputeSuccessType, event: NamedMixpanelEventBuilder) =
            event.run {
                disputeSuccessType.let { type ->
                    when (type)
                    {
                        DisputeSuccessType.ESIG ->
                        {
                            setScreenName(Keys.Screen.ESigFormSuccess)
                        }
                        DisputeSuccessType.DOCUMENT_UPLOAD ->
                        {
                            setScreenName(Keys.Screen.DocUploadSuccess)
                        }
                    }
                }
                setAction(Keys.Action.LoadView)
            }

        // SubmitTap and SubmitFailed are both tied to DocUpload, so a tap and its failure land on
        // the same screen.
        private fun populateDocUploadSubmitTap(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DocUpload)
                setAction(Keys.Action.SubmitTap)
            }

        private fun populateESigLoaded(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.ESigForm)
                setAction(Keys.Action.ESigLoaded)
            }

        private fun populateESigLoadFailed(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.ESigForm)
                setAction(Keys.Action.ESigLoadFailed)
            }

        private fun populateDisputesListLoad(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DisputeRequests)
                setAction(Keys.Action.DisputesListLoad)
            }

        private fun populateESigSignAndAcceptFailed(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.ESigForm)
                setAction(Keys.Action.ESigSignAndAcceptFailed)
            }

        private fun populateESigSignAndAccept(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.ESigForm)
                setAction(Keys.Action.ESigSignAndAccept)
            }

        // LoadView here is told apart from the other loads only by the ESigForm screen name.
        private fun populateESigFormLoad(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.ESigForm)
                setAction(Keys.Action.LoadView)
            }

        // The only populate function that logs on DocUploadSuccess without depending on a success
        // type.
        private fun populateUploadMoreDocumentsTap(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DocUploadSuccess)
                setAction(Keys.Action.UploadMoreDocumentsTap)
            }

        private fun populateDocUploadSubmitFailed(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DocUpload)
                setAction(Keys.Action.SubmitFailed)
            }

        // Same LoadView action as the ESigForm and DisputeRequests loads; the screen name
        // separates them.
        private fun populateDocUploadLoad(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DocUpload)
                setAction(Keys.Action.LoadView)
            }

        private fun populateDisputeRequestsLoad(event: NamedMixpanelEventBuilder) =
            event.run {
                setScreenName(Keys.Screen.DisputeRequests)
                setAction(Keys.Action.LoadView)
            }

        // One constant, used by every public method in the factory as the event key.
        enum class Event : MixpanelIdentity {
            DocumentInvestigations,
        }

        // The enum implements MixpanelIdentity so its constants can be passed to setScreenName;
        // ESigFormSuccess and DocUploadSuccess are chosen only through DisputeSuccessType or the
        // upload-more tap.
        enum class Screen : MixpanelIdentity {
            DisputeRequests,
            DocUpload,
            DocUploadSuccess,
            ESigForm,
            ESigFormSuccess
        }

        // LoadView is paired with all five screens across the populate functions, while each other
        // action is set by a single function, and DoneTap and LoadView are the only ones shared
        // between two success screens.
        enum class Action : MixpanelIdentity {
            LoadView,
            DisputesListLoad,
            DisputesListLoadFailed,
            UploadEvidence,
            UploadMoreEvidence,
            ReviewAndSign,
            DocUploadHelp,
            UploadEvidenceTap,
            SubmitTap,
            SubmitFailed,
            DoneTap,
            UploadMoreDocumentsTap,
            ESigLoaded,
            ESigLoadFailed,
            ESigContactCX,
            ESigSignAndAccept,
            ESigSignAndAcceptFailed,
        }
    }
}
