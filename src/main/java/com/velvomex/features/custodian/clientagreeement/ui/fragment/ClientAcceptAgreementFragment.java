/*
 * Shows a screen with one button that opens the current agreement link through the router. Its
 * router, link registry and logger fields are filled by
 * ClientAcceptAgreementFragmentMembersInjector when the base class injects in onAttach. onAttach
 * runs before onCreateView attaches the click handler, so the fields are set before any click can
 * arrive.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velvomex.crash.logging.CrashLogger;
import com.velvomex.features.custodian.CustodianLayoutIds;
import com.velvomex.features.custodian.CustodianViewIds;
import com.velvomex.router.AppRouter;
import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.utils.ClassNameUtils;

/**
 * Fragment with a button that opens the agreement link through the router.
 */
public class ClientAcceptAgreementFragment extends Hilt_ClientAcceptAgreementFragment {

    public static final String TAG = ClassNameUtils.getClassName( ClientAcceptAgreementFragment.class );

    AppRouter router;
    DestinationRegistry urlProvider;
    CrashLogger crashLogger;


    /**
     * Reads the link at click time, so the registry's current link is used even if it changed
     * after the view was built; requireContext throws if the fragment is no longer attached.
     */
    private void onAcceptClicked( View v ) {
        router.openResolvedLink( requireContext(), urlProvider.getCurrentLink() );
    }

    public static ClientAcceptAgreementFragment newInstance() {
        return new ClientAcceptAgreementFragment();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View layout = inflater.inflate( CustodianLayoutIds.clientAcceptAgreementLayout, container, false );

        ((Button) layout.findViewById( CustodianViewIds.agreementLinkButton )).setOnClickListener( this::onAcceptClicked );

        return layout;
    }
}
