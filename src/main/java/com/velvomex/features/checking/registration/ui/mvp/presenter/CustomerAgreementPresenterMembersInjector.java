package com.velvomex.features.checking.registration.ui.mvp.presenter;

import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.integration.factory.AddressFactory;
import com.velvomex.features.checking.registration.ui.factory.AgreementCellsFactory;
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationNavigationListener;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.braze.checking.RegistrationEventFactory;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

/**
 * Static setters that write CustomerAgreementPresenter fields directly, so the fields must stay
 * reachable from this package. Each setter writes a distinct field, so call order does not matter,
 * and none checks for null.
 */
public abstract class CustomerAgreementPresenterMembersInjector
        implements MembersInjector<CustomerAgreementPresenter> {

    /**
     * This static method injects a dependency of type {@link AddressFactory} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setCheckingFactory(CustomerAgreementPresenter instance,
            AddressFactory addressFactory) {
        // AddressFactory lands in addressFactory, although the setter is named setCheckingFactory,
        // as in the review-information injector.
        instance.addressFactory = addressFactory;
    }

    /**
     * This static method injects a dependency of type {@link AlertModelFactory} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setAlertDialog(CustomerAgreementPresenter instance,
            AlertModelFactory alertModelFactory) {
        // Stores the AlertModelFactory itself, and a later call replaces it.
        instance.alertModelFactory = alertModelFactory;
    }

    /**
     * This static method injects a dependency of type {@link BrazeAnalyticsListener} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setBrazeTracker(CustomerAgreementPresenter instance,
            BrazeAnalyticsListener brazeLogger) {
        // brazeLogger holds the BrazeAnalyticsListener, separate from mixpanelLogger, and the two
        // are set independently.
        instance.brazeLogger = brazeLogger;
    }

    /**
     * This static method injects a dependency of type {@link AgreementCellsFactory} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setRegistrationFactory(CustomerAgreementPresenter instance,
            AgreementCellsFactory checkingCellFactory) {
        // AgreementCellsFactory goes into checkingCellFactory, and the setter name mentions
        // neither.
        instance.checkingCellFactory = checkingCellFactory;
    }

    /**
     * This static method injects a dependency of type {@link CheckingService} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setCheckingService(CustomerAgreementPresenter instance,
            CheckingService checkingService) {
        instance.checkingService = checkingService;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationNavigationListener} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setContract(CustomerAgreementPresenter instance,
            RegistrationNavigationListener completeListener) {
        // completeListener is typed RegistrationNavigationListener here. The mailing-address
        // presenter has a field of the same name typed AddressSelectionListener.
        instance.completeListener = completeListener;
    }

    /**
     * This static method injects a dependency of type {@link ErrorClassifier} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setErrorHandler(CustomerAgreementPresenter instance, ErrorClassifier errorUtils) {
        // ErrorClassifier is stored in errorUtils by reference.
        instance.errorUtils = errorUtils;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setMixpanelTracker(CustomerAgreementPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationEventFactory} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setEventFactory(CustomerAgreementPresenter instance,
            RegistrationEventFactory registrationEventFactory) {
        instance.registrationEventFactory = registrationEventFactory;
    }

    /**
     * This static method injects a dependency of type {@link ViewUtils} into the specified
     * {@link CustomerAgreementPresenter} instance.
     */
    public static void setViewUtils(CustomerAgreementPresenter instance, ViewUtils viewUtils) {
        // ViewUtils is stored unchecked, and repeated calls keep only the last value.
        instance.viewUtils = viewUtils;
    }

}
