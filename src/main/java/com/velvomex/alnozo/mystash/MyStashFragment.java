package com.velvomex.alnozo.mystash;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.appboy.Appboy;
import com.cocosw.bottomsheet.BottomSheet;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.NetPromoterScore;
import com.velvomex.alnozo.analytics.NpsBuilder;
import com.velvomex.alnozo.api.model.ActionRequiredResponse;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.BankAccountState;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.model.MyStashResponse;
import com.velvomex.api.alnozo.model.PortfolioResponse;
import com.velvomex.alnozo.api.model.StashAdvisor;
import com.velvomex.alnozo.api.model.StashAdvisorResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.StashAdvisorService;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.appstate.AppStateChanged;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.FragmentDescriptorPagerAdapter;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.api.alnozo.model.Portfolio;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.referral.ReferralActivity;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.ui.fragment.HomeFragment;
import com.velvomex.util.BottomSheetHelper;
import com.velvomex.util.Constant;
import com.velvomex.util.HomeUtils;
import com.velvomex.util.RiskLevelUtils;
import com.velvomex.util.StashAdvisorCache;
import com.velvomex.util.StringToDateCachedParser;
import com.velvomex.util.ValidationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * The main Stash app content container
 */
public class MyStashFragment extends Fragment
        implements ViewPager.OnPageChangeListener, PortfolioFragment.OnPortfolioListener {

    /**
     * The TAG
     */
    public static final String TAG = MyStashFragment.class.getSimpleName();

    /**
     * Subscription for userStates changed
     */
    private Subscription userAppStateSubscription;

    /**
     * App State container
     */
    @Inject
    UserAppState userAppState;

    /**
     * App PIN check status
     */
    @Inject
    PinCheckStatus pinCheckStatus;

    /**
     * Subscription for pin verified
     */
    @Nullable
    private Subscription pinVerificationSubscription;

    /**
     * bank information that is cached
     */
    @Inject
    BankInfo bankInfo;

    /**
     * Subscription for bank information
     */
    @Nullable
    private Subscription bankAccountSubscription;

    /**
     * Bank account API service
     */
    @Inject
    BankAccountService bankAccountService;

    @Inject
    CardsService cardsService;

    /**
     * Autostash API service
     */
    @Inject
    AutoStashService autoStashService;

    /**
     * User API service
     */
    @Inject
    UserService userService;

    /**
     * User manager
     */
    @Inject
    UserManager userManager;

    /**
     * service to check action required messages
     */
    @Inject
    StatusMessagesService statusMessagesService;

    /**
     * Subscription to observe updated state changes
     */
    @Nullable
    private Subscription actionRequiredSubscription;

    /**
     * Portfolio object to check for investments already made
     */
    private Portfolio portfolio;

    /**
     * AutoStash object to check for autostashes already made
     */
    private AutoStash autostash;

    private int investmentCount;

    /**
     * stash advisor service
     */
    @Inject
    StashAdvisorService advisorService;

    @Inject
    StashAdvisorCache stashAdvisorCache;

    @Inject
    StashAdvisorController stashAdvisorController;

    /**
     * Subscription for advisor
     */
    @Nullable
    private Subscription advisorSubscription;

    /**
     * CompositeSubscription to manage all Subscriptions in this class
     */
    @Inject
    CompositeSubscription compositeSubscription;

    /**
     * Utility for managing risk levels
     */
    @Inject
    RiskLevelUtils riskLevelUtils;

    /**
     * Wootric NPS survey internal tool
     */
    @Inject
    NetPromoterScore netPromoterScore;

    /**
     * Internal analytics class
     */
    @Inject
    AnalyticLogger analyticLogger;

    /**
     * PagerAdapter that provides the fragment for each of the sections.
     */
    private FragmentDescriptorPagerAdapter adapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    @BindView(R.id.mystash_layout_viewpager)
    ViewPager viewPager;

    /**
     * The shared preferences
     */
    @Inject
    MyPreferences myPreferences;

    /**
     * Handler for delayed work
     */
    @Inject
    Handler handler;

    /**
     * Delayed advisor refresh, kept so it can be removed from the handler
     */
    private final Runnable advisorRefreshRunnable = this::refreshStashAdvisorData;

    /**
     * the activity's fab
     */
    FloatingActionButton fab;

    /**
     * the toolbar
     */
    Toolbar toolbar;

    /**
     * Menu item for the stash advisor, which gets hidden if its not supposed to be shown
     */
    private MenuItem advisorMenuItem;

    /**
     * Home fragment helper
     */
    @Inject
    HomeUtils homeUtils;

    /**
     * Butterknife view unbinder
     */
    private Unbinder unbinder;

    /**
     * @param pageId tag of the page to open initially
     * @return a new instance of this fragment
     */
    public static MyStashFragment newInstance(String pageId) {
        Bundle args = new Bundle();
        args.putString("page_id", pageId);

        MyStashFragment fragment = new MyStashFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);

        // setup the adapter
        adapter = new FragmentDescriptorPagerAdapter(getActivity(), getChildFragmentManager());
        // The adapter is built here, before onCreateView attaches it to the pager. It starts with
        // the non-rejected page set; updateUserStateUi swaps the set when the state calls for it.
        adapter.setPages(makePages(false));

        // A placeholder so showBottomSheet and checkWootricSurvey can read autostash before the
        // network data arrives.
        autostash = new AutoStash();

        // activate the option menu
        setHasOptionsMenu(true);
        // A non-null placeholder, so onPause can unsubscribe even when init never subscribed (a
        // restricted user with an app PIN).
        userAppStateSubscription = Subscriptions.empty();
        // Starts unsubscribed so the first refreshStashAdvisorData passes its isUnsubscribed()
        // guard.
        advisorSubscription = Subscriptions.unsubscribed();
        // Created once per fragment but only added to compositeSubscription in onStart. The survey
        // check reruns whenever the PIN is verified.
        pinVerificationSubscription = pinCheckStatus.getOnPinVerifiedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unused -> {
                    checkWootricSurvey();
                });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_mystash, container, false);

        // butterknife must bind views after inflation
        unbinder = ButterKnife.bind(this, rootView);

        // make the tab container visible
        getActivity().findViewById(R.id.tablayout_container).setVisibility(View.VISIBLE);

        // get the toolbar
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        // get the tablayout
        TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tablayout);

        // get the activity's fab
        this.fab = (FloatingActionButton) getActivity().findViewById(R.id.fab);

        // keep all pages loaded offscreen
        viewPager.setOffscreenPageLimit(3);

        // set the pager
        viewPager.setAdapter(adapter);

        // associate the layout and pager
        tabLayout.setupWithViewPager(viewPager);

        // make sure we register the onpagechanged listener
        viewPager.addOnPageChangeListener(this);

        // set the listener for the FAB
        fab.setOnClickListener(v -> showBottomSheet());

        // The listener's argument is passed on as seenIdString, so the advisor with that id is not
        // shown or cached again on the refresh.
        stashAdvisorController
                .setStashAdvisorListener(this::refreshStashAdvisorData);

        setupPager();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // init runs from here, so advisorMenuItem is always assigned before init can reach
        // updateUserStateUi. The bank fetch, advisor refresh and state listener restart each time
        // the menu is created.
        inflater.inflate(R.menu.menu_my_stash, menu);

        // cache the reference so we can show or hide it as necessary
        advisorMenuItem = menu.findItem(R.id.menu_advisor);

        // perform initialization logic
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_advisor:
                if (stashAdvisorCache.hasStashAdvisor()) {
                    StashAdvisor advisor = stashAdvisorCache.getStashAdvisor();
                    stashAdvisorController.showAdvisor(advisor);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // zip emits one combined result only after all three calls have emitted. Each part's
        // hasError is checked separately, so the valid parts are still applied.
        compositeSubscription.add(
                Observable.zip(
                        autoStashService.getAutoStash(),
                        userService.getPortfolio(),
                        cardsService.getUserCards(),
                        (autoStashResponse, portfolioResponse, cardsResponse) -> {
                            MyStashResponse myStashResponse = new MyStashResponse();
                            myStashResponse.setAutoStashResponse(autoStashResponse);
                            myStashResponse.setPortfolioResponse(portfolioResponse);
                            myStashResponse.setCardsResponse(cardsResponse);
                            return myStashResponse;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(myStashResponse -> {
                            if (!myStashResponse.getAutoStashResponse().hasError()) {
                                this.autostash = myStashResponse.getAutoStashResponse().getAutoStash();
                                // A missing AutoStash is replaced so autostash stays non-null for
                                // the survey check and the bottom sheet.
                                if (this.autostash == null) {
                                    this.autostash = new AutoStash();
                                }
                            }
                            if (!myStashResponse.getPortfolioResponse().hasError()) {
                                this.portfolio = myStashResponse.getPortfolioResponse().getPortfolio();
                            }
                            if (!myStashResponse.getCardsResponse().hasError()) {
                                // investmentCount is the number of cards. It stays at its previous
                                // value (0 at first) when the cards call errors.
                                this.investmentCount = myStashResponse.getCardsResponse().getCards().size();
                            }

                            // The survey needs portfolio to be non-null, so this call is what lets
                            // a survey appear once the data has loaded.
                            checkWootricSurvey();
                        })
        );

        // compositeSubscription holds a set, so adding the same subscription on every onStart
        // keeps a single entry. clear() in onDestroy unsubscribes it.
        compositeSubscription.add(pinVerificationSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pinCheckStatus.shouldVerifyPin()) {
            Appboy.getInstance(getContext()).logCustomEvent("home_screen");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The state listener stays off until init runs again from onCreateOptionsMenu.
        userAppStateSubscription.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // hide the fab
        fab.hide();

        // dispose of subscriptions
        handler.removeCallbacks(advisorRefreshRunnable);
        compositeSubscription.clear();

        unbinder.unbind();
    }

    private void setupPager() {
        // use the home page on the first run after registration or when the user has an alert
        int defaultPage;
        // The first-run flag is cleared right after use, so only one launch after registration
        // lands on Home for that reason.
        if (myPreferences.getRegCompleteFirstRun()
                || homeUtils.hasUserAlert()) {
            defaultPage = adapter.getPositionByTag(HomeFragment.TAG);
            myPreferences.setRegCompleteFirstRun(false);
        } else {
            // everyone else gets the portfolio page
            defaultPage = adapter.getPositionByTag(PortfolioFragment.TAG);
        }

        // pull a sub screen page id from the arguments bundle
        String pageId = getArguments().getString("page_id");
        // A negative position means the tag is not among the pages; the pager then opens
        // defaultPage instead.
        int page = adapter.getPositionByTag(pageId);
        if (page >= 0) {
            viewPager.setCurrentItem(page);
        } else {
            viewPager.setCurrentItem(defaultPage);
        }
    }

    private void init() {

        // only do the following if the user is not restricted
        // or if there is no app PIN
        if (!userManager.getUser().isRestricted() || !userManager.hasAppPin()) {
            // make sure we get the bank info status
            compositeSubscription.remove(bankAccountSubscription);
            bankAccountSubscription = bankAccountService
                    .getBank()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBankAccountResponse);
            compositeSubscription.add(bankAccountSubscription);

            // fetch the stash advisor data
            handler.postDelayed(advisorRefreshRunnable, Constant.TIME_1SEC_MS);

            // update the UI right away if the user is pending, indeterminate or rejected
            if (AppState.PENDING_INDETERMINATE_REJECTED.contains(userManager.getAasmState())) {
                updateUserStateUi(userManager.getAasmState());
            }

            // lets listen for state changes
            this.userAppStateSubscription.unsubscribe();
            this.userAppStateSubscription = userAppState
                    .getStateChangedObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAppStateChanged);
        }
    }

    final void onBankAccountResponse(final BankAccountResponse bankAccountResponse) {
        // The response body is not read; the icon comes from the cached bankInfo and the user's
        // documents-requested flag.
        setRedExclamationVisible(bankInfo.isBankStatusAlert() || userManager.getUser().isDocumentsRequested());
    }


    /**
     * Set the status of the navigation drawer next to the 'hamburger' menu
     *
     * @param enabled True if there is an issue where the user should be alerted
     */
    private void setRedExclamationVisible(boolean enabled) {
        if (enabled) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_menu_alert));
        } else {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.menu));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing!
    }

    @Override
    public void onPageSelected(int position) {
        // only portfolio and they must be a clean user
        if (position == adapter.getPositionByTag(PortfolioFragment.TAG)
                && !AppState.PENDING_INDETERMINATE_REJECTED.contains(userManager.getAasmState())) {
            // fab is visible
            fab.show();
        } else {
            // fab is not visible
            fab.hide();
        }

        //Log tab that user chose
        Map<String, String> tabSelected = new HashMap<>();
        // position indexes the list built by makePages: Home 0, Portfolio 1, BalanceChart 2,
        // Potential 3.
        tabSelected.put("Tab Name", adapter.getPages().get(position).getTitle());
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION,"Stash Viewed", tabSelected);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing!
    }

    final void refreshStashAdvisorData() {
        refreshStashAdvisorData(null);
    }

    final void refreshStashAdvisorData(final String seenIdString) {
        // only get the advisor data if the user isn't restricted or incomplete/closed AND we're not already
        // in the process of getting the data
        if (!userManager.getUser().isRestricted() && !AppState.INCOMPLETE_CLOSED.contains(userManager.getAasmState())
                && advisorSubscription.isUnsubscribed()) {

            // lets make sure the old one is buried
            compositeSubscription.remove(advisorSubscription);

            // observeOn(mainThread) delivers the response on a later main-thread pass, so
            // advisorSubscription already holds this subscription when the callback removes it.
            // Removing it unsubscribes it, which reopens the guard above.
            advisorSubscription = advisorService
                    .getStashAdvisor()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stashAdvisorResponse -> {

                        // make sure the subscription is removed
                        compositeSubscription.remove(advisorSubscription);

                        if (!stashAdvisorResponse.hasError()) {
                            StashAdvisor advisor = stashAdvisorResponse.getStashAdvisor();

                            // skip the advisor whose id was passed in as already seen
                            if (advisor != null && !advisor.getIdString().equals(seenIdString)) {
                                // Advisors already seen are still cached, so the menu item can
                                // open them again without a popup here.
                                if (!advisor.isSeen()) {
                                    stashAdvisorController.showAdvisor(advisor);
                                }

                                stashAdvisorCache.setStashAdvisor(advisor);
                            }
                        }
                    });
            compositeSubscription.add(advisorSubscription);
        }
    }

    /**
     * method to determine if we should show the wootric survey
     */
    public void checkWootricSurvey() {
        User user = userManager.getUser();

        // only when the e-signature was agreed, the data is loaded and no PIN check is pending
        if (ValidationUtils.isNotNullAndNotEmpty(user.geteSignatureAgreedAt())
                && autostash != null
                && portfolio != null
                && !pinCheckStatus.shouldVerifyPin()) {
            try {
                // get the timestamp of esigned date
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = formatter.parse(user.geteSignatureAgreedAt());

                // get the age range from the date of birth
                Profile profile = userManager.getProfile();

                // builder up wootric
                NpsBuilder wootricBuilder = new NpsBuilder()
                        .setEmail(user.getEmail())
                        .setUserId(String.valueOf(user.getId()))
                        .setCreatedAt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(date.getTime())))
                        .setRistLevel(riskLevelUtils.riskLevelDisplayString(user.getRiskLevel()))
                        .setAutoStashStatus(autostash.getState() != 0)
                        .setInvestmentCount(investmentCount)
                        .setPortfolioBalance(Float.valueOf(portfolio.getPortfolioValue().getRawValue()));

                // Without a profile, age range and home state are simply left out of the survey
                // properties.
                if (profile != null) {
                    // set additional profile data
                    wootricBuilder.setAgeRange(StringToDateCachedParser.stringToDate(profile.getDateOfBirth(), "yyyy-MM-dd"));
                    wootricBuilder.setState(profile.getHomeState());
                }

                // show the survey
                netPromoterScore.setProperties(wootricBuilder.build())
                        .build(getActivity())
                        .showSurvey();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Show the bottomsheet with the portfolio actions
     */
    public void showBottomSheet() {

        BottomSheet.Builder bottomSheet;
        // With a connected bank, the sheet varies by AutoStash state; otherwise it varies by the
        // bank account state.
        if (bankInfo.getBankAccountState() == BankAccountState.CONNECTED) {
            bottomSheet = BottomSheetHelper.getPortfolioAddBottomSheetWithBankConnected(
                    getActivity(), autostash.getState());
        } else {
            bottomSheet = BottomSheetHelper.getPortfolioAddBottomSheetWithoutBankConnected(
                    getActivity(), bankInfo.getBankAccountState());
        }

        bottomSheet.show();
        bottomSheet.listener((dialog, which) -> {
            // item ids of the bottom sheet entries
            switch (which) {
                // These ids must match the item ids BottomSheetHelper gives the entries. Any other
                // id does nothing.
                case 900:
                    DepositActivity.startActivity(getContext(), "Portfolio");
                    break;
                case 902:
                    HomeActivity.startActivity(getContext(), AutoStashManageFragment.TAG);
                    break;
                case 903:
                    analyticLogger.logEvent("my_stash_popup_invite_friends");
                    ReferralActivity.startActivity(getContext());
                    break;
                case 904:
                    BankAccountManageActivity.startActivity(getContext());
                    break;
                default:
                    break;
            }
        });
    }

    // see if the new state is one that should be checked for action required
    final void onAppStateChanged(final AppStateChanged stateChanged) {
        // The state is captured at change time, so the later callback applies that state and not
        // whatever is current then.
        final AppState newState = stateChanged.newState;

        // only if responses are rejected or indeterminate
        if (AppState.INDETERMINATE_REJECTED.contains(newState)) {

            // remove the previous action required subscription
            compositeSubscription.remove(actionRequiredSubscription);

            actionRequiredSubscription = statusMessagesService
                    .getActionRequiredMessage()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(actionRequiredResponse -> {
                        if (!actionRequiredResponse.hasError()) {
                            updateUserStateUi(newState);
                        }
                    });
            compositeSubscription.add(actionRequiredSubscription);
        }
    }


    /**
     *  updates the FAB and Advisor Menu Item icons depending on the app state
     *
     * @param stateChanged the current app state
     */
    public void updateUserStateUi(AppState stateChanged) {
        // The pages must be rebuilt on every state change, because the Portfolio descriptor takes
        // the rejected/indeterminate flag. advisorMenuItem is touched here, so this must run only
        // after onCreateOptionsMenu.
        if (AppState.INDETERMINATE_REJECTED.contains(stateChanged)) {
            advisorMenuItem.setVisible(false);
            fab.hide();
            adapter.setPages(makePages(true));
        } else if (stateChanged == AppState.PENDING) {
            fab.hide();
            adapter.setPages(makePages(false));
        } else {
            advisorMenuItem.setVisible(true);
            // The FAB reappears only when the Portfolio tab is the current page.
            if (isCurrentPagePortfolio()) {
                fab.show();
            }
            adapter.setPages(makePages(false));
        }
    }

    /**
     * This method returns the set of page descriptors
     * that will be the pages of the view pager
     *
     * @return A list of page descriptors for the view pager
     */
    private List<FragmentDescriptor> makePages(boolean isRejectedOrIndeterminate) {
        // Order matters: tag lookups, the tab title in onPageSelected and the default page all
        // resolve against this list. Four pages with an offscreen limit of 3 keep every page in
        // memory.
        List<FragmentDescriptor> pages = new ArrayList<>();

        pages.add(HomeFragment.getDescriptor(getActivity()));
        pages.add(PortfolioFragment.getDescriptor(getActivity(),
                isRejectedOrIndeterminate));
        pages.add(BalanceChartFragment.getDescriptor(getActivity()));
        pages.add(PotentialFragment.getDescriptor(getActivity()));

        return pages;
    }

    /**
     * Show fab if the state is clean
     */
    @Override
    public void onScrollAboveBottom() {
        // Same rule as onPageSelected: Portfolio tab only, and never for pending, indeterminate or
        // rejected users.
        if (isCurrentPagePortfolio()
                && !AppState.PENDING_INDETERMINATE_REJECTED.contains(userManager.getAasmState())) {
            fab.show();
        }
    }

    /**
     * Only show the fab while on the portfolio screen
     *
     * @return True if on the Portfolio tab
     */
    private boolean isCurrentPagePortfolio() {
        return viewPager.getCurrentItem() == adapter.getPositionByTag(PortfolioFragment.TAG);
    }

    /**
     * Hide fab when recycler view scrolls to bottom of a non-loading list
     */
    @Override
    public void onScrollBottomReached() {
        // This hides the FAB whatever the current page or state; onScrollAboveBottom decides
        // whether it comes back.
        fab.hide();
    }
}
