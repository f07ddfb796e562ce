/*
 * Builds analytics event objects for the onboarding flow by calling MixpanelBuilders.buildEvent
 * with an event kind from Keys.Event and a block that sets a screen from Keys.Screen. Most methods
 * also set an action from Keys.Action; two attach a string property instead. The factory holds no
 * state and sends nothing: each method returns what buildEvent produces, and the caller decides
 * when to track it. The companion object Keys holds the four MixpanelIdentity enums used as names.
 * Two private extensions turn a QuestionType into an action or screen, and both yield null for
 * UNKNOWN.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.model.QuestionType

/**
 * Factory that builds Mixpanel events for the onboarding screens.
 */
class OnboardingEventFactory {

    /**
     * Impression events set only a screen name and no action. Every ...ScreenEvent and ...Viewed
     * method below follows this same shape.
     */
    fun firstNameScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.OnboardingFirstName)
    }

    /**
     * Opening and closing the tooltip drawer share the TooltipDrawer event and the same screen, so
     * only the Appear or Dismiss action tells them apart. The last-name, birth-date and
     * citizenship screens repeat this pairing.
     */
    fun firstNameAppearEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.OnboardingFirstName)
        setAction(Keys.Action.Appear)
    }

    fun firstNameDismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.OnboardingFirstName)
        setAction(Keys.Action.Dismiss)
    }

    /**
     * A Continue press is a ButtonPress on the screen being left, so analysis has to group on
     * screen and action together.
     */
    fun firstNameContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.OnboardingFirstName)
        setAction(Keys.Action.Continue)
    }

    fun lastNameScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.OnboardingLastName)
    }

    fun lastNameAppearEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.OnboardingLastName)
        setAction(Keys.Action.Appear)
    }

    fun lastNameDismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.OnboardingLastName)
        setAction(Keys.Action.Dismiss)
    }

    fun lastNameContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.OnboardingLastName)
        setAction(Keys.Action.Continue)
    }

    fun birthDateScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.OnboardingBirthDate)
    }

    fun birthDateAppearEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.OnboardingBirthDate)
        setAction(Keys.Action.Appear)
    }

    fun birthDateDismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.OnboardingBirthDate)
        setAction(Keys.Action.Dismiss)
    }

    fun birthDateContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.OnboardingBirthDate)
        setAction(Keys.Action.Continue)
    }

    /**
     * The PIN-create screen has an impression and a Continue press but no tooltip events, unlike
     * the name and birth-date screens.
     */
    fun pinCreateScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.OnboardingPinCreate)
    }

    fun pinCreateContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.OnboardingPinCreate)
        setAction(Keys.Action.Continue)
    }

    fun pinConfirmContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.OnboardingPinConfirm)
        setAction(Keys.Action.Continue)
    }

    /**
     * A PIN error and the max PIN error are both ButtonPress events on OnboardingPinConfirm, so
     * the action alone separates them.
     */
    fun pinConfirmErrorEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.OnboardingPinConfirm)
        setAction(Keys.Action.PinError)
    }

    fun pinConfirmErrorMaxEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.OnboardingPinConfirm)
        setAction(Keys.Action.PinErrorMax)
    }

    /**
     * No action is set here. The chosen value goes in as a property keyed by
     * Keys.Action.ValueSelected, not by a Keys.Properties constant. For example, an argument "A"
     * yields a property ValueSelected = "A" on the CitizenshipStatus screen.
     */
    fun citizenshipStatusTypeEvent(citizenshipType: String) = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.CitizenshipStatus)
        addProperties(Keys.Action.ValueSelected to citizenshipType)
    }

    fun citizenshipAppearEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.Citizenship)
        setAction(Keys.Action.Appear)
    }

    fun citizenshipDismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.Citizenship)
        setAction(Keys.Action.Dismiss)
    }

    /**
     * The visa screens are logged as VerifyAccount events rather than Impression, and they carry
     * no action.
     */
    fun visaTypeScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.VerifyAccount) {
        setScreenName(Keys.Screen.VisaType)
    }

    fun visaExpirationDateScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.VerifyAccount) {
        setScreenName(Keys.Screen.VisaExpirationDate)
    }

    /**
     * Unlike citizenshipStatusTypeEvent, the value is keyed by Keys.Properties.CitizenshipType,
     * and the event kind is VerifyAccount, not ButtonPress.
     */
    fun citizenshipCountryTypeEvent(citizenshipType: String) =
        MixpanelBuilders.buildEvent(Keys.Event.VerifyAccount) {
            setScreenName(Keys.Screen.CitizenshipCountry)
            addProperties(Keys.Properties.CitizenshipType to citizenshipType)
        }

    /**
     * The citizenship error screen has three buttons (Email, Call, Dismiss). Each is a ButtonPress
     * that differs only by action, and an Impression event covers the screen itself.
     */
    fun citizenshipErrorEmailEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.CitizenshipError)
        setAction(Keys.Action.Email)
    }

    fun citizenshipErrorCallEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.CitizenshipError)
        setAction(Keys.Action.Call)
    }

    fun citizenshipErrorDismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.CitizenshipError)
        setAction(Keys.Action.Dismiss)
    }

    fun citizenshipErrorScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.CitizenshipError)
    }

    /**
     * The birth-country screen, like the visa and citizenship-country screens, is tracked with
     * VerifyAccount.
     */
    fun birthCountryScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.VerifyAccount) {
        setScreenName(Keys.Screen.BirthCountry)
    }

    /**
     * The push-permission screen has four button actions: Enable, Deny, Skip and Continue.
     */
    fun pushPermissionEnableEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.PushPermission)
        setAction(Keys.Action.Enable)
    }

    fun pushPermissionDenyEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.PushPermission)
        setAction(Keys.Action.Deny)
    }

    fun pushPermissionSkipEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.PushPermission)
        setAction(Keys.Action.Skip)
    }

    fun pushPermissionContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.PushPermission)
        setAction(Keys.Action.Continue)
    }

    fun pushPermissionScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.PushPermission)
    }

    /**
     * The billing-frequency screen records Confirm, not Continue, for its main button.
     */
    fun billingFrequencyConfirmEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.BillingFrequency)
        setAction(Keys.Action.Confirm)
    }

    fun billingFrequencyScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.BillingFrequency)
    }

    fun updateIncomeScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.UpdateIncome)
    }

    fun updateIncomeContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.UpdateIncome)
        setAction(Keys.Action.Continue)
    }

    /**
     * The IRA prompt under update income has its own screen key, UpdateIncomeOpenIra, so its
     * Dismiss and Continue stay separate from the UpdateIncome screen's Continue.
     */
    fun updateIncomeOpenIraDismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.UpdateIncomeOpenIra)
        setAction(Keys.Action.Dismiss)
    }

    fun updateIncomeOpenIraContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.UpdateIncomeOpenIra)
        setAction(Keys.Action.Continue)
    }

    fun personalInfoScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.PersonalInfo)
    }

    fun personalInfoContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.PersonalInfo)
        setAction(Keys.Action.Continue)
    }

    /**
     * On the personal-info screen, CitizenshipStatus is used as an action, while the Screen enum
     * has a separate constant of the same name used by citizenshipStatusTypeEvent.
     */
    fun personalInfoCitizenshipStatusEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.PersonalInfo)
        setAction(Keys.Action.CitizenshipStatus)
    }

    fun employmentInfoScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.EmploymentInfo)
    }

    /**
     * The argument is only checked against null, and its text is never recorded. "Engineer" yields
     * action JobTitle, and null yields Continue, both on the EmploymentInfo screen.
     */
    fun jobTitleActionEvent(param: String?) = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.EmploymentInfo)
        setAction(if (param != null) Keys.Action.JobTitle else Keys.Action.Continue)
    }

    /**
     * The employment-status Appear, ValueSelected and Dismiss actions are ButtonPress events, not
     * TooltipDrawer. They also record no selected value.
     */
    fun employmentStatusAppearEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.EmploymentStatus)
        setAction(Keys.Action.Appear)
    }

    fun employmentStatusValueSelectedEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.EmploymentStatus)
        setAction(Keys.Action.ValueSelected)
    }

    fun employmentStatusDismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.EmploymentStatus)
        setAction(Keys.Action.Dismiss)
    }

    fun investingExperienceScreenEvent() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.InvestingExperience)
    }

    fun investingExperienceContinueEvent() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.InvestingExperience)
        setAction(Keys.Action.Continue)
    }

    /**
     * The screen is fixed to InvestingExperience, and the action comes from toAction.
     * RISK_TOLERANCE gives Action.RiskTolerance, while UNKNOWN gives null, which is passed to
     * setAction as is.
     */
    fun questionTypeActionEvent(questionType: QuestionType) =
        MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
            setScreenName(Keys.Screen.InvestingExperience)
            setAction(questionType.toAction())
        }

    /**
     * The screen comes from the question type instead. NET_WORTH gives Screen.NetWorth, while
     * UNKNOWN passes a null screen name to setScreenName.
     */
    fun questionTypeAppearEvent(questionType: QuestionType) = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(questionType.toScreen())
        setAction(Keys.Action.Appear)
    }

    fun questionTypeDismissEvent(questionType: QuestionType) = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(questionType.toScreen())
        setAction(Keys.Action.Dismiss)
    }

    /**
     * The picked value itself is not attached. Only the screen for the question and the
     * ValueSelected action are recorded.
     */
    fun questionTypeValueSelectedEvent(questionType: QuestionType) =
        MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
            setScreenName(questionType.toScreen())
            setAction(Keys.Action.ValueSelected)
        }

    /**
     * The address-flow methods drop the Event suffix, but they build events the same way as the
     * rest of the class.
     */
    fun addressScreenViewed() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.Address)
    }

    fun addressContinueClicked() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.Address)
        setAction(Keys.Action.Continue)
    }

    fun commercialAddressViewed() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.CommercialAddressError)
    }

    fun invalidAddressErrorViewed() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.InvalidAddressError)
    }

    /**
     * The generic address error is reported under the InternalAddressError screen key.
     */
    fun genericAddressErrorViewed() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.InternalAddressError)
    }

    fun poBoxErrorViewed() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.POBoxAddressError)
    }

    /**
     * A modified address is shown on the SuggestedAddress screen, and addressChanged and
     * addressUnchanged record the user's choice there.
     */
    fun modifiedAddressViewed() = MixpanelBuilders.buildEvent(Keys.Event.Impression) {
        setScreenName(Keys.Screen.SuggestedAddress)
    }

    /**
     * Accepting the suggestion records FormattedAddress, and keeping the typed address records
     * UnformattedAddress (in addressUnchanged). Both are ButtonPress events on SuggestedAddress.
     */
    fun addressChanged() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.SuggestedAddress)
        setAction(Keys.Action.FormattedAddress)
    }

    fun addressUnchanged() = MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
        setScreenName(Keys.Screen.SuggestedAddress)
        setAction(Keys.Action.UnformattedAddress)
    }

    /**
     * Naming the companion object Keys lets the methods above refer to Keys.Event, Keys.Screen,
     * Keys.Action and Keys.Properties. Every constant implements MixpanelIdentity, which is the
     * type the builder calls accept here.
     */
    companion object Keys {

        /**
         * These are the event kinds passed to buildEvent. Each method picks exactly one.
         */
        enum class Event : MixpanelIdentity {
            Impression,
            TooltipDrawer,
            ButtonPress,
            Request,
            VerifyAccount;

        }

        /**
         * These are the screen names passed to setScreenName, including the four reached through
         * QuestionType.toScreen.
         */
        enum class Screen : MixpanelIdentity {
            OnboardingCreateEmail,
            OnboardingCreatePassword,
            OnboardingFirstName,
            OnboardingLastName,
            OnboardingBirthDate,
            OnboardingPhoneNumber,
            Citizenship,
            HomeAddress,
            OnboardingPinCreate,
            OnboardingPinConfirm,
            BillingFrequency,
            CitizenshipError,
            VisaType,
            VisaExpirationDate,
            CitizenshipCountry,
            BirthCountry,
            PushPermission,
            UpdateIncome,
            UpdateIncomeOpenIra,
            PersonalInfo,
            CitizenshipStatus,
            EmploymentInfo,
            EmploymentStatus,
            InvestingExperience,
            RiskTolerance,
            TimeHorizon,
            HouseholdIncome,
            NetWorth,
            Address,
            SuggestedAddress,
            CommercialAddressError,
            InvalidAddressError,
            InternalAddressError,
            POBoxAddressError;

        }

        /**
         * These are the action names passed to setAction. ValueSelected also appears as a property
         * key in citizenshipStatusTypeEvent.
         */
        enum class Action : MixpanelIdentity {
            Appear,
            Dismiss,
            Confirm,
            Continue,
            JobTitle,
            PinError,
            PinErrorMax,
            Email,
            Call,
            Enable,
            Deny,
            Skip,
            ValueSelected,
            CitizenshipStatus,
            RiskTolerance,
            TimeHorizon,
            HouseholdIncome,
            NetWorth,
            FormattedAddress,
            UnformattedAddress;

        }

        /**
         * These are the property keys for addProperties. In this class, only CitizenshipType is
         * paired with a value.
         */
        enum class Properties : MixpanelIdentity {
            Status,
            URL,
            Duration,
            CitizenshipType;

        }
    }

    /**
     * The when has no else branch and is used as an expression, so it must cover every
     * QuestionType constant. Adding a constant therefore forces a new branch here. The result type
     * is a nullable Action because UNKNOWN maps to null.
     */
    private fun QuestionType.toAction() = when (this) {
        QuestionType.RISK_TOLERANCE -> Keys.Action.RiskTolerance
        QuestionType.TIME_HORIZON -> Keys.Action.TimeHorizon
        QuestionType.HOUSEHOLD_INCOME -> Keys.Action.HouseholdIncome
        QuestionType.NET_WORTH -> Keys.Action.NetWorth
        QuestionType.UNKNOWN -> null
    }

    /**
     * This mirrors toAction constant by constant but returns Screen values. Keeping the two in
     * step means a question's action and its own screen share the same name.
     */
    private fun QuestionType.toScreen() = when (this) {
        QuestionType.RISK_TOLERANCE -> Keys.Screen.RiskTolerance
        QuestionType.TIME_HORIZON -> Keys.Screen.TimeHorizon
        QuestionType.HOUSEHOLD_INCOME -> Keys.Screen.HouseholdIncome
        QuestionType.NET_WORTH -> Keys.Screen.NetWorth
        QuestionType.UNKNOWN -> null
    }
}
