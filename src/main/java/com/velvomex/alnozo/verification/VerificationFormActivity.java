/*
 * Hosts the verification form flow in a single container: it opens on the form fragment, swaps to
 * the thank-you fragment after a successful submit, and opens a separate documents screen when
 * documents are needed. It receives these events as the listener for both the form and the
 * thank-you fragment. The final thank-you tap sends the user home and closes this activity.
 */
package com.velvomex.alnozo.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.model.VerificationAws;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;
import com.velvomex.util.FragmentUtil;

import java.util.List;

/**
 * The activity for the verification form.
 */
public class VerificationFormActivity extends PinProtectedActivity implements OnVerificationFormListener,ThankYouFragment.OnVerificationThankYouListener {

    @BindView(R.id.menu_button)
    View menuButton;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VerificationFormActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup is skipped when the activity is already finishing after super.onCreate, so no
        // layout or fragment is created for a screen that is closing.
        if(!isFinishing()) {
            setContentView(R.layout.activity_verification_form);
            ButterKnife.bind(this);

            // The menu button acts as a back press.
            menuButton.setOnClickListener(v -> onBackPressed());
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a second form in the container.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, VerificationFormFragment.newInstance());
            }
        }
    }

    @Override
    public void onDataSubmitSuccess() {
        // The replace is not added to the back stack, so pressing back from the thank-you screen
        // does not return to the form.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, ThankYouFragment.newInstance())
                .commit();
    }

    @Override
    public void onDocumentsRequired(List<VerificationDocument> documentsRequired, VerificationAws awsIdentity) {
        // Opens a new activity on top, leaving this form in place beneath it.
        DocumentsActivity.startActivity(this, documentsRequired, awsIdentity);
    }

    @Override
    public void onVerificationThankYouClick() {
        HomeActivity.startActivity(this);
        // Finishing removes this activity, so back from the home screen does not lead into the
        // verification form again.
        finish();
    }
}
