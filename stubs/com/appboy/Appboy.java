// Stand-in for Appboy, the earlier name of the Braze SDK: hands each call the older classes make on to the
// served com.braze.Braze.
package com.appboy;

import android.content.Context;

import com.braze.Braze;
import com.braze.BrazeUser;

public final class Appboy {
    private final Braze braze;

    private Appboy(Braze braze) {
        this.braze = braze;
    }

    public static Appboy getInstance(Context context) {
        return new Appboy(Braze.getInstance(context));
    }

    public void logCustomEvent(String eventName) {
        braze.logCustomEvent(eventName);
    }

    public BrazeUser getCurrentUser() {
        return braze.getCurrentUser();
    }

    public void changeUser(String userId) {
        braze.changeUser(userId);
    }
}
