/*
 * Shows the user's portfolio as a RecyclerView list driven by PortfolioAdapter, and resizes rows
 * as the list scrolls: investment rows grow from a collapsed to an expanded height, a sort header
 * slides in from above, and a referral row expands. Cards are loaded once per view in
 * onActivityCreated, while portfolio, auto-stash and referral data are fetched on every onStart
 * through Rx subscriptions kept in one injected CompositeSubscription, which onDestroyView clears.
 * The referral flow chains several steps: the referral response enables the row and stores the SMS
 * text, the READ_CONTACTS permission result starts a contacts loader, and each loaded or skipped
 * contact feeds the next one into the adapter. Scroll position is tracked by hand in mScrollY, and
 * all the height and header math reads it.
 */
package com.velvomex.alnozo.mystash;

import android.Manifest.permission;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.velvomex.core.BaseActivity;
import com.velvomex.interfaces.OnCompletionBooleanCallback;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.SendReferralLogger;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.api.alnozo.model.PortfolioResponse;
import com.velvomex.alnozo.api.model.ReferralResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.model.ReferralContact;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.referral.ReferralManager;
import com.velvomex.ui.drawer.NavDrawerEntryType;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.InvestmentSortOrder;
import com.velvomex.util.InvestmentSortOrderUtils;
import com.velvomex.util.PermissionUtils;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as both the adapter's click listener and the pull-to-refresh listener, so every row
 * action and every refresh gesture comes back into this class.
 */
