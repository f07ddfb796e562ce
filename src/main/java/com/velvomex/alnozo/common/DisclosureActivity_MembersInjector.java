/*
 * Injects a DisclosureActivity from the top of its class hierarchy down. The four BaseActivity
 * fields are set first, then the two PinProtectedActivity fields, and last its own disclosuresLib.
 * Each field has its own Provider, held from construction, and the static create method only
 * forwards the seven providers to the constructor. Superclass fields are set through the static
 * helpers of their own injectors. The subclass field is assigned directly, which works because it
 * is package-private and this injector is in the same package.
 */
package com.velvomex.alnozo.common;

import android.os.Handler;

import com.velvomex.alnozo.disclosures.DisclosuresLib;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of DisclosureActivity, including those declared on BaseActivity and
 * PinProtectedActivity, from the given providers.
 */
public final class DisclosureActivity_MembersInjector implements MembersInjector<DisclosureActivity> {
    /**
     * One provider per injected field, in the order the fields are set in injectMembers.
     */
    private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<PermissionUtils> permissionUtilsProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<PinCheckStatus> pinCheckStatusProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<DisclosuresLib> disclosuresLibProvider;

    public DisclosureActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider,
                                              Provider<Handler> handlerProvider,
                                              Provider<PermissionUtils> permissionUtilsProvider,
                                              Provider<DeviceInfo> deviceInfoProvider,
                                              Provider<PinCheckStatus> pinCheckStatusProvider,
                                              Provider<UserManager> userManagerProvider,
                                              Provider<DisclosuresLib> disclosuresLibProvider) {
        // The providers are stored as given; each is asked for a value only when injectMembers
        // runs, not here.
        this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
        this.handlerProvider = handlerProvider;
        this.permissionUtilsProvider = permissionUtilsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.pinCheckStatusProvider = pinCheckStatusProvider;
        this.userManagerProvider = userManagerProvider;
        this.disclosuresLibProvider = disclosuresLibProvider;
    }

    public static MembersInjector<DisclosureActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider,
                                                             Provider<Handler> handlerProvider,
                                                             Provider<PermissionUtils> permissionUtilsProvider,
                                                             Provider<DeviceInfo> deviceInfoProvider,
                                                             Provider<PinCheckStatus> pinCheckStatusProvider,
                                                             Provider<UserManager> userManagerProvider,
                                                             Provider<DisclosuresLib> disclosuresLibProvider) {
        // Arguments pass through in the same order as the constructor's parameters.
        return new DisclosureActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider,
                permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider,
                disclosuresLibProvider);
    }

    @Override
    public void injectMembers(DisclosureActivity instance) {
        // Injecting into null throws at once rather than leaving any field unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These four calls fill the fields BaseActivity declares, so this injector does not need
        // to reach them itself.
        BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
        BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
        BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
        BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
        // The two PinProtectedActivity fields go through that class's own injector helpers, in the
        // same way as the BaseActivity fields above.
        PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
        PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
        // Set last, after every inherited field has been filled. Each call asks the provider
        // again, so a new activity gets whatever instance the provider's scope supplies.
        instance.disclosuresLib = disclosuresLibProvider.get();
    }
}
