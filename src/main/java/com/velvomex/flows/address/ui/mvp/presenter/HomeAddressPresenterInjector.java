/*
 * Sets each dependency of a HomeAddressPresenter from outside by plain field assignment, with one
 * static method per field and the presenter as the first argument. The fifteen methods write
 * fifteen different fields, so their call order does not matter, and calling one again simply
 * replaces the stored value. No argument is checked, so a null is stored exactly as given. The
 * presenter itself comes from elsewhere, for example from HomeAddressPresenterFactory.
 */
package com.velvomex.flows.address.ui.mvp.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.velvomex.base.address.service.PlacesAddressService;
import com.velvomex.base.integration.service.AddressService;
import com.velvomex.configuration.AppConfig;
import com.velvomex.flows.address.ui.factory.AddressCellFactory;
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.Model;
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter;
import com.velvomex.flows.address.util.AddressUtils;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.utils.Defaults;
import com.velvomex.utils.factory.PredicateFactory;

import dagger.MembersInjector;

/**
 * Each method assigns one presenter field directly. Several method names differ from the field
 * they set, so check the assignment before relying on a name. For example, injectAddressFormatter
 * sets addressUtils, injectAlertDisplayer sets alertModelFactory and injectItemFactory sets
 * cellFactory.
 */
public abstract class HomeAddressPresenterInjector implements MembersInjector {

    /**
     * Stores the flow presenter in addressFlow. AddressViewInjector has a method with the same
     * name that gives HomeAddressViewImpl its own addressFlow field.
     */
    public static void injectFlow(final HomeAddressPresenter presenter, final AddressFlowPresenter addressFlowPresenter) {
        presenter.addressFlow = addressFlowPresenter;
    }

    /**
     * Stores an AddressService, the integration service type. This field and type are separate
     * from the PlacesAddressService that injectAddressRepository stores in placeDataService.
     */
    public static void injectAddressService(final HomeAddressPresenter presenter, final AddressService addressService) {
        presenter.addressService = addressService;
    }

    public static void injectAddressFormatter(final HomeAddressPresenter presenter, final AddressUtils addressUtils) {
        presenter.addressUtils = addressUtils;
    }

    public static void injectAlertDisplayer(final HomeAddressPresenter presenter, final AlertModelFactory alertModelFactory) {
        presenter.alertModelFactory = alertModelFactory;
    }

    public static void injectItemFactory(final HomeAddressPresenter presenter, final AddressCellFactory cellFactory) {
        presenter.cellFactory = cellFactory;
    }

    /**
     * The RxJava CompositeDisposable type is written out with its full package because it is not
     * imported. The presenter keeps whichever instance it is given.
     */
    public static void injectDisposables(final HomeAddressPresenter presenter, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        presenter.compositeDisposable = compositeDisposable;
    }

    /**
     * Stores an Android Context. Resources arrive separately through injectResources and are not
     * taken from this Context here.
     */
    public static void injectContext(final HomeAddressPresenter presenter, final Context context) {
        presenter.context = context;
    }

    /**
     * The AppConfig goes into a field named environmentConfiguration, which the method name does
     * not suggest.
     */
    public static void injectConfiguration(final HomeAddressPresenter presenter, final AppConfig environmentConfiguration) {
        presenter.environmentConfiguration = environmentConfiguration;
    }

    /**
     * Stores the flow Model in flowModel. AddressFlowInjector.injectModel stores the same Model
     * type in AddressFlowPresenter.model.
     */
    public static void injectModel(final HomeAddressPresenter presenter, final Model flowModel) {
        presenter.flowModel = flowModel;
    }

    /**
     * Despite the method name, this stores a Defaults instance in the appUtils field.
     */
    public static void injectErrorReporter(final HomeAddressPresenter presenter, final Defaults appUtils) {
        presenter.appUtils = appUtils;
    }

    public static void injectMixpanel(final HomeAddressPresenter presenter, final MixpanelLogger mixpanelLogger) {
        presenter.mixpanelLogger = mixpanelLogger;
    }

    /**
     * Despite the method name, this stores a PlacesAddressService in placeDataService.
     */
    public static void injectAddressRepository(final HomeAddressPresenter presenter, final PlacesAddressService placeDataService) {
        presenter.placeDataService = placeDataService;
    }

    /**
     * Despite the method name, the value is a PredicateFactory and goes into predicateFactory; no
     * executor is involved in this method.
     */
    public static void injectExecutorFactory(final HomeAddressPresenter presenter, final PredicateFactory predicateFactory) {
        presenter.predicateFactory = predicateFactory;
    }

    public static void injectResources(final HomeAddressPresenter presenter, final Resources resources) {
        presenter.resources = resources;
    }

    /**
     * Despite the method name, this stores a ToolbarModelFactory in toolbarBinderFactory.
     */
    public static void injectToolbarController(final HomeAddressPresenter presenter, final ToolbarModelFactory toolbarBinderFactory) {
        presenter.toolbarBinderFactory = toolbarBinderFactory;
    }
}
