/*
 * Shows a citizenship step as a list in a RecyclerView, driven by a CitizenshipMenuView presenter
 * chosen when the fragment is created. The presenter comes from an injected map keyed by
 * CitizenshipContract.PresenterType; newInstance writes that type into the arguments and onCreate
 * reads it back. The fragment forwards menu inflation, the options item and start events to the
 * presenter. After the list is set up in onViewCreated, it hands itself to presenter.initialize as
 * the CitizenshipScreenView. The presenter then calls showItems, showAlert and onNextClicked to
 * update the list, show alerts and open the help dialog.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.MenuResources;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipLayouts;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipViewIds;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipContract;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipMenuView;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenView;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.alert.AlertModel;
import com.velvomex.utils.ClassNameUtils;

import java.util.List;
import java.util.Map;

public class CitizenshipFragment extends Hilt_CitizenshipFragment implements CitizenshipScreenView {

    public static final String TAG = ClassNameUtils.getClassName(CitizenshipFragment.class);

    /**
     * Bundle key under which newInstance stores the presenter type and onCreate reads it.
     */
    private static final String PRESENTER_TAG = "presenter_tag";

    /**
     * The type is kept in the arguments Bundle, which Android restores when it re-creates the
     * fragment, so a re-created instance picks the same presenter. onCreate depends on this key
     * being present.
     */
    public static CitizenshipFragment newInstance(CitizenshipContract.PresenterType presenterType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRESENTER_TAG, presenterType);

        CitizenshipFragment fragment = new CitizenshipFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * These fields are package-private so that CitizenshipFragmentInjector can assign them.
     * Injection runs in onAttach, which comes before onCreate reads presenterProviders and before
     * onViewCreated reads adapter.
     */
    DiffAdapter adapter;
    AlertDisplayer alertManager;
    HelpDialogLauncher progressHandler;
    DividerDecorationFactory itemDecoration;
    ToolbarModelFactory toolbar;
    // Presenter providers keyed by the presenter type passed in the arguments
    Map<CitizenshipContract.PresenterType, javax.inject.Provider<CitizenshipMenuView>> presenterProviders;

    /**
     * Set once in onCreate and used by every later callback. It is null before onCreate.
     */
    private CitizenshipMenuView presenter;

    private RecyclerView recyclerView;

    /**
     * Inflates the options menu resource. The presenter adds its own items separately, in
     * onCreateOptionsMenu.
     */
    @Override
    public void createOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuResources.optionsMenu, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework does not call onCreateOptionsMenu, so the presenter
        // would never inflate its menu.
        setHasOptionsMenu(true);

        // getArguments() holds the key only when the fragment was built through newInstance. The
        // map must also contain the stored type, because Map.get returns null for a missing key
        // and the chained get() would then fail.
        Object tag = getArguments().getSerializable(PRESENTER_TAG);
        // Example: newInstance(typeA) stores typeA, so this line becomes
        // presenterProviders.get(typeA).get() and yields the presenter bound to typeA.
        presenter = presenterProviders.get(tag).get();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        presenter.inflateMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(CitizenshipLayouts.introLayout, container, false);
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the item with IdResources.optionsMenuItem is handled here: it asks the presenter to
        // dismiss and returns true. Other items go to the superclass.
        if (itemId == IdResources.optionsMenuItem) {
            presenter.dismiss();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart runs first, so the fragment is already started when the presenter begins
        // its work.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        presenter.onDestroy();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout manager and adapter are attached before initialize, so any items the
        // presenter sends through showItems reach an adapter that is already on screen.
        recyclerView = view.findViewById(CitizenshipViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);

        // Passes this fragment as the CitizenshipScreenView the presenter reports back to.
        presenter.initialize(this);
    }

    @Override
    public void showItems(List items) {
        // Forwards the presenter's list to the adapter's updateCells. The raw List type means no
        // element type is checked at this point.
        adapter.updateCells(items);
    }

    @Override
    public void showAlert(AlertModel alertModel) {
        // Passes this fragment as the host, so the AlertDisplayer shows the alert against it.
        alertManager.showAlert(this, alertModel);
    }

    @Override
    public void onNextClicked() {
        // Opens the help dialog through HelpDialogLauncher, using the child fragment manager so
        // the dialog belongs to this fragment. requireContext throws if the fragment is not
        // attached.
        progressHandler.showHelpDialog(requireContext(), getChildFragmentManager());
    }
}
