/*
 * Shows a scrollable country list for the citizenship signup step and acts as the View for a
 * presenter. onCreate picks the presenter from the injected provider map using the "presenter_tag"
 * argument. onViewCreated sets up the RecyclerView with the injected adapter and attaches the
 * view; onStart forwards to the presenter, and onDestroyView notifies and then detaches it. The
 * presenter drives the screen back through the CountryView methods, which delegate to injected
 * handlers for progress, alerts, toolbar title, help dialog and list rows.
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

import com.velvomex.base.resources.BaseResourceIds;
import com.velvomex.base.resources.BaseResourceMenus;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.designcomponents.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.RecyclerDecorationFactory;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipIds;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipLayouts;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CountryPresenterContract;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CountryView;
import com.velvomex.toolbar.ToolbarBinderFactory;
import com.velvomex.uicore.alert.AlertHandler;
import com.velvomex.uicore.alert.AlertModel;
import com.velvomex.uicore.progress.ProgressHandler;
import com.velvomex.uicore.progress.ProgressModel;
import com.velvomex.utils.TagUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class CountryFragment extends Hilt_CountryFragment implements CountryView {
    public static final String TAG = TagUtils.tagFor(CountryFragment.class);
    /**
     * This and the other package-private fields below are filled by inject in Hilt_CountryFragment
     * during onAttach and are null before that.
     */
    DiffAdapter adapter;
    AlertHandler alertHandler;
    ToolbarBinderFactory toolbarController;
    HelpDialogLauncher helpDialogLauncher;
    /**
     * Raw map from the serializable tag in the arguments to a Provider of
     * CountryPresenterContract.
     */
    Map presenterProviders;
    ProgressHandler progressHandler;
    RecyclerDecorationFactory decorationFactory;
    private CountryPresenterContract presenter;
    /**
     * Stays null until onViewCreated, so addDecoration works only after the view exists.
     */
    private RecyclerView recyclerView;

    @Override
    public void addDecoration(int rightOffset) {
        // Each call adds another decoration on top of any added before.
        recyclerView.addItemDecoration(decorationFactory.createDecoration(rightOffset));
    }

    @Override
    public void hideProgress() {
        progressHandler.hide();
    }

    @Override
    public void setCountries(List countries) {
        adapter.updateCells(countries);
    }

    @Override
    public void showAlert(AlertModel model) {
        alertHandler.show(this, model);
    }

    @Override
    public void showHelpDialog() {
        // requireContext throws if the fragment is not attached, so this must run while attached.
        helpDialogLauncher.launch(requireContext(), getChildFragmentManager());
    }

    @Override
    public void showProgress(ProgressModel progressModel) {
        progressHandler.show(progressModel);
    }

    @Override
    public void showTitle(int res) {
        bindToolbar(toolbarController.createTitleBinder(res));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        // The presenter is picked from the injected providers by the tag passed in the arguments.
        Serializable presenterTag = getArguments().getSerializable("presenter_tag");
        // Throws NullPointerException if the arguments are missing or no provider is mapped to the
        // tag, and ClassCastException if the provided object is not a CountryPresenterContract.
        presenter = (CountryPresenterContract) ((Provider) presenterProviders.get(presenterTag)).get();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(BaseResourceMenus.optionsMenu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(CitizenshipLayouts.fragmentCountry, container, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is told of the destroyed view while still attached, then detached, and
        // only then does the superclass tear down the view.
        presenter.onViewDestroyed();
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        // Only the shared options item goes to the presenter; any other item falls back to the
        // superclass.
        if (menuItem.getItemId() == BaseResourceIds.optionsItem) {
            presenter.onOptionsItemClicked();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(CitizenshipIds.recyclerView);
        // The layout manager and adapter are set before attachView, so any list calls the
        // presenter makes during attach land on a ready list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        presenter.attachView(this);
    }
}
