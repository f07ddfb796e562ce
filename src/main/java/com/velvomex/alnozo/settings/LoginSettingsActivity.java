/*
 * Settings screen behind a PIN check whose one active action deletes the signed-in user's saved
 * Google credential. onCreate injects dependencies and, unless the activity is already finishing,
 * wires the buttons and builds a Credentials API client. onStart and onStop connect and disconnect
 * that client. Tapping the credential button deletes a credential keyed by the user's email once
 * the client is connected, and reports the outcome in a Snackbar.
 */
package com.velvomex.alnozo.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.UserManager;

import javax.inject.Inject;

public class LoginSettingsActivity extends PinProtectedActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, CompoundButton.OnCheckedChangeListener {

    private GoogleApiClient mCredentialsApiClient;
    private View mRootView;

    @Inject
    UserManager userManager;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first, so userManager is set before any click can reach removeSmartLock.
        App.getInstance().getAppComponent().inject(this);

        // If the activity is already finishing here, no layout or client is set up and
        // mCredentialsApiClient stays null, which is why onStart and onStop check for it.
        if (!isFinishing()) {
            setContentView(R.layout.activity_login_settings);

            mRootView = findViewById(R.id.root_view);
            View mSmartLockButton = findViewById(R.id.smart_lock_button);
            View menuView = findViewById(R.id.menu_button);

            // The click can only arrive after onCreate returns, by which point the client below
            // has been assigned.
            mSmartLockButton.setOnClickListener(v -> removeSmartLock());
            menuView.setOnClickListener(v -> finish());

            // The client connects on start and disconnects on stop (the served Play services'
            // enableAutoManage takes only AndroidX activities). Connection failures are sent to
            // onConnectionFailed.
            mCredentialsApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(Auth.CREDENTIALS_API)
                    .build();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCredentialsApiClient != null) {
            mCredentialsApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        if (mCredentialsApiClient != null) {
            // Disconnecting before super.onStop mirrors connecting after super.onStart.
            mCredentialsApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void removeSmartLock() {
        // Until the connect started in onStart completes, a tap only shows a message and deletes
        // nothing, so the user has to tap again later.
        if(!mCredentialsApiClient.isConnected()) {
            Snackbar.make(mRootView, "Connecting to Google...", Snackbar.LENGTH_SHORT).show();
        }
        else {
            // The only field set on the credential passed to delete is its ID, the current user's
            // email.
            final Credential credential = new Credential.Builder(
                    userManager.getUser().getEmail()
            ).build();

            // Delete the credential from google
            Auth.CredentialsApi.delete(mCredentialsApiClient, credential).setResultCallback(new ResultCallback<Result>() {
                @Override
                public void onResult(@NonNull Result result) {
                    final Status status = result.getStatus();

                    if (status.isSuccess()) {
                        Snackbar.make(mRootView, "Successfully removed credentials", Snackbar.LENGTH_SHORT).show();
                    } else {
                        // A canceled status shows the Play services status message; any other
                        // failure shows a generic retry message.
                        if (result.getStatus().getStatusCode() == CommonStatusCodes.CANCELED) {
                            Snackbar.make(mRootView, result.getStatus().getStatusMessage(), Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(mRootView, "An error occurred! Please try again", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
