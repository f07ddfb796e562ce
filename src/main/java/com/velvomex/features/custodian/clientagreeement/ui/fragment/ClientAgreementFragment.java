/*
 * Displays the client agreement as a recycler list with two buttons and acts as the passive view
 * for ClientAgreementContract. Clicks, menu selections and start/stop events go to the presenter.
 * The presenter calls back to fill the list, relabel the secondary button, show alerts, help or
 * the glossary, or open web links. The presenter is attached at the end of onViewCreated, after
 * the views and adapter are bound, and detached at the start of onDestroyView, which brackets the
 * time when its callbacks can safely touch those views.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;
import com.velvomex.base.resources.StringResources;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.custodian.CustodianViewIds;
import com.velvomex.utils.ui.GlossaryState;
import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementContract;
import com.velvomex.features.custodian.clientagreeement.ui.mvp.contract.ClientAgreementView;
import com.velvomex.router.AppRouter;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.alert.AlertModel;
import com.velvomex.utils.ClassNameUtils;

import java.util.List;

/**
 * Fragment showing the client agreement as a list with a primary and a secondary button.
 */
public class ClientAgreementFragment extends Hilt_ClientAgreementFragment implements ClientAgreementView {

    public static final String TAG = ClassNameUtils.getClassName( ClientAgreementFragment.class );

    ClientAgreementContract presenter;
    DiffAdapter adapter;

    AlertDisplayer alertDisplayer;
    AppRouter router;
    GlossaryBottomSheetController controller;
    HelpDialogLauncher helpDialogLauncher;

    Button primaryButton;
    Button secondaryButton;

    private void onAcceptClicked( View v ) {
        presenter.onAgreeClicked();
    }

    private void onDeclineClicked( View v ) {
        presenter.onDeclineClicked();
    }

    public static ClientAgreementFragment newInstance() {
        return new ClientAgreementFragment();
    }

    @Override
    public void showMessage( int id ) {
        secondaryButton.setText( getString( id ) );
    }

    @Override
    public void showAlert( AlertModel model ) {
        alertDisplayer.showAlert( this, model );
    }

    @Override
    public void navigateTo( WebViewModel model ) {
        router.openResolvedLink( requireContext(), model );
    }

    @Override
    public void showContent() {
        helpDialogLauncher.showHelpDialog( requireContext(), getChildFragmentManager() );
    }

    @Override
    public void onResult( GlossaryState result ) {
        controller.showGlossary( getChildFragmentManager(), result );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Without this, onCreateOptionsMenu and onOptionsItemSelected below would not be called
        // for this fragment.
        setHasOptionsMenu( true );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        return inflater.inflate( LayoutResources.recyclerWithButtonsLayout, container, false );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        RecyclerView recyclerView = view.findViewById( IdResources.recyclerView );
        primaryButton = view.findViewById( IdResources.ctaButton );
        secondaryButton = view.findViewById( IdResources.secondaryButton );

        recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        // The adapter must already be injected; showItems later updates this same instance.
        recyclerView.setAdapter( adapter );

        primaryButton.setOnClickListener( this::onAcceptClicked );
        secondaryButton.setOnClickListener( this::onDeclineClicked );

        // Attached last so that any immediate presenter callback finds the adapter set and both
        // buttons bound.
        presenter.attachView( this );
    }

    @Override
    public void onDestroyView() {
        // Detaching before super stops the presenter from calling into views that are about to be
        // destroyed.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showItems( List cells ) {
        // Passes the whole cell list to the adapter; the raw List type means the element types are
        // not checked here.
        adapter.updateCells( cells );
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after super.onStart, and in onStop it stops before super.onStop, so
        // its active period sits inside the fragment's started state.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {
        inflater.inflate( StringResources.optionsMenu, menu );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // The toolbar home item acts as back, and the custom action item asks the presenter to
        // dismiss; both return true as handled. Any other item falls through to the superclass
        // result.
        int itemId = item.getItemId();
        if( itemId == android.R.id.home ) {
            getActivity().onBackPressed();
            return true;
        }
        if( itemId == IdResources.menuItemAction ) {
            presenter.dismiss();
            return true;
        }
        return super.onOptionsItemSelected( item );
    }
}
