/*
 * Static setters that write each injected dependency straight into an AppetizerFragment field, one
 * field per method.
 */
package com.velvomex.features.appetizer.ui.fragment;

import com.velvomex.features.appetizer.ui.mvp.presenter.AppetizerPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.AppSettings;
import com.velvomex.utils.Defaults;
import com.velvomex.utils.http.UserAgentProvider;

import dagger.MembersInjector;

public abstract class AppetizerFragment_MembersInjector implements MembersInjector {
    /**
     * Each setter assigns the field directly, so those fields cannot be private, and a repeat call
     * just overwrites the earlier value.
     */
    public static void injectDeviceInfo(AppetizerFragment instance, AppSettings deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectInlineFunctions(AppetizerFragment instance, Defaults inlineFunctions) {
        instance.inlineFunctions = inlineFunctions;
    }

    public static void injectPresenter(AppetizerFragment instance, AppetizerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(AppetizerFragment instance, AppRouter router) {
        instance.router = router;
    }

    public static void injectUserAgentUtil(AppetizerFragment instance, UserAgentProvider userAgentUtil) {
        instance.userAgentUtil = userAgentUtil;
    }
}
