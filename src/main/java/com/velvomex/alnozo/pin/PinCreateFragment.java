package com.velvomex.alnozo.pin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.api.alnozo.model.UserResponse;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.signup.RegFinishPropActivity;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.widgets.PinWidget;
import com.velvomex.widgets.fonted.FontedTextView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment that creates a new pin. Requires the user to enter
 * a pin and then confirm it, and saves the confirmed pin.
 */
public class PinCreateFragment extends Fragment implements CreatePinModel.CreatePinListener
{
    private static final String TAG = PinCreateFragment.class.getSimpleName();
    private Unbinder unbinder;

    @Inject
    RestrictionHandler restrictionHandler;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    EnvironmentConfiguration configuration;
    @Inject
    UserManager userManager;
    @Inject
    UserService userService;
    @Inject
    PinCheckStatus pinCheckStatus;

    /**
     * Lives with the fragment rather than its view, so a destroyed and recreated view keeps the
     * PIN already entered.
     */
    private CreatePinModel createPinModel;
    private PinWidget.OnPinWidgetListener pinListener;
    private PinWidget.OnPinWidgetListener pinConfirmationListener;

    @BindView(R.id.pinLayout)
    PinWidget pinWidget;
    @BindView(R.id.topTextView)
    FontedTextView topTextView;

    public static PinCreateFragment newInstance()
    {
        Bundle args = new Bundle();
        PinCreateFragment fragment = new PinCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // Only runs after onCreateView has attached it, so createPinModel is already set. Input
        // that fails isPinValid is dropped with no message.
        pinConfirmationListener = (pin, previousPin) ->
        {
            if (createPinModel.isPinValid(pin))
            {
                createPinModel.setPinConfirmation(pin);
            }
        };

        pinListener = (pin, previousPin) ->
        {
            if (createPinModel.isPinValid(pin))
            {
                createPinModel.setPin(pin);
            }
        };

        // PIN length and attempt limit come from configuration. The model reports back through
        // onPinSet, onPinConfirmed and onPinConfirmationFailed.
        createPinModel = new CreatePinModel(configuration.getPinLength(),
                configuration.getPinMaxAttempts(),
                PinCreateFragment.this);

        analyticLogger.logScreenEvent("Reg Flow/Create PIN");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_pin_create, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs for every new view, so a recreated view resumes at the create or confirm step that
        // matches the model.
        updatePinView();
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cancels a pending getUser request, so its callback cannot start an activity after the
        // view is gone.
        compositeSubscription.clear();

        unbinder.unbind();
    }

    private void updatePinView()
    {
        // Clear all previously entered PIN numbers from the view
        pinWidget.clearPIN();

        // The listener decides which step the next input feeds. Without a valid PIN, input sets
        // the PIN; with one, input confirms it.
        if (!createPinModel.isPinValid())
        {
            // No valid PIN set yet, ask the user to create one
            topTextView.setText(R.string.pin_createconfirm_create_text);
            pinWidget.setOnPinWidgetListener(pinListener);
        }
        else
        {
            // A valid PIN is set, ask the user to confirm it
            pinWidget.setOnPinWidgetListener(pinConfirmationListener);
            topTextView.setText(R.string.pin_createconfirm_confirm_text);
        }
    }

    /**
     * Once the first pin is set, update the view
     * to ask the user to confirm it.
     *
     * @param pin
     */
    @Override
    public void onPinSet(String pin)
    {
        updatePinView();
    }

    /**
     * Once the pin has been confirmed, save it.
     * If the user is currently signing up, continue the
     * onboarding process. If the user is restricted, refresh the
     * restriction state and close the screen; otherwise go to the home screen.
     * @param pin
     */
    @Override
    public void onPinConfirmed(String pin)
    {
        // Mark the PIN as verified
        pinCheckStatus.onPinVerified();
        // Save the new PIN in the user manager
        userManager.setAppPin(pin);
        // Turns listening back on after PinCreateConfirmActivity turned it off before logging out.
        restrictionHandler.setListenUserChanges(true);

        if (userManager.isSignUpFlow())
        {
            // In the sign up flow
            userManager.getUser().setSignUpStep(3);
            // Only an error-free, unrestricted user moves on. Otherwise the screen stays as it is,
            // with the step already set to 3.
            compositeSubscription.add(userService.getUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        UserResponse userResponse = (UserResponse) o;
                        if (!userResponse.hasError() && !userResponse.getUser().isRestricted())
                        {
                            RegFinishPropActivity.startActivity(getActivity());
                        }
                    }));
        }
        else
        {
            // Outside the sign up flow
            if (userManager.getUser().isRestricted())
            {
                // A restricted user gets fresh restriction state, and finishing returns to the
                // screen below instead of home.
                restrictionHandler.resetState();
                restrictionHandler.refreshUser();
                getActivity().finish();

            }
            else
            {
                HomeActivity.startActivity(getActivity());
            }
        }
    }

    /**
     * If there are no remaining attempts left, reset the model and
     * restart the pin creation from scratch.
     * If there are remaining attempts, clear the entered pin and
     * show the current attempt.
     *
     * @param attempt
     * @param attemptsLeft
     */
    @Override
    public void onPinConfirmationFailed(int attempt, int attemptsLeft)
    {
        // Zero or fewer attempts left discards the first PIN and restarts at the create step.
        if (attemptsLeft <= 0)
        {
            //Reset the create PIN model data
            createPinModel.reset();
            updatePinView();
        }
        else
        {
            // Clear all the image views when a wrong Pin is entered
            pinWidget.clearPIN();
            // if not the last attempt, just move to the next attempt
            topTextView.setText(getString(R.string.incorrect_pin_format, attempt + 1, createPinModel.maxAttempts));
        }
    }
}
