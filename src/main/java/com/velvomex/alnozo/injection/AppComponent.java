/*
 * Lists the application-level injection entry points, plus a factory for the activity-level
 * subcomponent. Each inject method fills the @Inject members of the given object using only
 * bindings from the application graph, and plus builds an ActivityComponent from an
 * ActivityModule. The interface has no @Component annotation itself; Dagger generates the
 * implementation through AppComponentImpl, which extends it and names the modules. Overloads are
 * chosen by the argument's static type at compile time, so a listed class that calls inject(this)
 * gets its own, most specific method. Every call to plus builds a fresh ActivityComponent, so
 * activity-scoped instances are not shared between two calls.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.core.BaseActivity;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.SplashActivity;
import com.velvomex.alnozo.account.AccountFragment;
import com.velvomex.alnozo.account.AccountHistoryFragment;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.account.ChangePasswordFragment;
import com.velvomex.alnozo.account.history.AccountHistoryDetailFragment;
import com.velvomex.alnozo.account.managefunds.AboutActivity;
import com.velvomex.alnozo.account.notification.NotificationViewHolder;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.autostash.AutoStashSetupFragment;
import com.velvomex.alnozo.autostash.STIAutoStashInvestmentsActivity;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsContainer;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsRecycleView;
import com.velvomex.alnozo.carddetails.whoownsit.WhoOwnsItFragment;
import com.velvomex.alnozo.common.DisclosureActivity;
import com.velvomex.alnozo.common.WebViewFragment;
import com.velvomex.alnozo.discover.DiscoverCardFragment;
import com.velvomex.alnozo.discover.DiscoverCardListAdapter;
import com.velvomex.alnozo.discover.DiscoverCardViewHolder;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.discover.SearchByCompanyListView;
import com.velvomex.alnozo.discover.SearchByNameListView;
import com.velvomex.alnozo.discover.SearchView;
import com.velvomex.alnozo.discover.TrendingSearchesListView;
import com.velvomex.alnozo.educational.EducationalPostActivity;
import com.velvomex.alnozo.glossary.GlossaryView;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity;
import com.velvomex.alnozo.login.ForgotPasswordFragment;
import com.velvomex.alnozo.login.LoginActivity;
import com.velvomex.alnozo.login.ResetPasswordFragment;
import com.velvomex.alnozo.mystash.BalanceChartFragment;
import com.velvomex.alnozo.mystash.LearnFragment;
import com.velvomex.alnozo.mystash.PortfolioItemView;
import com.velvomex.alnozo.mystash.PortfolioScrollView;
import com.velvomex.alnozo.pin.PinChangeFragment;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity;
import com.velvomex.alnozo.pin.PinCreateFragment;
import com.velvomex.alnozo.pin.PinLoginDialog;
import com.velvomex.alnozo.pin.PinNumberContainerView;
import com.velvomex.alnozo.promotion.PromotionRedemptionActivity;
import com.velvomex.alnozo.referral.ReferralActivity;
import com.velvomex.alnozo.referral.ReferralInviteFragment;
import com.velvomex.alnozo.settings.LoginSettingsActivity;
import com.velvomex.alnozo.signup.ClientAcceptAgreementFragment;
import com.velvomex.alnozo.signup.ClientAgreementFragment;
import com.velvomex.alnozo.signup.CreateAccountFragment;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.alnozo.signup.ProgressFragment;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegFragment;
import com.velvomex.alnozo.signup.RegFinishPropActivity;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipManageFragment;
import com.velvomex.alnozo.signup.citizenship.CountryFragment;
import com.velvomex.alnozo.signup.citizenship.PersonalDataFragment;
import com.velvomex.alnozo.signup.citizenship.VisaFragment;
import com.velvomex.alnozo.signup.finra.FinraQuestionFragment;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentJobQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionsFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingDeviceSwipeFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingLandingFragment;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment;
import com.velvomex.alnozo.signup.plaid.PlaidLoginActivity;
import com.velvomex.alnozo.signup.plaid.PlaidLoginFragment;
import com.velvomex.alnozo.signup.plaid.PlaidLongTailActivity;
import com.velvomex.alnozo.signup.plaid.PlaidMfaCodeFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaListFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaQuestionFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaSelectionFragment;
import com.velvomex.alnozo.socialsettings.SettingsActivity;
import com.velvomex.alnozo.taxdocuments.TaxDocumentFragment;
import com.velvomex.alnozo.tradeconfirm.TradeConfirmationFragment;
import com.velvomex.alnozo.transactions.PurchaseBankLinkFragment;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithSelectionFragment;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.alnozo.transactions.deposit.DepositAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositDirectFragment;
import com.velvomex.alnozo.transactions.deposit.DepositFragment;
import com.velvomex.alnozo.transactions.deposit.DepositTransferToFragment;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositConfirmFragment;
import com.velvomex.alnozo.verification.DocumentsActivity;
import com.velvomex.alnozo.verification.DocumentsFragment;
import com.velvomex.alnozo.verification.VerificationFormFragment;
import com.velvomex.ui.fragment.HomeFragment;
import com.velvomex.util.NoConnectionActivity;
import com.velvomex.util.STIWebView;
import com.velvomex.widgets.DisclosureDialog;
import com.velvomex.widgets.friendsactivity.FriendsActivityContainerLayout;
import com.velvomex.widgets.friendsactivity.FriendsActivityLayout;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity;
import com.velvomex.widgets.graphs.BalanceGraph;
import com.velvomex.widgets.graphs.PerformanceGraph;
import com.velvomex.widgets.graphs.PotentialGraph;
import com.velvomex.widgets.misc.DisclosureButton;
import com.velvomex.widgets.misc.MultitapView;
import com.velvomex.widgets.transactions.TransactionAmountWidget;

public interface AppComponent
{
    /**
     * Through this overload an instance gets only members declared in BaseActivity and its
     * superclasses. Fields added by a subclass stay unset unless that subclass has its own inject
     * method and is passed with its own static type.
     */
    void inject(BaseActivity baseActivity);

    /**
     * Superclass members are injected before subclass ones, so the BaseActivity members of a
     * PinProtectedActivity are filled here too, without a second call.
     */
    void inject(PinProtectedActivity pinProtectedActivity);

    void inject(App app);

    /**
     * A SplashActivity-typed argument resolves to this overload, which also fills any members the
     * class inherits from listed supertypes.
     */
    void inject(SplashActivity splashActivity);

    // account module
    void inject(AccountFragment accountFragment);

    void inject(AccountHistoryFragment accountHistoryFragment);

    void inject(AccountManageFragment accountManageFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(AccountHistoryDetailFragment accountHistoryDetailFragment);

    void inject(AboutActivity aboutActivity);

    void inject(NotificationViewHolder notificationViewHolder);

    // // account edit profile module
    void inject(EditProfileActivity editProfileActivity);

    //// AutoStash Module
    void inject(AutoStashManageFragment autoStashManageFragment);

    void inject(AutoStashSetupFragment autoStashSetupFragment);

    /**
     * Despite being an activity, it uses the application graph here, so it cannot receive
     * activity-scoped bindings.
     */
    void inject(STIAutoStashInvestmentsActivity stiAutoStashInvestmentsActivity);

    /**
     * Custom views listed here, like this keyboard view, are inflated by the framework and must be
     * injected before their fields are used.
     */
    void inject(AutoStashKeyboardView autoStashKeyboardView);

    //// card details module
    void inject(CardDetailsAlsoOwnsContainer cardDetailsAlsoOwnsContainer);

    /**
     * The container and this recycler view have separate overloads, so each must be passed on its
     * own; injecting the container does not reach views inside it.
     */
    void inject(CardDetailsAlsoOwnsRecycleView cardDetailsAlsoOwnsRecycleView);

    void inject(WhoOwnsItFragment whoOwnsItFragment);

    //// Common module
    void inject(DisclosureActivity disclosureActivity);

    void inject(WebViewFragment webViewFragment);

    //// discover module
    void inject(DiscoverCardFragment discoverCardFragment);

    /**
     * An adapter is a plain object, so it must be passed here, by itself or by whatever creates
     * it, before it reads its injected fields.
     */
    void inject(DiscoverCardListAdapter discoverCardListAdapter);

    void inject(DiscoverCardViewHolder discoverCardViewHolder);

    /**
     * Any Handler injected here is bound to the main looper, so work posted through it runs on the
     * UI thread.
     */
    void inject(DiscoverFragment discoverFragment);

    void inject(SearchByCompanyListView searchByCompanyListView);

    void inject(SearchByNameListView searchByNameListView);

    /**
     * SearchView here is the discover package class imported above, so an argument typed as the
     * platform widget of the same simple name does not match this overload.
     */
    void inject(SearchView searchView);

    void inject(TrendingSearchesListView trendingSearchesListView);

    //// educational Module
    void inject(EducationalPostActivity educationalPostActivity);

    void inject(GlossaryView glossaryView);

    //// Lock screen module
    void inject(RestrictedScreenActivity restrictedScreenActivity);

    void inject(ForgotPasswordFragment forgotPasswordFragment);

    void inject(LoginActivity loginActivity);

    void inject(ResetPasswordFragment resetPasswordFragment);

    //// My Stash Module
    void inject(BalanceChartFragment balanceChartFragment);

    void inject(LearnFragment learnFragment);

    void inject(PortfolioItemView portfolioItemView);

    void inject(PortfolioScrollView portfolioScrollView);

    //// PIN module
    void inject(com.velvomex.alnozo.pin.PinChangeFragment pinChangeFragment);

    void inject(PinCreateConfirmActivity pinCreateConfirmActivity);

    void inject(com.velvomex.alnozo.pin.PinCreateFragment pinCreateFragment);

    void inject(PinLoginDialog pinLoginDialog);

    void inject(PinNumberContainerView pinNumberContainerView);

    //// promotion module

    void inject(PromotionRedemptionActivity promotionRedemptionActivity);

    //// referral module
    void inject(ReferralActivity referralActivity);

    void inject(ReferralInviteFragment referralInviteFragment);

    //// settings module
    void inject(LoginSettingsActivity loginSettingsActivity);

    //// SignUp Module
    void inject(ClientAcceptAgreementFragment clientAcceptAgreementFragment);

    void inject(ClientAgreementFragment clientAgreementFragment);

    void inject(CreateAccountFragment createAccountFragment);

    void inject(ProgressActivity progressActivity);

    void inject(ProgressFragment progressFragment);

    void inject(PurchaseBankLinkRegFragment purchaseBankLinkRegFragment);

    void inject(RegFinishPropActivity regFinishPropActivity);

    // bank module
    void inject(BankAccountManageActivity bankAccountManageActivity);

    void inject(LinkBankPropFragment linkBankPropFragment);

    void inject(LinkedBankAccountConfirmActivity linkedBankAccountConfirmActivity);

    void inject(LinkedBankAccountConfirmFragment linkedBankAccountConfirmFragment);

    void inject(MicroDepositFormFragment microDepositFormFragment);

    void inject(MicroLinkAccountConfirmFragment microLinkAccountConfirmFragment);

    // citizenship module
    void inject(CitizenshipFragment citizenshipFragment);

    void inject(CitizenshipManageFragment citizenshipManageFragment);

    void inject(CountryFragment countryFragment);

    void inject(PersonalDataFragment personalDataFragment);

    void inject(VisaFragment visaFragment);

    // finra module
    void inject(FinraQuestionFragment finraQuestionFragment);

    // first invest module
    void inject(FirstInvestmentFragment firstInvestmentFragment);

    // investment questions
    void inject(InvestmentJobQuestionFragment investmentJobQuestionFragment);

    void inject(InvestmentQuestionActivity investmentQuestionActivity);

    void inject(InvestmentQuestionFragment investmentQuestionFragment);

    /**
     * InvestmentQuestionsFragment and InvestmentQuestionFragment differ by one letter and have
     * separate overloads; passing one never fills the other's members.
     */
    void inject(InvestmentQuestionsFragment investmentQuestionsFragment);

    // on boarding
    void inject(OnboardingDeviceSwipeFragment onboardingDeviceSwipeFragment);

    void inject(OnboardingLandingFragment onboardingLandingFragment);

    // plaid
    void inject(BankLoginFragment bankLoginFragment);

    void inject(ChooseBankAccountFragment chooseBankAccountFragment);

    void inject(PlaidLoginActivity plaidLoginActivity);

    void inject(PlaidLoginFragment plaidLoginFragment);

    void inject(PlaidLongTailActivity plaidLongTailActivity);

    void inject(PlaidMfaCodeFragment plaidMfaCodeFragment);

    void inject(PlaidMfaListFragment plaidMfaListFragment);

    void inject(PlaidMfaQuestionFragment plaidMfaQuestionFragment);

    void inject(PlaidMfaSelectionFragment plaidMfaSelectionFragment);

    //// social settings
    void inject(SettingsActivity settingsActivity);

    //// tax documents modules

    void inject(TaxDocumentFragment taxDocumentFragment);

    void inject(TradeConfirmationFragment tradeConfirmationFragment);

    //// transactions module
    void inject(PurchaseBankLinkFragment purchaseBankLinkFragment);

    void inject(BuyAddToAutoStashFragment buyAddToAutoStashFragment);

    void inject(BuyCreateAutoStashFragment buyCreateAutoStashFragment);

    void inject(BuyWithBankRegFragment buyWithBankRegFragment);

    void inject(BuyWithSelectionFragment buyWithSelectionFragment);

    void inject(DepositActivity depositActivity);

    void inject(DepositAddToAutoStashFragment depositAddToAutoStashFragment);

    void inject(DepositCreateAutoStashFragment depositCreateAutoStashFragment);

    void inject(DepositDirectFragment depositDirectFragment);

    void inject(DepositFragment depositFragment);

    void inject(DepositTransferToFragment depositTransferToFragment);

    void inject(ReturnDepositConfirmFragment returnDepositConfirmFragment);

    //// verification module
    void inject(DocumentsActivity documentsActivity);

    void inject(DocumentsFragment documentsFragment);

    void inject(VerificationFormFragment verificationFormFragment);

    //// misc modules
    void inject(HomeFragment fragment);

    void inject(NoConnectionActivity noConnectionActivity);

    /**
     * STIWebView is a view class from the util package; like other views it is not built by Dagger
     * and gets its fields only through this call.
     */
    void inject(STIWebView stiWebView);

    void inject(DisclosureDialog disclosureDialog);

    void inject(FriendsActivityContainerLayout rlFriendsActivity);

    void inject(FriendsActivityLayout friendsActivityLayout);

    void inject(AddFriendsActivity addFriendsActivity);

    void inject(FriendDetailActivity friendDetailActivity);

    /**
     * Each graph view passed here receives its own CompositeSubscription if it asks for one,
     * because that provider is unscoped and runs once per injection.
     */
    void inject(BalanceGraph balanceGraph);

    void inject(PerformanceGraph performanceGraph);

    void inject(PotentialGraph potentialGraph);

    void inject(DisclosureButton disclosureButton);

    void inject(MultitapView multitapView);

    /**
     * AppModule binds Subscription only under the names "empty" and "unsubscribed", so a field of
     * that type needs one of those qualifiers to use them.
     */
    void inject(TransactionAmountWidget transactionAmountWidget);

    // derived component for activities scope
    ActivityComponent plus(ActivityModule activityModule);
}
