/*
 * Builds the analytics events for the identity verification flow, with one factory method per
 * screen and user action. Each method passes an event identity to buildEvent, and its builder
 * block sets a screen and an action taken from the companion enums. Some methods also attach
 * properties. Document and proof-request types are turned into fixed camelCase strings by two
 * private when-expressions before they are attached. As a result, the values sent stay the same
 * even if the Kotlin constant names change. The class has no fields, so its methods can be called
 * in any order.
 */
package com.velvomex.features.verification.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.domain.model.recap.ProofOfRequestType
import com.alnozo.dalratix.model.DalratixVerificationResult

class VerificationEventFactory {

    fun introAddIdsEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.IntroScreen)
        setAction(Action.AddIDs)
    }

    /**
     * The property key is Action.DocumentSelected, not a Property entry, and the value comes from
     * documentTypeValue. For example, PASSPORT produces the key DocumentSelected with the value
     * "passport".
     */
    fun documentSelectedEvent(documentType: DocumentType): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.ChooseDocumentScreen)
        setAction(Action.DocumentSelected)
        addProperties(
            Action.DocumentSelected to documentTypeValue(documentType)
        )
    }

    fun chooseDocumentContactSupportEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.ChooseDocumentScreen)
        setAction(Action.ContactSupport)
    }

    fun chooseDocumentHelpEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.ChooseDocumentScreen)
        setAction(Action.GetHelpUploading)
    }

    fun tutorialTakePhotoEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.TutorialScreen)
        setAction(Action.TakePhoto)
    }

    fun tutorialChoosePhotoEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.TutorialScreen)
        setAction(Action.ChoosePhoto)
    }

    fun lookOkSubmitEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.LookOKScreen)
        setAction(Action.Submit)
    }

    fun lookOkRetakeEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.LookOKScreen)
        setAction(Action.Retake)
    }

    fun thanksDoneEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.ThanksScreen)
        setAction(Action.Done)
    }

    fun inAppCapturePhotoEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.InAppCaptureScreen)
        setAction(Action.PhotoCapture)
    }

    fun introDismissEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.IntroScreen)
        setAction(Action.Dismiss)
    }

    /**
     * The when has no else branch, so adding a DocumentType constant breaks compilation until a
     * string is chosen for it here. Every value is camelCase except UNKNOWN, which is sent as the
     * upper-case "UNKNOWN".
     */
    private fun documentTypeValue(type: DocumentType): String = when (type) {
        DocumentType.STATE_ID -> "stateId"
        DocumentType.DRIVERS_LICENSE -> "driversLicense"
        DocumentType.PASSPORT -> "passport"
        DocumentType.SOCIAL_SECURITY_CARD -> "socialSecurityCard"
        DocumentType.CUSTODIAL_SOCIAL_SECURITY_CARD -> "custodialSocialSecurityCard"
        DocumentType.W2 -> "w2"
        DocumentType.CUSTODIAL_W2 -> "custodialW2"
        DocumentType.VALID_PROOF_OF_ADDRESS_DOCUMENT -> "validProofOfAddressDocument"
        DocumentType.VISA -> "visa"
        DocumentType.GREEN_CARD -> "greenCard"
        DocumentType.W9 -> "w9"
        DocumentType.BANK_STATEMENT -> "bankStatement"
        DocumentType.SECOND_BANK_STATEMENT -> "secondBankStatement"
        DocumentType.NATURALIZATION_CERTIFICATE -> "naturalizationCertificate"
        DocumentType.LEGAL_NAME_CHANGE_DOCUMENT -> "legalNameChangeDocument"
        DocumentType.SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT -> "socialSecurityAdministrationDocument"
        DocumentType.CUSTODIAL_SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT -> "custodialSocialSecurityAdministrationDocument"
        DocumentType.PHOTO_ID -> "photoId"
        DocumentType.PHOTO_ID_WITH_SELFIE -> "photoIdWithSelfie"
        DocumentType.PASSPORT_WITH_SELFIE -> "passportWithSelfie"
        DocumentType.UNKNOWN -> "UNKNOWN"
    }

    /**
     * This fires as a LoadView on the intro screen, while introAddIdsEvent and introDismissEvent
     * cover the taps on that screen.
     */
    fun introLoadEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.IntroScreen)
        setAction(Action.LoadView)
    }

    /**
     * This reports the tutorial screen load as LoadView, not as a selection action. It still tags
     * the document under the same DocumentSelected key that documentSelectedEvent uses, so the two
     * events share one property name and value format.
     */
    fun tutorialDocumentSelectedEvent(documentType: DocumentType): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.TutorialScreen)
        setAction(Action.LoadView)
        addProperties(
            Action.DocumentSelected to documentTypeValue(documentType)
        )
    }

    /**
     * Reports the DalratixSDK screen with DalratixSuccessfullyCompleted.
     */
    fun jumioSdkSuccessEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.DalratixSDK)
        setAction(Action.DalratixSuccessfullyCompleted)
    }

    fun thanksLoadEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.ThanksScreen)
        setAction(Action.LoadView)
    }

    fun inAppCaptureLoadEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.InAppCaptureScreen)
        setAction(Action.LoadView)
    }

    /**
     * The chosen document goes under the DocumentSelected key with the same string mapping as the
     * selection events. For example, DRIVERS_LICENSE is sent as "driversLicense".
     */
    fun uploadDocumentsEvent(documentType: DocumentType): MixpanelEvent2 = buildEvent(Action.UploadDocuments) {
        setScreenName(Screen.DalratixSDKphotoCapture)
        setAction(Action.UploadDocuments)
        addProperties(
            Action.DocumentSelected to documentTypeValue(documentType)
        )
    }

    /**
     * This is exhaustive in the same way as documentTypeValue, so a new ProofOfRequestType
     * constant needs a string here first. For example, PROOF_OF_ADDRESS maps to "proofOfAddress",
     * and UNKNOWN stays upper case.
     */
    private fun proofOfRequestTypeValue(type: ProofOfRequestType): String = when (type) {
        ProofOfRequestType.PROOF_OF_IDENTITY -> "proofOfIdentity"
        ProofOfRequestType.PROOF_OF_SOCIAL_SECURITY_NUMBER -> "proofOfSocialSecurityNumber"
        ProofOfRequestType.PROOF_OF_ADDRESS -> "proofOfAddress"
        ProofOfRequestType.PROOF_OF_IMMIGRATION_STATUS -> "proofOfImmigrationStatus"
        ProofOfRequestType.PROOF_OF_VALID_SOCIAL_SECURITY_NUMBER_CHANGE -> "proofOfValidSocialSecurityNumberChange"
        ProofOfRequestType.PROOF_OF_CITIZENSHIP -> "proofOfCitizenship"
        ProofOfRequestType.PROOF_OF_LEGAL_NAME_CHANGE -> "proofOfLegalNameChange"
        ProofOfRequestType.PROOF_OF_LIVINESS -> "proofOfLiveness"
        ProofOfRequestType.BANK_STATEMENT -> "bankStatement"
        ProofOfRequestType.SECOND_BANK_STATEMENT -> "secondBankStatement"
        ProofOfRequestType.PROOF_OF_SOCIAL_SECURITY_NUMBER_CUSTODIAL_ACCOUNT -> "proofOfSocialSecurityNumberCustodialAccount"
        ProofOfRequestType.UNKNOWN -> "UNKNOWN"
    }

    /**
     * This is logged as a LoadView of ChooseDocumentScreen, and the requested proof type is
     * carried under Property.VerificationType rather than the DocumentSelected key.
     */
    fun verificationTypeEvent(proofOfRequestType: ProofOfRequestType): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.ChooseDocumentScreen)
        setAction(Action.LoadView)
        addProperties(Property.VerificationType to proofOfRequestTypeValue(proofOfRequestType))
    }

    fun lookOkLoadEvent(): MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.LookOKScreen)
        setAction(Action.LoadView)
    }

    /**
     * statusCode and message are read straight from the verification result and attached as
     * StatusCode and Message, with no mapping in between.
     */
    fun dalratixErrorEvent(dalratixError: DalratixVerificationResult) : MixpanelEvent2 = buildEvent(Event.IdentityVerification) {
        setScreenName(Screen.DalratixSDK)
        setAction(Action.Error)
        addProperties(
            Property.StatusCode to dalratixError.statusCode,
            Property.Message to dalratixError.message,
        )
    }

    /**
     * Every enum here implements MixpanelIdentity, so its constants can be passed to buildEvent,
     * setScreenName and setAction, or used as property keys.
     */
    companion object Keys {

        enum class Screen : MixpanelIdentity {
            IntroScreen,
            ChooseDocumentScreen,
            TutorialScreen,
            SubmittingScreen,
            SubmitSummaryScreen,
            LookOKScreen,
            ThanksScreen,
            InAppCaptureScreen,
            DalratixSDK,
            DalratixSDKphotoCapture
        }

        enum class Action : MixpanelIdentity {
            LoadView,
            Dismiss,
            AddIDs,
            DocumentSelected,
            GetHelpUploading,
            ContactSupport,
            TakePhoto,
            ChoosePhoto,
            Submit,
            Retake,
            Done,
            PhotoCapture,
            Error,
            UploadDocuments,
            DalratixSuccessfullyCompleted
        }

        /**
         * These are keys for extra properties. The selected-document property does not come from
         * here; it is keyed by Action.DocumentSelected.
         */
        enum class Property : MixpanelIdentity {
            VerificationType,
            StatusCode,
            Message
        }

        enum class Event : MixpanelIdentity {
            IdentityVerification
        }
    }
}
