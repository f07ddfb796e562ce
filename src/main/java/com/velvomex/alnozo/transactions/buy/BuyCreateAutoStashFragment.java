/*
 * Lets the user pick how often a purchase or deposit should repeat as a new auto stash. The
 * frequency list, default selection and recommendation come from resources and feed
 * AutoStashFrequencyViewModel, which SimpleRecyclerAdapter displays and which reports taps back
 * through onItemSelected. The next button is enabled only while the view model reports a
 * selection. On next, the chosen frequency's key and the create flags are written into the
 * TransferModel from the arguments, an event is logged and the model goes to the inherited
 * listener.
 */
package com.velvomex.alnozo.transactions.buy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.velvomex.alnozo.common.DrawableDivideDecoration;
import com.velvomex.alnozo.common.OnItemSelectListener;
import com.velvomex.alnozo.common.SimpleRecyclerAdapter;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.AutoStashFrequencyViewModel;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ToolbarUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class BuyCreateAutoStashFragment extends TransferFragment implements OnItemSelectListener {

    @BindView(R.id.auto_stash_freq_message)
    TextView autoStashMessageView;

    @BindView(R.id.auto_stash_create_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.auto_stash_create_next_button)
    Button nextButton;

    AutoStashFrequencyViewModel viewModel;

    /**
     * Read from the arguments in onCreateView, then changed in place by onNext before it is handed
     * to the listener.
     */
    TransferModel transferModel;

    private SimpleRecyclerAdapter adapter;

    private Unbinder unbinder;

    @Inject
    BankInfo bankInfo;

    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    AnalyticLogger analyticLogger;

    /**
     * When true, no row starts selected; onCreate sets it to false, so the default selection is
     * preselected.
     */
    private boolean tweakDontPreselectAutostash;

    public static BuyCreateAutoStashFragment newInstance(TransferModel transferModel) {
        Bundle args = new Bundle();
        args.putParcelable("transaction_model", transferModel);
        BuyCreateAutoStashFragment fragment = new BuyCreateAutoStashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        //Mixpanel Tweak
        tweakDontPreselectAutostash = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_buy_create_auto_stash, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both defaults are found by matching their exact text against entries of this list.
        List<String> frequencies = Arrays.asList(getResources().getStringArray(R.array.auto_stash_frequencies));
        String defaultSelection = getString(R.string.auto_stash_frequencies_default_selection);
        String defaultRecommendation = getString(R.string.auto_stash_frequencies_default_recommendation);

        // -1 means no initial selection, and indexOf also gives -1 when the default string is
        // absent; for example, if the default is the third entry, inital becomes 2.
        int inital = -1;
        if(!tweakDontPreselectAutostash) {
            inital = frequencies.indexOf(defaultSelection);
        }

        // The third argument is the recommended row's index, found the same way and -1 if its text
        // is not in the list.
        viewModel = new AutoStashFrequencyViewModel(frequencies, inital,
                frequencies.indexOf(defaultRecommendation));
        // The view model calls back onItemSelected on this fragment, which redraws the rows and
        // rechecks the button.
        viewModel.setListener(this);

        adapter = new SimpleRecyclerAdapter();
        adapter.setViewModel(viewModel);

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.create_auto_stash_divider);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DrawableDivideDecoration(divider));

        // A fragment made without newInstance has no arguments and fails here, before any text is
        // set.
        transferModel = getArguments().getParcelable("transaction_model");

        String amountStr = TextFormatUtils.formatMoney(transferModel.getAmount());

        String toolbarText;
        // Unlike the add screen, these messages take no frequency, since none has been chosen yet;
        // the toolbar uses the same deposit or purchase formats.
        if (transferModel.isDeposit()) {
            autoStashMessageView.setText(getString(R.string.auto_stash_create_deposit_message));
            toolbarText = getString(R.string.auto_stash_add_deposit_toolbar, amountStr, bankInfo.getBankAccount().getBankName());
        } else {
            autoStashMessageView.setText(getString(R.string.auto_stash_create_purchase_message));
            toolbarText = getString(R.string.auto_stash_add_purchase_toolbar, amountStr, transferModel.getName());
        }

        ToolbarUtils.setToolbarText(getActivity(), toolbarText, R.style.BuyToolbarTitle, Gravity.CENTER);
        ToolbarUtils.setTransparent(getActivity(), true);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

        nextButton.setOnClickListener(v -> onNext());
        // Called once here so the button starts enabled only if a default row was preselected.
        updateNextButton();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        compositeSubscription.clear();
    }

    @Override
    public void onItemSelected(int position) {
        // The whole list is refreshed so that the previously selected row is redrawn as well as
        // the new one.
        adapter.notifyDataSetChanged();
        updateNextButton();
    }

    private void updateNextButton() {
        nextButton.setEnabled(viewModel.isSelected());
    }

    private void onNext() {
        // A non-null frequency means an auto stash is created with that frequency's key; otherwise
        // the model's frequency is cleared to null and both flags are false.
        if (viewModel.getFrequency() != null) {
            transferModel.setCreateAutoStash(true);
            transferModel.setAutoStashFrequency(viewModel.getFrequency().getKey());
            transferModel.setAutoStashEnabledForId(true);
        } else {
            transferModel.setCreateAutoStash(false);
            transferModel.setAutoStashFrequency(null);
            transferModel.setAutoStashEnabledForId(false);
        }

        // logEvent reads viewModel.getFrequency again rather than the model, so it must still
        // return the value used above.
        logEvent();
        listener.onTransferAutoStashSelected(transferModel);
    }

    /**
     * Adds the frequency's event string only when one was chosen; either way auto_stash records
     * created or declined for the Transaction event.
     */
    protected void logEvent() {
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("amount", String.valueOf(transferModel.getAmount()));
        eventMap.put("card_name", transferModel.getName());
        eventMap.put("action", "create_auto_stash");
        eventMap.put("origin", "purchase");

        if (viewModel.getFrequency() != null) {
            eventMap.put("frequency", viewModel.getFrequency().getEventString());
            eventMap.put("auto_stash", "created");
        } else {
            eventMap.put("auto_stash", "declined");
        }

        analyticLogger.logEvent("Transaction", eventMap);
    }

}
