/*
 * Shows the final screen of a transaction using the header, body and footer texts of a FollowUp,
 * and reports the user's choice to the host context. newInstance copies those texts into the
 * fragment's argument Bundle, and onCreateView reads them back into the labels and buttons.
 * onAttach casts the context to OnTransactionListener so the two button handlers can call it. The
 * link button sends the stored deep link and the dismiss button sends null.
 */
package com.velvomex.alnozo.transactions;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.FollowUp;

public class TransactionCompleteFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read by onCreateView; both sides must use the same
     * key for each value.
     */
    public static final String ARG_HEADER = "arg_header";
    public static final String ARG_SUB_HEADER = "arg_sub_header";
    public static final String ARG_BODY_LABEL = "arg_body_label";
    public static final String ARG_BODY_MESSAGE = "arg_body_message";
    public static final String ARG_LINK_TEXT = "arg_link_text";
    public static final String ARG_DISMISS_TEXT = "arg_dismiss_text";
    public static final String ARG_DEEP_LINK = "arg_deep_link";

    private OnTransactionListener mListener;

    /**
     * Every part of followUp read here is dereferenced, so the header, body, footer, footer action
     * and action url must all be non-null. The url is stored in its string form.
     */
    public static TransactionCompleteFragment newInstance(FollowUp followUp) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_HEADER, followUp.getHeader().getTitle());
        bundle.putString(ARG_SUB_HEADER, followUp.getHeader().getText());
        bundle.putString(ARG_BODY_LABEL, followUp.getBody().getTitle());
        bundle.putString(ARG_BODY_MESSAGE, followUp.getBody().getText());
        bundle.putString(ARG_LINK_TEXT, followUp.getFooter().getAction().getText());
        bundle.putString(ARG_DISMISS_TEXT, followUp.getFooter().getDismiss());
        bundle.putString(ARG_DEEP_LINK, followUp.getFooter().getAction().getUrl().toString());

        TransactionCompleteFragment transactionFragment = new TransactionCompleteFragment();
        transactionFragment.setArguments(bundle);
        return transactionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_complete, container, false);

        Button mLinkButton = (Button) view.findViewById(R.id.linkButton);
        Button mDismissButton = (Button) view.findViewById(R.id.dismissButton);
        TextView mHeaderLabel = (TextView) view.findViewById(R.id.headerLabel);
        TextView mSubHeaderLabel = (TextView) view.findViewById(R.id.subHeaderLabel);
        TextView mBodyTopLabel = (TextView) view.findViewById(R.id.bodyTopLabel);
        TextView mBodyMessageLabel = (TextView) view.findViewById(R.id.bodyMessageLabel);

        // getArguments is non-null only when arguments were set, as newInstance does, so a
        // fragment built with the plain constructor fails here.
        mHeaderLabel.setText(getArguments().getString(ARG_HEADER));
        mSubHeaderLabel.setText(getArguments().getString(ARG_SUB_HEADER));
        mBodyTopLabel.setText(getArguments().getString(ARG_BODY_LABEL));
        mBodyMessageLabel.setText(getArguments().getString(ARG_BODY_MESSAGE));
        mLinkButton.setText(getArguments().getString(ARG_LINK_TEXT));
        String dismissText = getArguments().getString(ARG_DISMISS_TEXT);
        // A null or empty dismiss text hides the button with GONE, so it takes no layout space.
        // For example, a footer dismiss of "" leaves only the link button.
        if (dismissText != null && !dismissText.isEmpty()) {
            mDismissButton.setText(dismissText);
        } else {
            mDismissButton.setVisibility(View.GONE);
        }

        // The deep link is read from the arguments at click time, not at view creation. mListener
        // comes from onAttach, which the fragment lifecycle runs before onCreateView.
        mLinkButton.setOnClickListener(v -> mListener.onTransactionComplete(getArguments().getString(ARG_DEEP_LINK)));

        mDismissButton.setOnClickListener(v -> mListener.onTransactionComplete(null));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnTransactionListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the interface the host context must implement.
            throw new ClassCastException("Context must implement " + "OnTransactionListener");
        }
    }
}
