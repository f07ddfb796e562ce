/*
 * Hosts the progress screen of account creation. onCreate injects dependencies, inflates the
 * layout, installs the toolbar as the action bar and adds a ProgressFragment to the fragment
 * container. The toolbar's home button and the system back key both go through onBackPressed. It
 * offers the event first to the fragment in the container if that fragment implements
 * OnBackPressListener, and falls back to default handling only when the fragment does not handle
 * it.
 */
package com.velvomex.alnozo.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.util.FragmentUtil;

public class ProgressActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * With resetScreenStack true, NEW_TASK plus CLEAR_TASK clears the task's existing activities,
     * so pressing back here leaves the task instead of returning to earlier screens.
     */
    public static void startActivity(Context context, boolean resetScreenStack) {
        Intent intent = new Intent(context, ProgressActivity.class);
        if (resetScreenStack)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getInstance().getAppComponent().inject(this);

        // If the activity is already finishing, it returns before any views are inflated or bound,
        // so the toolbar field stays unset.
        if (isFinishing()) {
            // Don't inflate any views if the Activity is finishing.
            return;
        }

        setContentView(R.layout.signup_createaccount_progress);
        // Binding must follow setContentView because the toolbar is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        FragmentUtil.add(getSupportFragmentManager(),
                R.id.fragment_container,
                ProgressFragment.newInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button takes the same path as the back key, so the current fragment
                // gets the same chance to intercept it.
                onBackPressed();
                isHandled = true;
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }
        return isHandled;
    }

    @Override
    public void onBackPressed() {
        boolean isHandled = false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null && fragment instanceof OnBackPressListener) {
            isHandled = ((OnBackPressListener) fragment).onBackPressed();
        }

        if (!isHandled) {
            super.onBackPressed();
        }
    }
}
