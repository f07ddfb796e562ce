/*
 * Builds the home screen as a RecyclerView list of cells: an investment list cell and a learn cell
 * created once in onCreate, plus a confirm-account or pending-account status cell that is inserted
 * at the top or removed as the user's state changes. onStart fires the learn-post request and a
 * zipped pair of card requests, and each main-thread callback fills the matching view model and
 * tells the adapter to redraw that cell. The status cell is rechecked on every start and on every
 * emission of the user-changed stream, which is subscribed in onCreateView. All subscriptions go
 * into one shared CompositeSubscription that onDestroyView clears along with the view bindings.
 */
package com.velvomex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.ActionRequiredResponse;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.LearnPostResponse;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.educational.EducationalPostActivity;
import com.velvomex.alnozo.home.HomeInvestmentListViewModel;
import com.velvomex.alnozo.home.HomeInvestmentListener;
import com.velvomex.alnozo.home.HomeLearnViewModel;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.model.VerificationRequired;
import com.velvomex.alnozo.verification.DocumentsActivity;
import com.velvomex.alnozo.verification.VerificationFormActivity;
import com.velvomex.ui.activity.PopUpActivity;
import com.velvomex.ui.model.PopUpModel;
import com.velvomex.util.CardUtils;
import com.velvomex.util.RiskLevelUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the listener for both the learn cell and the investment list cell, which call back
 * onGetStartedClick and onInvestmentClick.
 */
