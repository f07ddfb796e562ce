package com.velvomex.features.checking.registration.ui.mvp.presenter;

import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.integration.factory.AddressFactory;
import com.velvomex.features.checking.registration.ui.factory.ConfirmationCellFactory;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

/**
 * Static setters that assign ReviewYourInformationPresenter fields directly, so the fields must be
 * reachable from this package. No argument is checked for null.
 */
public abstract class ReviewYourInformationPresenterMembersInjector
        implements MembersInjector<ReviewYourInformationPresenter> {

    /**
     * This static method injects a dependency of type {@link AddressFactory} into the specified
     * {@link ReviewYourInformationPresenter} instance.
     */
    public static void setCheckingFactory(ReviewYourInformationPresenter instance,
            AddressFactory addressFactory) {
        // AddressFactory lands in addressFactory, although the setter is named setCheckingFactory.
        instance.addressFactory = addressFactory;
    }

    /**
     * This static method injects a dependency of type {@link AlertModelFactory} into the specified
     * {@link ReviewYourInformationPresenter} instance.
     */
    public static void setAlertDialog(ReviewYourInformationPresenter instance,
            AlertModelFactory alertModelFactory) {
        // Stores the factory itself rather than a built alert, and each call replaces the previous
        // value.
        instance.alertModelFactory = alertModelFactory;
    }

    /**
     * This static method injects a dependency of type {@link ConfirmationCellFactory} into the specified
     * {@link ReviewYourInformationPresenter} instance.
     */
    public static void setRegistrationFactory(ReviewYourInformationPresenter instance,
            ConfirmationCellFactory cellFactory) {
        // ConfirmationCellFactory goes into cellFactory, although the setter is named
        // setRegistrationFactory.
        instance.cellFactory = cellFactory;
    }

    /**
     * This static method injects a dependency of type {@link CheckingService} into the specified
     * {@link ReviewYourInformationPresenter} instance.
     */
    public static void setCheckingService(ReviewYourInformationPresenter instance,
            CheckingService checkingService) {
        // The same CheckingService reference is kept, and nothing is copied.
        instance.checkingService = checkingService;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link ReviewYourInformationPresenter} instance.
     */
    public static void setMixpanelTracker(ReviewYourInformationPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link ReviewYourInformationPresenter} instance.
     */
    public static void setRegistrationFlow(ReviewYourInformationPresenter instance,
            RegistrationFlow registrationFlow) {
        instance.registrationFlow = registrationFlow;
    }

    /**
     * This static method injects a dependency of type {@link ViewUtils} into the specified
     * {@link ReviewYourInformationPresenter} instance.
     */
    public static void setViewUtils(ReviewYourInformationPresenter instance, ViewUtils viewUtils) {
        // Repeated calls keep only the last value, because each setter simply overwrites its
        // field.
        instance.viewUtils = viewUtils;
    }

}
