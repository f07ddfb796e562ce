package com.velvomex.alnozo.injection;

import com.velvomex.alnozo.SplashActivity;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.autostash.AutoStashSetupFragment;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsContainer;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsRecycleView;
import com.velvomex.alnozo.common.WebViewFragment;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.discover.SearchView;
import com.velvomex.alnozo.mystash.PortfolioItemView;
import com.velvomex.alnozo.pin.PinChangeFragment;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity;
import com.velvomex.alnozo.pin.PinCreateFragment;
import com.velvomex.alnozo.pin.PinLoginDialog;
import com.velvomex.alnozo.pin.PinNumberContainerView;
import com.velvomex.alnozo.referral.ReferralInviteFragment;
import com.velvomex.alnozo.signup.ClientAcceptAgreementFragment;
import com.velvomex.alnozo.signup.CreateAccountFragment;
import com.velvomex.alnozo.signup.ProgressFragment;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegFragment;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipManageFragment;
import com.velvomex.alnozo.signup.finra.FinraQuestionFragment;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionsFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingDeviceSwipeFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingLandingFragment;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment;
import com.velvomex.alnozo.signup.plaid.PlaidLoginActivity;
import com.velvomex.alnozo.signup.plaid.PlaidMfaCodeFragment;
import com.velvomex.alnozo.socialsettings.SettingsActivity;
import com.velvomex.alnozo.transactions.PurchaseBankLinkFragment;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithSelectionFragment;
import com.velvomex.alnozo.transactions.deposit.DepositAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositDirectFragment;
import com.velvomex.alnozo.transactions.deposit.DepositFragment;
import com.velvomex.alnozo.transactions.deposit.DepositTransferToFragment;
import com.velvomex.alnozo.verification.DocumentsActivity;
import com.velvomex.alnozo.verification.VerificationFormFragment;
import com.velvomex.ui.fragment.HomeFragment;
import com.velvomex.util.STIWebView;
import com.velvomex.widgets.DisclosureDialog;
import com.velvomex.widgets.graphs.BalanceGraph;
import com.velvomex.widgets.graphs.PerformanceGraph;
import com.velvomex.widgets.graphs.PotentialGraph;
import com.velvomex.widgets.misc.DisclosureButton;
import com.velvomex.widgets.transactions.TransactionAmountWidget;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Holds the member-injector fields and the inject overloads that hand each
 * injection target to its injector.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {

	/**
	 * Each field holds the injector for one target type, and only the inject overload for that
	 * type reads it. One injector is kept per type, so a single instance serves every object of
	 * that type. A field must be set before the first inject call that reads it, because calling
	 * injectMembers on a null field throws a NullPointerException.
	 */
	private MembersInjector<FirstInvestmentFragment>
		firstInvestmentFragmentMembersInjector;
	private MembersInjector<LinkBankPropFragment>
		linkBankPropFragmentMembersInjector;
	private MembersInjector<BankLoginFragment> bankLoginFragmentMembersInjector;
	private MembersInjector<ChooseBankAccountFragment>
		chooseBankAccountFragmentMembersInjector;
	private MembersInjector<MicroDepositFormFragment>
		microDepositFormFragmentMembersInjector;
	private MembersInjector<PurchaseBankLinkFragment>
		purchaseBankLinkFragmentMembersInjector;
	private MembersInjector<InvestmentQuestionsFragment>
		investmentQuestionsFragmentMembersInjector;
	private MembersInjector<FinraQuestionFragment>
		finraQuestionFragmentMembersInjector;
	private MembersInjector<MicroLinkAccountConfirmFragment>
		microLinkAccountConfirmFragmentMembersInjector;
	private MembersInjector<PlaidLoginActivity>
		plaidLoginActivityMembersInjector;
	private MembersInjector<LinkedBankAccountConfirmFragment>
		linkedBankAccountConfirmFragmentMembersInjector;
	private MembersInjector<PlaidMfaCodeFragment>
		plaidMfaCodeFragmentMembersInjector;
	private MembersInjector<AutoStashSetupFragment>
		autoStashSetupFragmentMembersInjector;
	private MembersInjector<AutoStashManageFragment>
		autoStashManageFragmentMembersInjector;
	private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
	private MembersInjector<AccountManageFragment>
		accountManageFragmentMembersInjector;
	private MembersInjector<AutoStashKeyboardView>
		autoStashKeyboardViewMembersInjector;
	/**
	 * Views and widgets such as the graphs are injected through the same overload pattern as
	 * fragments and activities. The component treats all targets alike, whatever their kind.
	 */
	private MembersInjector<BalanceGraph> balanceGraphMembersInjector;
	private MembersInjector<BuyAddToAutoStashFragment>
		buyAddToAutoStashFragmentMembersInjector;
	private MembersInjector<BuyCreateAutoStashFragment>
		buyCreateAutoStashFragmentMembersInjector;
	private MembersInjector<BuyWithBankRegFragment>
		buyWithBankRegFragmentMembersInjector;
	private MembersInjector<BuyWithSelectionFragment>
		buyWithSelectionFragmentMembersInjector;
	private MembersInjector<CardDetailsAlsoOwnsContainer>
		cardDetailsAlsoOwnsContainerMembersInjector;
	private MembersInjector<CardDetailsAlsoOwnsRecycleView>
		cardDetailsAlsoOwnsRecycleViewMembersInjector;
	private MembersInjector<CitizenshipManageFragment>
		citizenshipManageFragmentMembersInjector;
	private MembersInjector<ClientAcceptAgreementFragment>
		clientAcceptAgreementFragmentMembersInjector;
	private MembersInjector<CreateAccountFragment>
		createAccountFragmentMembersInjector;
	private MembersInjector<DepositAddToAutoStashFragment>
		depositAddToAutoStashFragmentMembersInjector;
	private MembersInjector<DepositCreateAutoStashFragment>
		depositCreateAutoStashFragmentMembersInjector;
	private MembersInjector<DepositDirectFragment>
		depositDirectFragmentMembersInjector;
	private MembersInjector<DepositFragment> depositFragmentMembersInjector;
	private MembersInjector<DepositTransferToFragment>
		depositTransferToFragmentMembersInjector;
	private MembersInjector<DisclosureDialog> disclosureDialogMembersInjector;
	private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;
	private MembersInjector<DocumentsActivity>
		documentsActivityMembersInjector;
	private MembersInjector<OnboardingDeviceSwipeFragment>
		onboardingDeviceSwipeFragmentMembersInjector;
	private MembersInjector<OnboardingLandingFragment>
		onboardingLandingFragmentMembersInjector;
	private MembersInjector<PerformanceGraph> performanceGraphMembersInjector;
	private MembersInjector<PinChangeFragment> pinChangeFragmentMembersInjector;
	private MembersInjector<PinCreateConfirmActivity>
		pinCreateConfirmActivityMembersInjector;
	private MembersInjector<PinCreateFragment> pinCreateFragmentMembersInjector;
	private MembersInjector<PinLoginDialog> pinLoginDialogMembersInjector;
	private MembersInjector<PinNumberContainerView>
		pinNumberContainerViewMembersInjector;
	private MembersInjector<PortfolioItemView>
		portfolioItemViewMembersInjector;
	private MembersInjector<PotentialGraph> potentialGraphMembersInjector;
	private MembersInjector<ProgressFragment> progressFragmentMembersInjector;
	private MembersInjector<ReferralInviteFragment>
		referralInviteFragmentMembersInjector;
	private MembersInjector<SearchView> searchViewMembersInjector;
	private MembersInjector<TransactionAmountWidget>
		transactionAmountWidgetMembersInjector;
	private MembersInjector<VerificationFormFragment>
		verificationFormFragmentMembersInjector;
	private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;

	/**
	 * Java chooses among these overloads by the static type of the argument at compile time, not
	 * by the object's runtime class. A subclass passed through a reference typed as one of these
	 * targets therefore runs that target's injector, not an injector for the subclass. Adding a
	 * new target needs three matching pieces: a method declared in AppComponentImpl, a field above
	 * and an overload here.
	 */
	@Override
	public void inject(MicroLinkAccountConfirmFragment microLinkAccountConfirmFragment) {
		// Members are set when this is called, not when the fragment is constructed. Any code in
		// the target that reads injected members must run after this call.
		microLinkAccountConfirmFragmentMembersInjector.injectMembers(microLinkAccountConfirmFragment);
	}

	@Override
	public void inject(PlaidLoginActivity plaidLoginActivity) {
		plaidLoginActivityMembersInjector.injectMembers(plaidLoginActivity);
	}

	@Override
	public void inject(LinkedBankAccountConfirmFragment linkedBankAccountConfirmFragment) {
		linkedBankAccountConfirmFragmentMembersInjector.injectMembers(linkedBankAccountConfirmFragment);
	}

	@Override
	public void inject(DepositFragment depositFragment) {
		depositFragmentMembersInjector.injectMembers(depositFragment);
	}

	@Override
	public void inject(DepositTransferToFragment depositTransferToFragment) {
		depositTransferToFragmentMembersInjector.injectMembers(depositTransferToFragment);
	}

	@Override
	public void inject(DepositAddToAutoStashFragment depositAddToAutoStashFragment) {
		depositAddToAutoStashFragmentMembersInjector.injectMembers(depositAddToAutoStashFragment);
	}

	@Override
	public void inject(DepositCreateAutoStashFragment depositCreateAutoStashFragment) {
		depositCreateAutoStashFragmentMembersInjector.injectMembers(depositCreateAutoStashFragment);
	}

	@Override
	public void inject(DepositDirectFragment depositDirectFragment) {
		depositDirectFragmentMembersInjector.injectMembers(depositDirectFragment);
	}

	@Override
	public void inject(DocumentsActivity documentsActivity) {
		documentsActivityMembersInjector.injectMembers(documentsActivity);
	}

	@Override
	public void inject(PlaidMfaCodeFragment plaidMfaCodeFragment) {
		plaidMfaCodeFragmentMembersInjector.injectMembers(plaidMfaCodeFragment);
	}

	@Override
	public void inject(BankLoginFragment bankLoginFragment) {
		bankLoginFragmentMembersInjector.injectMembers(bankLoginFragment);
	}

	@Override
	public void inject(BuyAddToAutoStashFragment buyAddToAutoStashFragment) {
		buyAddToAutoStashFragmentMembersInjector.injectMembers(buyAddToAutoStashFragment);
	}

	@Override
	public void inject(BuyCreateAutoStashFragment buyCreateAutoStashFragment) {
		buyCreateAutoStashFragmentMembersInjector.injectMembers(buyCreateAutoStashFragment);
	}

	@Override
	public void inject(BuyWithBankRegFragment buyWithBankRegFragment) {
		buyWithBankRegFragmentMembersInjector.injectMembers(buyWithBankRegFragment);
	}

	@Override
	public void inject(VerificationFormFragment verificationFormFragment) {
		verificationFormFragmentMembersInjector.injectMembers(verificationFormFragment);
	}

	@Override
	public void inject(PurchaseBankLinkRegFragment purchaseBankLinkRegFragment) {
		purchaseBankLinkRegFragmentMembersInjector.injectMembers(purchaseBankLinkRegFragment);
	}

	@Override
	public void inject(AccountManageFragment accountManageFragment) {
		accountManageFragmentMembersInjector.injectMembers(accountManageFragment);
	}

	@Override
	public void inject(AutoStashSetupFragment autoStashSetupFragment) {
		autoStashSetupFragmentMembersInjector.injectMembers(autoStashSetupFragment);
	}

	@Override
	public void inject(BuyWithSelectionFragment buyWithSelectionFragment) {
		buyWithSelectionFragmentMembersInjector.injectMembers(buyWithSelectionFragment);
	}

	@Override
	public void inject(PurchaseBankLinkFragment purchaseBankLinkFragment) {
		purchaseBankLinkFragmentMembersInjector.injectMembers(purchaseBankLinkFragment);
	}

	@Override
	public void inject(WebViewFragment webViewFragment) {
		webViewFragmentMembersInjector.injectMembers(webViewFragment);
	}

	@Override
	public void inject(CreateAccountFragment createAccountFragment) {
		createAccountFragmentMembersInjector.injectMembers(createAccountFragment);
	}

	@Override
	public void inject(CitizenshipManageFragment citizenshipManageFragment) {
		citizenshipManageFragmentMembersInjector.injectMembers(citizenshipManageFragment);
	}

	@Override
	public void inject(AutoStashManageFragment autoStashManageFragment) {
		autoStashManageFragmentMembersInjector.injectMembers(autoStashManageFragment);
	}

	@Override
	public void inject(FinraQuestionFragment finraQuestionFragment) {
		finraQuestionFragmentMembersInjector.injectMembers(finraQuestionFragment);
	}

	@Override
	public void inject(PerformanceGraph performanceGraph) {
		performanceGraphMembersInjector.injectMembers(performanceGraph);
	}

	@Override
	public void inject(OnboardingDeviceSwipeFragment onboardingDeviceSwipeFragment) {
		onboardingDeviceSwipeFragmentMembersInjector.injectMembers(onboardingDeviceSwipeFragment);
	}

	@Override
	public void inject(ProgressFragment progressFragment) {
		progressFragmentMembersInjector.injectMembers(progressFragment);
	}

	@Override
	public void inject(PinNumberContainerView pinNumberContainerView) {
		pinNumberContainerViewMembersInjector.injectMembers(pinNumberContainerView);
	}

	@Override
	public void inject(PinCreateConfirmActivity pinCreateConfirmActivity) {
		pinCreateConfirmActivityMembersInjector.injectMembers(pinCreateConfirmActivity);
	}

	@Override
	public void inject(PortfolioItemView portfolioItemView) {
		portfolioItemViewMembersInjector.injectMembers(portfolioItemView);
	}

	@Override
	public void inject(PinLoginDialog pinLoginDialog) {
		pinLoginDialogMembersInjector.injectMembers(pinLoginDialog);
	}

	@Override
	public void inject(OnboardingLandingFragment onboardingLandingFragment) {
		onboardingLandingFragmentMembersInjector.injectMembers(onboardingLandingFragment);
	}

	@Override
	public void inject(PotentialGraph potentialGraph) {
		potentialGraphMembersInjector.injectMembers(potentialGraph);
	}

	@Override
	public void inject(AutoStashKeyboardView autoStashKeyboardView) {
		autoStashKeyboardViewMembersInjector.injectMembers(autoStashKeyboardView);
	}

	@Override
	public void inject(BalanceGraph balanceGraph) {
		balanceGraphMembersInjector.injectMembers(balanceGraph);
	}

	@Override
	public void inject(TransactionAmountWidget transactionAmountWidget) {
		transactionAmountWidgetMembersInjector.injectMembers(transactionAmountWidget);
	}

	@Override
	public void inject(ChooseBankAccountFragment chooseBankAccountFragment) {
		// This overload and the other bank-linking ones each read their own field. Two targets
		// never share an injector, even when their names suggest related screens.
		chooseBankAccountFragmentMembersInjector.injectMembers(chooseBankAccountFragment);
	}

	@Override
	public void inject(CardDetailsAlsoOwnsContainer cardDetailsAlsoOwnsContainer) {
		cardDetailsAlsoOwnsContainerMembersInjector.injectMembers(cardDetailsAlsoOwnsContainer);
	}

	/**
	 * DisclosureButton has no injector field of its own. This overload sets no members on the
	 * button and exists only to satisfy the AppComponentImpl method.
	 */
	@Override
	public void inject(DisclosureButton disclosureButton) {
		// The no-op injector leaves every member of the button as it was. If DisclosureButton
		// gains members that need injecting, this call must be replaced with a real injector
		// field, following the pattern of the other overloads.
		MembersInjectors.<DisclosureButton>noOp().injectMembers(disclosureButton);
	}

	@Override
	public void inject(FirstInvestmentFragment firstInvestmentFragment) {
		firstInvestmentFragmentMembersInjector.injectMembers(firstInvestmentFragment);
	}

	@Override
	public void inject(SettingsActivity settingsActivity) {
		settingsActivityMembersInjector.injectMembers(settingsActivity);
	}

	@Override
	public void inject(SearchView searchView) {
		searchViewMembersInjector.injectMembers(searchView);
	}

	@Override
	public void inject(InvestmentQuestionsFragment investmentQuestionsFragment) {
		investmentQuestionsFragmentMembersInjector.injectMembers(investmentQuestionsFragment);
	}

	@Override
	public void inject(DiscoverFragment discoverFragment) {
		discoverFragmentMembersInjector.injectMembers(discoverFragment);
	}

	@Override
	public void inject(PinChangeFragment pinChangeFragment) {
		pinChangeFragmentMembersInjector.injectMembers(pinChangeFragment);
	}

	@Override
	public void inject(ReferralInviteFragment referralInviteFragment) {
		referralInviteFragmentMembersInjector.injectMembers(referralInviteFragment);
	}

	@Override
	public void inject(CardDetailsAlsoOwnsRecycleView cardDetailsAlsoOwnsRecycleView) {
		cardDetailsAlsoOwnsRecycleViewMembersInjector.injectMembers(cardDetailsAlsoOwnsRecycleView);
	}

	@Override
	public void inject(STIWebView stiWebView) {
		// STIWebView is handled the same way as DisclosureButton: no field is kept for it, and the
		// no-op injector changes nothing on the view. A member added to STIWebView for injection
		// would stay unset until this call uses a real injector.
		MembersInjectors.<STIWebView>noOp().injectMembers(stiWebView);
	}

	@Override
	public void inject(ClientAcceptAgreementFragment clientAcceptAgreementFragment) {
		clientAcceptAgreementFragmentMembersInjector.injectMembers(clientAcceptAgreementFragment);
	}

	@Override
	public void inject(HomeFragment homeFragment) {
		homeFragmentMembersInjector.injectMembers(homeFragment);
	}

	@Override
	public void inject(SplashActivity splashActivity) {
		// SplashActivity also gets the no-op injector, so calling this sets nothing on the
		// activity. Anything the activity needs must come from somewhere other than this component
		// until a real injector replaces this call.
		MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
	}

	@Override
	public void inject(DisclosureDialog disclosureDialog) {
		disclosureDialogMembersInjector.injectMembers(disclosureDialog);
	}

	@Override
	public void inject(PinCreateFragment pinCreateFragment) {
		pinCreateFragmentMembersInjector.injectMembers(pinCreateFragment);
	}

	@Override
	public void inject(LinkBankPropFragment linkBankPropFragment) {
		linkBankPropFragmentMembersInjector.injectMembers(linkBankPropFragment);
	}

	@Override
	public void inject(MicroDepositFormFragment microDepositFormFragment) {
		microDepositFormFragmentMembersInjector.injectMembers(microDepositFormFragment);
	}
}
