/*
 * View contract for the settings flow. It starts the flow from an email verification code, a
 * sub-page and a flag, toggles a progress indicator, and switches among the welcome, overview,
 * security, phone, voice and email screens or shows a verification model. DefaultImpls holds the
 * default-argument form of startSettingsFlow, which lets a caller leave out showSecondaryScreen by
 * setting a mask bit.
 */
package com.velvomex.alnozo.settings.ui.mvp.flowcontract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.userprofile.EmailVerificationCode;
import com.velvomex.router.userprofile.Page;
import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.alnozo.settings.ui.model.VerificationModel;

public interface SettingsFlowView extends SnackbarRenderer, PresenterLifecycle, PresenterArgs {
    public void startSettingsFlow(final EmailVerificationCode txId, final Page subPageToShow, final boolean showSecondaryScreen);

    public void setProgressVisible(boolean visible);

    public void showWelcome();

    public void showSettingsOverview();

    public void showSecurityOptions();

    public void showPhoneVerification();

    public void showVoiceVerification();

    public void showEmailVerification(EmailVerificationCode emailVerificationCode);

    public void showVerificationModel(VerificationModel verificationModel);

    public void showUserEmail(String email);

    /**
     * Holds the static bridge for Kotlin default arguments on this interface, because the
     * interface itself cannot carry those defaults for Java callers.
     */
    abstract class DefaultImpls {
        // Bit 4 of the mask marks showSecondaryScreen as omitted, which then defaults to false.
        public static void startSettingsFlow$default(SettingsFlowView view, EmailVerificationCode txId,
                Page subPageToShow, boolean showSecondaryScreen, int mask, Object handler) {
            // A non-null handler marks a super call that uses default arguments, and this bridge
            // rejects it.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startSettingsFlow");
            }
            // Example: mask 4 with showSecondaryScreen true passes false, and mask 0 passes true
            // unchanged. Mask 5 also gives false because only the 4 bit is tested. txId and
            // subPageToShow always pass through as given.
            view.startSettingsFlow(txId, subPageToShow, (mask & 4) != 0 ? false : showSecondaryScreen);
        }
    }
}
