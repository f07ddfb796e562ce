/*
 * Shows a toolbar with a back icon and no title, and adds CreateAccountFragment to the container
 * only when there is no saved state. After recreation the fragment manager restores that fragment
 * itself, so adding it again would stack a duplicate. The toolbar's home button is routed to
 * onBackPressed.
 */
package com.velvomex.alnozo.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts the create-account form (CreateAccountFragment) of the sign-up flow.
 */
public class CreateAccountActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CreateAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing()) {
            // Don't inflate any views if the Activity is finishing.
            return;
        }

        setContentView(R.layout.activity_create_account);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just run.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (savedInstanceState == null) {
            // FragmentUtil.add places the fragment into R.id.fragment_container, which must exist
            // in activity_create_account.
            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container,
                    CreateAccountFragment.newInstance());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Treats the home arrow like the system back key, which pops the fragment back stack
            // or closes the activity.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
