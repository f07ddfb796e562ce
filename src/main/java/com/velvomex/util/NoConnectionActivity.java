/*
 * Shows a blocking screen while the device is offline and finishes itself once DeviceInfo reports
 * a connection, checked on each resume and on back press. Its button opens the system settings, so
 * the user can turn a connection on and come back.
 */
package com.velvomex.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;

import javax.inject.Inject;

public class NoConnectionActivity extends BaseActivity {
    @Inject
    DeviceInfo deviceInfo;
    @BindView(R.id.check_setting_button)
    FontedButton checkSettingsButton;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NoConnectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the layout so deviceInfo is set before onResume first reads it.
        App.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.no_connection_layout);
        ButterKnife.bind(this);
        checkSettingsButton.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_SETTINGS)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (deviceInfo.isOnline()){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While offline, back does nothing because super.onBackPressed() is not called, so the
        // user can't leave this way.
        if(deviceInfo.isOnline()) {
            finish();
        }
    }
}
