/*
 * Shows the final thank-you screen and passes a tap on its button to the hosting activity through
 * a listener interface.
 */
package com.velvomex.alnozo.verification;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velvomex.alnozo.R;

public class ThankYouFragment extends Fragment {
    /**
     * Simple class name, usable as a fragment manager tag.
     */
    public static final String TAG = ThankYouFragment.class.getSimpleName();

    private OnVerificationThankYouListener listener;

    public static ThankYouFragment newInstance(){
        return new ThankYouFragment();
    }

    public interface OnVerificationThankYouListener {

        /**
         * Called when the user clicks the "thank you" button. Called on the
         * main thread.
         */
        public void onVerificationThankYouClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement the listener; any other context makes this cast throw
        // ClassCastException when the fragment is attached.
        listener = (OnVerificationThankYouListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification_thank_you, container, false);

        Button okButton = (Button) view.findViewById(R.id.verification_thank_you_button);
        // The click only forwards to the host, so what happens next depends entirely on the
        // activity.
        okButton.setOnClickListener(v -> listener.onVerificationThankYouClick());

        return view;
    }
}
