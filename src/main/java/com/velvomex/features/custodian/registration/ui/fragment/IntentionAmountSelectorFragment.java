/*
 * Drives a screen that has an amount text, a frequency spinner, a recycler list and a link, all
 * steered by an injected FrequencyView presenter. User input goes out to the presenter: a spinner
 * choice calls setFrequency, the menu action calls onNext and the link calls onSkip. The presenter
 * pushes state back through the ListView methods, which fill the spinner or the recycler, toggle
 * the action item and hide the link. onViewCreated wires every view before calling
 * initialize(this), start and stop are mirrored to the presenter, and onDestroyView detaches it.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.api.alnozo.util.AutoStashFrequency;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.custodian.CustodianLayoutIds;
import com.velvomex.features.custodian.CustodianRawIds;
import com.velvomex.features.custodian.CustodianViewIds;
import com.velvomex.features.custodian.registration.ui.mvp.contract.FrequencyView;
import com.velvomex.features.custodian.registration.ui.mvp.contract.ListView;
import com.velvomex.features.custodian.registration.ui.util.DropDownAdapter;
import com.velvomex.features.custodian.registration.ui.util.SpinnerItem;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.utils.ClassNameUtils;

import java.util.List;

public class IntentionAmountSelectorFragment extends Hilt_IntentionAmountSelectorFragment implements ListView {
    public static final String TAG = ClassNameUtils.getClassName( IntentionAmountSelectorFragment.class );

    /**
     * None of these fields is assigned inside this class; IntentionAmountMembersInjector fills
     * them, and this must happen before the callbacks that read them run.
     */
    FrequencyView presenter;
    DiffAdapter adapter;
    DividerDecorationFactory itemDecoration;
    HelpDialogLauncher dialogLauncher;
    AlertDisplayer alertDialog;
    GlossaryBottomSheetController controller;
    ToolbarModelFactory toolbarHelper;

    /**
     * Bound in onViewCreated, so a ListView call that reaches them before then hits null.
     */
    TextView amountText;
    Spinner frequencySpinner;
    TextView learnMoreLink;
    private DropDownAdapter frequencyAdapter;
    private MenuItem actionMenuItem;

    public static IntentionAmountSelectorFragment newInstance() {
        return new IntentionAmountSelectorFragment();
    }

    @Override
    public void setLoading(boolean isLoading){
        // A call that arrives before the menu exists is dropped, not remembered, so an early
        // setLoading(true) has no effect once the item appears.
        if(actionMenuItem == null){
            return;
        }
        // setLoading(true) makes the item both disabled and invisible, and setLoading(false)
        // restores both.
        actionMenuItem.setEnabled( !isLoading );
        actionMenuItem.setVisible( !isLoading );
    }

    @Override
    public void showEmptyList(){
        learnMoreLink.setVisibility( View.GONE );
    }

    @Override
    public void onRetry(){
        dialogLauncher.showHelpDialog( requireContext(), getChildFragmentManager() );
    }

    @Override
    public void showPosition( int position ){
        amountText.setText( position );
    }

    @Override
    public void showItems( List items, int selectedPosition ){
        // Clearing first makes a repeated call replace the spinner contents rather than append to
        // them.
        frequencyAdapter.clear();
        frequencyAdapter.addAll( items );
        // A resulting selection change goes to the listener set in onViewCreated, which forwards
        // the chosen frequency to the presenter.
        frequencySpinner.setSelection( selectedPosition );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
        // Without this call the fragment does not receive onCreateOptionsMenu, and actionMenuItem
        // stays null.
        setHasOptionsMenu( true );
    }

    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ){
        inflater.inflate( CustodianRawIds.intentionAmountMenu, menu );
        // The item is captured before the presenter is asked to show the picker, so a setLoading
        // call made during that request already reaches the item.
        actionMenuItem = menu.findItem( CustodianViewIds.actionItem );
        presenter.showFrequencyPicker();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate( CustodianLayoutIds.fragmentIntentionAmountSelector, container, false );
    }

    @Override
    public void onDestroyView(){
        // Detaching happens before super.onDestroyView, which mirrors the initialize call at the
        // end of onViewCreated.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ){
        if( item.getItemId() == CustodianViewIds.actionItem ) {
            presenter.onNext();
            // Returning true marks the click as handled; any other item falls through to the
            // default handling.
            return true;
        }
        return super.onOptionsItemSelected( item );
    }

    @Override
    public void onStart(){
        super.onStart();
        // Presenter start comes after super.onStart and presenter stop comes before super.onStop,
        // so the presenter's active period sits inside the fragment's started state.
        presenter.onStart();
    }

    @Override
    public void onStop(){
        presenter.onStop();
        super.onStop();
    }

    /**
     * The View parameter is unused; it is there so the method fits View.OnClickListener as a
     * method reference.
     */
    private void onLearnMoreClick( View v ){
        presenter.onSkip();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ){
        super.onViewCreated( view, savedInstanceState );
        RecyclerView recyclerView = view.findViewById( CustodianViewIds.recyclerView );
        amountText = view.findViewById( CustodianViewIds.amountText );
        frequencySpinner = view.findViewById( CustodianViewIds.frequencySpinner );
        learnMoreLink = view.findViewById( CustodianViewIds.learnMoreLink );
        frequencyAdapter = new DropDownAdapter( requireContext(), CustodianLayoutIds.spinnerItem, CustodianLayoutIds.spinnerDropDownItem );
        frequencySpinner.setAdapter( frequencyAdapter );
        frequencySpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected( AdapterView parent, View view, int position, long id ){
                // The casts assume every spinner item is a SpinnerItem holding an
                // AutoStashFrequency value; anything else throws ClassCastException here.
                SpinnerItem item = (SpinnerItem) frequencyAdapter.getItem( position );
                presenter.setFrequency( (AutoStashFrequency) item.getValue() );
            }

            @Override
            public void onNothingSelected( AdapterView parent ){
            }
        } );
        recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        // The one-argument showItems feeds this recycler, and the two-argument overload fills the
        // spinner.
        recyclerView.setAdapter( adapter );
        learnMoreLink.setOnClickListener( this::onLearnMoreClick );
        // Passes the back app bar model built by toolbarHelper to the inherited onEvent.
        onEvent(toolbarHelper.makeBackAppBar());
        // Called last, so that every view and adapter above is in place before the presenter can
        // call back into this fragment.
        presenter.initialize( this );
    }

    @Override
    public void showItems( List items ){
        adapter.updateCells( items );
    }
}
