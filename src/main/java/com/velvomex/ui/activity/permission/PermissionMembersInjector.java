/*
 * Dagger member-injection helpers that fill five fields of an existing PermissionRequester, one
 * dependency per call. Method names describe roles loosely: injectFragmentManager stores a
 * FragmentActivity in activity, injectCallbacks stores PermissionUtils in permissionUtils, and
 * injectSettings stores an IntentLauncher in redirectUtils.
 */
package com.velvomex.ui.activity.permission;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.utils.AppSettings;
import com.velvomex.utils.IntentLauncher;

import dagger.MembersInjector;

public abstract class PermissionMembersInjector implements MembersInjector {
    public static void injectFragmentManager(PermissionRequester permissionRequester, FragmentActivity activity) {
        permissionRequester.activity = activity;
    }

    /**
     * The AlertDisplayer lands in the alertUtils field.
     */
    public static void injectAlertDialog(PermissionRequester permissionRequester, AlertDisplayer alertDisplayer) {
        permissionRequester.alertUtils = alertDisplayer;
    }

    public static void injectUtils(PermissionRequester permissionRequester, AppSettings appSettings) {
        permissionRequester.deviceInfo = appSettings;
    }

    public static void injectCallbacks(PermissionRequester permissionRequester, PermissionUtils permissionUtils) {
        permissionRequester.permissionUtils = permissionUtils;
    }

    public static void injectSettings(PermissionRequester permissionRequester, IntentLauncher intentLauncher) {
        permissionRequester.redirectUtils = intentLauncher;
    }
}
