/*
 * Turns the result of a logout request into the next screen: a successful response sends the user
 * to the onboarding pager, while a failed one keeps them on the current activity and shows a
 * generic network-error dialog.
 */
package com.velvomex.util;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.util.dialogs.MessageDialogFragment;

public class LoginStateUtil {

    /**
     * Handle logout response.
     * If no error then logout user, otherwise show a generic network error alert.
     */
    public static void handleLogoutResponse(BaseActivity activity, SimpleResponse response,
                                            RestrictionHandler restrictionHandler) {
        // The response is dereferenced with no null check, so a null response throws here.
        if (!response.hasError()) {
            // The restriction handler stops following user changes before navigation begins.
            restrictionHandler.setListenUserChanges(false);
            ScreenSlidePagerActivity.startActivity(activity);
        } else {
            MessageDialogFragment messageDialog = AlertFactory.createAlert(activity.getString(R.string.default_stash_alert),
                                                                           activity.getString(R.string.default_stash_alert_generic_network_error));
            activity.presentFragment(messageDialog);
        }
    }
}
