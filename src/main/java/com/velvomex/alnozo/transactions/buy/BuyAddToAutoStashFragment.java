/*
 * Shows a yes/no question asking whether to repeat a purchase or deposit as an auto stash, at the
 * frequency already stored in the TransferModel it receives. newInstance packs the model into the
 * arguments. onCreate injects the bank info, subscription holder and analytics logger.
 * onCreateView reads the model back, fills the question and toolbar text and wires the next
 * button. On next, the chosen radio button sets the model's update and enabled flags, an analytics
 * event is logged from those flags, and the same model is passed to the inherited listener.
 */
package com.velvomex.alnozo.transactions.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ToolbarUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class BuyAddToAutoStashFragment extends TransferFragment {

    @BindView(R.id.auto_stash_repeat_question)
    protected TextView questionTextView;

    @BindView(R.id.auto_stash_repeat_radio_group)
    protected RadioGroup radioGroup;

    @BindView(R.id.auto_stash_repeat_next_button)
    protected Button nextButton;

    private Unbinder unbinder;

    /**
     * Set from the arguments in onCreateView and changed in place by onNext before it is passed
     * on; it is null until the view is first created.
     */
    private TransferModel transferModel;

    @Inject
    BankInfo bankInfo;

    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    AnalyticLogger analyticLogger;

    /**
     * The model must go in under the key that onCreateView reads back; a fragment made any other
     * way has null arguments, and onCreateView then fails.
     */
    public static BuyAddToAutoStashFragment newInstance(TransferModel transferModel) {
        Bundle args = new Bundle();
        args.putParcelable("transaction_model", transferModel);
        BuyAddToAutoStashFragment fragment = new BuyAddToAutoStashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills bankInfo, compositeSubscription and analyticLogger here, so it has to
        // run before onCreateView, which reads bankInfo for deposits.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_buy_add_to_auto_stash, container, false);
        // Binding assigns the three view fields; they stay null until this call and are nulled
        // again by unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        transferModel = getArguments().getParcelable("transaction_model");

        String amountStr = TextFormatUtils.formatMoney(transferModel.getAmount());
        // The stored frequency key becomes a frequency whose display text, lowercased, fills the
        // question format below.
        AutoStashFrequency autoStashFrequency = AutoStashFrequency.frequencyForKey(transferModel.getAutoStashFrequency());

        String toolbarText;
        // Deposits name the linked bank account in the toolbar and purchases name the model's own
        // name, each after the formatted amount.
        if (transferModel.isDeposit()) {
            questionTextView.setText(getString(R.string.auto_stash_add_deposit_format, autoStashFrequency.getDisplayString().toLowerCase()));
            toolbarText = String.format(getString(R.string.auto_stash_add_deposit_toolbar), amountStr,
                    bankInfo.getBankAccount().getBankName());
        } else {
            questionTextView.setText(getString(R.string.auto_stash_add_purchase_format, autoStashFrequency.getDisplayString().toLowerCase()));
            toolbarText = String.format(getString(R.string.auto_stash_add_purchase_toolbar), amountStr, transferModel.getName());
        }

        ToolbarUtils.setToolbarText(getActivity(), toolbarText, R.style.BuyToolbarTitle, Gravity.CENTER);
        ToolbarUtils.setTransparent(getActivity(), true);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

        nextButton.setOnClickListener(v -> onNext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear unsubscribes whatever the composite holds but leaves it usable, so a recreated
        // view can add to the same instance.
        compositeSubscription.clear();
    }

    private void onNext() {
        // Only the yes button counts as yes: the other button, or no checked button at all (id
        // -1), sets both flags to false.
        if (radioGroup.getCheckedRadioButtonId() == R.id.auto_stash_repeat_yes) {
            transferModel.setUpdateAutoStash(true);
            transferModel.setAutoStashEnabledForId(true);
        } else {
            transferModel.setUpdateAutoStash(false);
            transferModel.setAutoStashEnabledForId(false);
        }

        // Logging must come after the flag updates, because logEvent reads isUpdateAutoStash to
        // choose between added and declined.
        logEvent();
        listener.onTransferAutoStashSelected(transferModel);
    }

    /**
     * Builds a flat string map for the Transaction event; amount is the plain String.valueOf of
     * the model amount, not the formatted money text shown on screen.
     */
    private void logEvent() {
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("amount", String.valueOf(transferModel.getAmount()));
        eventMap.put("card_name", transferModel.getName());
        eventMap.put("action", "addto_auto_stash");
        eventMap.put("origin", "purchase");

        if (transferModel.isUpdateAutoStash()) {
            eventMap.put("auto_stash", "added");
        } else {
            eventMap.put("auto_stash", "declined");
        }
        analyticLogger.logEvent("Transaction", eventMap);
    }

}
