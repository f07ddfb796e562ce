/*
 * Shows the confirmation screen for a sale and passes the user's choice to the hosting activity.
 * newInstance packs the amount, the full-amount flag, the card name and the confirm object into
 * the arguments. onAttach injects the dependencies and keeps the activity as the
 * OnTransactionListener. onCreateView reads the arguments back, wires the confirm and glossary
 * clicks, then calls init to restyle the inherited layout for a sale. A full-amount sale asks
 * again in a dialog before reporting onConfirm, while a partial sale confirms at once.
 */
package com.velvomex.alnozo.transactions.sell;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velvomex.core.ADCore;
import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.transactions.OnTransactionListener;
import com.velvomex.alnozo.transactions.TransactionConfirmFragment;
import com.velvomex.alnozo.transactions.TransactionConfirmObject;
import com.velvomex.alnozo.transactions.TransactionOrderType;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.FontType;
import com.velvomex.util.ParseUtils;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.transactions.DepositAmountType;

import javax.inject.Inject;

public class TransactionConfirmSellFragment extends TransactionConfirmFragment {

    /**
     * Keys shared by newInstance and onCreateView; a missing key reads back as a default (0, false
     * or null).
     */
    public static final String ARG_TRANSACTION_AMOUNT = "arg_transaction_amount";
    public static final String ARG_IS_FULL_AMOUNT = "arg_is_full_amount";
    public static final String ARG_CARD_NAME = "arg_card_name";
    public static final String ARG_CONFIRM_OBJECT = "arg_confirm_object";

    @Inject
    ManifestManager manifestManager;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject
    GlossaryViewController glossaryViewController;
    @Inject
    ConversionUtils conversionUtils;

    /**
     * Copies of the arguments, filled in onCreateView and read by confirmPress and init.
     */
    private float mTransactionAmount;
    private boolean mIsFullAmount;
    private String mCardName;
    /**
     * The attached activity, set in onAttach; confirm and cancel are reported only through it.
     */
    private OnTransactionListener mListener;

