/*
 * Security settings screen contract covering retry, error text, progress, the biometric and
 * security toggles, account info, the logout dialog and a chosen settings page. DefaultImpls lets
 * a caller mark the page argument as omitted.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.userprofile.EmailVerificationCode;
import com.velvomex.router.userprofile.Page;

public interface SecuritySettingsView extends PresenterArgs, PresenterLifecycle {
    void hideRetry();

    void showErrorText(String message);

    void showProgressBar();

    void hideSettings();

    void setBiometricEnabled(boolean enabled);

    void setSecurityEnabled(boolean enabled);

    void showAccountInfo(EmailVerificationCode code);

    void showLogoutDialog();

    void showSettingsAndSecurity(Page subSetting);

    abstract class DefaultImpls {
        // Calls showSettingsAndSecurity with null when bit 0 of the mask marks the argument as defaulted.
        public static void showSettingsAndSecurity$default(SecuritySettingsView view, Page subSetting, int mask, Object marker) {
            // A non-null marker throws instead of dispatching, so only calls with a null marker
            // get through.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSettingsAndSecurity");
            }
            // Only bit 0 is tested: mask 1 or 3 passes null, while mask 0 or 2 forwards subSetting
            // unchanged.
            view.showSettingsAndSecurity((mask & 1) != 0 ? null : subSetting);
        }
    }

}
