/*
 * Adds a PIN gate to BaseActivity's lifecycle. onCreate injects the PIN dependencies and builds
 * one dialog instance for the activity. Each onResume first lets BaseActivity start connectivity
 * polling, then checks whether that dialog must be shown.
 */
package com.velvomex.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.pin.PinLoginDialog;

import javax.inject.Inject;

/**
 * Subclass of {@link BaseActivity} that shows the PIN login dialog
 * on resume when the user has an app PIN that needs verifying.
 */
public class PinProtectedActivity extends BaseActivity {
    private static final String TAG = PinProtectedActivity.class.getSimpleName();
    protected PinLoginDialog pinLoginDialog;
    @Inject
    UserManager userManager;
    @Inject
    PinCheckStatus pinCheckStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called again with this subclass's type so userManager and pinCheckStatus are set; the
        // base class's call targets only BaseActivity's fields.
        App.getInstance().getAppComponent().inject(this);
        // This single dialog instance is reused on every resume instead of creating a new one each
        // time.
        pinLoginDialog = PinLoginDialog.newInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkToShowPIN();
    }

    public void checkToShowPIN() {
        // Both conditions must hold: the user has a PIN and the status says it needs verifying
        // now.
        if (userManager.hasAppPin() && pinCheckStatus.shouldVerifyPin()) {
            Fragment existingPinDialog = getSupportFragmentManager().findFragmentByTag(PinLoginDialog.TAG);
            // The tag lookup stops a second copy from being shown when the activity resumes while
            // the dialog is still attached.
            if (existingPinDialog == null) {
                pinLoginDialog.show(getSupportFragmentManager(), PinLoginDialog.TAG);
            }
        }
    }
}
