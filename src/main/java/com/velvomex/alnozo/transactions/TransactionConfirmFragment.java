/*
 * Abstract base for confirm screens. It inflates a shared confirm layout, binds its views to
 * public fields, and routes the confirm and cancel buttons to confirmPress and cancelPress.
 * Subclasses implement those two methods together with getOrderType. The cancel button and the
 * full-amount sell section start hidden, so a subclass must show them itself to use them.
 * mConfirmObject is never set here and is left for subclasses to fill.
 */
package com.velvomex.alnozo.transactions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.base.ui.widgets.misc.ViewTouchListener;
import com.velvomex.widgets.transactions.TransactionAmountWidget;

abstract public class TransactionConfirmFragment extends Fragment {

    /**
     * These view fields are null until onCreateView runs and are reassigned each time the view is
     * inflated again.
     */
    public TransactionAmountWidget mConfirmAmountWidget;
    public FontedTextView mTopTextView;
    public FontedTextView mMessageTextView;
    public FontedTextView mGlossaryTextView;
    public FontedTextView mConfirmDepositBottomTextView;
    public FontedButton mConfirmButton;
    public FontedButton mCancelButton;
    public LinearLayout mConfirmBottomLinearLayout;
    public LinearLayout mConfirmBottomGlossaryItemLayout;
    public LinearLayout mConfirmSellFullAmountLayout;
    public FontedTextView mFullAmountHeaderTextView;
    public FontedTextView mFullAmountBottomTextView;

    protected TransactionConfirmObject mConfirmObject;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_screen, container, false);

        mConfirmAmountWidget = (TransactionAmountWidget) view.findViewById(R.id.confirmAmountWidget);
        mTopTextView = (FontedTextView) view.findViewById(R.id.confirmTopTextView);
        mMessageTextView = (FontedTextView) view.findViewById(R.id.confirmDescriptionTextView);
        mGlossaryTextView = (FontedTextView) view.findViewById(R.id.confirmBottomTextView);
        mConfirmBottomLinearLayout = (LinearLayout) view.findViewById(R.id.confirmBottomLinearLayout);
        mConfirmButton = (FontedButton) view.findViewById(R.id.transactionConfirmButton);
        mConfirmDepositBottomTextView = (FontedTextView) view.findViewById(R.id.confirmDepositBottomTextView);
        mConfirmBottomGlossaryItemLayout = (LinearLayout) view.findViewById(R.id.confirmBottomGlossaryItemLayout);
        mConfirmSellFullAmountLayout = (LinearLayout) view.findViewById(R.id.confirmSellFullAmountLayout);
        mFullAmountHeaderTextView = (FontedTextView) view.findViewById(R.id.confirmSellHeaderLabel);
        mFullAmountBottomTextView = (FontedTextView) view.findViewById(R.id.confirmSellBottomLabel);
        mCancelButton = (FontedButton) view.findViewById(R.id.transactionCancelButton);

        mConfirmButton.setOnClickListener(v -> confirmPress());

        mCancelButton.setOnClickListener(v -> cancelPress());

        // Hidden after its listener is attached, so the cancel action already works if a subclass
        // makes the button visible.
        mCancelButton.setVisibility(View.GONE);
        mConfirmSellFullAmountLayout.setVisibility(View.GONE);

        // ViewTouchListener gives the glossary row press feedback. No click handler is set on
        // that row here.
        mConfirmBottomGlossaryItemLayout.setOnTouchListener(new ViewTouchListener(mConfirmBottomGlossaryItemLayout));

        return view;
    }

    /**
     * Valid only after onCreateView, since mConfirmButton is null before then.
     */
    public void setConfirmButtonText(String text) {
        mConfirmButton.setText(text);
    }

    abstract public void confirmPress();

    abstract public void cancelPress();

    abstract public TransactionOrderType getOrderType();
}
