package com.velvomex.alnozo.injection;

import android.app.Activity;
import com.velvomex.mvp.ApplyMinAmountPView;
import com.velvomex.mvp.AvatarBottomSheetPView;
import com.velvomex.mvp.AvatarBottomSheetPresenter;
import com.velvomex.mvp.CardDetailsBottomSheetPView;
import com.velvomex.mvp.CardDetailsPresenter;
import com.velvomex.mvp.CompleteStatePresenter;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView;
import com.velvomex.mvp.EditProfileCellFactory;
import com.velvomex.mvp.EditProfilePresenter;
import com.velvomex.mvp.LoaderPView;
import com.velvomex.mvp.ProgressPView;
import com.velvomex.mvp.SnackbarView;
import com.velvomex.alnozo.StashActivity;
import com.velvomex.alnozo.account.NotificationFragment;
import com.velvomex.alnozo.accounteditprofile.EditProfileFragment;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsActivity;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsFragment;
import com.velvomex.alnozo.autostash.AutoStashAboutFragment;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPView;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.carddetails.CardDetailsFragment;
import com.velvomex.alnozo.carddetails.mydetails.MyDetailsFragment;
import com.velvomex.alnozo.carddetails.overview.OverviewFragment;
import com.velvomex.alnozo.carddetails.performance.PerformanceFragment;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.PermissionRequester;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.lockscreen.RestrictedScreenFragment;
import com.velvomex.alnozo.mystash.MyStashFragment;
import com.velvomex.alnozo.mystash.PortfolioFragment;
import com.velvomex.alnozo.mystash.PortfolioHeaderView;
import com.velvomex.alnozo.mystash.PortfolioWhiteGlossaryItemView;
import com.velvomex.alnozo.mystash.PotentialFragment;
import com.velvomex.alnozo.referral.ReferralManager;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegActivity;
import com.velvomex.alnozo.signup.RegFinishPropActivity;
import com.velvomex.alnozo.signup.banking.MicroDepositConfirmActivity;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpDialog;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpFactory;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.alnozo.signup.plaid.PlaidSelectBankActivity;
import com.velvomex.alnozo.signup.plaid.SelectBankFragment;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController;
import com.velvomex.alnozo.transactions.PurchaseBankLinkActivity;
import com.velvomex.alnozo.transactions.TransactionFragment;
import com.velvomex.alnozo.transactions.buy.BuyFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankFragment;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositFragment;
import com.velvomex.alnozo.transactions.sell.TransactionConfirmSellFragment;
import com.velvomex.alnozo.transactions.sell.TransactionSellActivity;
import com.velvomex.alnozo.transactions.sell.TransactionSellFragment;
import com.velvomex.alnozo.transactions.withdraw.TransactionConfirmWithdrawFragment;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawActivity;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawFragment;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.AvatarUtils;
import com.velvomex.util.ContentProviderUtils;
import com.velvomex.util.FileUtils;
import com.velvomex.widgets.misc.GlossaryEntryView;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * App-level injection entry point and the nested activity component, which
 * holds the members injectors and providers for activity-scoped objects.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  /**
   * This must be assigned before inject(RegFinishPropActivity) is called, since that method
   * dereferences it with no null check.
   */
  private MembersInjector<RegFinishPropActivity> regFinishPropActivityMembersInjector;

  @Override
  public void inject(RegFinishPropActivity regFinishPropActivity) {
    // Fields are filled on the instance passed in, so the caller must pass the live activity,
    // usually early in its lifecycle, before those fields are read.
    regFinishPropActivityMembersInjector.injectMembers(regFinishPropActivity);
  }

  /**
   * Each call builds a fresh activity component with its own providers, so activity-scoped objects
   * are never shared between two calls, even for the same module.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * This is a non-static inner class, so every activity component keeps a reference to the app
   * component that created it and can reach its bindings. It is private, so instances come only
   * from plus().
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * None of these fields is final because they are assigned after the constructor body has set
     * the module. Each one stays null until it is assigned, and any inject or get call made before
     * that would throw.
     */
    private MembersInjector<TransactionSellActivity> transactionSellActivityMembersInjector;

    private MembersInjector<TransactionWithdrawActivity> transactionWithdrawActivityMembersInjector;

    private MembersInjector<AvatarBottomSheetPresenter> avatarBottomSheetPresenterMembersInjector;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    /**
     * ActivityLauncher has both a members injector and a provider. The provider hands out
     * instances on request, and the injector fills the fields of an instance that already exists.
     */
    private MembersInjector<ActivityLauncher> activityLauncherMembersInjector;

    private Provider<ActivityLauncher> activityLauncherProvider;

    private MembersInjector<StashAdvisorController> stashAdvisorControllerMembersInjector;

    private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

    private MembersInjector<PermissionRequester> permissionRequesterMembersInjector;

    private MembersInjector<StashActivity> stashActivityMembersInjector;

    private MembersInjector<AvatarUtils> avatarUtilsMembersInjector;

    private MembersInjector<GlossaryEntryView> glossaryEntryViewMembersInjector;

    private MembersInjector<PortfolioWhiteGlossaryItemView>
        portfolioWhiteGlossaryItemViewMembersInjector;

    private MembersInjector<GlossaryViewController> glossaryViewControllerMembersInjector;

    private MembersInjector<OnboardingHelpFactory> onboardingHelpFactoryMembersInjector;

    private MembersInjector<OnboardingHelpDialog> onboardingHelpDialogMembersInjector;

    private MembersInjector<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewMembersInjector;

    private MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

    private MembersInjector<CompleteStatePresenter> completeStatePresenterMembersInjector;

    private MembersInjector<ContentProviderUtils> contentProviderUtilsMembersInjector;

    private MembersInjector<FileUtils> fileUtilsMembersInjector;

    private MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;

    private MembersInjector<AutoStashKeyboardPresenter> autoStashKeyboardPresenterMembersInjector;

    private MembersInjector<EditSuitabilityQuestionsFragment>
        editSuitabilityQuestionsFragmentMembersInjector;

    private MembersInjector<EditSuitabilityQuestionsActivity>
        editSuitabilityQuestionsActivityMembersInjector;

    private MembersInjector<ApplyMinAmountPView> applyMinAmountPViewMembersInjector;

    private Provider<ApplyMinAmountPView> applyMinAmountPViewProvider;

    private MembersInjector<OverviewFragment> overviewFragmentMembersInjector;

    private MembersInjector<CardDetailsPresenter> cardDetailsPresenterMembersInjector;

    private MembersInjector<CardDetailsBottomSheetPView> cardDetailsBottomSheetPViewMembersInjector;

    private MembersInjector<PerformanceFragment> performanceFragmentMembersInjector;

    private MembersInjector<DeepLinkController> deepLinkControllerMembersInjector;

    private Provider<DeepLinkController> deepLinkControllerProvider;

    /**
     * Activities, fragments and views have only members injectors because Android constructs them.
     * Their fields can only be filled after creation, never through a constructor.
     */
    private MembersInjector<CardDetailsActivity> cardDetailsActivityMembersInjector;

    private MembersInjector<ScreenSlidePagerActivity> screenSlidePagerActivityMembersInjector;

    private MembersInjector<CardDetailsFragment> cardDetailsFragmentMembersInjector;

    private MembersInjector<AutoStashAboutFragment> autoStashAboutFragmentMembersInjector;

    private MembersInjector<MyDetailsFragment> myDetailsFragmentMembersInjector;

    private MembersInjector<AvatarBottomSheetPView> avatarBottomSheetPViewMembersInjector;

    private Provider<AvatarBottomSheetPView> avatarBottomSheetPViewProvider;

    private MembersInjector<EditProfileCellFactory> editProfileCellFactoryMembersInjector;

    private MembersInjector<TransactionConfirmWithdrawFragment>
        transactionConfirmWithdrawFragmentMembersInjector;

    private MembersInjector<ReferralManager> referralManagerMembersInjector;

    private MembersInjector<PortfolioHeaderView> portfolioHeaderViewMembersInjector;

    private MembersInjector<TransactionWithdrawFragment> transactionWithdrawFragmentMembersInjector;

    private MembersInjector<TransactionFragment> transactionFragmentMembersInjector;

    private MembersInjector<BuyFragment> buyFragmentMembersInjector;

    private MembersInjector<ReturnDepositFragment> returnDepositFragmentMembersInjector;

    private MembersInjector<PurchaseBankLinkActivity> purchaseBankLinkActivityMembersInjector;

    private MembersInjector<PurchaseBankLinkRegActivity> purchaseBankLinkRegActivityMembersInjector;

    private MembersInjector<TransactionSellFragment> transactionSellFragmentMembersInjector;

    private MembersInjector<PotentialFragment> potentialFragmentMembersInjector;

    private MembersInjector<PortfolioFragment> portfolioFragmentMembersInjector;

    private MembersInjector<BuyWithBankFragment> buyWithBankFragmentMembersInjector;

    private MembersInjector<RestrictedScreenFragment> restrictedScreenFragmentMembersInjector;

    private MembersInjector<MyStashFragment> myStashFragmentMembersInjector;

    private MembersInjector<MicroDepositConfirmActivity> microDepositConfirmActivityMembersInjector;

    private MembersInjector<TransactionConfirmSellFragment> transactionConfirmSellFragmentMembersInjector;

    /**
     * The presenter and the view for the avatar bottom sheet each have their own provider. A
     * change to how one is built does not carry over to the other.
     */
    private Provider<AvatarBottomSheetPresenter> avatarBottomSheetPresenterProvider;

    private Provider<CardDetailsBottomSheetPView> cardDetailsBottomSheetPViewProvider;

    /**
     * Each activity component has its own Activity provider, so objects built through it are tied
     * to the activity of that component only.
     */
    private Provider<Activity> provideActivityProvider;

    private MembersInjector<LoaderPView> loaderPViewMembersInjector;

    private MembersInjector<PlaidSelectBankActivity> plaidSelectBankActivityMembersInjector;

    private Provider<LoaderPView> loaderPViewProvider;

    private MembersInjector<SelectBankFragment> selectBankFragmentMembersInjector;

    private Provider<ProgressPView> progressPViewProvider;

    private Provider<StashAdvisorController> stashAdvisorControllerProvider;

    private Provider<SnackbarView> snackbarViewProvider;

    private Provider<AutoStashKeyboardPView> autoStashKeyboardPViewProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<ReferralManager> referralManagerProvider;

    private Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewProvider;

    private Provider<GlossaryViewController> glossaryViewControllerProvider;

    private Provider<AvatarUtils> avatarUtilsProvider;

    private Provider<CardDetailsPresenter> cardDetailsPresenterProvider;

    private Provider<OnboardingHelpFactory> onboardingHelpFactoryProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private Provider<CompleteStatePresenter> completeStatePresenterProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<ContentProviderUtils> contentProviderUtilsProvider;

    private Provider<EditProfileCellFactory> editProfileCellFactoryProvider;

    private Provider<AutoStashKeyboardPresenter> autoStashKeyboardPresenterProvider;

    private ActivityComponentImpl(ActivityModule activityModule) {
      // A null module fails here with a NullPointerException, at construction, instead of later
      // when some binding first needs it.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // This runs only after activityModule is assigned, so anything built during setup sees a
      // non-null module. Moving it above the assignment would expose a null field.
      initialize();
    }
  }
}
