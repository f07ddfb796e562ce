/*
 * Shows the About screen on top of the PIN-protected base activity, with rows for terms, privacy
 * and the app version and a toolbar whose back arrow closes the screen. onCreate injects
 * dependencies, inflates the layout and binds the views, in that order, before updateUI fills the
 * rows. Taps on the terms and privacy rows log an analytics event and then open the matching page
 * in WebViewActivity.
 */
package com.velvomex.alnozo.account.managefunds;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.WebViewActivity;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class AboutActivity extends PinProtectedActivity {

    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AuthService authService;
    @Inject
    RestrictionHandler restrictionHandler;
    @Inject
    AnalyticLogger analyticLogger;

    @BindView(R.id.terms_of_service_row) SettingsListRow mTermsRow;
    @BindView(R.id.privacy_row) SettingsListRow mPrivacyRow;
    @BindView(R.id.version_row) SettingsListRow mVersionRow;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title_text) TextView toolbarTitleText;

    /**
     * Will start the about activity
     *
     * @param context Application context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base onCreate may already have finished the activity; setup is then skipped so
        // nothing is injected or inflated for a screen that will not show.
        if (!isFinishing()) {
            App.getInstance().getAppComponent().inject(this);

            // Inflate the view
            setContentView(R.layout.activity_about);
            // Must follow setContentView, because binding looks the views up in the inflated
            // layout.
            ButterKnife.bind(this);
            toolbar.setNavigationIcon(R.drawable.back);
            toolbarTitleText.setText(R.string.about_stash);
            setSupportActionBar(toolbar);
            // The title is shown in toolbarTitleText, so the action bar's own title is turned off
            // to avoid showing it twice.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            updateUI();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (back arrow) id is handled; any other item returns false.
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
        }
        return handled;
    }

    private void updateUI() {
        mTermsRow.updateUI("Terms of Service");
        mPrivacyRow.updateUI("Privacy");
        String version = "";
        // If the package lookup fails, version stays empty and the row reads just "Version:".
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch ( PackageManager.NameNotFoundException e ) {
            e.printStackTrace();
        }
        mVersionRow.updateUI("Version:" + version);
        // The version row has no click handler, so its arrow is hidden.
        mVersionRow.hideArrow();
    }

    @OnClick(R.id.terms_of_service_row)
    protected void termsPress() {
        analyticLogger.logScreenEvent("Account - About - Terms Of Service");
        WebViewActivity.startActivity(this, "", "http://www.company.example/termsofuse");
    }

    @OnClick(R.id.privacy_row)
    protected void privacyPress() {
        analyticLogger.logScreenEvent("Account - About - Privacy");
        WebViewActivity.startActivity(this, "", "http://www.company.example/theprivacypolicy");
    }
}
