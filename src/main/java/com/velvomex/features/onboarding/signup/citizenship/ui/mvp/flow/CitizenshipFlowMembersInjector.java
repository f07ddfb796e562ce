/*
 * Dagger member-injection helpers for CitizenshipFlow. Each static method writes one dependency
 * straight into a field of the given flow, so those fields must be visible from this package. The
 * methods do no null checks, so a null argument is stored as it is, and none depends on another
 * having run first. Several parameters land in fields with different names, as noted below. The
 * same CitizenshipFormState type is also injected into both step resolvers in the util package.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow;

import com.velvomex.base.integration.service.ProfileService;
import com.velvomex.datamanager.manifest.ManifestManager;
import com.velvomex.features.onboarding.shared.utils.AppsFlyerEventTracker;
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState;
import com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipFragmentRouter;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipPrimaryActionListener;
import com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipFlavorSelector;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class CitizenshipFlowMembersInjector implements MembersInjector<CitizenshipFlow> {
    public static void injectModel(CitizenshipFlow instance, CitizenshipFormState model) {
        instance.flowStateModel = model;
    }

    /**
     * The CitizenshipFragmentRouter is stored in the citizenshipFragmentFactory field.
     */
    public static void injectFactory(CitizenshipFlow instance, CitizenshipFragmentRouter factory) {
        instance.citizenshipFragmentFactory = factory;
    }

    /**
     * The AlertModelFactory goes into the alertModelFactory field, whatever the method name
     * suggests.
     */
    public static void injectAlertManager(CitizenshipFlow instance, AlertModelFactory alertModelFactory) {
        instance.alertModelFactory = alertModelFactory;
    }

    public static void injectCallback(CitizenshipFlow instance, CitizenshipPrimaryActionListener callback) {
        instance.flowCallback = callback;
    }

    /**
     * The CitizenshipFlavorSelector, whose map CitizenshipMapHolderMembersInjector sets, is stored
     * in the citizenshipRepository field.
     */
    public static void injectMapHolder(CitizenshipFlow instance, CitizenshipFlavorSelector mapHolder) {
        instance.citizenshipRepository = mapHolder;
    }
    public static void injectManifestManager(CitizenshipFlow instance, ManifestManager manifestManager) {
        instance.manifestManager = manifestManager;
    }
    /**
     * The AppsFlyerEventTracker is stored in the profileEventLogger field.
     */
    public static void injectHelper(CitizenshipFlow instance, AppsFlyerEventTracker profileEventLogger) {
        instance.profileEventLogger = profileEventLogger;
    }
    public static void injectProfileService(CitizenshipFlow instance, ProfileService profileService) {
        instance.profileService = profileService;
    }
    public static void injectViewUtils(CitizenshipFlow instance, ViewUtils viewUtils) {
        instance.viewUtils = viewUtils;
    }
}
