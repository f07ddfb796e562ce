/*
 * A PIN-protected screen that shows one disclosure text. startActivity puts the caller's key into
 * an intent extra. onCreate reads the key back, injects the lookup library, inflates the dialog
 * layout and fills the body with the copy found for that key.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.disclosures.DisclosuresLib;
import com.velvomex.core.PinProtectedActivity;

import javax.inject.Inject;

/**
 * Shows the disclosure copy stored under a key in DisclosuresLib; OK closes the screen.
 */
public class DisclosureActivity extends PinProtectedActivity {

    /**
     * Extra key used both by startActivity to write the disclosure key and by onCreate to read it.
     */
    private static final String EXTRA_DISCLOSURE_KEY = "extra_disclosure_key";

    @Inject
    DisclosuresLib disclosuresLib;

    public static void startActivity(Context context, String disclosureKey) {
        Intent intent = new Intent(context, DisclosureActivity.class);
        intent.putExtra(EXTRA_DISCLOSURE_KEY, disclosureKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips setup when super.onCreate has already finished the activity.
        if (!isFinishing()) {
            // Injection happens only after super.onCreate, and only when the screen stays open, so
            // disclosuresLib is null before this line.
            App.getInstance().getAppComponent().inject(this);

            setContentView(R.layout.dialog_disclosure);
            TextView bodyText = (TextView) findViewById(R.id.disclosure_screen_body_text);
            // A missing extra gives a null key, which is passed to the lookup unchanged.
            bodyText.setText(disclosuresLib.getDisclosureCopyForKey(
                    getIntent().getStringExtra(EXTRA_DISCLOSURE_KEY)));
            // The button's only action is finish(); the screen returns no result to its caller.
            findViewById(R.id.dialog_ok_button).setOnClickListener(v -> finish());
        }
    }
}
