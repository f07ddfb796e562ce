/*
 * Static setters that write a ThemeManager, an AppRouter and a SessionTimer into a
 * VerificationTutorialFragment. Each sets one field, so they can be called in any order.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.router.AppRouter;
import com.velvomex.theme.ThemeManager;
import com.velvomex.ui.activity.util.SessionTimer;

public abstract class VerificationTutorialFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectTheme(VerificationTutorialFragment instance, ThemeManager theme) {
        instance.themeManager = theme;
    }

    public static void injectRouter(VerificationTutorialFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * The SessionTimer argument is stored in the field named pinCheckStatus.
     */
    public static void injectActivityUtil(VerificationTutorialFragment instance,
            SessionTimer pinCheckStatus) {
        instance.pinCheckStatus = pinCheckStatus;
    }
}
