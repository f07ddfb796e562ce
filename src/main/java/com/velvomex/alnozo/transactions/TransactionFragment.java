/*
 * Keeps the amount typed on a keypad in mValueArray, a list of one-character digit strings, and
 * shows it in the amount widget. Each input path (digit, delete, clear, down arrow,
 * setAmountValue) rewrites that list and then calls setAmountFromValueArray, which parses it into
 * a float for the widget. For order types that are not whole, the last two entries are cents.
 * Subclasses supply the order type, the glossary key opened from the cash balance row, the
 * next-button action and mSetupObject.
 */
package com.velvomex.alnozo.transactions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.ParseUtils;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.misc.StashKeypadInterface;
import com.velvomex.widgets.transactions.TransactionAmountWidget;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Base class for transaction screens where an amount is entered with a keypad.
 */

public abstract class TransactionFragment extends Fragment
        implements
        StashKeypadInterface,
        TransactionAmountWidget.TransactionAmountWidgetInterface {

    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbind in onDestroyView, so
     * these views are usable only while the fragment has a view.
     */
    @BindView(R.id.header)
    protected TextView header;
    @BindView(R.id.subHeader)
    protected TextView subHeader;
    @BindView(R.id.topGlossaryItemTextView)
    protected TextView mTopGlossaryItemTextView;
    @BindView(R.id.depositCurrentHolding)
    protected LinearLayout mCurrentHoldingLayout;
    @BindView(R.id.currentHoldingTextView)
    protected FontedTextView mCurrentHoldingTextView;
    @BindView(R.id.depositKeypad)
    protected StashKeypad mDepositKeypad;
    @BindView(R.id.depositAmountWidget)
    protected TransactionAmountWidget mAmountView;
    @BindView(R.id.depositCashBalanceLayout)
    protected LinearLayout mDepositCashBalanceLayout;
    @BindView(R.id.depositNextButton)
    FontedButton mNextButton;
    /**
     * Filled in onCreate through the activity component; non-private so the members injector in
     * this package can assign them directly.
     */
    @Inject
    ManifestManager manifestManager;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject
    GlossaryViewController glossaryViewController;

    private Unbinder unbinder;
    /**
     * Digits in entry order, one string per digit; it never holds the decimal point, which is
     * added only to a copy for display.
     */
    private ArrayList mValueArray;


    /**
     * Not assigned here; subclasses must set it before downArrowPress reads fullValue from it.
     */
    protected TransactionSetupObject mSetupObject;




    /**
     * The host activity must implement ActivityComponentProvider, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.transaction_screen, container, false);
        unbinder = ButterKnife.bind(this, view);

        mAmountView.transactionAmountWidgetInterface = this;
        mDepositKeypad.keypadPressListener = this;

        mDepositCashBalanceLayout.setOnClickListener(v -> glossaryViewController.overlayGlossary(glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey(getCashLayoutGlossaryKey()))));
        mNextButton.setOnClickListener(v -> nextPress());

        // A new view starts with no entered digits, so digits entered earlier do not survive view
        // recreation. Non-whole types start padded to "000" so cents stay in place.
        mValueArray = new ArrayList<>();
        if (!TransactionOrderType.isWholeType(getOrderType())) {
            for (int i = 0; i < 3; i++) {
                mValueArray.add("0");
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /****************************************************************
     *   abstract methods                                           *
     ****************************************************************/
    public abstract String getCashLayoutGlossaryKey();

    public abstract void nextPress();

    public abstract TransactionOrderType getOrderType();

    /**
     * Appends a digit and redisplays. For a non-whole type starting at 0,0,0: pressing 5 gives
     * 0,0,5 (0.05), then 2 gives 0,5,2 (0.52), then 7 gives 5,2,7 (5.27).
     */
    @Override
    public void numberPadButtonPressed(String numberPressed) {
        final int MAX_DIGITS = 8;
        int maxDigsLocal = MAX_DIGITS;
        // The cap comes from the widget's onlyAllowsWholeNumbers flag, not from getOrderType: 6
        // digits when it is set, 8 otherwise.
        if (mAmountView.onlyAllowsWholeNumbers) {
            maxDigsLocal -= 2;
        }

        // Presses past the cap are ignored; if setAmountValue left the list longer than the cap,
        // every press is ignored until digits are deleted.
        if (mValueArray.size() < maxDigsLocal) {
            mValueArray.add(numberPressed);
            // Dropping one leading zero per press keeps the padded length fixed until real digits
            // reach the front; a 0 pressed on an empty or single-zero whole-type list never adds a
            // digit.
            if (mValueArray.get(0).equals("0")) {
                mValueArray.remove(0);
            }

            setAmountFromValueArray();
        }
    }

    /**
     * Removes the last digit, if there is one.
     */
    @Override
    public void deleteButtonPressed() {
        if (!mValueArray.isEmpty()) {
            mValueArray.remove(mValueArray.size() - 1);
        }
        // Repads from the front so a non-whole amount keeps at least three entries: 5,2,7 (5.27)
        // becomes 0,5,2 (0.52). Only one zero is added per call, and whole types are padded too,
        // so deleting their last digit leaves 0.
        if (mValueArray.size() < 3) {
            mValueArray.add(0, "0");
        }

        setAmountFromValueArray();
    }

    @Override
    public void downArrowPress() {
        setAmountValue(mSetupObject.fullValue);
    }

    @Override
    public void clearPress() {
        mValueArray.clear();
        if (TransactionOrderType.isWholeType(getOrderType())) {
            mValueArray.add("0");
        } else {
            for (int i = 0; i < 3; i++) {
                mValueArray.add("0");
            }
        }

        setAmountFromValueArray();
    }

    /**
     * Replaces the entered digits with the digits of the given amount.
     *
     * @param value
     */
    public void setAmountValue(float value) {
        // Locale.US guarantees a '.' separator for the replaceAll below to strip; 12.5 becomes
        // "12.50" and then digits 1,2,5,0, while a whole type casts first, so 12.9 becomes 12.
        String numString = String.format(Locale.US, "%.02f", value);
        if (TransactionOrderType.isWholeType(getOrderType())) {
            numString = String.format(Locale.US, "%d", ((int) value));
        }

        numString = numString.replaceAll("\\.", "");

        mValueArray.clear();

        for (int i = 0; i < numString.length(); i++) {
            String ichar = String.format("%c", numString.charAt(i));
            mValueArray.add(ichar);
        }

        setAmountFromValueArray();
    }

    /**
     * Whole types join the digits as they are; the others work on a clone so the inserted point
     * never enters mValueArray.
     */
    protected void setAmountFromValueArray() {
        String valueString;

        if (TransactionOrderType.isWholeType(getOrderType())) {
            valueString = TextUtils.join("", mValueArray);
        } else {
            ArrayList tmp = (ArrayList) mValueArray.clone();
            // For 1,2,3,4 the point goes at index 2, giving 12.34; a single entry gets no point.
            if (tmp.size() > 1) {
                tmp.add(tmp.size() - 2, ".");
            }
            valueString = TextUtils.join("", tmp);
        }

        mAmountView.setAmount(ParseUtils.floatValue(valueString));
    }

}
