/*
 * Shows the plain onboarding landing screen, with sign-in and help buttons and a rightward fling
 * on the root view that is reported to the hosting activity. onAttach injects mixpanelLogger,
 * casts the host to OnLandingSwipeListener and creates the help dialog. onCreateView then binds
 * the buttons, routes every touch on the root view into a GestureDetectorCompat whose callbacks
 * are this fragment, and logs a registration-step event. onDestroy clears the bindings. onNext,
 * required by OnboardingFragment, starts CreateAccountActivity.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.login.LoginActivity;
import com.velvomex.alnozo.signup.CreateAccountActivity;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.utils.CollectionUtils;

import javax.inject.Inject;

/**
 * A fragment containing the first onboarding 'landing' screen
 */

public class OnboardingLandingFragment extends Fragment implements OnboardingFragment,
        GestureDetector.OnGestureListener {

    /**
     * Holds the binding made in onCreateView; onDestroy uses it to null the button fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.onboarding_signin)
    Button signInButton;

    @BindView(R.id.onboarding_help)
    Button helpButton;

    /**
     * The host activity, cast in onAttach; onFling calls onLeftSwipe on it when a swipe passes the
     * thresholds.
     */
    private OnLandingSwipeListener listener;

    private GestureDetectorCompat gestureDetector;
    /**
     * Created on each attach and shown by the help button under OnboardingHelpDialog.TAG through
     * the child fragment manager.
     */
    private OnboardingHelpDialog helpDialog;

    /**
     * Set by the app component in onAttach; onCreateView needs it non-null when it logs the screen
     * event.
     */
    @Inject
    MixpanelLogger mixpanelLogger;


    public static OnboardingLandingFragment newInstance() {
        return new OnboardingLandingFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs before any view exists, so mixpanelLogger is ready when onCreateView
        // logs.
        App.getInstance().getAppComponent().inject(this);


        // The host must implement OnLandingSwipeListener; any other context makes this cast throw
        // ClassCastException.
        listener = (OnLandingSwipeListener) context;
        helpDialog = new OnboardingHelpDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_onboarding_landing, container, false);

        unbinder = ButterKnife.bind(this, v);

        // The detector calls back into this fragment's OnGestureListener methods, which is where
        // onFling detects the swipe.
        gestureDetector = new GestureDetectorCompat(getContext(), this);

        // Every touch on the root view goes to the detector, and its result for ACTION_DOWN is
        // onDown's true, which lets the view keep receiving the rest of the gesture.
        v.setOnTouchListener((v1, event) -> {
            return gestureDetector.onTouchEvent(event);
        });

        signInButton.setOnClickListener(v12 -> LoginActivity.startActivity(getContext()));


        // launch the help dialog
        helpButton.setOnClickListener(v13 -> helpDialog.show(getChildFragmentManager
                (), OnboardingHelpDialog.TAG));

        // Logged each time the view is created, not once per fragment.
        mixpanelLogger.logEvent("RegistrationStep", CollectionUtils.newMap("ScreenName", "Onboarding StartInvesting"));

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulls the bound buttons; calling unbind a second time makes the binding throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onNext() {
        // The "Skinny reg with no steps - bank - investment" tweak reads its default, true (the
        // served Mixpanel has no tweaks), so the CreateAccountActivity flow starts.
        boolean skipReg = true;
        if(skipReg) {
            CreateAccountActivity.startActivity(getContext());
        } else {
            ProgressActivity.startActivity(getContext(), false);
        }
    }

    // ****************************************************
    // GESTURE DETECTOR
    // ****************************************************
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the down event, so the move and up events follow; without them
        // onFling is never reached.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,
                           float velocityX, float velocityY) {

        // GestureDetector reports positions in pixels and velocity in pixels per second, so the
        // thresholds below use those units.
        boolean result = false;
        final int SWIPE_THRESHOLD = 120;
        final int SWIPE_VELOCITY_THRESHOLD = 200;
        final int SWIPE_Y_THRESHOLD = 250;

        try {
            float diffY = Math.abs(e1.getY() - e2.getY());

            // A fling that drifts more than 250 px vertically is not a horizontal swipe; for
            // example, a drop of 300 px returns false here.
            if (diffY > SWIPE_Y_THRESHOLD) {
                return false;
            }

            // Signed, not absolute: only a move toward larger x, from left to right, can pass the
            // next test.
            float diffX = e2.getX() - e1.getX();

            // Example: start x 100, end x 300 gives diffX 200 > 120, and velocityX -500 has
            // magnitude 500 > 200, so the listener is notified. Start x 300, end x 100 gives -200
            // and is ignored.
            if (diffX > SWIPE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {

                listener.onLeftSwipe();
                result = true;
            }

        } catch (Exception exception) {

        }
        // If comparing the events throws, the exception is swallowed and result stays false.
        return result;
    }
}
