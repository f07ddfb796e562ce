/*
 * Final screen that hides the toolbar, shows up to two status messages and hands control back when
 * next is tapped. newInstance copies the list into the arguments and turns null into an empty
 * list. onCreate finds the completion listener among the parent objects, and onCreateView binds
 * the views and fills them.
 */
package com.velvomex.alnozo.transactions.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnCompletionListener;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyConfirmationRegFragment extends Fragment {

    @BindView(R.id.message_1)
    protected TextView message1;

    @BindView(R.id.message_2)
    protected TextView message2;

    @BindView(R.id.next_button)
    protected Button nextButton;

    private Unbinder unbinder;

    /**
     * Cast from whatever FragmentUtil.getParentObject returns, so that object must implement
     * OnCompletionListener or onCreate throws ClassCastException.
     */
    private OnCompletionListener listener;

    public static BuyConfirmationRegFragment newInstance(List<StatusMessage> statusMessages) {

        List<StatusMessage> messages = statusMessages == null ? new ArrayList<>() : statusMessages;

        Bundle args = new Bundle();
        // A new ArrayList is built because putParcelableArrayList takes that type; only the list
        // is copied, not the messages in it.
        args.putParcelableArrayList("status_messages", new ArrayList<>(messages));
        BuyConfirmationRegFragment fragment = new BuyConfirmationRegFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = (OnCompletionListener) FragmentUtil.getParentObject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_buy_confirmation_reg, container, false);
        unbinder = ButterKnife.bind(this, view);

        ToolbarUtils.hideToolBar((AppCompatActivity) getActivity());

        List<StatusMessage> statusMessages = getArguments().getParcelableArrayList("status_messages");
        // Messages are shown only if present: one message fills message1, two fill both, a third
        // or later is ignored, and an empty list leaves both views as the layout defines them.
        if (statusMessages != null && !statusMessages.isEmpty()) {
            message1.setText(statusMessages.get(0).getMessage());
            message1.setVisibility(View.VISIBLE);

            if (statusMessages.size() > 1) {
                message2.setText(statusMessages.get(1).getMessage());
                message2.setVisibility(View.VISIBLE);
            }
        }

        nextButton.setOnClickListener(v -> listener.onComplete());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