public class HomeFragment extends Fragment
        implements HomeLearnViewModel.Listener, HomeInvestmentListener
{
    /**
     * Passed as the fragment tag inside the descriptor built by getDescriptor.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Keys under which the two card responses are stored in the CombinedResponse; onCardsResponse
     * must read them back with the same keys used in the zip step.
     */
    private static final String FIRST_CARDS_TAG = "firstCards";
    private static final String USER_CARDS_TAG = "userCards";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    UserAppState userAppState;

    @Inject
    UserManager userManager;

    @Inject
    CellFactory cellFactory;

    @Inject
    CardsService cardsService;

    @Inject
    LearnService learnService;

    @Inject
    MixpanelLogger mixpanelLogger;

    @Inject
    RiskLevelUtils riskLevelUtils;

    @Inject
    CellAdapter adapter;

    @Inject
    StatusMessagesService statusMessagesService;

    /**
     * Holds the latest action-required request so that a new check can unsubscribe the previous
     * one before starting another.
     */
    @Named("unsubscribed")
    Subscription actionRequiredSubscription;

    /**
     * Kept so that each new view can drop the user-changed subscription made for the previous
     * view.
     */
    private Subscription userAppStateSubscription;
    private Unbinder unbinder;
    private HomeInvestmentListViewModel investmentModel;
    private HomeLearnViewModel homeLearnViewModel;

    /**
     * Describes this fragment by its class, empty arguments, TAG and the home title string in
     * upper case.
     */
    public static FragmentDescriptor getDescriptor(Context context) {

        return new FragmentDescriptor(
                HomeFragment.class,
                new Bundle(),
                TAG,
                context.getString(R.string.home).toUpperCase());
    }

    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection has to come before createCells, which uses the injected cellFactory and
        // adapter.
        App.getInstance().getAppComponent().inject(this);
        adapter.setViewModels(createCells());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The unbinder is kept so that onDestroyView can release the bound recyclerView.
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Runs once per created view; the method first removes any subscription left from an
        // earlier view.
        startListenForUserChanges();

        return view;
    }

    /**
     * The order of adding fixes the starting layout, with the investment list at position 0 and
     * the learn cell at 1; status cells later go in at position 0, above both. The two view models
     * are also kept in fields that the response callbacks fill later.
     */
    private List<CellViewModel> createCells() {
        List<CellViewModel> cells = new ArrayList<>();

        //Create cells
        homeLearnViewModel = cellFactory.createHomeLearnViewModel(this);
        investmentModel = cellFactory.createHomeInvestmentListViewModel(this);

        // Add cells
        cells.add(investmentModel);
        cells.add(homeLearnViewModel);

        return cells;
    }

    /**
     * Re-subscribes to the user-changed stream and rechecks the status cell on each emission,
     * observed on the main thread so the adapter is only touched on the UI thread.
     */
    private void startListenForUserChanges() {

        // Remove (and unsubscribe) the previous userAppStateSubscription
        compositeSubscription.remove(userAppStateSubscription);

        userAppStateSubscription  = userManager.getUserChangedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> checkForActionRequiredOrUpdateStatusCell());

        // Adding the subscription to the composite ties its lifetime to the clear in
        // onDestroyView.
        compositeSubscription.add(userAppStateSubscription);
    }

    @Override
    public void onStart() {
        // Each start issues fresh learn and card requests, so the cells are refilled whenever the
        // fragment becomes visible again.
        super.onStart();

        // Load learn posts
        compositeSubscription.add(learnService.getLearnPosts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLearnResponse)
        );

        // We need to make two requests and join both responses. In the zip function below, the
        // the responses are combined in a response object.
        Observable<CardsResponse> userCards = cardsService.getUserCards();
        Observable<CardsResponse> firstCards = cardsService.getMyFirstCards();

         // zip waits until both requests have emitted and pairs their first items, so
         // onCardsResponse always receives the two responses together.
         compositeSubscription.add(
                 Observable.zip(userCards, firstCards,
                 (userCardsResponse, firstCardsResponse) -> {
                     CombinedResponse combinedResponse = new CombinedResponse();
                     combinedResponse.putResponse(userCardsResponse, USER_CARDS_TAG);
                     combinedResponse.putResponse(firstCardsResponse, FIRST_CARDS_TAG);

                     return combinedResponse;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCardsResponse));

        // Checks the status here on every start, in addition to the checks triggered by user
        // changes.
        checkForActionRequiredOrUpdateStatusCell();
    }

    /**
     * Only users whose state is in INDETERMINATE_REJECTED need the server's action-required
     * message; for every other state the status cell is decided locally with a null argument.
     */
    private void checkForActionRequiredOrUpdateStatusCell() {
        if (AppState.INDETERMINATE_REJECTED
                .contains(userManager.getAasmState())) {

            // Remove (and unsubscribe) the previous actionRequiredSubscription
            compositeSubscription.remove(actionRequiredSubscription);

            actionRequiredSubscription = statusMessagesService.getActionRequiredMessage()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onActionRequiredResponse);

            compositeSubscription.add(actionRequiredSubscription);
        } else {
            updateStatusCell(null);
        }
    }

    /**
     * On an error response the status cell is left as it was.
     */
    final void onActionRequiredResponse(ActionRequiredResponse response) {
        if (!response.hasError()) {
            updateStatusCell(response.getVerificationRequired());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear unsubscribes every pending request and the user stream, so no callback reaches the
        // adapter after the view is gone, while the composite stays usable for the next
        // onCreateView.
        compositeSubscription.clear();
    }

    @Override
    public void onGetStartedClick(int id) {
        EducationalPostActivity.startActivity(getContext(), id, "Home");
    }

    /**
     * Sends INDETERMINATE_REJECTED users to the verification form and, failing that, users asked
     * for documents to the documents screen; any other user gets no action.
     */
    final void onConfirmAccountClick() {
        AppState appState = userManager.getAasmState();
        if (AppState.INDETERMINATE_REJECTED.contains(appState)) {
            VerificationFormActivity.startActivity(getActivity());
        } else if (userManager.getUser().isDocumentsRequested()) {
            DocumentsActivity.startActivity(getActivity());
        }
    }

    /**
     * Shows an explanatory pop-up with an empty action-bar title.
     */
    final void onPendingAccountClick() {
        PopUpModel popUpModel = new PopUpModel();
        popUpModel.setActionBarTitle("");
        popUpModel.setTitle(getString(R.string.pending_account_popup_header));
        popUpModel.setBody(getString(R.string.pending_account_popup_message));
        PopUpActivity.startActivity(getActivity(), popUpModel);
    }

    /**
     * Shows at most one status cell and removes the other. For example, a null argument with
     * documents requested still shows confirm-account; a null argument, no documents requested and
     * a state in PENDING_INDETERMINATE_REJECTED shows pending-account; anything else removes both.
     */
    public void updateStatusCell(VerificationRequired verificationRequired) {
        if (verificationRequired != null || userManager.getUser().isDocumentsRequested()) {
            removePendingAccountCell();
            insertConfirmAccountCell();
        }
        else if (AppState.PENDING_INDETERMINATE_REJECTED
                .contains(userManager.getAasmState())) {
            insertPendingAccountCell();
            removeConfirmAccountCell();
        }
        else {
            removePendingAccountCell();
            removeConfirmAccountCell();
        }
    }

    private void removeConfirmAccountCell() {
        adapter.removeModelsByType(CellType.HOME_CONFIRM_ACCOUNT);
    }

    private void insertConfirmAccountCell() {
        // The type check keeps repeated status checks from stacking duplicate cells; inserting at
        // position 0 puts the cell above the investment and learn cells.
        if (!adapter.hasModelWithType(CellType.HOME_CONFIRM_ACCOUNT)) {
            adapter.insertAtPosition(cellFactory
                    .createConfirmAccountCell(this::onConfirmAccountClick), 0);
        }
    }

    private void removePendingAccountCell() {
        adapter.removeModelsByType(CellType.HOME_PENDING_ACCOUNT);
    }

    private void insertPendingAccountCell() {
        if (!adapter.hasModelWithType(CellType.HOME_PENDING_ACCOUNT)) {
            adapter.insertAtPosition(cellFactory
                    .createPendingAccountCell(this::onPendingAccountClick), 0);
        }
    }

    /**
     * Logs a tap event carrying the card name and the current user's risk level as display text,
     * then opens the card details by the card's string id.
     */
    @Override
    public void onInvestmentClick(Card card) {
        // analytics event
        Map<String, String> properties = new HashMap<>();
        properties.put("Investment", card.getName());
        properties.put("RiskLevel",
                riskLevelUtils.riskLevelDisplayString(userManager.getUser().getRiskLevel()));
        mixpanelLogger.logEvent("RecommendedInvestmentTap", properties);
        // open detail
        CardDetailsActivity.startActivity(getContext(), card.getStringId());

    }

    /**
     * Uses only the first post; an error or an empty list leaves the learn cell unchanged. The
     * position is looked up by cell type because a status cell inserted at 0 shifts the learn
     * cell's index.
     */
    final void onLearnResponse(LearnPostResponse response) {
        if (!response.hasError() && response.getPosts().size() > 0) {
            homeLearnViewModel.setLearnPost(response.getPosts().get(0));
            adapter.notifyItemChanged(adapter.getPositionByCellType(homeLearnViewModel.getViewType()));
        }
    }

    /**
     * For example, with no user cards and a first-card list that holds id 13, only that card is
     * shown; with no user cards and no id 13, the whole first-card list is shown; with any user
     * cards, the whole first-card list is shown. An error leaves the investment cell unchanged.
     */
    final void onCardsResponse(CombinedResponse combinedResponse) {
        if (!combinedResponse.hasError()) {
            List<Card> userCards = ((CardsResponse)combinedResponse.getResponseByTag(USER_CARDS_TAG)).getCards();
            List<Card> topFive = ((CardsResponse)combinedResponse.getResponseByTag(FIRST_CARDS_TAG)).getCards();

            boolean hasInvestments = userCards.isEmpty() ? false : true;

            if (hasInvestments) {
                investmentModel.setInvestments(topFive);
            } else {
                // Without investments, only show the Blue Chip card (id 13) if present
                 Card blueChip =  CardUtils.getCardById(13, topFive);
                if (blueChip != null) {
                    investmentModel.setInvestments(Collections.singleton(blueChip));
                } else {
                    investmentModel.setInvestments(topFive);
                }
            }
            adapter.notifyItemChanged(adapter.getPositionByCellType(investmentModel.getViewType()));
        }
    }
}
