/*
 * Drives the PIN change in three steps: verify the current PIN with VerifyPinModel, enter a new
 * PIN, then confirm it with CreatePinModel. The fragment is the listener for both models, and each
 * callback updates the currentPinVerified flag or the model state and calls updatePinView, which
 * picks the step from that state and rewires the PIN widget. A confirmed new PIN is saved through
 * UserManager and the activity closes.
 */
package com.velvomex.alnozo.pin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.widgets.PinWidget;
import com.velvomex.widgets.fonted.FontedTextView;

import javax.inject.Inject;

/**
 * Changes the app PIN: the current PIN is asked for first, then a new one is created and
 * confirmed as in {@link PinCreateFragment}, and saved.
 */
public class PinChangeFragment extends Fragment implements VerifyPinModel.VerifyPinListener,
        CreatePinModel.CreatePinListener {

    @Inject
    UserManager userManager;
    @Inject
    EnvironmentConfiguration configuration;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    PinCheckStatus pinCheckStatus;

    PinWidget pinWidget;
    FontedTextView topTextView;

    private VerifyPinModel verifyPinModel;
    private CreatePinModel createPinModel;
    /**
     * Set once the current PIN passes; together with whether a new PIN is held it selects the
     * step.
     */
    private boolean currentPinVerified;

    public static PinChangeFragment newInstance() {
        return new PinChangeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since the models below read configuration and the stored PIN.
        App.getInstance().getAppComponent().inject(this);
        // Captures the stored PIN at creation, so verification compares against the PIN as it was
        // when the screen opened.
        verifyPinModel = new VerifyPinModel(configuration.getPinMaxAttempts(), userManager.getAppPin(), this);
        createPinModel = new CreatePinModel(configuration.getPinLength(), configuration.getPinMaxAttempts(), this);
        analyticLogger.logScreenEvent("Change PIN");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pin_create, container, false);
        pinWidget = (PinWidget) view.findViewById(R.id.pinLayout);
        topTextView = (FontedTextView) view.findViewById(R.id.topTextView);
        updatePinView();
        return view;
    }

    /**
     * Clears any typed digits, then selects the step: not yet verified, verified without a valid
     * new PIN, or new PIN held and awaiting confirmation.
     */
    private void updatePinView() {
        pinWidget.clearPIN();
        if (!currentPinVerified) {
            topTextView.setText(R.string.pin_change_Title);
            pinWidget.setOnPinWidgetListener((pin, recentlyAdded) -> {
                // The model is called only once the entry passes its own validity check, so
                // partial entries are ignored.
                if (verifyPinModel.isPinValid(pin)) {
                    verifyPinModel.setCurrentPinVerification(pin);
                }
            });
        } else if (!createPinModel.isPinValid()) {
            topTextView.setText(R.string.pin_createconfirm_create_text);
            pinWidget.setOnPinWidgetListener((pin, recentlyAdded) -> {
                // A valid new PIN triggers onPinSet, which redraws into the confirmation step.
                if (createPinModel.isPinValid(pin)) {
                    createPinModel.setPin(pin);
                }
            });
        } else {
            topTextView.setText(R.string.pin_createconfirm_confirm_text);
            pinWidget.setOnPinWidgetListener((pin, recentlyAdded) -> {
                // A full-length entry is compared with the stored new PIN; the result returns
                // through onPinConfirmed or onPinConfirmationFailed.
                if (createPinModel.isPinValid(pin)) {
                    createPinModel.setPinConfirmation(pin);
                }
            });
        }
    }

    @Override
    public void onPinVerified(String pin) {
        currentPinVerified = true;
        // Tells the shared PIN status that a successful check just happened.
        pinCheckStatus.onPinVerified();
        updatePinView();
    }

    /**
     * Out of attempts the screen closes and the PIN stays unchanged.
     */
    @Override
    public void onPinVerificationFailed(int attemptNumber, int attemptsRemaining) {
        // Zero or fewer remaining attempts closes the screen.
        if (attemptsRemaining <= 0) {
            getActivity().finish();
        } else {
            pinWidget.clearPIN();
            // Shows the next attempt number: after the first failure with a limit of 3, it shows 2
            // of 3.
            topTextView.setText(getString(R.string.incorrect_pin_format, attemptNumber + 1, verifyPinModel.getMaxAttempts()));
        }
    }

    @Override
    public void onPinSet(String pin) {
        updatePinView();
    }

    @Override
    public void onPinConfirmed(String pin) {
        // The PIN is saved before the activity closes.
        userManager.setAppPin(pin);
        getActivity().finish();
    }

    @Override
    public void onPinConfirmationFailed(int attempt, int attemptsLeft) {
        if (attemptsLeft <= 0) {
            // Clears the new PIN and its count, then redraws for the state that results.
            createPinModel.reset();
            updatePinView();
        } else {
            pinWidget.clearPIN();
            // The label shows attempt plus one, for example 2 after one mismatch, against the
            // model's limit.
            topTextView.setText(getString(R.string.incorrect_pin_format, attempt + 1, createPinModel.maxAttempts));
        }
    }
}
