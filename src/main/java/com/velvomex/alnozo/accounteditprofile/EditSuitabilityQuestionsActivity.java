/*
 * Hosts the suitability-questions editing screen: a PIN-protected activity with a toolbar and one
 * fragment container. onCreate builds and injects a per-activity Dagger component, inflates the
 * layout, wires up the toolbar and adds EditSuitabilityQuestionsFragment on first creation. The
 * component and the toolbar title view are then exposed through the two provider interfaces.
 */
package com.velvomex.alnozo.accounteditprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;

public class EditSuitabilityQuestionsActivity extends PinProtectedActivity
        implements ToolbarTextViewProvider, ActivityComponentProvider {

    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static void startActivity(final Context context) {
        context.startActivity(new Intent(context, EditSuitabilityQuestionsActivity.class));
    }

    private ActivityComponent activityComponent;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title_text)
    TextView toolbarTitleText;

    private static final String TAG = EditSuitabilityQuestionsActivity.class.getSimpleName();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component must exist before inject runs, and getActivityComponent returns null until
        // this line has run.
        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        activityComponent.inject(this);

        // If the activity is already finishing at this point, layout and fragment setup are
        // skipped, so nothing is added to a screen that is closing.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_base_navigation_fragment);

        // Binding must follow setContentView, because the toolbar views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolbar);

        // suppress the toolbar title
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, EditSuitabilityQuestionsFragment.newInstance(),
                            EditSuitabilityQuestionsFragment.TAG).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The back arrow set as the navigation icon arrives as android.R.id.home and simply
            // closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns null if called before onCreate has bound the views.
     */
    @Override
    public TextView getToolbarTextView() {
        return toolbarTitleText;
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
