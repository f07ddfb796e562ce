/*
 * Dagger member-injection helpers for BaseActivity: each static method stores one dependency into
 * one field of an already-constructed activity, overwriting any earlier value. Method names do not
 * always match the field they fill, so check the assignment before wiring a new binding; for
 * example injectPinHandler fills biometricsPrompter, injectUtilities fills deviceInfo and
 * injectSessionManager fills nonInitializedHandler.
 */
package com.velvomex.ui.activity;

import android.os.Handler;

import com.datamanager.flagging.SharedFeatureFlags;
import com.velvomex.features.noconnection.router.NoConnectionRouter;
import com.velvomex.ui.activity.permission.PermissionRequester;
import com.velvomex.ui.activity.pin.PinScreen;
import com.velvomex.ui.activity.session.AppRestartHelper;
import com.velvomex.ui.activity.session.UnauthorizedHandler;
import com.velvomex.utils.AppSettings;

import dagger.MembersInjector;
import javax.inject.Provider;

public abstract class BaseActivityMembersInjector implements MembersInjector {
    public static void injectPinHandler(BaseActivity baseActivity, PinScreen pinScreen) {
        baseActivity.biometricsPrompter = pinScreen;
    }

    public static void injectUtilities(BaseActivity baseActivity, AppSettings appSettings) {
        baseActivity.deviceInfo = appSettings;
    }

    public static void injectHandler(BaseActivity baseActivity, Handler handler) {
        baseActivity.handler = handler;
    }

    /**
     * Takes the Builder from the com.velvomex.picasso package and stores it in
     * imageLoaderUtilProvider; the similarly named Builder in the next method goes to a different
     * field.
     */
    public static void injectImageLoader(BaseActivity baseActivity, com.velvomex.picasso.ImageLoaderUtil.Companion.Builder builder) {
        baseActivity.imageLoaderUtilProvider = builder;
    }

    /**
     * Despite the name, stores the core media ImageLoaderUtil Builder in
     * imageLoaderUtilProviderNew.
     */
    public static void injectMediaPlayer(BaseActivity baseActivity, com.velvomex.android.components.core.media.ImageLoaderUtil.Companion.Builder builder) {
        baseActivity.imageLoaderUtilProviderNew = builder;
    }

    public static void injectNoConnectionRouter(BaseActivity baseActivity, NoConnectionRouter noConnectionRouter) {
        baseActivity.noConnectionRouter = noConnectionRouter;
    }

    public static void injectSessionManager(BaseActivity baseActivity, AppRestartHelper appRestartHelper) {
        baseActivity.nonInitializedHandler = appRestartHelper;
    }

    public static void injectPermissionHelper(BaseActivity baseActivity, PermissionRequester permissionRequester) {
        baseActivity.permissionRequester = permissionRequester;
    }

    /**
     * This method and injectAuxProvider both take a raw Provider, so the compiler cannot catch
     * swapped arguments; this one fills pinCheckStatus.
     */
    public static void injectProvider(BaseActivity baseActivity, Provider provider) {
        baseActivity.pinCheckStatus = provider;
    }

    public static void injectFlagging(BaseActivity baseActivity, SharedFeatureFlags sharedFeatureFlags) {
        baseActivity.sharedFeatureFlags = sharedFeatureFlags;
    }

    public static void injectUnauthorizedHandler(BaseActivity baseActivity, UnauthorizedHandler unauthorizedHandler) {
        baseActivity.unauthorizedHandler = unauthorizedHandler;
    }

    /**
     * Fills userManager, not pinCheckStatus, from its raw Provider.
     */
    public static void injectAuxProvider(BaseActivity baseActivity, Provider provider) {
        baseActivity.userManager = provider;
    }
}
