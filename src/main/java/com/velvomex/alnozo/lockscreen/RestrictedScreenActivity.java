/*
 * Shows a restriction screen in its own task. startActivity packs a lock flag and a
 * RestrictedScreenModel into the intent. onCreate builds a per-activity component, injects itself
 * and adds the fragment on a fresh start. The fragment reaches that component through
 * getActivityComponent.
 */
package com.velvomex.alnozo.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts a {@link RestrictedScreenFragment}. A locked screen can't be left with back.
 */
public class RestrictedScreenActivity extends PinProtectedActivity implements ActivityComponentProvider {
    private static final String EXTRA_LOCKED = "extra_locked";
    private static final String EXTRA_MODEL = "extra_model";

    private ActivityComponent activityComponent;
    private boolean isLocked;

    public static void startActivity(Context context, boolean isLocked, RestrictedScreenModel model) {
        Intent intent = new Intent(context, RestrictedScreenActivity.class);
        intent.putExtra(EXTRA_LOCKED, isLocked);
        intent.putExtra(EXTRA_MODEL, model);
        // Started from the application context by RestrictionHandler.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component has to exist before the fragment attaches, because
        // RestrictedScreenFragment.onAttach fetches it through getActivityComponent to inject
        // itself.
        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        activityComponent.inject(this);
        // A missing extra counts as unlocked, so back then works as usual.
        isLocked = getIntent().getBooleanExtra(EXTRA_LOCKED, false);

        if (!isFinishing()) {
            setContentView(R.layout.activity_fragment_container);
            // On recreation the fragment manager restores the fragment already there, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) {
                RestrictedScreenModel model = getIntent().getParcelableExtra(EXTRA_MODEL);
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, RestrictedScreenFragment.newInstance(model));
            }
        }
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void onBackPressed() {
        if (!isLocked) {
            super.onBackPressed();
        }
    }
}
