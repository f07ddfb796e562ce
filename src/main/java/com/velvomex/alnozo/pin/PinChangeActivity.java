/*
 * Opens the PIN change screen as an activity that hosts a single PinChangeFragment, inheriting PIN
 * protection from its base class.
 */
package com.velvomex.alnozo.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts a {@link PinChangeFragment} to change the app PIN.
 */
public class PinChangeActivity extends PinProtectedActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PinChangeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips building the layout when the activity is already finishing.
        if (!isFinishing()) {
            setContentView(R.layout.activity_fragment_container);
            // Added only on first creation; after recreation the fragment manager restores the
            // existing fragment, and adding again would stack a duplicate.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, PinChangeFragment.newInstance());
            }
        }
    }
}
