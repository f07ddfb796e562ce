/*
 * Builds Mixpanel analytics events for the user profile, settings and security, and data-sharing
 * screens. Each public creator picks an Event entry as the event name and calls build with a
 * lambda that runs one private fill extension on NamedMixpanelEventBuilder. That extension sets
 * the screen, the action and any extra properties. A tap is recorded as a property whose key is
 * the ButtonName.ButtonName entry and whose value is the Kotlin name string of another entry,
 * while a screen view sets only the screen. The class holds no state, so creators may be called in
 * any order, and each call runs build again.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.userprofile

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.build
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory

/**
 * Has no fields or constructor parameters, so one instance can be shared by every screen that logs
 * these events.
 */
class UserProfileEventFactory {

    //region Enums

    enum class Action : MixpanelIdentity {
        MenuOption,
        CTA,
        ConfirmOptOut,
        Relink,
        TapForHelp,
        OptOut,
        OptIn,
        Error;

    }

    /**
     * In the code here, the first entry, ButtonName, is used only as the property key. The other
     * entries used here are sent through their Kotlin enum name, so renaming one of them changes
     * the string that reaches the event.
     */
    enum class ButtonName : MixpanelIdentity {
        ButtonName,
        EmailPhoneSecurity,
        FinancialProfile,
        StatementsAndDocuments,
        Subscription,
        ManageConnection,
        Transfer,
        PortfolioActivity,
        DebitAccountActivity,
        ReferFriends,
        EnterPromoCode,
        HelpCenter,
        EmailUs,
        CallUs,
        Disclosures,
        Logout,
        GeneralInvestingQuestions,
        RetirementQuestions,
        PersonalPortfolio,
        RetirementPortfolio,
        CustodialPortfolio,
        EmailAddress,
        PhoneNumber,
        TwoFactorAuthentication,
        Passcode,
        ChangeEmailAddress,
        VerifyEmailAddress,
        SubmitChangeEmailAddress,
        SendVerifyEmail,
        ChangePhoneNumber,
        SubmitChangePhoneNumber,
        VerifyPhoneNumber,
        VerifyByTextSelected,
        VerifyByCallSelected,
        SubmitVerifyChoice,
        SubmitPhoneVerify,
        ResendPhoneVerify,
        SubmitPasswordChange,
        UploadDocuments,
        TwoFactorValuePropContinueCTA,
        TwoFactorEmail,
        TwoFactorPhone,
        TwoFactorText,
        TwoFactorVerifySubmitCTA,
        TwoFactorTryAnotherMethod,
        TwoFactorResendCode,
        TwoFactorDisable,
        NextStep,
        LifeInsurance,
        HomeInsurance,
        AutoInsurance,
        PrivacyPolicy,
        TermsOfService,
        DataSharing;

    }

    /**
     * Event names given to build. UserProfile is used for nearly every profile tap and screen
     * view, and DataSharingSetting for the opt-in and opt-out flow. UserProfile_Viewed and
     * StashworksBanner_Clicked each back exactly one creator.
     */
    enum class Event: MixpanelIdentity {
        UserProfile,
        DataSharingSetting,
        UserProfile_Viewed,
        StashworksBanner_Clicked;

    }

    /**
     * Passed to setScreenName to say where a tap or view happened. ChangePassword also supplies a
     * button value in fillChangePasswordClick, because ButtonName has no entry of that name.
     */
    enum class Screen : MixpanelIdentity {
        UserProfile,
        FinancialProfile,
        PortfolioActivity,
        SettingsAndSecurity,
        EmailAddress,
        PhoneNumber,
        VerifyEmailAddress,
        ChangeEmailAddress,
        ChangePhoneNumber,
        VerifyPhoneNumber,
        ChangePassword,
        TwoFactorValueProp,
        TwoFactorChooseSecurityMethod,
        TwoFactorVerify,
        ManageTwoFactor,
        DisableTwoFactor,
        ChangePasscode,
        DataSharingOptOut,
        DataSharingOptIn;

    }

    /**
     * Stashworks is the key under which userProfileViewedEvent stores the banner visibility
     * string.
     */
    enum class Extra : MixpanelIdentity {
        Stashworks, // user profile viewed event property
        Y,
        N;

    }

