/*
 * Keeps the Appboy SDK's current user in line with the app's user. When the user manager reports
 * an authenticated user whose id differs from Appboy's, Appboy is switched to that id.
 */
package com.velvomex.util;

import android.content.Context;

import com.appboy.Appboy;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppboyIdHandler {
    public static final String TAG = AppboyIdHandler.class.getSimpleName();

    @Inject
    UserManager userManager;
    private Context context;

    @Inject
    public AppboyIdHandler(@ForApplication Context applicationContext) {
        this.context = applicationContext;
    }

    public void updateUserId() {
        String appboyUserId = Appboy.getInstance(context).getCurrentUser().getUserId();

        // equals is called on the app's id, so a null Appboy id counts as different and triggers
        // the switch.
        if (userManager.isAuthenticated() && !userManager.getUserId().equals(appboyUserId)) {
            Appboy.getInstance(context).changeUser(userManager.getUserId());
        }
    }
}
