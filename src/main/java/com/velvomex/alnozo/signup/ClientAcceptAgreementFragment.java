package com.velvomex.alnozo.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;

import javax.inject.Inject;

/**
 * Shown after the user disagrees with the client agreement: the account can't be opened without
 * it, and the button goes back to the agreement to accept it.
 */
public class ClientAcceptAgreementFragment extends Fragment {

    @Inject
    AnalyticLogger analyticLogger;

    public static ClientAcceptAgreementFragment newInstance() {
        return new ClientAcceptAgreementFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        analyticLogger.logScreenEvent("Reg Flow/eSig Disagree");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custodian_client_accept_agreement, container, false);
        // The agreement screen sits under this one on the back stack.
        view.findViewById(R.id.custodian_agreement_link_button)
                .setOnClickListener(v -> getFragmentManager().popBackStack());
        return view;
    }
}
