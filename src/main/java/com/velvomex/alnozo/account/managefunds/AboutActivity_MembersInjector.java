/*
 * Fills every @Inject field of an AboutActivity from ten providers. The four base-activity fields
 * and the two PIN fields are set through the static helpers of the parent classes' injectors, and
 * the four fields AboutActivity declares itself are written directly. Providers are stored at
 * construction, and get() is called only when an inject method runs, so each injection asks its
 * provider for a value again. The static inject methods let a caller set one of AboutActivity's
 * own fields alone from a given provider.
 */
package com.velvomex.alnozo.account.managefunds;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class AboutActivity_MembersInjector
        implements MembersInjector<AboutActivity> {
    /**
     * The first six providers feed fields declared in the parent activity classes; the last four
     * feed AboutActivity's own fields.
     */
    private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<PermissionUtils> permissionUtilsProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<PinCheckStatus> pinCheckStatusProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<AuthService> authServiceProvider;
    private final Provider<RestrictionHandler> restrictionHandlerProvider;
    private final Provider<AnalyticLogger> analyticLoggerProvider;

    public AboutActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider,
                                         Provider<Handler> handlerProvider,
                                         Provider<PermissionUtils> permissionUtilsProvider,
                                         Provider<DeviceInfo> deviceInfoProvider,
                                         Provider<PinCheckStatus> pinCheckStatusProvider,
                                         Provider<UserManager> userManagerProvider,
                                         Provider<CompositeSubscription> compositeSubscriptionProvider,
                                         Provider<AuthService> authServiceProvider,
                                         Provider<RestrictionHandler> restrictionHandlerProvider,
                                         Provider<AnalyticLogger> analyticLoggerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at the first get() in injectMembers.
        assert nonInitializedHandlerProvider != null;
        this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert permissionUtilsProvider != null;
        this.permissionUtilsProvider = permissionUtilsProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert pinCheckStatusProvider != null;
        this.pinCheckStatusProvider = pinCheckStatusProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert compositeSubscriptionProvider != null;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
        assert restrictionHandlerProvider != null;
        this.restrictionHandlerProvider = restrictionHandlerProvider;
        assert analyticLoggerProvider != null;
        this.analyticLoggerProvider = analyticLoggerProvider;
    }

    /**
     * Static factory that returns the injector typed as the MembersInjector interface; its
     * arguments are passed to the constructor in the same order.
     */
    public static MembersInjector<AboutActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider,
                                                        Provider<Handler> handlerProvider,
                                                        Provider<PermissionUtils> permissionUtilsProvider,
                                                        Provider<DeviceInfo> deviceInfoProvider,
                                                        Provider<PinCheckStatus> pinCheckStatusProvider,
                                                        Provider<UserManager> userManagerProvider,
                                                        Provider<CompositeSubscription> compositeSubscriptionProvider,
                                                        Provider<AuthService> authServiceProvider,
                                                        Provider<RestrictionHandler> restrictionHandlerProvider,
                                                        Provider<AnalyticLogger> analyticLoggerProvider) {
        return new AboutActivity_MembersInjector(nonInitializedHandlerProvider,
                handlerProvider,
                permissionUtilsProvider,
                deviceInfoProvider,
                pinCheckStatusProvider,
                userManagerProvider,
                compositeSubscriptionProvider,
                authServiceProvider,
                restrictionHandlerProvider,
                analyticLoggerProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // Fails at once with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled from the top of the hierarchy down: BaseActivity's first, then
        // PinProtectedActivity's, then AboutActivity's own.
        BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
        BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
        BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
        BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
        PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
        PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
        // Direct writes need these fields to be non-private, which is why AboutActivity declares
        // them with package access in this same package.
        instance.compositeSubscription = compositeSubscriptionProvider.get();
        instance.authService = authServiceProvider.get();
        instance.restrictionHandler = restrictionHandlerProvider.get();
        instance.analyticLogger = analyticLoggerProvider.get();
    }

    /**
     * Single-field variant with no null check on instance, so a null instance throws on the field
     * write.
     */
    public static void injectCompositeSubscription(AboutActivity instance,
                                                   Provider<CompositeSubscription> compositeSubscriptionProvider) {
        instance.compositeSubscription = compositeSubscriptionProvider.get();
    }

    public static void injectAuthService(AboutActivity instance,
                                         Provider<AuthService> authServiceProvider) {
        instance.authService = authServiceProvider.get();
    }

    public static void injectRestrictionHandler(AboutActivity instance,
                                                Provider<RestrictionHandler> restrictionHandlerProvider) {
        instance.restrictionHandler = restrictionHandlerProvider.get();
    }

    public static void injectAnalyticLogger(AboutActivity instance,
                                            Provider<AnalyticLogger> analyticLoggerProvider) {
        instance.analyticLogger = analyticLoggerProvider.get();
    }
}
