/*
 * Runs the document verification screen behind the PIN-protected base activity, in one of two
 * flows chosen by an intent flag. In the request flow it fetches the document list from
 * VerificationService and shows an alert on an error or an empty list; otherwise it shows the
 * documents passed in the intent. DocumentsFragment calls back onSubmit, then onUploadSuccess or
 * onUploadFailure, which swap a loader and a thank-you fragment in the same container. Network
 * subscriptions live in one CompositeSubscription that onDestroy clears, and leaving after a
 * thank-you or an empty result goes through a user refresh or HomeActivity.
 */
package com.velvomex.alnozo.verification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.UserResponse;
import com.velvomex.alnozo.api.model.VerificationResponse;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.api.service.VerificationService;
import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.model.VerificationAws;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DocumentsActivity extends PinProtectedActivity implements
        DocumentsFragment.OnDocumentsListener,
        ThankYouFragment.OnVerificationThankYouListener {

    /**
     * Intent key for the boolean that selects the request flow; onCreate reads it with a default
     * of false.
     */
    public static final String EXTRA_REQUEST_DOCUMENTS_FLOW = "extra_request_documents_flow";

    @Inject
    VerificationService verificationService;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Inject
    CompositeSubscription compositeSubscription;

    /**
     * Kept so a retry can remove and unsubscribe the previous request before starting a new one;
     * userSubscription is handled the same way.
     */
    private Subscription verificationSubscription;
    private Subscription userSubscription;
    @Inject
    UserManager userManager;
    @Inject
    UserService userService;

    /**
     * True when started through the no-argument startActivity, which makes onCreate fetch the
     * documents itself and makes the thank-you button refresh the user before leaving.
     */
    private boolean isRequestDocumentsFlow;

    /**
     * Request flow: no documents or AWS data are passed, so onCreate loads them from the server.
     */
    public static void startActivity(Context context) {
        startActivity(context, null, null, true);
    }

    public static void startActivity(Context context, List<VerificationDocument> documents,
            VerificationAws aws) {
        startActivity(context, documents, aws, false);
    }

    /**
     * A null documents list is stored as an empty ArrayList, so the "documents" extra is never
     * null; the aws extra may still be null.
     */
    private static void startActivity(Context context,
            List<VerificationDocument> documents,
            VerificationAws aws,
            boolean isRequestDocumentsFlow) {
        Intent verificationIntent = new Intent(context, DocumentsActivity.class);
        ArrayList<VerificationDocument> documentsArrayList = new ArrayList<>();
        if (documents != null) {
            documentsArrayList.addAll(documents);
        }
        verificationIntent.putExtra("documents", documentsArrayList);
        verificationIntent.putExtra("aws", aws);
        verificationIntent.putExtra(EXTRA_REQUEST_DOCUMENTS_FLOW, isRequestDocumentsFlow);
        context.startActivity(verificationIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // When the activity is already finishing after the base onCreate and injection, no layout
        // is set and no fragment is added.
        if (!isFinishing()) {
            setContentView(R.layout.activity_verification_documents);
            ButterKnife.bind(this);

            View menuButton = findViewById(R.id.menu_button);
            menuButton.setOnClickListener(v -> onBackPressed());

            isRequestDocumentsFlow = getIntent().getBooleanExtra(EXTRA_REQUEST_DOCUMENTS_FLOW,
                    false);

            // After recreation the fragment manager brings back the DocumentsFragment by tag, but
            // its listener must be set again; reusing it avoids adding a second copy or reloading
            // the list.
            Fragment restoredFragment =
                    getSupportFragmentManager().findFragmentByTag(DocumentsFragment.TAG);
            if (restoredFragment instanceof DocumentsFragment) {
                ((DocumentsFragment) restoredFragment).setListener(this);
            } else if (isRequestDocumentsFlow) {
                loadVerification();
            } else {
                ArrayList<VerificationDocument> documents = getIntent().getParcelableArrayListExtra(
                        "documents");
                VerificationAws aws = getIntent().getParcelableExtra("aws");
                showDocumentsFragment(documents, aws);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes every pending request, so no response callback touches this activity's
        // views after it is destroyed.
        compositeSubscription.clear();
    }

    @Override
    public void onBackPressed() {
        // Once the thank-you fragment is shown, back opens HomeActivity instead of returning to
        // the documents.
        if (getSupportFragmentManager().findFragmentByTag(ThankYouFragment.TAG) != null) {
            HomeActivity.startActivity(this);
        } else {
            super.onBackPressed();
        }
    }

    private void loadVerification() {
        showProgress(true);
        // Removing the old subscription from the composite also unsubscribes it, so pressing try
        // again leaves only one verification request running.
        compositeSubscription.remove(verificationSubscription);
        verificationSubscription =
                verificationService.getVerification()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verificationResponse -> {
                    onVerificationResponse(verificationResponse);
                });
        compositeSubscription.add(verificationSubscription);
    }

    /**
     * Three outcomes: an error shows a retry/cancel alert, a null or empty list shows an alert
     * that refreshes the user and leaves, and anything else shows the documents fragment with the
     * AWS data from the same response.
     */
    final void onVerificationResponse(VerificationResponse verificationResponse) {
        showProgress(false);
        if (verificationResponse.hasError()) {
            showVerificationAlert();
        } else if (verificationResponse.getVerificationDocuments() == null ||
                verificationResponse.getVerificationDocuments().isEmpty()) {
            showNothingToVerifyAlert();
        } else {
            showDocumentsFragment(verificationResponse.getVerificationDocuments(),
                    verificationResponse.getAws());
        }
    }

    private void showNothingToVerifyAlert() {
        // The dialog's button handler refreshes the user and then leaves through onBackPressed.
        MessageDialogFragment fragment =
                AlertFactory.createAlert(
                        getString(R.string.app_name),
                        getString(R.string.no_documents_to_verify_error_message),
                        (dialog, which) -> refreshUserAndReturn(), false);
        presentFragment(fragment);
    }

    private void showVerificationAlert() {
        // Try again reruns loadVerification, which shows the progress bar again; cancel goes
        // through onBackPressed.
        MessageDialogFragment fragment =
                AlertFactory.createAlert(
                        getString(R.string.fatal_error_header),
                        getString(R.string.default_stash_alert_generic_network_error),
                        getString(R.string.try_again),
                        getString(R.string.cancel),
                        (dialog, which) -> loadVerification(),
                        (dialog, which) -> onBackPressed(), false);
        presentFragment(fragment);
    }

    private void showDocumentsFragment(List<VerificationDocument> documents, VerificationAws aws) {
        DocumentsFragment documentsFragment = DocumentsFragment.newInstance(documents, aws);
        documentsFragment.setListener(this);
        // commitAllowingStateLoss lets the transaction go through when the response arrives after
        // the activity saved its state, at the cost of that fragment being missing from the saved
        // state.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, documentsFragment, DocumentsFragment.TAG)
                .commitAllowingStateLoss();
    }

    private void showProgress(boolean show) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it does not
        // shift other views.
        progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSubmit() {
        KeyboardUtils.hideSoftKeyboard(this);
        Fragment documentsFragment =
                getSupportFragmentManager().findFragmentByTag(DocumentsFragment.TAG);
        LoaderModel loaderModel = new LoaderModel();
        loaderModel.setTopText(getString(R.string.please_wait));
        loaderModel.setBottomText(getString(R.string.uploading_your_documents));
        // The documents fragment is hidden, not removed, so its entries survive; onUploadFailure
        // finds both fragments by these tags to undo this step.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(documentsFragment)
                .add(R.id.fragment_container,
                        LoaderFragment.newInstance(loaderModel),
                        LoaderFragment.TAG)
                .commit();
    }

    @Override
    public void onUploadSuccess() {
        // replace removes every fragment in the container, including the hidden documents fragment
        // and the loader, leaving only the thank-you fragment that onBackPressed checks for.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        ThankYouFragment.newInstance(),
                        ThankYouFragment.TAG)
                .commit();
    }

    /**
     * On success it calls onBackPressed, which opens HomeActivity if the thank-you fragment is
     * shown and otherwise does the default back action.
     */
    private void refreshUserAndReturn() {
        showProgress(true);
        compositeSubscription.remove(userSubscription);
        userSubscription = userService.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResponse -> {
                    showProgress(false);
                    if (userResponse.hasError()) {
                        showRefreshUserFailedAlert();
                    } else {
                        onBackPressed();
                    }
                });
        compositeSubscription.add(userSubscription);
    }

    private void showRefreshUserFailedAlert() {
        // Unlike the verification alert, cancel here goes straight to HomeActivity rather than
        // through onBackPressed.
        MessageDialogFragment fragment =
                AlertFactory.createAlert(getString(R.string.fatal_error_header),
                getString(R.string.default_stash_alert_generic_network_error),
                getString(R.string.try_again),
                getString(R.string.cancel),
                (dialog, which) -> refreshUserAndReturn(),
                (dialog, which) -> HomeActivity.startActivity(this), false);
        presentFragment(fragment);
    }

    @Override
    public void onUploadFailure() {
        // Reverses onSubmit: drops the loader and shows the documents fragment again with its
        // entries, then shows the failure alert.
        Fragment documentsFragment =
                getSupportFragmentManager().findFragmentByTag(DocumentsFragment.TAG);
        Fragment loaderFragment = getSupportFragmentManager().findFragmentByTag(LoaderFragment.TAG);
        getSupportFragmentManager()
                .beginTransaction()
                .remove(loaderFragment)
                .show(documentsFragment)
                .commit();
        MessageDialogFragment fragment =
                AlertFactory.createAlert("Example App", "Failed to upload some images. Please try again.");
        presentFragment(fragment);
    }

    @Override
    public void onVerificationThankYouClick() {
        // The request flow refreshes the user first; since the thank-you fragment is showing, the
        // onBackPressed that follows a successful refresh opens HomeActivity.
        if (isRequestDocumentsFlow) {
            refreshUserAndReturn();
        } else {
            HomeActivity.startActivity(this);
        }
    }
}
