package com.velvomex.features.checking.registration.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory;
import com.velvomex.features.checking.registration.ui.mvp.contract.AddressSelectionListener;
import com.velvomex.flows.address.util.AddressUtils;
import com.velvomex.mixpanel.MixpanelLogger;

import dagger.MembersInjector;

/**
 * Static setters that assign ConfirmMailingAddressPresenter fields directly. This presenter takes
 * a UserManager and an AddressSelectionListener rather than a RegistrationFlow.
 */
public abstract class ConfirmMailingAddressPresenterMembersInjector
        implements MembersInjector<ConfirmMailingAddressPresenter> {

    /**
     * This static method injects a dependency of type {@link AddressUtils} into the specified
     * {@link ConfirmMailingAddressPresenter} instance.
     */
    public static void setAddressFormatter(ConfirmMailingAddressPresenter instance,
            AddressUtils addressUtils) {
        // AddressUtils is stored in addressUtils, although the setter is named
        // setAddressFormatter.
        instance.addressUtils = addressUtils;
    }

    /**
     * This static method injects a dependency of type {@link AddressSelectionListener} into the specified
     * {@link ConfirmMailingAddressPresenter} instance.
     */
    public static void setContract(ConfirmMailingAddressPresenter instance,
            AddressSelectionListener completeListener) {
        // completeListener holds the AddressSelectionListener, and a later call replaces it.
        instance.completeListener = completeListener;
    }

    /**
     * This static method injects a dependency of type {@link ListViewTwoModelFactory} into the specified
     * {@link ConfirmMailingAddressPresenter} instance.
     */
    public static void setCellFactory(ConfirmMailingAddressPresenter instance,
            ListViewTwoModelFactory listViewTwoCellFactory) {
        // ListViewTwoModelFactory goes into listViewTwoCellFactory, and the setter is named
        // setCellFactory.
        instance.listViewTwoCellFactory = listViewTwoCellFactory;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link ConfirmMailingAddressPresenter} instance.
     */
    public static void setMixpanelTracker(ConfirmMailingAddressPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link Resources} into the specified
     * {@link ConfirmMailingAddressPresenter} instance.
     */
    public static void setResources(ConfirmMailingAddressPresenter instance, Resources resources) {
        // Resources is kept by reference with no null check.
        instance.resources = resources;
    }

    /**
     * This static method injects a dependency of type {@link UserManager} into the specified
     * {@link ConfirmMailingAddressPresenter} instance.
     */
    public static void setUserManager(ConfirmMailingAddressPresenter instance,
            UserManager userManager) {
        // UserManager is stored as given, and repeated calls keep only the last one.
        instance.userManager = userManager;
    }

}