    /**
     * ActionLink is the key for the link string that callers pass to nextStepEvent.
     */
    enum class Keys : MixpanelIdentity {
        ActionLink; // user profile next step

    }
    //endregion

    //region UserProfileEvent

    private fun NamedMixpanelEventBuilder.fillCustodialPortfolioClick() {
        // A menu tap on the PortfolioActivity screen. The personal and retirement portfolio fills
        // have the same shape and differ only in the button value.
        setScreenName(Screen.PortfolioActivity)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.CustodialPortfolio.name)
    }

    private fun NamedMixpanelEventBuilder.fillPasscodeClick() {
        // Taps on SettingsAndSecurity (Passcode, PhoneNumber, EmailAddress and the password row)
        // share the screen and action. Only the button value tells them apart.
        setScreenName(Screen.SettingsAndSecurity)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.Passcode.name)
    }

    private fun NamedMixpanelEventBuilder.fillDebitAccountActivityClick() {
        // Rows on the main UserProfile screen all use Screen.UserProfile with MenuOption. In the
        // resulting data, only the ButtonName value distinguishes one row from another.
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.DebitAccountActivity.name)
    }

    private fun NamedMixpanelEventBuilder.fillPersonalPortfolioClick() {
        setScreenName(Screen.PortfolioActivity)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.PersonalPortfolio.name)
    }

    private fun NamedMixpanelEventBuilder.fillDisclosuresClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.Disclosures.name)
    }

    private fun NamedMixpanelEventBuilder.fillPhoneNumberSettingsClick() {
        setScreenName(Screen.SettingsAndSecurity)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.PhoneNumber.name)
    }

    private fun NamedMixpanelEventBuilder.fillEmailAddressSettingsClick() {
        setScreenName(Screen.SettingsAndSecurity)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.EmailAddress.name)
    }

    private fun NamedMixpanelEventBuilder.fillPhoneNumberScreenView() {
        // A screen view sets only the screen name, with no action or button property. That absence
        // is what separates it from a tap logged under the same Event.UserProfile name.
        setScreenName(Screen.PhoneNumber)
    }

    private fun NamedMixpanelEventBuilder.fillEmailAddressScreenView() {
        setScreenName(Screen.EmailAddress)
    }

    private fun NamedMixpanelEventBuilder.fillPortfolioActivityClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.PortfolioActivity.name)
    }

    private fun NamedMixpanelEventBuilder.fillEmailPhoneSecurityClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.EmailPhoneSecurity.name)
    }

    private fun NamedMixpanelEventBuilder.fillReferFriendsClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.ReferFriends.name)
    }

    private fun NamedMixpanelEventBuilder.fillEmailUsClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.EmailUs.name)
    }

    private fun NamedMixpanelEventBuilder.fillResendPhoneVerifyClick() {
        // Resend is logged as a MenuOption, while the submit taps on this same VerifyPhoneNumber
        // screen use CTA.
        setScreenName(Screen.VerifyPhoneNumber)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.ResendPhoneVerify.name)
    }

    private fun NamedMixpanelEventBuilder.fillEnterPromoCodeClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.EnterPromoCode.name)
    }

    private fun NamedMixpanelEventBuilder.fillRetirementPortfolioClick() {
        setScreenName(Screen.PortfolioActivity)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.RetirementPortfolio.name)
    }

    private fun NamedMixpanelEventBuilder.fillFinancialProfileClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.FinancialProfile.name)
    }

    private fun NamedMixpanelEventBuilder.fillRetirementQuestionsClick() {
        // Both question rows are logged from the FinancialProfile screen, not from UserProfile
        // where the FinancialProfile row itself is tapped.
        setScreenName(Screen.FinancialProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.RetirementQuestions.name)
    }

    private fun NamedMixpanelEventBuilder.fillFinancialProfileScreenView() {
        setScreenName(Screen.FinancialProfile)
    }

    /**
     * Sets nothing, so this class adds no screen, action or property. The event is identified only
     * by Event.StashworksBanner_Clicked.
     */
    private fun NamedMixpanelEventBuilder.fillStashworksBannerClicked() {}

    private fun NamedMixpanelEventBuilder.fillGeneralInvestingQuestionsClick() {
        setScreenName(Screen.FinancialProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.GeneralInvestingQuestions.name)
    }

    private fun NamedMixpanelEventBuilder.fillStatementsAndDocumentsClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.StatementsAndDocuments.name)
    }

    private fun NamedMixpanelEventBuilder.fillHelpCenterClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.HelpCenter.name)
    }

    private fun NamedMixpanelEventBuilder.fillSubmitChangeEmailClick() {
        // Submit buttons use Action.CTA rather than MenuOption and name the screen that holds the
        // form.
        setScreenName(Screen.ChangeEmailAddress)
        setAction(Action.CTA)
        addProperties(ButtonName.ButtonName to ButtonName.SubmitChangeEmailAddress.name)
    }

    private fun NamedMixpanelEventBuilder.fillLogoutClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.Logout.name)
    }

    private fun NamedMixpanelEventBuilder.fillSubmitPasswordChangeClick() {
        setScreenName(Screen.ChangePassword)
        setAction(Action.CTA)
        addProperties(ButtonName.ButtonName to ButtonName.SubmitPasswordChange.name)
    }

    private fun NamedMixpanelEventBuilder.fillManageConnectionClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.ManageConnection.name)
    }

    private fun NamedMixpanelEventBuilder.fillSubmitChangePhoneNumberClick() {
        setScreenName(Screen.ChangePhoneNumber)
        setAction(Action.CTA)
        addProperties(ButtonName.ButtonName to ButtonName.SubmitChangePhoneNumber.name)
    }

    private fun NamedMixpanelEventBuilder.fillNextStepClick(actionLink: String) {
        // Unlike the other taps, this sets no action. The caller's actionLink is stored unchanged
        // beside the button value. For example, an argument of "x" yields the ButtonName key with
        // value "NextStep" and the ActionLink key with value "x".
        setScreenName(Screen.UserProfile)
        addProperties(
            ButtonName.ButtonName to ButtonName.NextStep.name,
            Keys.ActionLink to actionLink
        )
    }

    private fun NamedMixpanelEventBuilder.fillSubmitPhoneVerifyClick() {
        setScreenName(Screen.VerifyPhoneNumber)
        setAction(Action.CTA)
        addProperties(ButtonName.ButtonName to ButtonName.SubmitPhoneVerify.name)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingOptOutHelp() {
        // Data-sharing steps set a screen and a specific action but add no ButtonName property, so
        // the action alone records what the user did.
        setScreenName(Screen.DataSharingOptOut)
        setAction(Action.TapForHelp)
    }

    private fun NamedMixpanelEventBuilder.fillSubmitVerifyChoiceClick() {
        // The text choice, the call choice and the submit of that choice are all logged from the
        // VerifyPhoneNumber screen.
        setScreenName(Screen.VerifyPhoneNumber)
        setAction(Action.CTA)
        addProperties(ButtonName.ButtonName to ButtonName.SubmitVerifyChoice.name)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingOptInScreenView() {
        setScreenName(Screen.DataSharingOptIn)
    }

    private fun NamedMixpanelEventBuilder.fillSubscriptionClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.Subscription.name)
    }

    private fun NamedMixpanelEventBuilder.fillPortfolioActivityScreenView() {
        setScreenName(Screen.PortfolioActivity)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingOptOutScreenView() {
        setScreenName(Screen.DataSharingOptOut)
    }

    private fun NamedMixpanelEventBuilder.fillVerifyByTextSelectedClick() {
        // Picking text or call is a MenuOption tap. Confirming the pick is the CTA in
        // fillSubmitVerifyChoiceClick.
        setScreenName(Screen.VerifyPhoneNumber)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.VerifyByTextSelected.name)
    }

    private fun NamedMixpanelEventBuilder.fillVerifyByCallSelectedClick() {
        setScreenName(Screen.VerifyPhoneNumber)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.VerifyByCallSelected.name)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingOptOutError() {
        setScreenName(Screen.DataSharingOptOut)
        setAction(Action.Error)
    }

    private fun NamedMixpanelEventBuilder.fillUploadDocumentsClick() {
        setScreenName(UserProfileEventFactory.Event.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.UploadDocuments.name)
    }

    private fun NamedMixpanelEventBuilder.fillCallUsClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.CallUs.name)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingLinkType() {
        // Besides the button value, this adds the LinkType key declared in BankLinkEventFactory
        // with the fixed string "Plaid". Any change to that key over there also changes this
        // event.
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(
            ButtonName.ButtonName to ButtonName.DataSharing.name,
            BankLinkEventFactory.Keys.PlaidLinkKeys.LinkType to "Plaid"
        )
    }

    private fun NamedMixpanelEventBuilder.fillStashworksVisibility(isStashWorksBannerVisible: String) {
        // Adds a single property and sets no screen or action. The string is stored exactly as the
        // caller passes it.
        addProperties(
            Extra.Stashworks to isStashWorksBannerVisible
        )
    }

    private fun NamedMixpanelEventBuilder.fillChangeEmailAddressClick() {
        // The change and verify options are taps on Screen.EmailAddress. Submitting a new address
        // is logged separately, from Screen.ChangeEmailAddress with CTA.
        setScreenName(Screen.EmailAddress)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.ChangeEmailAddress.name)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingOptIn() {
        setScreenName(Screen.DataSharingOptIn)
        setAction(Action.OptIn)
    }

    private fun NamedMixpanelEventBuilder.fillVerifyEmailAddressClick() {
        setScreenName(Screen.EmailAddress)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.VerifyEmailAddress.name)
    }

    private fun NamedMixpanelEventBuilder.fillChangeEmailAddressScreenView() {
        setScreenName(Screen.ChangeEmailAddress)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingConfirmOptOut() {
        setScreenName(Screen.DataSharingOptOut)
        setAction(Action.ConfirmOptOut)
    }

    private fun NamedMixpanelEventBuilder.fillVerifyEmailAddressScreenView() {
        setScreenName(Screen.VerifyEmailAddress)
    }

    private fun NamedMixpanelEventBuilder.fillChangePasswordClick() {
        setScreenName(Screen.SettingsAndSecurity)
        setAction(Action.MenuOption)
        // The value comes from Screen.ChangePassword.name, which is the string "ChangePassword",
        // because ButtonName has no such entry. Renaming that Screen entry therefore also changes
        // this button value.
        addProperties(ButtonName.ButtonName to Screen.ChangePassword.name)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingOptOut() {
        setScreenName(Screen.DataSharingOptOut)
        setAction(Action.OptOut)
    }

    private fun NamedMixpanelEventBuilder.fillVerifyPhoneNumberClick() {
        // The change and verify phone taps both come from Screen.PhoneNumber, in the same pattern
        // as the email pair on Screen.EmailAddress.
        setScreenName(Screen.PhoneNumber)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.VerifyPhoneNumber.name)
    }

    private fun NamedMixpanelEventBuilder.fillChangePasswordScreenView() {
        setScreenName(Screen.ChangePassword)
    }

    private fun NamedMixpanelEventBuilder.fillPrivacyPolicyClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.PrivacyPolicy.name)
    }

    private fun NamedMixpanelEventBuilder.fillVerifyPhoneNumberScreenView() {
        setScreenName(Screen.VerifyPhoneNumber)
    }

    private fun NamedMixpanelEventBuilder.fillChangePhoneNumberClick() {
        setScreenName(Screen.PhoneNumber)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.ChangePhoneNumber.name)
    }

    private fun NamedMixpanelEventBuilder.fillDataSharingRelink() {
        // Relink is recorded on the opt-in screen, not on the opt-out one.
        setScreenName(Screen.DataSharingOptIn)
        setAction(Action.Relink)
    }

    private fun NamedMixpanelEventBuilder.fillChangePhoneNumberScreenView() {
        setScreenName(Screen.ChangePhoneNumber)
    }

    private fun NamedMixpanelEventBuilder.fillTermsOfServiceClick() {
        setScreenName(Screen.UserProfile)
        setAction(Action.MenuOption)
        addProperties(ButtonName.ButtonName to ButtonName.TermsOfService.name)
    }

    //endregion

    //region Event Creators

    fun custodialPortfolioEvent() = Event.UserProfile.build {
        // Each creator runs build again on every call and applies exactly one fill extension
        // inside the builder lambda. Adding an event needs a new fill method plus a creator that
        // names the right Event entry.
        fillCustodialPortfolioClick()
    }

    fun passcodeEvent() = Event.UserProfile.build {
        fillPasscodeClick()
    }

    fun debitAccountActivityEvent() = Event.UserProfile.build {
        fillDebitAccountActivityClick()
    }

    fun personalPortfolioEvent() = Event.UserProfile.build {
        fillPersonalPortfolioClick()
    }

    fun disclosuresEvent() = Event.UserProfile.build {
        fillDisclosuresClick()
    }

    fun phoneNumberSettingsEvent() = Event.UserProfile.build {
        fillPhoneNumberSettingsClick()
    }

    fun emailAddressSettingsEvent() = Event.UserProfile.build {
        fillEmailAddressSettingsClick()
    }

    fun phoneNumberScreenEvent() = Event.UserProfile.build {
        fillPhoneNumberScreenView()
    }

    fun emailAddressScreenEvent() = Event.UserProfile.build {
        fillEmailAddressScreenView()
    }

    fun portfolioActivityEvent() = Event.UserProfile.build {
        fillPortfolioActivityClick()
    }

    fun emailPhoneSecurityEvent() = Event.UserProfile.build {
        fillEmailPhoneSecurityClick()
    }

    fun referFriendsEvent() = Event.UserProfile.build {
        fillReferFriendsClick()
    }

    fun emailUsEvent() = Event.UserProfile.build {
        fillEmailUsClick()
    }

    fun resendPhoneVerifyEvent() = Event.UserProfile.build {
        fillResendPhoneVerifyClick()
    }

    fun enterPromoCodeEvent() = Event.UserProfile.build {
        fillEnterPromoCodeClick()
    }

    fun retirementPortfolioEvent() = Event.UserProfile.build {
        fillRetirementPortfolioClick()
    }

    fun financialProfileEvent() = Event.UserProfile.build {
        fillFinancialProfileClick()
    }

    fun retirementQuestionsEvent() = Event.UserProfile.build {
        fillRetirementQuestionsClick()
    }

    fun financialProfileScreenEvent() = Event.UserProfile.build {
        fillFinancialProfileScreenView()
    }

    fun stashworksBannerClickedEvent() = Event.StashworksBanner_Clicked.build {
        // One of only two creators with a dedicated event name rather than Event.UserProfile or
        // Event.DataSharingSetting.
        fillStashworksBannerClicked()
    }

    fun generalInvestingQuestionsEvent() = Event.UserProfile.build {
        fillGeneralInvestingQuestionsClick()
    }

    fun statementsAndDocumentsEvent() = Event.UserProfile.build {
        fillStatementsAndDocumentsClick()
    }

    fun helpCenterEvent() = Event.UserProfile.build {
        fillHelpCenterClick()
    }

    fun submitChangeEmailEvent() = Event.UserProfile.build {
        fillSubmitChangeEmailClick()
    }

    fun logoutEvent() = Event.UserProfile.build {
        fillLogoutClick()
    }

    fun submitPasswordChangeEvent() = Event.UserProfile.build {
        fillSubmitPasswordChangeClick()
    }

    fun manageConnectionEvent() = Event.UserProfile.build {
        fillManageConnectionClick()
    }

    fun submitChangePhoneNumberEvent() = Event.UserProfile.build {
        fillSubmitChangePhoneNumberClick()
    }

    fun nextStepEvent(actionLink: String) = Event.UserProfile.build {
        // actionLink is forwarded unchanged into the event's properties.
        fillNextStepClick(actionLink)
    }

    fun submitPhoneVerifyEvent() = Event.UserProfile.build {
        fillSubmitPhoneVerifyClick()
    }

    fun dataSharingOptOutHelpEvent() = Event.DataSharingSetting.build {
        // Data-sharing creators use Event.DataSharingSetting as the event name, which keeps these
        // taps and views grouped apart from the UserProfile ones.
        fillDataSharingOptOutHelp()
    }

    fun submitVerifyChoiceEvent() = Event.UserProfile.build {
        fillSubmitVerifyChoiceClick()
    }

    fun dataSharingOptInScreenEvent() = Event.DataSharingSetting.build {
        fillDataSharingOptInScreenView()
    }

    fun subscriptionEvent() = Event.UserProfile.build {
        fillSubscriptionClick()
    }

    fun portfolioActivityScreenEvent() = Event.UserProfile.build {
        fillPortfolioActivityScreenView()
    }

    fun dataSharingOptOutScreenEvent() = Event.DataSharingSetting.build {
        fillDataSharingOptOutScreenView()
    }

    fun verifyByTextSelectedEvent() = Event.UserProfile.build {
        fillVerifyByTextSelectedClick()
    }

    fun verifyByCallSelectedEvent() = Event.UserProfile.build {
        fillVerifyByCallSelectedClick()
    }

    fun dataSharingOptOutErrorEvent() = Event.DataSharingSetting.build {
        fillDataSharingOptOutError()
    }

    /**
     * Click event when a user selects the Upload Documents menu option
     */
    fun uploadDocumentsEvent() = Event.UserProfile.build {
        fillUploadDocumentsClick()
    }

    fun callUsEvent() = Event.UserProfile.build {
        fillCallUsClick()
    }

    fun dataSharingEvent() = Event.UserProfile.build {
        // Logged under Event.UserProfile as a menu tap on the UserProfile screen. The data-sharing
        // screens' own creators use Event.DataSharingSetting instead.
        fillDataSharingLinkType()
    }

    fun userProfileViewedEvent(isStashWorksBannerVisible: String) = Event.UserProfile_Viewed.build {
        // The argument becomes the Stashworks property unchanged. With no screen or action set,
        // the event name UserProfile_Viewed alone marks the view.
        fillStashworksVisibility(isStashWorksBannerVisible)
    }

    fun changeEmailAddressEvent() = Event.UserProfile.build {
        fillChangeEmailAddressClick()
    }

    fun dataSharingOptInEvent() = Event.DataSharingSetting.build {
        fillDataSharingOptIn()
    }

    fun verifyEmailAddressEvent() = Event.UserProfile.build {
        fillVerifyEmailAddressClick()
    }

    fun changeEmailAddressScreenEvent() = Event.UserProfile.build {
        fillChangeEmailAddressScreenView()
    }

    fun dataSharingConfirmOptOutEvent() = Event.DataSharingSetting.build {
        fillDataSharingConfirmOptOut()
    }

    fun verifyEmailAddressScreenEvent() = Event.UserProfile.build {
        fillVerifyEmailAddressScreenView()
    }

    fun changePasswordEvent() = Event.UserProfile.build {
        // Logs the password row tapped on SettingsAndSecurity. changePasswordScreenEvent logs the
        // view of Screen.ChangePassword.
        fillChangePasswordClick()
    }

    fun dataSharingOptOutEvent() = Event.DataSharingSetting.build {
        fillDataSharingOptOut()
    }

    fun verifyPhoneNumberEvent() = Event.UserProfile.build {
        fillVerifyPhoneNumberClick()
    }

    fun changePasswordScreenEvent() = Event.UserProfile.build {
        fillChangePasswordScreenView()
    }

    fun privacyPolicyEvent() = Event.UserProfile.build {
        fillPrivacyPolicyClick()
    }

    fun verifyPhoneNumberScreenEvent() = Event.UserProfile.build {
        fillVerifyPhoneNumberScreenView()
    }

    fun changePhoneNumberEvent() = Event.UserProfile.build {
        fillChangePhoneNumberClick()
    }

    fun dataSharingRelinkEvent() = Event.DataSharingSetting.build {
        // Built under Event.DataSharingSetting with Action.Relink on the opt-in screen and no
        // button property.
        fillDataSharingRelink()
    }

    fun changePhoneNumberScreenEvent() = Event.UserProfile.build {
        fillChangePhoneNumberScreenView()
    }

    fun termsOfServiceEvent() = Event.UserProfile.build {
        // A tap on the UserProfile screen with the same shape as privacyPolicyEvent, differing
        // only in the button value.
        fillTermsOfServiceClick()
    }

    //endregion
}
