/*
 * Hosts the citizenship questions in one fragment container inside a PIN-protected activity, and
 * routes the back key to the fragment that fills that container. CitizenshipManageFragment is
 * added only on a first launch; after recreation, the fragment manager restores it from saved
 * state. Back is first offered to that fragment through OnBackPressListener. The default behaviour
 * runs only when the fragment declines the back press or does not implement the listener.
 */
package com.velvomex.alnozo.signup.citizenship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.util.FragmentUtil;

public class CitizenshipActivity extends PinProtectedActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CitizenshipActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        // All view setup is skipped when the superclass onCreate has already called finish.
        if (!isFinishing()) {
            setContentView(R.layout.activity_citizenship);
            ButterKnife.bind(this);

            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container,
                        CitizenshipManageFragment.newInstance());
            }
        }
    }

    @Override
    public void onBackPressed() {
        boolean backHandled = false;

        Fragment backFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (backFrag != null && backFrag instanceof OnBackPressListener) {
            backHandled = ((OnBackPressListener)backFrag).onBackPressed();
        }

        if (!backHandled) {
            super.onBackPressed();
        }
    }
}
