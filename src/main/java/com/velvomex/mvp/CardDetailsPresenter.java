/*
 * Drives a card-details screen and its buy/sell bottom sheet for one investment card, keeping the
 * loaded card and the user's auto-stash settings as shared state. Callers set the card id, origin,
 * screen view and listener first. initialize then fetches the card and the auto-stash together
 * and, once both arrive on the main thread, either fills the screen through setup or goes back if
 * the card request failed. Later user actions (buy, sell, bookmark, the auto-stash button, page
 * changes) read that stored state, call a service or the activity launcher, and log analytics.
 * Every network subscription goes into one CompositeSubscription, and onStop clears it.
 */
package com.velvomex.mvp;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.BookmarkResponse;
import com.velvomex.alnozo.api.model.CardResponse;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.api.alnozo.model.transactions.TransactionDetail;
import com.velvomex.api.alnozo.model.transactions.TransactionDetailResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter;
import com.velvomex.alnozo.carddetails.AutoStashMixpanelLogger;
import com.velvomex.alnozo.carddetails.OnCardDetailListener;
import com.velvomex.alnozo.carddetails.PagesFactory;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.transactions.TransactionSetupObject;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.DeviceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One object serves the screen contract, the bottom-sheet contract and the auto-stash logging
 * callback, so all three work on the same card and auto-stash state.
 */
@ActivityScope
public class CardDetailsPresenter implements CardDetailsContract.Presenter, CardDetailsBottomSheetContract.Presenter, AutoStashMixpanelLogger {

    /**
     * The bottom-sheet view is injected, while the main screen view arrives later through setView;
     * the two live in separate fields.
     */
    @Inject CardDetailsBottomSheetPView view;
    @Inject ActivityLauncher activityLauncher;
    @Inject CompositeSubscription compositeSubscription;
    @Inject CardsService cardsService;
    @Inject AutoStashService autoStashService;
    @Inject BookmarkService bookmarkService;
    @Inject AutoStashLogger autoStashLogger;
    @Inject PagesFactory pagesFactory;
    @Inject DeviceInfo deviceInfo;
    @Inject UserManager userManager;
    @Inject AutoStashKeyboardPresenter keyboardPresenter;
    @Inject TransactionService transactionService;
    @Inject AnalyticLogger analyticLogger;

    /**
     * Null until the card request in initialize succeeds; buy, sell, onPageSelected and the
     * bookmark callback read it, so they assume that load has finished.
     */
    private Card card;
    /**
     * Starts as an empty AutoStash so state and allocation reads work before, or without, a good
     * auto-stash response; onResponse replaces it only with a non-null, error-free result.
     */
    private AutoStash autoStash = new AutoStash();
    private String origin;
    /**
     * Must be set through setCardId before initialize or onBookmarkClick, both of which send it to
     * a service.
     */
    private String cardId;
    private CardDetailsContract.View cardDetailsView;
    /**
     * Read only by buy in the sign-up flow, so it must be set before buy runs there.
     */
    private OnCardDetailListener listener;

