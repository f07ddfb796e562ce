/*
 * Shows a list of auto-stash frequencies for a pending deposit or purchase. On confirm it posts
 * the buy-with-deposit transaction and, when a frequency is chosen and that transaction reports no
 * error, also posts a new auto-stash with one allocation. onCreateView reads the TransferModel
 * from the arguments, builds the frequency view model and adapter, and picks texts by deposit
 * versus purchase. onNext starts the loader, and buyWithDeposit chains both requests into one
 * CombinedResponse that reaches onCompleteResponse on the main thread, which logs analytics and
 * reports to the inherited listener. Request subscriptions live in the injected composite, which
 * is cleared when the view is destroyed.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.AutoStashInvestmentsResponse;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.TransactionResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.DrawableDivideDecoration;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.OnItemSelectListener;
import com.velvomex.alnozo.common.SimpleRecyclerAdapter;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.AutoStashFrequencyViewModel;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.TransactionUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DepositCreateAutoStashFragment extends TransferFragment implements OnItemSelectListener {
    private final static String TAG = DepositCreateAutoStashFragment.class.getSimpleName();

    /**
     * Set to false in onCreate and never changed, so onCreateView always preselects the default
     * frequency; if it were true, nothing would start selected and the confirm button would stay
     * disabled until a row is tapped.
     */
    private boolean tweakDontPreselectAutostash;

    @Inject
    BankInfo bankInfo;
    @Inject
    AutoStashService autoStashService;
    @Inject
    TransactionService transactionService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    AutoStashLogger autoStashLogger;
    @Inject
    TransactionLogger transactionLogger;

    @BindView(R.id.auto_stash_create_recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.auto_stash_freq_message)
    protected TextView autoStashMessageView;
    @BindView(R.id.auto_stash_create_next_button)
    protected Button nextButton;

    private Unbinder unbinder;
    private SimpleRecyclerAdapter adapter;
    private AutoStashFrequencyViewModel viewModel;
    private TransferModel transferModel;
    private String stashCashKey;
    private String action;
    private Subscription transactionSubscription;

    /**
     * Stores the model under "transaction_model", the key onCreateView reads back; a fragment
     * built without this factory has null arguments and onCreateView would throw there.
     */
    public static DepositCreateAutoStashFragment newInstance(TransferModel transferModel) {
        Bundle args = new Bundle();
        args.putParcelable("transaction_model", transferModel);

        DepositCreateAutoStashFragment fragment = new DepositCreateAutoStashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onCreateView, which reads bankInfo and the other injected
        // fields.
        App.getInstance().getAppComponent().inject(this);

        tweakDontPreselectAutostash = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deposit_create_auto_stash, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Cached because onCompleteResponse compares the transfer name against it to label the
        // confirmation as a deposit or a purchase.
        stashCashKey = getString(R.string.stash_cash);

        // Falls back to the generic bank label when no bank account is known.
        String bankName = getString(R.string.bank);
        if (bankInfo.getBankAccount() != null) {
            bankName = bankInfo.getBankAccount().getBankName();
        }

        // Frequency List
        List<String> frequencies = Arrays.asList(getResources().getStringArray(R.array.auto_stash_frequencies));
        String defaultSelection = getString(R.string.auto_stash_frequencies_default_selection);
        String defaultRecommendation = getString(R.string.auto_stash_frequencies_default_recommendation);

        // -1 means no preselection; indexOf also gives -1 when the default string is missing from
        // the array. With frequencies [A, B, C] and default B, selection becomes 1.
        int selection = -1;
        if (!tweakDontPreselectAutostash) {
            selection = frequencies.indexOf(defaultSelection);
        }
        int recommendation = frequencies.indexOf(defaultRecommendation);

        // RecyclerView
        viewModel = new AutoStashFrequencyViewModel(frequencies, selection, recommendation);
        // The view model reports taps back through onItemSelected.
        viewModel.setListener(this);

        adapter = new SimpleRecyclerAdapter();
        adapter.setViewModel(viewModel);

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.create_auto_stash_divider);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DrawableDivideDecoration(divider));

        // Requires the fragment to have been created by newInstance.
        this.transferModel = (TransferModel) getArguments().getParcelable("transaction_model");

        String amountString = TextFormatUtils.formatMoney(transferModel.getAmount());
        // set screen title
        String title;
        if (transferModel.isDeposit()) {
            autoStashMessageView.setText(getString(R.string.auto_stash_create_deposit_message));
            nextButton.setText(getString(R.string.confirm_transfer));
            // Kept for onNext, which shows it as the loader's top text with the card name below
            // it; for a deposit it joins three pieces with single spaces.
            action = String.format("%s %s %s", getString(R.string.transferring), amountString, getString(R.string.to));
            title = getString(R.string.auto_stash_add_deposit_toolbar, amountString, bankName);
        } else {
            autoStashMessageView.setText(getString(R.string.auto_stash_create_purchase_message));
            nextButton.setText(getString(R.string.confirm_pruchase));
            action = getString(R.string.purchasing);
            title = getString(R.string.auto_stash_add_purchase_toolbar, amountString, transferModel.getName());
        }

        // The title view belongs to the host activity, so that activity's layout must contain
        // title_text.
        TextView titleView = (TextView) getActivity().findViewById(R.id.title_text);
        titleView.setText(title);

        nextButton.setOnClickListener(v -> onNext());
        // Sets the initial enabled state from the preselection made above.
        updateNextButton();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        // Unsubscribes any request still running, so its callbacks do not touch views that were
        // just unbound.
        compositeSubscription.clear();
    }

    @Override
    public void onItemSelected(int position) {
        // Redraws every row because the previously selected row changes too, not only the tapped
        // one.
        adapter.notifyDataSetChanged();
        updateNextButton();
    }

    private void updateNextButton() {
        nextButton.setEnabled(viewModel.isSelected());
    }

    //-------------------------------------------------------------
    // Manage Next
    //-------------------------------------------------------------

    private void onNext() {
        // create loader model
        LoaderModel loaderModel = new LoaderModel();
        loaderModel.setTopText(action);
        loaderModel.setBottomText(transferModel.getName());
        // add message for buy only
        if (!transferModel.isDeposit()) {
            loaderModel.setMessage(getString(R.string.order_execution_copy));
        }
        // start animations
        listener.onTransferStart(loaderModel);


        // A null frequency means only the transaction is posted and no auto-stash is created.
        boolean enableAutoStash = (viewModel.getFrequency() != null);
        transferModel.setCreateAutoStash(enableAutoStash);

        // send POST (buy)
        buyWithDeposit(transferModel.makeBuyWithDeposit(), enableAutoStash);
    }

    //-------------------------------------------------------------
    // POST buy
    //-------------------------------------------------------------

    private void buyWithDeposit(final BuyWithDeposit buyWithDeposit, final boolean enableAutoStash) {
        // Drops any earlier request chain before starting a new one, so a repeated confirm does
        // not leave two chains reporting to the listener.
        compositeSubscription.remove(transactionSubscription);
        // A failure of the transaction request itself skips onCompleteResponse and reports a
        // failure with an empty TransactionResponse.
        transactionSubscription = transactionService.buyWithDeposit(buyWithDeposit)
                .concatMap((TransactionResponse response) -> {
                    CombinedResponse combinedResponse = new CombinedResponse();
                    combinedResponse.putResponse(response);

                    // The auto-stash is posted only after a transaction without error. The defer
                    // builds it lazily at that point, and onErrorReturn turns any auto-stash
                    // failure into the transaction-only combined response, so the transfer's own
                    // result still decides success.
                    if (response.hasError() || !enableAutoStash) {
                        return Observable.just(combinedResponse);
                    } else return Observable.defer(() -> onTransactionResponse(combinedResponse))
                            .onErrorReturn(throwable -> combinedResponse);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompleteResponse, throwable -> listener.onTransferFailure(new TransactionResponse()));

        compositeSubscription.add(transactionSubscription);
    }

    private Observable<CombinedResponse> onTransactionResponse(final CombinedResponse combinedResponse) {

        // The current date is the base from which the next execution date is calculated.
        Calendar today = Calendar.getInstance();

        // create new AutoStash
        AutoStash autoStash = new AutoStash();
        autoStash.setFrequency(viewModel.getFrequency().getKey());
        autoStash.setNextExecution(AutoStash.calculateExecutionDate(today.getTime(), viewModel.getFrequency()));
        // create allocation
        AutoStashAllocation allocation = new AutoStashAllocation();
        // A non-numeric id makes parseInt throw; because this runs inside the deferred call, that
        // error is caught by onErrorReturn and only the auto-stash is skipped.
        allocation.setCardId(Integer.parseInt(transferModel.getId()));
        allocation.setCardName(transferModel.getName());
        allocation.setAmount(transferModel.getAmount());
        // add allocation to AutoStash
        autoStash.addAllocation(allocation);

        // Adds the auto-stash response to the same combined object, so both responses reach
        // onCompleteResponse together.
        return autoStashService.postAndUpdateAllocations(autoStash).map((AutoStashInvestmentsResponse response) -> {
            combinedResponse.putResponse(response);
            return combinedResponse;
        });
    }

    //-------------------------------------------------------------
    // Manage Response
    //-------------------------------------------------------------

    final void onCompleteResponse(CombinedResponse combinedResponse) {
        // Only the transaction response decides success or failure; auto-stash results appear only
        // in the status messages built below.
        TransactionResponse baseResponse = combinedResponse.getResponse(TransactionResponse.class);
        if (baseResponse.hasError()) {

            listener.onTransferFailure(baseResponse);
        } else {

            logEvent();

            // The case-insensitive match against the cached stash-cash label picks the
            // confirmation label.
            String name = stashCashKey.equalsIgnoreCase(transferModel.getName()) ? "Deposit" : "Purchase";
            transactionLogger.logConfirmation(transferModel.getOrigin(), name, transferModel.getName(), "Bank", transferModel.getAmount());

            listener.onTransferSuccess(null, TransactionUtils.toStatusMessages(combinedResponse));
        }
    }

    /**
     * Builds one "Transaction" event. When a frequency is chosen it adds the frequency, marks the
     * auto-stash as created and logs a separate auto-stash confirmation; otherwise it marks it as
     * declined. Being protected, subclasses can override it.
     */
    protected void logEvent() {
        // log event
        Map<String, String> properties = new HashMap<>();
        properties.put("amount", String.valueOf(transferModel.getAmount()));
        properties.put("card_name", transferModel.getName());
        properties.put("action", "create_auto_stash");
        properties.put("origin", "transfer");
        properties.put("payment_method", "deposit");
        if (viewModel.getFrequency() != null) {
            properties.put("frequency", viewModel.getFrequency().getEventString());
            properties.put("auto_stash", "created");

            autoStashLogger.logAutoStashEvent("Confirmation", transferModel.getOrigin(), transferModel);
        } else {
            properties.put("auto_stash", "declined");
        }
        analyticLogger.logEvent("Transaction", properties);

    }
}
