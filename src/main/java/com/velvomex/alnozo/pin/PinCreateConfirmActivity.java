/*
 * Hosts the PIN creation fragment on a screen where going back asks the user to confirm logging
 * out instead of leaving. onCreate injects dependencies, then inflates the layout and adds the
 * fragment only on a fresh start. Choosing log out calls the auth service, and the result is
 * handled on the main thread. A successful response leaves for the onboarding screens, while an
 * error response or a failed request shows a network error alert. Requests are held in an injected
 * CompositeSubscription that is cleared in onDestroy.
 */
package com.velvomex.alnozo.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Hosts a {@link PinCreateFragment} to create a new pin. Going back
 * offers the user to log out.
 */
public class PinCreateConfirmActivity extends BaseActivity
{
    private static final String TAG = PinCreateConfirmActivity.class.getSimpleName();

    @Inject
    AuthService authService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    RestrictionHandler restrictionHandler;

    @BindView(R.id.menu_button)
    ImageView backButton;

    /**
     * When setFlagNewAndClear is true, the activity becomes the root of a new task and the
     * existing task is cleared, so back cannot return to earlier screens.
     */
    public static void startActivity(Context context, boolean setFlagNewAndClear)
    {
        final Intent intent = new Intent(context, PinCreateConfirmActivity.class);
        if (setFlagNewAndClear)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // If the activity is already finishing at this point, layout inflation, view binding and
        // the fragment are all skipped.
        if (!isFinishing())
        {
            setContentView(R.layout.activity_pin_create_confirm);
            ButterKnife.bind(this);

            // The menu button reuses onBackPressed, so it shows the same logout prompt rather than
            // closing the screen.
            backButton.setOnClickListener((view) -> onBackPressed());

            // After recreation the fragment manager restores the existing fragment, and adding
            // another here would stack a second copy.
            if (savedInstanceState == null)
            {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, PinCreateFragment.newInstance());
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back never finishes the activity directly. The positive button runs logout, and the
        // negative button has no listener, so it only closes the dialog.
        final MessageDialogFragment logoutDialog = AlertFactory.createAlert(
                getString(R.string.pin_create_confirm_logout_title),
                getString(R.string.pin_create_confirm_logout_message),
                getString(R.string.log_out),
                getString(R.string.cancel),
                (dialogInterface, i) -> logout(), null, false);
        presentFragment(logoutDialog);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clearing unsubscribes any pending logout request, so its callbacks do not run against a
        // destroyed activity.
        compositeSubscription.clear();
    }

    private void logout()
    {
        // Results are moved to the main thread because both callbacks present dialogs or start
        // activities. Each item is cast to SimpleResponse.
        compositeSubscription.add(
                authService.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onLogoutResponse((SimpleResponse) o),
                        throwable -> presentFragment(AlertFactory.createAlert(
                                getString(R.string.default_stash_alert),
                                getString(R.string.default_stash_alert_generic_network_error)))));
    }

    /**
     * On successful logout, return to the onboarding screens;
     * otherwise show a network error.
     *
     * @param authResponse Auth response object
     */
    final void onLogoutResponse(SimpleResponse authResponse)
    {
        if (!authResponse.hasError())
        {
            // User-change listening is turned off before leaving. PinCreateFragment turns it back
            // on only after a PIN is confirmed.
            restrictionHandler.setListenUserChanges(false);
            ScreenSlidePagerActivity.startActivity(this);
            // Finishing removes this screen, so back from onboarding does not reopen the logout
            // prompt.
            this.finish();
        }
        else
        {
            final MessageDialogFragment networkErrorAlert = AlertFactory.createAlert(
                    getString(R.string.default_stash_alert), getString(R.string.default_stash_alert_generic_network_error));
            presentFragment(networkErrorAlert);
        }
    }
}
