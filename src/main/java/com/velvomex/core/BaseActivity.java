/*
 * Base activity for the app's screens. In onCreate it injects its dependencies and hands off to
 * the not-initialized handler when needed. While resumed, it polls connectivity once a second to
 * open or close the no-connection screen. It also shows dialogs and toasts and runs a single
 * permission request flow. requestPermission stores the permissions, callback and snackbar view in
 * fields, requestPerms reads them to prompt, and onRequestPermissionsResult reports the outcome to
 * that stored callback.
 */
package com.velvomex.core;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvomex.interfaces.OnCompletionBooleanCallback;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.NoConnectionActivity;
import com.velvomex.util.OptionPickerDialogFragment;
import com.velvomex.util.PermissionUtils;

import java.util.Arrays;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity
        implements OptionPickerDialogFragment.OptionPickerDialogInterface {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult only
     * routes results carrying this code to the stored callback.
     */
    private static final int RC_PERMS = 2;
    /**
     * This is a way to give access to activities to configure the optionPickerDelegate
     */
    public static OptionPickerDialogFragment.OptionPickerDialogInterface optionPickerDelegate = null;
    /**
     * A new instance is built on each onResume and kept here so onPause can remove that exact
     * instance from the handler.
     */
    private Runnable mNoConRunnable;
    public static boolean poisonPill = false;

    /**
     * These fields are filled by the component's inject call in onCreate and are null before it;
     * they are package-private so the members injector in this package can assign them.
     */
    @Inject
    NonInitializedHandler nonInitializedHandler;
    @Inject
    Handler handler;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    DeviceInfo deviceInfo;

    /**
     * True between onResume and onPause, so subclasses can check it before touching the UI.
     */
    protected boolean resumed;
    /**
     * These three fields hold the state of one in-flight permission request; a later
     * requestPermission call overwrites them, so only the latest callback receives a result.
     */
    private String[] mCurrentPermissionsRequested;
    private OnCompletionBooleanCallback mCurrentCallback;
    private View mSnackBarRootView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the isNotInitialized check, which reads an injected field.
        App.getInstance().getAppComponent().inject(this);
        if (nonInitializedHandler.isNotInitialized()) {
            nonInitializedHandler.handleNotInitialized(this);
            // Returning ends only this method; a subclass's onCreate still continues after its
            // super call.
            if (isFinishing()) {
                // Don't bother if we assume the activity won't restart.
                return;
            }
        }
    }

    /**
     * super is not called, so no view or fragment state is saved for subclasses that keep this
     * version.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // for most activities, we don't need the state.
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Captured for the anonymous Runnable, where this would refer to the Runnable itself.
        final BaseActivity activity = this;
        // Checks connectivity every second while resumed
        mNoConRunnable = new Runnable() {
            @Override
            public void run() {
                // Offline on a screen that is not the no-connection screen opens that screen; back
                // online on the no-connection screen finishes it; every other case does nothing
                // this tick.
                if (activity != null && !deviceInfo.isOnline() && !(activity instanceof NoConnectionActivity)) {
                    NoConnectionActivity.startActivity(BaseActivity.this);
                } else if (deviceInfo.isOnline() && activity instanceof NoConnectionActivity) {
                    finish();
                }
                // Reposting itself keeps the check running every 1000 ms until onPause removes it.
                handler.postDelayed(this, 1000);
            }
        };
        // post runs the first check right away instead of a second after resuming.
        handler.post(mNoConRunnable);
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Stops the polling loop so connectivity checks do not keep running while paused.
        handler.removeCallbacks(mNoConRunnable);
    }

    /**
     * Shows the dialog under the tag "dialog"; if the fragment manager throws
     * IllegalStateException, the exception is logged and the dialog is not shown, instead of
     * crashing the activity.
     */
    public void presentFragment(DialogFragment dialogFragment) {
        try {
            dialogFragment.show(getSupportFragmentManager(), "dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e(TAG, "dialog fragment tried to show while in an illegal state");
        }
    }

    /* BEGIN OptionPickerDialogInterface methods */
    @Override
    public void okButtonSelected(String title, int selectedIdx) {
        // The delegate is static, so it is shared by every activity, and whichever one set it last
        // receives the click; with no delegate the click is dropped.
        if (optionPickerDelegate != null) {
            optionPickerDelegate.okButtonSelected(title, selectedIdx);
        }
    }
    /* END OptionPickerDialogInterface methods */

    protected void showToast(@StringRes int stringResourceId) {
        // The resource and String overloads use LENGTH_SHORT; only the two-argument String version
        // lets the caller choose the length.
        Toast.makeText(this, stringResourceId, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(String error) {
        showToast(error, Toast.LENGTH_SHORT);
    }

    protected void showToast(String error, int length) {
        Toast.makeText(this, error, length).show();
    }

    public void requestPermission(final View snackBarRootView, String... neededPermissions) {
        // Without a callback, the outcome of the request is not reported anywhere.
        requestPermission(snackBarRootView, null, neededPermissions);
    }

    public void requestPermission(final View snackBarRootView, final OnCompletionBooleanCallback callback,
                                  String... neededPermissions) {
        // Stored before the granted check because requestPerms and onRequestPermissionsResult read
        // these fields instead of parameters.
        mCurrentPermissionsRequested = neededPermissions;
        mCurrentCallback = callback;
        mSnackBarRootView = snackBarRootView;
        // When everything is already granted, the callback gets true at once and no prompt is
        // shown.
        if (permissionUtils.isPermissionGranted(neededPermissions)) {
            if (callback != null) {
                callback.onCompletion(true);
            }
        } else {
            requestPerms();
        }
    }

    private void requestPerms() {
        // A null permission list counts as success.
        if (mCurrentPermissionsRequested == null) {
            if (mCurrentCallback != null) {
                mCurrentCallback.onCompletion(true);
            }
        } else {
            Log.e(TAG, Arrays.toString(mCurrentPermissionsRequested)
                    + " permission is not granted. Requesting permission");
            // The contacts rationale is used only when READ_CONTACTS or GET_ACCOUNTS is among the
            // requested permissions.
            if (shouldShowRationaleFor(Manifest.permission.READ_CONTACTS) ||
                    shouldShowRationaleFor(Manifest.permission.GET_ACCOUNTS)) {
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                final View.OnClickListener listener = view -> ActivityCompat.requestPermissions(BaseActivity.this,
                        mCurrentPermissionsRequested, RC_PERMS);
                // With a null root view this branch shows nothing and makes no request. The
                // snackbar stays until the user taps OK, and the listener then reads the field at
                // click time, so a newer request made before the tap changes what is asked.
                if(mSnackBarRootView != null) {
                    Snackbar
                            .make(mSnackBarRootView, R.string.access_to_contacts_is_needed, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ok, listener).show();
                }

            } else {
                // Permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(this, mCurrentPermissionsRequested, RC_PERMS);
            }
        }
    }

    private boolean shouldShowRationaleFor(String permission) {
        // Example: a request for only CAMERA gives false for both contacts permissions here, so
        // requestPerms asks directly without a snackbar.
        return Arrays.asList(mCurrentPermissionsRequested).contains(permission)
                && ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // The stored callback is not cleared after use and stays set until the next
        // requestPermission call.
        switch (requestCode) {
            case RC_PERMS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0) {
                    // An empty grantResults array means the prompt was cancelled, which is
                    // reported as false.
                    if (mCurrentCallback != null) {
                        mCurrentCallback.onCompletion(false);
                    }
                } else if (mCurrentCallback != null) {
                    // The boolean comes from PermissionUtils.isGranted over the whole grantResults
                    // array.
                    mCurrentCallback.onCompletion(PermissionUtils.isGranted(grantResults));
                }
            }
            break;
            // Add cases for other permissions that we request here
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
