/*
 * Hosts the agreement screens in its own child fragment container. It starts with
 * ClientAgreementFragment and reacts to that fragment's callbacks: disagreeing swaps in
 * ClientAcceptAgreementFragment, and a successful application opens PinCreateConfirmActivity.
 * ClientAgreementActivity forwards back presses here through OnBackPressListener, and the toolbar
 * home button is routed to the same path.
 */
package com.velvomex.alnozo.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity;
import com.velvomex.util.FragmentUtil;

/**
 * Manages the Client Agreement screens in a child fragment container.
 */

public class ClientAgreementManageFragment extends Fragment implements OnBackPressListener, ClientAgreementFragment.OnClientAgreementListener {

    public static ClientAgreementManageFragment newInstance() {
        ClientAgreementManageFragment fragment = new ClientAgreementManageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_agreement_manage, container, false);

        // Adds only when the container is empty, because after recreation the child fragment
        // manager restores the existing child.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentUtil.add(getChildFragmentManager(), R.id.fragment_container, ClientAgreementFragment.newInstance());
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow goes through the activity's back handling, which in turn asks
                // onBackPressed below.
                getActivity().onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onBackPressed() {
        boolean interceptBackPress = false;
        int stackCount = getChildFragmentManager().getBackStackEntryCount();
        // Pops one child back stack entry when there is one and returns true, so the activity
        // skips its own back handling. With zero entries it returns false.
        if (stackCount > 0) {
            getChildFragmentManager().popBackStack();
            interceptBackPress = true;
        }

        return interceptBackPress;
    }

    @Override
    public void onDisAgree() {
        // Swaps the agreement screen for ClientAcceptAgreementFragment in the same child
        // container.
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, ClientAcceptAgreementFragment.newInstance());
    }

    @Override
    public void onApplicationSuccess() {
        // Opens PinCreateConfirmActivity with false; nothing here finishes this fragment or its
        // activity.
        PinCreateConfirmActivity.startActivity(getContext(), false);
    }
}