    @Inject
    public CardDetailsPresenter() {

    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {
        // clear unsubscribes every pending request but keeps the CompositeSubscription usable, so
        // later actions can still add to it; responses that arrive after stop never reach the
        // views.
        compositeSubscription.clear();
    }

    @Override
    public void buy() {
        // During sign-up the purchase goes back to the listener with the card id, the name and a
        // fixed Registration source; otherwise the bank-link purchase screen opens with the stored
        // origin.
        if (userManager.isSignUpFlow()) {
            listener.onBuy(card.getStringId(), card.getName(), "Registration");
        } else {
            activityLauncher.launchPurchaseBankLinkActivity(card, origin);
        }
    }

    @Override
    public void sell() {
        // Both sell entry points share one request; the flag only tells the sell screen whether to
        // sell the whole holding.
        sell(false);
    }

    @Override
    public void sellAll() {
        sell(true);
    }

    @Override
    public void showAutoStashKeyboard() {
        keyboardPresenter.bindAndOpen();
    }

    @Override
    public void showAutoStashSetup() {
        activityLauncher.launchHomeWithFragment(AutoStashManageFragment.TAG);
    }

    @Override
    public void onStartTransaction() {
        // Sign-up users, and users with no investment in this card, skip the sheet and go straight
        // to buy.
        if (!userManager.isSignUpFlow() && card.getUserInvestment() != null) {
            // Only state 1 counts as on here, whereas onAutoStashButtonClick treats every non-zero
            // state as already set up.
            boolean isAutoStashOn = autoStash.getState() == 1;
            // Selling needs an open position and no pending transaction. A user who holds a
            // position but has one order still pending gets canSell false.
            boolean canSell = !card.getUserInvestment().hasPendingTransaction() && card.getUserInvestment().hasPosition();
            view.show(canSell, isAutoStashOn);
        } else {
            buy();
        }
    }

    @Override
    public void setCardDetailListener(OnCardDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Begins a transaction for the card's numeric id, sent as a string. On the main thread it then
     * either opens the sell screen or shows an error.
     */
    private void sell(boolean sellAll) {
        compositeSubscription.add(transactionService.beginTransaction(String.valueOf(card.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TransactionDetailResponse response) -> {

                    if (!response.hasError()) {
                        TransactionDetail transactionDetail = response.getTransactionDetail();

                        TransactionSetupObject setupObject = TransactionSetupObject.fromTransactionDetail(transactionDetail);
                        setupObject.setFullValue(transactionDetail.getCurrentHolding());

                        // This local origin shadows the origin field, so the sell screen gets this
                        // value and not the one from setOrigin.
                        String origin = "";

                        activityLauncher.launchTransactionSellActivity(card, setupObject, sellAll, origin);
                    } else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                        view.showSellFailedDialog(response.getRequestError().getSimpleMessage());
                    }
                }));
    }

    @Override
    public void initialize() {
        // Both requests are built first and joined with zip, which pairs one emission from each,
        // so onResponse runs only once the card answer and the auto-stash answer both exist.
        Observable<CardResponse> cardRequest = cardsService.getCard(cardId);
        Observable<AutoStashResponse> autoStashRequest = autoStashService.getAutoStash();

        // The pair is wrapped in a CombinedResponse keyed by response class, then unpacked on the
        // main thread for onResponse.
        compositeSubscription.add(Observable.zip(cardRequest, autoStashRequest, (CardResponse cardResponse, AutoStashResponse autoStashResponse) -> {
            CombinedResponse combinedResponse = new CombinedResponse();
            combinedResponse.putResponse(cardResponse);
            combinedResponse.putResponse(autoStashResponse);
            return combinedResponse;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(combinedResponse -> CardDetailsPresenter.this.onResponse(combinedResponse.getResponse(CardResponse.class), combinedResponse.getResponse(AutoStashResponse.class))));
    }

    @Override
    public void onPageSelected(FragmentDescriptor descriptor) {
        // Records which tab of this investment was opened, taking the selected descriptor's title
        // as the tab name.
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Investment Name", card.getName());
        eventInfo.put("Ticker", card.getTickerSymbol());
        eventInfo.put("Tab Name", descriptor.getTitle());
        analyticLogger.logEvent("Viewed Investment", eventInfo);
    }

    @Override
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public void setView(CardDetailsContract.View view) {
        // setup writes to this view, so it must be set before the initialize response arrives.
        cardDetailsView = view;
    }

    @Override
    public void onBookmarkClick() {
        // The service toggles the bookmark, so the new state comes from the response instead of
        // being worked out locally.
        compositeSubscription.add(bookmarkService.toggleBookmark(cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BookmarkResponse response) -> {
                    // On error nothing changes: not the checkbox, not the stored card, and no
                    // event is logged.
                    if (!response.hasError()) {
                        Map<String, String> eventInfo = new HashMap<>();
                        eventInfo.put("Investment Name", card.getName());
                        eventInfo.put("Ticker", card.getTickerSymbol());
                        boolean isBookmarked = response.isBookmarked();
                        cardDetailsView.setBookmarkChecked(isBookmarked);
                        // The banner appears only when a bookmark was added; a removal just logs.
                        if (isBookmarked) {
                            cardDetailsView.showBookmarkBanner();
                            analyticLogger.logEvent("Investment Bookmarked", eventInfo);
                        } else {
                            analyticLogger.logEvent("Investment Unbookmarked", eventInfo);
                        }
                        // Keeps the stored card in step with the server, so later reads of
                        // isBookmarked match the checkbox.
                        card.setBookmarked(isBookmarked);

                    }
                }));
    }

    @Override
    public void onBookmarkBannerClick() {
        activityLauncher.launchHomeWithFragmentAndPage(DiscoverFragment.TAG, "my_bookmarks");

    }

    @Override
    public void onAutoStashButtonClick() {
        int autoStashState = autoStash.getState();
        // State 0 opens the manage screen; any other value, not only 1, opens the keyboard.
        if (autoStashState == 0) {
            activityLauncher.launchHomeWithFragment(AutoStashManageFragment.TAG);
        }
        else {
            keyboardPresenter.bindAndOpen();
        }
    }

    private void onResponse(CardResponse cardResponse, AutoStashResponse autoStashResponse) {
        // An auto-stash error or a null body keeps the previous value, at first the empty default,
        // so the card can still load.
        if (!autoStashResponse.hasError() && autoStashResponse.getAutoStash() != null) {
            autoStash = autoStashResponse.getAutoStash();
        }

        // A failed card request leaves the screen unfilled and navigates back; setup runs only
        // with a loaded card.
        if (!cardResponse.hasError()) {
            card = cardResponse.getCard();
            setup();
        } else {
            activityLauncher.goBack();
        }
    }

    private void setup() {
        // The keyboard presenter gets the card and auto-stash here, before any later bindAndOpen
        // from the button or the sheet.
        keyboardPresenter.setData(card, autoStash);
        cardDetailsView.setHeaderImage(card.getIconForScreenSize(deviceInfo.getScreenSize()));
        cardDetailsView.setBookmarkVisible(!userManager.isSignUpFlow());
        cardDetailsView.setBookmarkChecked(card.isBookmarked());
        cardDetailsView.setTitle(card.getName());

        int drawableId;
        int stringId;

        // Any existing investment, even one without a position, gets the pen icon and the
        // has-investment text; with none, the plus icon and the no-investment text are used.
        if (card.getUserInvestment() != null) {
            drawableId = R.drawable.img_pen_icon;
            stringId = R.string.card_detail_has_investment_button_text;
        } else {
            drawableId = R.drawable.img_plus_icon;
            stringId = R.string.card_detail_has_no_investment_button_text;
        }

        cardDetailsView.updateInvestmentButton(stringId, drawableId);

        // Pages come from the factory for this card; onPageSelected later logs whichever one the
        // user picks.
        cardDetailsView.setPages(pagesFactory.getCardDetailFragmentDescriptors(card));
    }

    @Override
    public void logMixPanelEvent(List<AutoStashAllocation> allocations) {
        // Logs an update from the card view with the given allocations, the stored auto-stash's
        // frequency key mapped through AutoStashFrequency, and the stored allocation count.
        autoStashLogger.logAutoStashEvent("CardView",
                origin,
                "Update",
                AutoStashFrequency.frequencyForKey(autoStash.getFrequency()),
                allocations,
                autoStash.getAllocations().size());

        // When the stored auto-stash has no allocations, an extra off event is logged with the
        // same source and origin.
        if (autoStash.getAllocations().size() == 0) {
            autoStashLogger.logAutoStashOffEvent("CardView", origin);
        }
    }

}
