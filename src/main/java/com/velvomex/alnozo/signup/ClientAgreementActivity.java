/*
 * Activity behind the PIN lock that shows the client agreement flow. On first creation it puts a
 * ClientAgreementManageFragment in the fragment container. Back presses are offered to that
 * fragment first and reach the default handling only if it declines them.
 */
package com.velvomex.alnozo.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts the client agreement screens behind the PIN lock.
 */

public class ClientAgreementActivity extends PinProtectedActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ClientAgreementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFinishing may already be true after the superclass onCreate; in that case the layout,
        // toolbar and fragment setup are all skipped.
        if (!isFinishing()) {
            setContentView(R.layout.activity_client_agreement);
            ButterKnife.bind(this);

            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // Only on a fresh start, because after recreation the fragment manager restores the
            // existing fragment and adding another would stack a duplicate.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, ClientAgreementManageFragment.newInstance());
            }
        }
    }

    @Override
    public void onBackPressed() {
        boolean interceptBackPress = false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment currently in the container gets the back press first. If it implements
        // OnBackPressListener and returns true, the default back handling is skipped.
        if (fragment != null && fragment instanceof OnBackPressListener) {
            interceptBackPress = ((OnBackPressListener) fragment).onBackPressed();
        }

        if (!interceptBackPress) {
            super.onBackPressed();
        }
    }
}