public class PortfolioFragment extends Fragment implements PortfolioAdapter.OnPortfolioAdapterListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = PortfolioFragment.class.getSimpleName();
    /**
     * Bundle key for the flag read in onAttach; when that flag is true the referral data request
     * in onStart is skipped.
     */
    public static final String ARG_REJ_OR_IND = "arg_rej_or_ind";

    /**
     * Marks the READ_CONTACTS request made in onReferralStart, so onRequestPermissionsResult can
     * tell it apart from other requests.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0x03;

    @Inject
    MyPreferences myPreferences;
    @Inject
    InvestmentSortOrderUtils investmentSortOrderUtils;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    ConversionUtils conversionUtils;
    @Inject
    UserService userService;
    @Inject
    AutoStashService autoStashService;
    @Inject
    StatusMessagesService messagesService;
    @Inject
    NavDrawerHelper navDrawerHelper;
    @Inject
    BankInfo bankInfo;
    @Inject
    ReferralManager referralManager;
    @Inject
    ReferralService referralService;
    @Inject
    PinCheckStatus pinCheckStatus;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    UserManager userManager;
    @Inject
    SendReferralLogger sendReferralLogger;
    @Inject
    CardsService cardsService;

    private View mRootView;
    private RecyclerView mRecyclerView;
    private PortfolioAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private Subscription portfolioSubscription;
    private Subscription autoStashSubscription;
    private String mReferralMessage;
    private SwipeRefreshLayout mRefreshLayout;
    private OnPortfolioListener mListener;
    private boolean mIsRejInd;
    /**
     * Pixel heights computed in onAttach; expansionRange is the number of pixels a single
     * investment row can grow by.
     */
    private int expandedHeight;
    private int collapsedHeight;
    private int expansionRange;

    /**
     * Running vertical scroll offset built up from each dy; the row heights and the sort header
     * position are all computed from it.
     */
    private int mScrollY;
    /**
     * Scroll window in pixels over which the sort header slides down from fully hidden to fully
     * shown; set in onCreateView.
     */
    private int mSortScrollStart;
    private int mSortScrollEnd;
    private ViewGroup mSortHeader;
    private TextView mSortHeaderTextView;
    private int mSortScrollMaxHeight;
    /**
     * Pixel bounds for the referral row height; onCreateView sets the end of its scroll window to
     * the start plus the difference between max and min height.
     */
    private int mReferralMinHeight;
    private int mReferralMaxHeight;
    private int mReferralScrollStart;
    private int mReferralScrollEnd;
    /**
     * When true, the referral row always uses WRAP_CONTENT whatever the scroll offset. It is set
     * when the user has no cards or has just granted contacts access.
     */
    private boolean mReferralForceExpanded;
    /**
     * Set after any answer to the contacts permission request, granted or not. It stops
     * onReferralResponse from minimizing the referral row.
     */
    private boolean mReferralNewlyGranted;
    private String mPreviousReferralName;
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Phone.TIMES_CONTACTED,
            ContactsContract.CommonDataKinds.Phone.LAST_TIME_CONTACTED
    };

    /**
     * Filled with the mobile phone type in onCreateLoader, so only mobile numbers are queried.
     */
    private static final String SELECTION = ContactsContract.CommonDataKinds.Phone.TYPE + " = ?";
    /**
     * Ranks contacts by how often they were contacted, then puts contacts that have a photo
     * thumbnail before those without one.
     */
    private static final String SORT = "times_contacted DESC, times_contacted DESC, "
            + "case when photo_thumb_uri is null then 1 else 0 end";

    /**
     * Loader callbacks for phone contacts. They start only through loadReferralContacts, after
     * READ_CONTACTS is granted and the first run has passed.
     */
    private LoaderManager.LoaderCallbacks<Cursor> mContactCallback =
            new LoaderManager.LoaderCallbacks<Cursor>() {

                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                    String phoneType = String.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                    return new CursorLoader(
                        getActivity(),
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        PROJECTION,
                        SELECTION,
                        new String[]{phoneType},
                        SORT
                    );
                }

                @Override
                public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                    // A null cursor is ignored, so the referral row keeps its current contact.
                    if (data != null) {
                        referralManager.setContacts(data);
                        // Having a cursor counts as having contact access, which allows the scroll
                        // listener to resize the referral row.
                        mReferralPermission = true;
                        loadReferral();
                    }
                }

                @Override
                public void onLoaderReset(Loader<Cursor> loader) {
                    // Drops the contacts held by the manager when the loader's cursor is about to
                    // be invalidated.
                    referralManager.setContacts(null);
                }
            };
    /**
     * Gates resizing of non-investment rows in the scroll listener. It is set by a granted
     * permission or by a finished contact load.
     */
    private boolean mReferralPermission;
    /**
     * Fixed id, so repeated initLoader calls reuse the same loader instead of starting another
     * query.
     */
    private static final int sContactLoaderId = 19671;

    /**
     * Must be implemented by the object FragmentUtil.getParentObject returns for this fragment, or
     * the cast in onAttach throws. It is told on every scroll whether the last adapter item is
     * visible.
     */
    public interface OnPortfolioListener {
        void onScrollBottomReached();

        void onScrollAboveBottom();
    }

    /**
     * Builds the tab descriptor from the same argument bundle as newInstance, with the upper-cased
     * portfolio string as its title.
     */
    public static FragmentDescriptor getDescriptor(Context context, boolean isRejInd) {
        FragmentDescriptor descriptor = new FragmentDescriptor(PortfolioFragment.class,
                makeBundle(isRejInd), TAG, context.getString(R.string.portfolio).toUpperCase());
        return descriptor;
    }

    public static PortfolioFragment newInstance(boolean isRejInd) {
        PortfolioFragment fragment = new PortfolioFragment();
        fragment.setArguments(makeBundle(isRejInd));
        return fragment;
    }

    /**
     * Both factory paths use this bundle. onAttach reads it through getArguments without a null
     * check, so a fragment created any other way fails there.
     */
    public static Bundle makeBundle(boolean isRejInd) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_REJ_OR_IND, isRejInd);
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
        mListener = (OnPortfolioListener) FragmentUtil.getParentObject(this);
        // Investment rows range from 69dp to 124dp, so each row can grow by 55dp worth of pixels.
        collapsedHeight = (int) conversionUtils.pxFromDp(69);
        expandedHeight = (int) conversionUtils.pxFromDp(124);
        expansionRange = expandedHeight - collapsedHeight;
        Bundle args = getArguments();
        mIsRejInd = args.getBoolean(ARG_REJ_OR_IND, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_portfolio, container, false);

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mAdapter = new PortfolioAdapter(getContext(), mIsRejInd, investmentSortOrderUtils,
                myPreferences.getPortfolioInvestmentOrder(), conversionUtils, bankInfo);
        mAdapter.setListener(this);

        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.portfolio_recyclerview);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Leaves a 1dp gap below every item.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                    RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = (int) conversionUtils.pxFromDp(1);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adds up dy to track the offset, and snaps it back to 0 whenever the RecyclerView
                // reports it is at the very top, so rounding drift from accumulated deltas cannot
                // keep the rows partly expanded.
                mScrollY += dy;
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    mScrollY = 0;
                }
                updateSortHeader(mScrollY);
                int first = mLayoutManager.findFirstVisibleItemPosition();
                int last = mLayoutManager.findLastVisibleItemPosition();
                // Near the top (under 5dp) investment rows are reassigned their height even when
                // it looks unchanged, so they settle back to collapsed.
                boolean scrolledUp = mScrollY < conversionUtils.pxFromDp(5);
                // Walks visible indices from first up to, but not including, last. It maps each
                // one through the adapter to a view and stops at the first index with no laid-out
                // view.
                for (int i = Math.max(0, first); i < last; i++) {
                    int position = mAdapter.getExpandableItemPosition(i);
                    View child = mLayoutManager.findViewByPosition(position);
                    if (child == null) {
                        break;
                    }

                    if (child instanceof PortfolioItemView) {
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        int oldHeight = params.height;
                        int newHeight = getHeightForPosition(i, mScrollY);
                        if (oldHeight != newHeight || scrolledUp) {
                            params.height = newHeight;
                            child.setLayoutParams(params);
                        }
                    } else if (mReferralPermission) {
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        int oldHeight = params.height;
                        int newHeight = getReferralHeight(mScrollY);
                        if (oldHeight != newHeight) {
                            params.height = newHeight;
                            child.setLayoutParams(params);
                        }
                    }
                }
                // Sends one of the two listener callbacks on every scroll event, not only when the
                // state changes.
                if (mAdapter.isLast(last)) {
                    mListener.onScrollBottomReached();
                } else {
                    mListener.onScrollAboveBottom();
                }
            }
        });

        mRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.portfolio_refresh_view);
        mRefreshLayout.setOnRefreshListener(this);

        mSortHeader = (ViewGroup) mRootView.findViewById(R.id.portfolio_sort_header);
        mSortHeaderTextView = (FontedTextView) mRootView.findViewById(R.id.sort_header_text_view);
        FontedButton sortButton = (FontedButton) mRootView.findViewById(R.id.sort_header_sortButton);
        sortButton.setOnClickListener(v -> sortButtonPress());

        // The sort header starts sliding in after 250dp of scroll and is fully shown 51dp later,
        // which matches its 51dp height.
        mSortScrollStart = (int) conversionUtils.pxFromDp(250);
        mSortScrollEnd = mSortScrollStart + (int) conversionUtils.pxFromDp(51);
        mSortScrollMaxHeight = (int) conversionUtils.pxFromDp(51);

        mReferralMinHeight = (int) conversionUtils.pxFromDp(48);
        mReferralMaxHeight = (int) conversionUtils.pxFromDp(126);
        mReferralScrollStart = (int) conversionUtils.pxFromDp(0);
        // With a 48dp minimum and a 126dp maximum, the referral row grows over the first 78dp of
        // scroll.
        mReferralScrollEnd = mReferralScrollStart + mReferralMaxHeight - mReferralMinHeight;

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cards are fetched here rather than in onStart, so they load once per created view.
        // onDestroyView clears the subscription again.
        compositeSubscription.add(
            cardsService.getUserCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onCardsResponse((CardsResponse) response);
                })
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen refreshes portfolio and auto-stash data.
        loadPortfolio();
        loadAutoStash();

        // When the flag from the arguments is true, referral data is never requested, so the
        // referral row is never enabled from here.
        if (!mIsRejInd) {
            compositeSubscription.add(
                referralService.getReferralData(String.valueOf(userManager.getUserId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        onReferralResponse((ReferralResponse) response);
                    })
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> properties = new HashMap<>();
        properties.put("Tab Name", "PORTFOLIO");
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Stash Viewed", properties);
        analyticLogger.logScreenEvent("My Stash - PORTFOLIO");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unsubscribes every pending request, so no callback reaches the destroyed views.
        // The composite stays usable for the next view.
        compositeSubscription.clear();
    }

    final void onCardsResponse(CardsResponse response) {
        // Error responses are ignored. A successful but empty card list forces the referral row
        // open, and the label is refreshed because the investment count may have changed.
        if (!response.hasError()) {
            List<Card> cards = response.getCards();
            if (cards.isEmpty()) {
                mReferralForceExpanded = true;
            }
            mAdapter.setCards(cards);
            updateSortLabel();
        }
    }

    @Override
    public void onDiscoverClick() {
        navDrawerHelper.handleSelect(getActivity(), NavDrawerEntryType.DISCOVER);
    }

    @Override
    public void onInvestmentClick(Card card) {
        CardDetailsActivity.startActivity(getContext(), card.getId());
    }

    @Override
    public void onReferralStart() {
        analyticLogger.logEvent("My Stash - Portfolio - Referral");
        // Asks for contacts access if it is missing, or again on first run even when already
        // granted; the outcome is handled in onRequestPermissionsResult.
        if (!permissionUtils.isPermissionGranted(permission.READ_CONTACTS)
            || referralManager.isFirstRun()) {
            requestPermissions(new String[]{permission.READ_CONTACTS}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onReferralSkip(ReferralContact contact) {
        referralManager.registerSkip(contact.getId());
        analyticLogger.logEvent("My Stash - Portfolio - Referral - Skip");
        sendReferralLogger.logSkip("Portfolio", "Tap", true);
        loadReferral();
    }

    @Override
    public void onReferralInvite(ReferralContact contact) {
        if (permissionUtils.isPermissionGranted(permission.SEND_SMS)) {
            sendReferral(contact);
        } else {
            // The callback sends whatever the permission status is. sendReferral then checks
            // SEND_SMS again to pick between the snackbar and the PIN deferral.
            OnCompletionBooleanCallback callback = status ->
                sendReferral(contact);

            ((BaseActivity) getActivity()).requestPermission(mRootView,
                callback, permission.SEND_SMS);
        }
    }

    private void sendReferral(ReferralContact contact) {
        // make sure message is there
        if (mReferralMessage != null) {
            referralManager.sendInvite(contact, mReferralMessage);
            // Moves to the next contact right after the invite, so the same contact is not offered
            // twice in a row.
            loadReferral();
            if (permissionUtils.isPermissionGranted(permission.SEND_SMS)) {
                Snackbar.make(mRootView, String.format("Invite sent to %s",
                    contact.getDisplayName()), Snackbar.LENGTH_SHORT).show();
            } else {
                // Without SEND_SMS no confirmation is shown; instead the PIN check is deferred
                // through setDoNotVerifyPinWithinNext(30).
                pinCheckStatus.setDoNotVerifyPinWithinNext(30);
            }
            analyticLogger.logEvent("My Stash - Portfolio - Referral - Invite");
            sendReferralLogger.logInvite("Portfolio", "Sms", "Tap", true);
        }
    }

    @Override
    public void onAutoStashClick() {
        Map<String, String> properties = new HashMap<>();
        properties.put("source", "portfolio");
        analyticLogger.logEvent("AutoStash", properties);
        navDrawerHelper.handleSelect(getActivity(), NavDrawerEntryType.AUTO_STASH);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // First run ends on any answer. The row is only forced open and contacts loaded
                // when READ_CONTACTS is actually granted.
                referralManager.setFirstRun(false);
                mReferralNewlyGranted = true;
                if (permissionUtils.isPermissionGranted(permission.READ_CONTACTS)) {
                    mReferralForceExpanded = true;
                    mReferralPermission = true;
                    loadReferralContacts();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only portfolio and auto-stash; cards and referral data are left
        // as they are.
        loadPortfolio();
        loadAutoStash();
    }

    private void loadPortfolio() {
        // Removing the previous subscription from the composite also unsubscribes it. A slower
        // earlier request therefore cannot overwrite newer data, and repeated refreshes do not
        // pile up subscriptions.
        compositeSubscription.remove(portfolioSubscription);
        portfolioSubscription = userService.getPortfolio()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(portfolioResponse -> {
                if (!portfolioResponse.hasError()) {
                    @SuppressWarnings("unchecked")
                    PortfolioResponse response = portfolioResponse;
                    // The adapter update is posted to the RecyclerView's queue instead of run
                    // inline. After it, the list scrolls back to the top and the refresh spinner
                    // is stopped.
                    mRecyclerView.post(() -> {
                            mAdapter.setPortfolio(response.getPortfolio());
                            mRecyclerView.smoothScrollToPosition(0);
                            mRefreshLayout.setRefreshing(false);
                        }
                    );
                }
            });
        compositeSubscription.add(portfolioSubscription);
    }

    private void loadAutoStash() {
        compositeSubscription.remove(autoStashSubscription);
        autoStashSubscription = autoStashService.getAutoStash()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(autoStashResponse -> {
                if (!autoStashResponse.hasError()) {
                    @SuppressWarnings("unchecked")
                    AutoStashResponse response = autoStashResponse;
                    // A missing auto-stash is replaced by an empty AutoStash, so the adapter
                    // always receives a non-null object.
                    mAdapter.setAutoStash(response.getAutoStash() != null ? response.getAutoStash() : new AutoStash());
                }
            });
        compositeSubscription.add(autoStashSubscription);
    }

    /**
     * Each row's growth is delayed by one expansionRange per index. With collapsedHeight 69 and
     * expansionRange 55 (in px), at offset 80 row 0 wants 149 and is capped at 124, row 1 gets
     * 69+25=94, and row 2 stays at 69. An offset of 0 or less always gives the collapsed height.
     */
    private int getHeightForPosition(int i, int offset) {
        int height = collapsedHeight;
        if (offset > 0) {
            int offsetForCard = (expansionRange * i);
            int visibleHeight = offset - offsetForCard;
            if (visibleHeight < 0) {
                visibleHeight = 0;
            }
            height = collapsedHeight + visibleHeight;
            if (height > expandedHeight) {
                height = expandedHeight;
            }
        }
        return height;
    }

    /**
     * With min 48 and scroll end 78 (in px), offset 30 gives 78, and any offset of 78 or more
     * gives WRAP_CONTENT. Forced expansion skips the offset entirely.
     */
    private int getReferralHeight(int offset) {
        int height;
        if (mReferralForceExpanded) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            height = mReferralMinHeight;
            if (offset > 0) {
                if (offset < mReferralScrollEnd) {
                    height = offset + mReferralMinHeight;
                } else {
                    // Just let it wrap content
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        }
        return height;
    }

    /**
     * The header is hidden by a negative top margin equal to its height. With start 250, end 301
     * and height 51 (in px), offset 276 gives 26-51=-25, offsets above 301 give 0, and offsets up
     * to 250 give -51.
     */
    private void updateSortHeader(int offset) {
        int matchedOffset = -mSortScrollMaxHeight;
        if (offset > mSortScrollStart) {
            matchedOffset = offset - mSortScrollStart;
            if (offset > mSortScrollEnd) {
                matchedOffset = 0;
            } else {
                matchedOffset = matchedOffset - mSortScrollMaxHeight;
            }
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSortHeader.getLayoutParams();
        params.topMargin = matchedOffset;
        // requestLayout is needed because the margin is changed on the existing params object,
        // which does not by itself trigger a new layout pass.
        mSortHeader.requestLayout();
    }

    private void sortButtonPress() {
        // Sheet item ids are the indices into values(), so the id in the listener maps straight
        // back to orders[which].
        InvestmentSortOrder[] orders = InvestmentSortOrder.values();
        BottomSheet.Builder bottomSheet = new BottomSheet.Builder(getActivity(),
                R.style.BottomSheet_Sort);
        bottomSheet.title("Choose Sorting Option");
        bottomSheet.listener((dialog, which) -> {
            InvestmentSortOrder order = orders[which];
            Map<String, String> properties = new HashMap<>();
            properties.put("Sorted By", investmentSortOrderUtils.getLabelFor(order));
            analyticLogger.logEvent("Investments Sorted", properties);
            // The choice is saved to preferences before the adapter re-sorts, so the adapter built
            // in a later onCreateView starts with it.
            myPreferences.setPortfolioInvestmentOrder(order);
            mAdapter.setSortType(order);
            updateSortLabel();
            mRecyclerView.smoothScrollToPosition(0);
        });
        int i = 0;
        for (InvestmentSortOrder order : orders) {
            // Marks the adapter's current sort order with a check mark after its label.
            String label = order == mAdapter.getSelectedSortType()
                    ? investmentSortOrderUtils.getLabelFor(order) + "  \u2713"
                    : investmentSortOrderUtils.getLabelFor(order);
            bottomSheet.sheet(i++, label);
        }
        bottomSheet.show();
    }

    private void updateSortLabel() {

        int count = mAdapter.getInvestmentCardCount();
        String investments = "investments";
        // Singular wording only for exactly one; a count of 0 reads "0 investments".
        if (count == 1) {
            investments = "investment";
        }
        String sortedBy = mAdapter.getSelectedSortTypeString();
        String text = String.format("%d %s \nsorted by %s", count, investments, sortedBy);
        mSortHeaderTextView.setText(text);
    }

    private void loadReferralContacts() {
        // The first-run check keeps contacts from loading before the user has gone through the
        // permission prompt in onReferralStart.
        if (permissionUtils.isPermissionGranted(permission.READ_CONTACTS)
            && !referralManager.isFirstRun()) {
            getLoaderManager().initLoader(sContactLoaderId, null, mContactCallback);
        }
    }

    private void loadReferral() {
        // Does nothing when no contacts are left or nextContact returns null, so the last shown
        // contact stays in place.
        if (referralManager.hasMoreContacts()) {
            ReferralContact referralContact = referralManager.nextContact();
            if (referralContact != null) {
                mAdapter.setReferral(referralContact);
            }
        }
    }

    final void onReferralResponse(ReferralResponse response) {
        boolean minimize = false;
        // The row starts minimized only when contacts access was granted in an earlier session and
        // was not just granted in this fragment.
        if (permissionUtils.isPermissionGranted(permission.READ_CONTACTS)
            && !referralManager.isFirstRun() && !mReferralNewlyGranted) {
            minimize = true;
        }
        mReferralMessage = response.getSmsCopy();
        mAdapter.setReferralEnabled(response.isShowOnPortfolio(), minimize);
        // Contacts are loaded only if the portfolio placement is enabled; otherwise the stored
        // message is kept but no contact is shown.
        if (response.isShowOnPortfolio()) {
            loadReferralContacts();
        }
    }
}
