/*
 * Sets the dependencies of a ClientAgreementDelegate by writing straight into its fields. The cell
 * factory, alert model factory, resources, view utilities and agreement service each have one
 * static setter that takes the delegate and the value.
 */
package com.velvomex.features.custodian.clientagreeement.util;

import android.content.res.Resources;

import com.velvomex.base.integration.service.ClientAgreementService;
import com.velvomex.features.custodian.registration.ui.factory.ClientAgreementCellFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class ClientAgreementDelegateInjector implements MembersInjector {
    /**
     * Each setter overwrites only its own field, so they can run in any order, and calling one
     * twice keeps the last value; a null delegate makes the assignment throw NullPointerException.
     */
    public static void injectFactory(ClientAgreementDelegate delegate, final
        ClientAgreementCellFactory clientAgreementCellFactory)
    {
        delegate.clientAgreementCellFactory = clientAgreementCellFactory;
    }

    public static void injectAlert(ClientAgreementDelegate delegate, final AlertModelFactory alertModelFactory)
    {
        delegate.alertModelFactory = alertModelFactory;
    }

    public static void injectResources(ClientAgreementDelegate delegate, final Resources resources)
    {
        delegate.resources = resources;
    }

    public static void injectViewUtils(ClientAgreementDelegate delegate, final ViewUtils viewUtils)
    {
        delegate.viewUtils = viewUtils;
    }

    public static void injectService(ClientAgreementDelegate delegate, final ClientAgreementService clientAgreementService)
    {
        delegate.clientAgreementService = clientAgreementService;
    }
}
