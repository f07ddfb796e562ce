/*
 * Shows the bank name and account name held in the injected BankInfo, then hands control back to
 * the parent when the user taps next. onCreate must run before onCreateView, because it injects
 * bankInfo and resolves the listener that the view setup reads. The ButterKnife binding made in
 * onCreateView is released in onDestroyView, so the bound views are usable only between those two
 * calls.
 */
package com.velvomex.alnozo.signup.banking;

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

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.ToolbarUtils;

import javax.inject.Inject;

public class MicroLinkAccountConfirmFragment extends Fragment {

    @Inject BankInfo bankInfo;
    @BindView(R.id.micro_link_bank_name) TextView bankNameText;
    @BindView(R.id.micro_link_account_name) TextView accountNameText;
    @BindView(R.id.next_button) Button nextButton;
    private OnMicroLinkConfirmListener listener;
    private Unbinder unbinder;

    public MicroLinkAccountConfirmFragment() {
        // Required empty public constructor
    }

    public static MicroLinkAccountConfirmFragment newInstance() {
        return new MicroLinkAccountConfirmFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        // The cast throws ClassCastException while the fragment is being created if the parent
        // object does not implement OnMicroLinkConfirmListener.
        listener = (OnMicroLinkConfirmListener) FragmentUtil.getParentObject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_micro_link_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);

        KeyboardUtils.hideSoftKeyboard(getActivity());
        ToolbarUtils.hideToolBar((AppCompatActivity) getActivity());
        // The account is read each time the view is built, including when the view is built again
        // from the back stack, so the labels show its values at that moment.
        BankAccount bankAccount = bankInfo.getBankAccount();
        bankNameText.setText(bankAccount.getBankName());
        accountNameText.setText(bankAccount.getAccountName());
        nextButton.setOnClickListener(v -> listener.onMicroLinkConfirmed());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so the bindings are released here; unbinder
        // is set only in onCreateView, which always runs before this.
        unbinder.unbind();
    }
}
