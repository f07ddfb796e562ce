/*
 * Shows a promotional variant of the onboarding landing screen. newInstance formats a message from
 * four parts and stores it with an image URL and a disclosure URL in the fragment arguments.
 * onCreateView reads those arguments back to fill the message, load a round bordered avatar or
 * hide it, and open the disclosure in a web view on tap. Sign-in, help and the rightward-fling
 * detection work as on the plain landing screen, and the fling is reported to the host cast in
 * onAttach. onDestroy clears the bindings, and onNext starts ProgressActivity.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.WebViewActivity;
import com.velvomex.alnozo.login.LoginActivity;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.ValidationUtils;

import java.util.Locale;

/**
 * A fragment containing the first onboarding 'landing' screen
 */

public class OnboardingPromoLandingFragment extends Fragment implements OnboardingFragment,
        GestureDetector.OnGestureListener {

    /**
     * Holds the binding made in onCreateView; onDestroy uses it to null all five bound views.
     */
    private Unbinder unbinder;

    @BindView(R.id.onboarding_signin)
    Button signInButton;

    @BindView(R.id.onboarding_help)
    Button helpButton;

    @BindView(R.id.onboarding_message)
    TextView messageText;

    @BindView(R.id.promo_avatar_image)
    ImageView promoImage;

    @BindView(R.id.onboarding_disclosure)
    TextView disclosure;

    /**
     * The host activity, cast in onAttach; onFling calls onLeftSwipe on it for an accepted swipe.
     */
    private OnLandingSwipeListener listener;

    private GestureDetectorCompat gestureDetector;
    private OnboardingHelpDialog helpDialog;

    /**
     * Returns a new instance of this fragment.
     */
    public static OnboardingPromoLandingFragment newInstance(String imageUrl,
                                                             String sender,
                                                             String insert,
                                                             String focus,
                                                             String clincher,
                                                             String disclosure) {

        // Example: sender "Hi", insert "welcome", focus "Get", clincher "a bonus" give "Hi,
        // welcome\nGet a bonus". A null part prints as "null".
        final String msgFormat = "%s, %s\n%s %s";

        String message = String.format(Locale.US, msgFormat, sender, insert, focus, clincher);

        // These keys, "image", "message" and "disclosure", are read back in onCreateView and in
        // the disclosure click handler.
        Bundle args = new Bundle();
        args.putString("image", imageUrl);
        args.putString("message", message);
        args.putString("disclosure", disclosure);

        OnboardingPromoLandingFragment fragment = new OnboardingPromoLandingFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnLandingSwipeListener, otherwise this cast throws
        // ClassCastException.
        listener = (OnLandingSwipeListener) context;
        helpDialog = new OnboardingHelpDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_onboarding_promo_landing, container, false);

        unbinder = ButterKnife.bind(this, v);

        // A missing "message" argument shows an empty text rather than failing.
        messageText.setText(getArguments().getString("message", ""));

        String imageUrl = getArguments().getString("image", "");

        // Both a null and an empty URL lead to the else branch, which removes the avatar from the
        // layout.
        if (ValidationUtils.isNotNullAndNotEmpty(imageUrl)) {

            // The same dimension is passed as width and height, so the circle is drawn in a square
            // box.
            int imageSize = getContext().getResources().getDimensionPixelSize(R.dimen
                    .referral_landing_image_size);
            int borderSize = getContext().getResources().getDimensionPixelSize(R.dimen
                    .referral_landing_image_border_width);

            // Draws the avatar as a circle with a white border of borderSize pixels.
            ImageLoaderUtil.loadCircleImageWithBorder(imageUrl, promoImage, Color.WHITE,
                    borderSize,
                    imageSize, imageSize);
        } else {
            promoImage.setVisibility(View.GONE);
        }

        gestureDetector = new GestureDetectorCompat(getContext(), this);

        // Forwards every touch on the root view to the detector; onDown's true keeps the gesture's
        // later events coming so onFling can fire.
        v.setOnTouchListener((v12, event) -> gestureDetector.onTouchEvent(event));

        // launch the signin activity
        signInButton.setOnClickListener(v1 -> LoginActivity.startActivity(getContext()));

        // launch the help dialog
        helpButton.setOnClickListener(v13 -> helpDialog.show(getChildFragmentManager
                (), OnboardingHelpDialog.TAG));

        // launch the full disclosure in a webview
        disclosure.setOnClickListener(v14 -> WebViewActivity.startActivity(getActivity(),
                "Promotion Disclosures", getArguments().getString("disclosure", "")));

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulls all five bound views; calling unbind a second time makes the binding throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onNext() {

        // launch the signup activity
        ProgressActivity.startActivity(getContext(), false);
    }

    // ****************************************************
    // GESTURE DETECTOR
    // ****************************************************
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Claiming the down event is what lets the move and up events, and so onFling, reach the
        // detector.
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

        // Units are pixels for the distances and pixels per second for the velocity, as
        // GestureDetector reports them.
        boolean result = false;
        final int SWIPE_THRESHOLD = 120;
        final int SWIPE_VELOCITY_THRESHOLD = 200;
        final int SWIPE_Y_THRESHOLD = 250;

        try {
            float diffY = Math.abs(e1.getY() - e2.getY());

            // A vertical drift over 250 px, for example 300, rejects the fling as not horizontal.
            if (diffY > SWIPE_Y_THRESHOLD) {
                return false;
            }

            // Signed difference: only a move toward larger x can pass the next test.
            float diffX = e2.getX() - e1.getX();

            // Example: x from 50 to 200 gives diffX 150 > 120, and with velocityX 400 > 200 the
            // host is notified. x from 200 to 50 gives -150 and is ignored.
            if (diffX > SWIPE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {

                listener.onLeftSwipe();
                result = true;
            }

        } catch (Exception exception) {

        }
        // If comparing the events throws, the exception is swallowed and this stays false.
        return result;
    }
}
