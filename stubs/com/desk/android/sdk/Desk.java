// Stand-in for Desk's support SDK (not served): the help centre's user identity. There is no help centre to
// reach from the host, so the identity is only kept.
package com.desk.android.sdk;

import android.content.Context;

import com.desk.android.sdk.identity.UserIdentity;

public final class Desk {
    private static final Desk INSTANCE = new Desk();
    private UserIdentity identity;

    public static Desk with(Context context) {
        return INSTANCE;
    }

    public void setIdentity(UserIdentity identity) {
        this.identity = identity;
    }
}
