/*
 * Holds static setters, one per dependency, that write straight into CitizenshipFragment's
 * package-private fields. Each setter only assigns, with no checks, so whatever is passed, null
 * included, is stored as given. The values must be in place before onCreate reads
 * presenterProviders and onViewCreated attaches the adapter.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipContract;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipMenuView;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertDisplayer;

import java.util.Map;

import dagger.MembersInjector;

public abstract class CitizenshipFragmentInjector implements MembersInjector {

    /**
     * The parameter names (activity, factory, fragment) vary, but every setter targets a
     * CitizenshipFragment.
     */
    public static void injectAdapter(CitizenshipFragment activity, DiffAdapter adapter) {
        activity.adapter = adapter;
    }

    /**
     * Stored for showAlert, which passes the fragment to the displayer along with each AlertModel.
     */
    public static void injectAlertManager(CitizenshipFragment factory, AlertDisplayer manager) {
        factory.alertManager = manager;
    }

    /**
     * Used by onNextClicked to open the help dialog.
     */
    public static void injectProgressHandler(CitizenshipFragment factory, HelpDialogLauncher progressHandler) {
        factory.progressHandler = progressHandler;
    }

    /**
     * This map decides which presenter types the fragment can open. A type that is missing from it
     * makes onCreate fail when the provider is looked up.
     */
    public static void injectPresenterProviders(CitizenshipFragment fragment, Map<CitizenshipContract.PresenterType, javax.inject.Provider<CitizenshipMenuView>> providers) {
        fragment.presenterProviders = providers;
    }

    public static void injectItemDecoration(CitizenshipFragment factory, DividerDecorationFactory itemDecoration) {
        factory.itemDecoration = itemDecoration;
    }

    public static void injectToolbar(CitizenshipFragment factory, ToolbarModelFactory toolbar) {
        factory.toolbar = toolbar;
    }
}
