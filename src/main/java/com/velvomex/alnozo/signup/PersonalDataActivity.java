/*
 * Injects its dependencies and then, unless finishing, shows a toolbar with a back icon and no
 * title over the PersonalDataFragment container. The fragment is added only on a fresh start.
 */
package com.velvomex.alnozo.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.signup.citizenship.PersonalDataFragment;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts the sign-up step that collects SSN, phone and home address (PersonalDataFragment).
 */
public class PersonalDataActivity extends PinProtectedActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs even when the activity is finishing; only view setup is skipped.
        App.getInstance().getAppComponent().inject(this);
        // Once finish has been called, nothing is inflated.
        if (!isFinishing()) {
            setContentView(R.layout.activity_personal_data);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // On recreation the fragment manager restores the fragment, so adding it again would
            // stack a duplicate.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container,
                        PersonalDataFragment.newInstance());
            }
        }
    }
}
