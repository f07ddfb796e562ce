package com.velvomex.alnozo.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velvomex.alnozo.injection.ActivityScope;

import javax.inject.Inject;

/**
 * Opens the screen a deep link names, through the routes the app's manifest declares.
 */
@ActivityScope
public class DeepLinkController {

    @Inject
    Activity activity;

    @Inject
    public DeepLinkController() {
    }

    public boolean goToDeepLink(String deepLink) {
        return goToDeepLink(deepLink, null);
    }

    /**
     * Starts the app's activity for the link; false when the link is empty or no screen of the
     * app takes it. The source (External, VirtualAdvisor, ...) tells where the link came from.
     */
    public boolean goToDeepLink(String deepLink, String source) {
        if (deepLink == null || deepLink.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
