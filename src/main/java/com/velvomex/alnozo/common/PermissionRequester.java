/*
 * Lets code without an activity reference ask for runtime permissions by casting the injected
 * activity to BaseActivity and forwarding the callback and permissions.
 */
package com.velvomex.alnozo.common;

import android.app.Activity;

import com.velvomex.core.BaseActivity;
import com.velvomex.interfaces.OnCompletionBooleanCallback;
import com.velvomex.alnozo.injection.ActivityScope;

import javax.inject.Inject;

/**
 * Class to provide access to BaseActivity's permission request method
 */
@ActivityScope
public class PermissionRequester {

    @Inject
    Activity activity;

    @Inject
    public PermissionRequester(){}

    /**
     * Throws ClassCastException if the injected activity is not a BaseActivity; the first argument
     * passed on is always null.
     */
    public void requestPermission(OnCompletionBooleanCallback callback, String... permissions) {
        ((BaseActivity) activity).requestPermission(null, callback, permissions);
    }
}
