/*
 * Drives the sell-amount entry screen. newInstance packs the card id, name, origin and setup
 * object into the fragment arguments, onAttach injects the loggers and takes the host as
 * OnTransactionListener, and onCreateView unpacks the arguments and configures the inherited
 * views. When Next is pressed, a nonzero amount must pass two holding rules before it is logged
 * and handed to the listener. A failing amount instead opens a dialog whose YES button hands the
 * listener the full holding value. mSetupObject must be set before init or any validation runs,
 * since every label and rule reads it.
 */
package com.velvomex.alnozo.transactions.sell;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.transactions.OnTransactionListener;
import com.velvomex.alnozo.transactions.TransactionFragment;
import com.velvomex.alnozo.transactions.TransactionOrderType;
import com.velvomex.alnozo.transactions.TransactionSetupObject;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.transactions.DepositAmountType;

import java.util.Locale;

import javax.inject.Inject;

public class TransactionSellFragment extends TransactionFragment {
    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    TransactionLogger transactionLogger;

    private int cardId;
    private String name;
    private OnTransactionListener transactionListener;
    private String origin;

    /**
     * These argument keys must match the ones read back in onCreateView; a mismatched key reads as
     * the getInt default of 0 or as null.
     */
    public static TransactionSellFragment newInstance(int cardId, String name, String origin, TransactionSetupObject setupObject) {
        Bundle args = new Bundle();
        args.putInt("card_id", cardId);
        args.putString("name", name);
        args.putString("arg_origin", origin);
        args.putParcelable("setup_object", setupObject);
        TransactionSellFragment fragment = new TransactionSellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Viewed Sell Screen");

        // The arguments are read again on each view creation, so a recreated view gets the same
        // values; init comes last because it reads mSetupObject.
        cardId = getArguments().getInt("card_id", 0);
        name = getArguments().getString("name");
        origin = getArguments().getString("arg_origin");
        mSetupObject = getArguments().getParcelable("setup_object");
        init();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ActivityComponentProvider) context).getActivityComponent().inject(this);
        try {
            transactionListener = (OnTransactionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Context must implement OnTransactionListener");
        }
    }

    @Override
    public TransactionOrderType getOrderType() {
        return TransactionOrderType.SALE;
    }

    @Override
    public String getCashLayoutGlossaryKey() {
        return "current_holding";
    }

    @Override
    public void nextPress() {
        // A zero amount returns silently with no dialog. Any other amount goes through
        // isSellAmountValid, which shows the alert itself on failure, so this method only acts on
        // success.
        if (mAmountView.getAmount() != 0 && isSellAmountValid()) {
            float amountToSell = mAmountView.getAmount();
            transactionLogger.logAmountPage(origin, mAmountView.getAmount());
            transactionListener.onNext(amountToSell);
        }
    }

    private void init() {

        // Labels use the holding string from mSetupObject, the amount view is put in sell mode and
        // the keypad loses its dot button; clearPress from the base class runs after all of this
        // setup.
        mTopGlossaryItemTextView.setText(String.format(Locale.US, "Current Holding: %s", mSetupObject.getCurrentHoldingStr()));
        header.setText(Html.fromHtml("How much would you like to <b>sell</b>?"));
        mAmountView.hideDownArrowButton(true);
        mCurrentHoldingLayout.setVisibility(View.INVISIBLE);
        mAmountView.setDepositAmountType(DepositAmountType.SELL);
        mDepositKeypad.hasDotButton(false);

        clearPress();
    }

    /**
     * The 90% rule runs first and the $5 rule runs only if it passes. Each check writes its own
     * message into validation before returning, so the message left behind is the one from the
     * check that failed. With a full value of 20, entering 19 gives 0.95 and fails the 90% rule.
     * Entering 17 gives 0.85 and passes, but leaves 3 and fails the $5 rule. Entering 10 passes
     * both.
     */
    private boolean isSellAmountValid() {
        boolean isValid = true;
        float enteredSaleAmount = mAmountView.getAmount();
        SellAmountValidation validation = new SellAmountValidation();
        validation.message = null;

        if (!isAmountGreaterThan90PercentOfHolding(enteredSaleAmount, validation)) {
            isValid = false;
        } else if (!isDifferenceGreaterThanOrEqualTo5Dollars(enteredSaleAmount, validation)) {
            isValid = false;
        }

        if (!isValid) {
            showInvalidSellAmountAlertWithTitle(validation);
        }
        return isValid;
    }

    private boolean isDifferenceGreaterThanOrEqualTo5Dollars(float enteredAmount, SellAmountValidation validation) {
        validation.message = "You must maintain a minimum holding of $5.00";

        // this little chart shows how you can illustrate what is happening here
        //
        // full value:   20.00
        // entered amt:  13.78
        // Avail amt:    -----
        //                 6.22
        // which meets requirements
        //
        // or another example:
        // full value:   20.00
        // entered amt:  18.78
        // Avail amt:    -----
        //                 1.22
        // which does not meet requirements
        //
        // or another example:
        // full value:    9.00
        // entered amt:   4.02
        // Avail amt:    -----
        //                 4.98
        // which does not meet requirements

        return mSetupObject.getFullValue() - enteredAmount >= 5.0f; // $5.00

    }

    private boolean isAmountGreaterThan90PercentOfHolding(float enteredAmount, SellAmountValidation validation) {
        validation.message = "You cannot sell more than 90% of your current holding.";
        // Passing this rule leaves at least 10% of the full value, so once the full value is 50 or
        // more the $5 rule can no longer fail; below 50 the $5 rule is the stricter one. A full
        // value of 0 makes the ratio infinite for any positive amount, which fails here.
        return enteredAmount / mSetupObject.getFullValue() <= 0.9f;
    }

    private void showInvalidSellAmountAlertWithTitle(SellAmountValidation validation) {
        // The title comes from whichever rule failed, and the body offers the full holding
        // instead; Cancel is given no listener, and the cast requires the host to be a
        // BaseActivity.
        String msg = "Would you like to sell your full holding of " + mSetupObject.getCurrentHoldingStr() + "?    ";
        MessageDialogFragment alert = AlertFactory.createAlert(
                validation.message,
                msg,
                "YES",
                "Cancel", (DialogInterface dialog, int which) -> pushToSellAll(), null);

        ((BaseActivity) getActivity()).presentFragment(alert);
    }

    private void pushToSellAll() {
        // Sends the full value straight to the listener, without re-running the rules and without
        // the transactionLogger call that nextPress makes.
        transactionListener.onNext(mSetupObject.getFullValue());
    }

    /**
     * Mutable holder that lets each rule method return a boolean while also reporting the message
     * used as the alert title.
     */
    private class SellAmountValidation {
        String message;
    }
}
