/*
 * Hosts the bank-link and first-investment registration steps on a PIN-protected screen. onCreate
 * builds a per-activity injection component from the app component and injects this activity.
 * Unless the activity is already finishing, it then sets up the toolbar and adds
 * PurchaseBankLinkRegFragment to the container. Back presses go to the fragment in the container
 * first, and the default back handling runs only when that fragment does not consume them. When
 * the flow reports completion, the activity opens ProgressActivity.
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
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.common.OnCompletionListener;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.util.FragmentUtil;

import javax.inject.Inject;

public class PurchaseBankLinkRegActivity extends PinProtectedActivity
        implements ActivityComponentProvider, OnCompletionListener {
    /**
     * Built in onCreate and returned by getActivityComponent, so it is null before onCreate has
     * run.
     */
    private ActivityComponent activityComponent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    UserManager userManager;

    public static void startActivity(Context context) {
        final Intent intent = new Intent(context, PurchaseBankLinkRegActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        activityComponent.inject(this);

        // If the activity is already finishing at this point, no layout, toolbar or fragment is
        // set up and toolbar stays unbound.
        if (!(isFinishing())){
            setContentView(R.layout.activity_purchase_bank_link_reg);
            ButterKnife.bind(this);
            toolbar.setNavigationIcon(R.drawable.back);
            this.setSupportActionBar(toolbar);
            // The title is hidden, so the bar shows only the back navigation icon.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, PurchaseBankLinkRegFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;

        final Fragment progressFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (progressFragment != null && progressFragment instanceof OnBackPressListener) {
            handled = ((OnBackPressListener)progressFragment).onBackPressed();
        }

        // The default back behaviour runs when the container is empty, when its fragment is not an
        // OnBackPressListener, or when that fragment returns false.
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void onComplete() {
        ProgressActivity.startActivity(this, true);
    }

}