    /**
     * Values go into the arguments Bundle rather than fields, so the platform can restore them
     * when it recreates the fragment.
     */
    public static TransactionConfirmSellFragment newInstance(float transactionAmount,
                                                             boolean isFullAmount,
                                                             String cardName,
                                                             TransactionConfirmObject confObj) {
        Bundle args = new Bundle();
        args.putFloat(ARG_TRANSACTION_AMOUNT, transactionAmount);
        args.putBoolean(ARG_IS_FULL_AMOUNT, isFullAmount);
        args.putString(ARG_CARD_NAME, cardName);
        args.putParcelable(ARG_CONFIRM_OBJECT, confObj);

        TransactionConfirmSellFragment fragment = new TransactionConfirmSellFragment();
        fragment.setArguments(args);
        
        return fragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass view is built first, and the inherited widgets below are used only after
        // this call.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        mTransactionAmount = getArguments().getFloat(ARG_TRANSACTION_AMOUNT);
        mIsFullAmount = getArguments().getBoolean(ARG_IS_FULL_AMOUNT, false);
        mCardName = getArguments().getString(ARG_CARD_NAME);
        // mConfirmObject is inherited and init dereferences it, so a missing ARG_CONFIRM_OBJECT
        // ends in a NullPointerException there.
        mConfirmObject = getArguments().getParcelable(ARG_CONFIRM_OBJECT);

        mConfirmButton.setOnClickListener(v -> confirmPress());

        // The glossary entry follows the same flag as the label set in init: a full sale shows
        // "buying_power" and a partial sale shows "current_holding".
        mConfirmBottomGlossaryItemLayout.setOnClickListener(v -> {
            if (mIsFullAmount) {
                glossaryViewController.overlayGlossary(glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey(
                        "buying_power")));
            } else {
                glossaryViewController.overlayGlossary(glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey(
                        "current_holding")));
            }
        });

        // Must run after the arguments are read, because it uses all four values.
        init();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);

        // Rethrown with a message that names the required interface, so a host that does not
        // implement it fails at attach time rather than on the first click.
        try {
            mListener = (OnTransactionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Context must implement OnTransactionListener");
        }
    }

    @Override
    public TransactionOrderType getOrderType() {
        return TransactionOrderType.SALE;
    }

    @Override
    public void confirmPress() {
        // A full sale asks again, and the dialog's buttons map to onConfirm and onCancel, so
        // nothing is reported until one of them is chosen.
        if (mIsFullAmount) {
            MessageDialogFragment alertFragment =
                    AlertFactory.createAlert("Are you sure?",
                            String.format("This will sell the total amount and turn off Auto-Stash for %s.", mCardName),
                            "CONFIRM",
                            "CANCEL",
                            (dialog, which) -> mListener.onConfirm(),
                            (dialog, which) -> mListener.onCancel(),
                            false);
            ((BaseActivity) getActivity()).presentFragment(alertFragment);
        } else {
            // Partial sales report confirmation at once.
            mListener.onConfirm();
        }
    }

    @Override
    public void cancelPress() {
        mListener.onCancel();
    }

    private void init() {
        // Value shown in the glossary line after the sale
        float cashBalance = ParseUtils.floatValue(mConfirmObject.getCashBalance()) + mTransactionAmount;
        String glossaryValue = TextFormatUtils.formatDecimalMoney(cashBalance);

        if (!mIsFullAmount) {
            glossaryValue = mConfirmObject.getHoldingAfterStr();
        }

        // The plain message is swapped for the sell layout, and the confirm button is anchored
        // below that layout next.
        mMessageTextView.setVisibility(View.GONE);
        mConfirmSellFullAmountLayout.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams confirmButtonParams =
                (RelativeLayout.LayoutParams) mConfirmButton.getLayoutParams();
        confirmButtonParams.addRule(RelativeLayout.BELOW, R.id.confirmSellFullAmountLayout);
        // Margins are given in dp and converted to pixels (69dp left and right, 25dp top), and the
        // int cast drops any fraction.
        confirmButtonParams.setMargins((int) conversionUtils.pxFromDp(69), (int) conversionUtils.pxFromDp(25), (int) conversionUtils.pxFromDp(69), 0);
        mConfirmButton.setLayoutParams(confirmButtonParams);
        mConfirmButton.setBackgroundResource(R.drawable.drw_button_white_rounded_corners);
        mConfirmButton.setTextColor(ADCore.getColor(R.color.ugly_blue));

        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams)
                mConfirmBottomLinearLayout.getLayoutParams();
        // The bottom row moves below the cancel button made visible above, with a 22dp gap.
        rl.addRule(RelativeLayout.BELOW, R.id.transactionCancelButton);
        rl.setMargins(0, (int) conversionUtils.pxFromDp(22), 0, 0);
        mConfirmBottomLinearLayout.setLayoutParams(rl);

        mFullAmountHeaderTextView.setText("Don’t Sell Too Soon!");
        mFullAmountBottomTextView.setText("Remember, investing is a marathon, not a sprint. If you can afford to hold for the long term, it’s usually the best approach.");
        mGlossaryTextView.setTextColor(ADCore.getColor(R.color.ugly_blue_opacity_60));
        mGlossaryTextView.setTypeface(FontType.latoLight());

        mTopTextView.setText(mCardName);
        if (mIsFullAmount) {
            mGlossaryTextView.setText("Buying power after sale: " + glossaryValue);
        } else {
            mGlossaryTextView.setText("Holding after sale: " + glossaryValue);
        }
        setConfirmButtonText("Confirm Sale");

        // Sell amount and order type
        mConfirmAmountWidget.setDepositAmountType(DepositAmountType.CONFIRMSELL);
        // Shows the amount being sold, not the balance after the sale.
        mConfirmAmountWidget.setAmount(mTransactionAmount);
        mConfirmAmountWidget.hideAmountWidgetTop(true);
    }
}
