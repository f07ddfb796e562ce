/*
 * Gives a static launcher for this screen. After the PIN-protected base class runs onCreate, it
 * fills the screen with a FriendsActivityContainerLayout built in code.
 */
package com.velvomex.widgets.friendsactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvomex.core.PinProtectedActivity;

/**
 * The friends screen: the current user's friends activity, or its empty state.
 */
public class FriendsActivity extends PinProtectedActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FriendsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds no content if the activity is already finishing by this point.
        if (!isFinishing()) {
            setContentView(new FriendsActivityContainerLayout(this));
        }
    }
}
