/*
 * Hosts the social settings screen: it injects its dependencies, sets up a toolbar with a custom
 * title and back icon, and places a SettingsFragment in the fragment container on first creation.
 * As the OnSettingsListener for list clicks, it opens the profile editor or login settings by list
 * position, and it closes when the toolbar home button is pressed.
 */
package com.velvomex.alnozo.socialsettings;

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
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.settings.LoginSettingsActivity;
import com.velvomex.util.FragmentUtil;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Settings activity for the social settings.
 */

public class SettingsActivity extends PinProtectedActivity implements OnSettingsListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_text)
    TextView toolbarTitleText;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AuthService authService;
    @Inject
    RestrictionHandler restrictionHandler;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens before the finishing check, so the injected fields are filled even
        // when no views are set up.
        App.getInstance().getAppComponent().inject(this);

        // When the activity is already finishing, no layout, binding or fragment is created, so
        // the bound view fields stay null.
        if (!isFinishing()) {
            setContentView(R.layout.activity_settings);
            ButterKnife.bind(this);

            toolbar.setNavigationIcon(R.drawable.back);

            toolbarTitleText.setText(R.string.settings_title);
            setSupportActionBar(toolbar);
            // Hides the action bar's own title so that only toolbarTitleText shows the screen
            // title.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // On recreation the fragment manager restores the earlier SettingsFragment, so adding
            // another one here would stack two copies.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, SettingsFragment.newInstance());
            }
        }
    }

    @Override
    public void onSettingClick(String item, int adapterPosition) {
        // Routing uses only the position: 0 opens profile editing, 1 opens login settings, and any
        // other position does nothing. Reordering the list items therefore changes where each
        // click leads.
        switch (adapterPosition) {
            case 0: {//Profile
                EditProfileActivity.startActivity(this);
                break;
            }
            case 1:
                LoginSettingsActivity.startActivity(this);
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // android.R.id.home is the toolbar navigation button set up in onCreate; any other
            // item returns false as unhandled.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
