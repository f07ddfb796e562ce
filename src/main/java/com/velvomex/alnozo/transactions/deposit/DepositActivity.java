/*
 * Runs the deposit flow as a stack of fragment steps in one container. onCreate adds the first
 * step without a back stack entry, and each later step, the loader included, is pushed by showStep
 * so Back pops one step at a time. The OnTransferListener callbacks from the steps pick the next
 * step through the DepositFlowUIFactory, with an Auto-Stash lookup before the step that follows
 * the chosen investment. isProcessing marks that the loader is showing: it blocks Back, and
 * success or failure clears it.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.ErrorResponse;
import com.velvomex.alnozo.api.model.FollowUp;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.mystash.MyStashFragment;
import com.velvomex.alnozo.transactions.OnTransferListener;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AlertFactory;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The deposit flow: the amount, then the investment to put it in, then (by the user's Auto-Stash)
 * the create, add-to or direct deposit step, each built by DepositFlowUIFactory; a loader while
 * the transfer runs, and the home screen with the status messages once it is done.
 */
public class DepositActivity extends PinProtectedActivity implements OnTransferListener, ActivityComponentProvider {

    @Inject
    UserManager userManager;
    @Inject
    AutoStashService autoStashService;
    /**
     * Holds the Auto-Stash request; cleared in onDestroy.
     */
    @Inject
    CompositeSubscription compositeSubscription;

    private ActivityComponent activityComponent;
    private DepositFlowUIFactory flowUIFactory;
    private View appBarLayout;
    /**
     * True from onTransferStart until success or failure; while set, Back is ignored and a failure
     * knows a loader is on the stack.
     */
    private boolean isProcessing;

    public static void startActivity(Context context, String origin) {
        Intent intent = new Intent(context, DepositActivity.class);
        intent.putExtra("arg_origin", origin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept and handed out through getActivityComponent.
        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        activityComponent.inject(this);
        // If the activity is already finishing after super.onCreate and injection, no view or step
        // is set up.
        if (!isFinishing()) {
            setContentView(R.layout.activity_transaction_deposit);
            appBarLayout = findViewById(R.id.app_bar_layout);
            findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());

            // This same factory builds each later step, from onTransferAmount and
            // onTransferToSelected.
            flowUIFactory = new DepositFlowUIFactory(false);
            // After recreation the fragment manager restores the steps, so the first step is added
            // only on a fresh start, and without addToBackStack so Back from it finishes the
            // activity.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container,
                                flowUIFactory.getPrepareFragment(getIntent().getStringExtra("arg_origin")))
                        .commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending Auto-Stash request so its reply does not reach a destroyed activity.
        compositeSubscription.clear();
    }

    @Override
    public void onBackPressed() {
        if (isProcessing) {
            return;
        }
        // Example: after one showStep the count is 1, so Back pops to the first step; with a count
        // of 0 the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * The four animations are enter, exit, pop enter and pop exit, so popping slides the other
     * way.
     */
    private void showStep(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onTransferStart(LoaderModel loaderModel) {
        // The loader goes on the back stack like any step, so onTransferFailure can pop it to
        // return to the step that started the transfer.
        isProcessing = true;
        appBarLayout.setVisibility(View.GONE);
        showStep(LoaderFragment.newInstance(loaderModel));
    }

    @Override
    public void onTransferAmount(TransferModel transferModel) {
        showStep(flowUIFactory.onTransferAmount(transferModel));
    }

    @Override
    public void onTransferAutoStashSelected(TransferModel transferModel) {
        // Not part of the deposit flow
    }

    @Override
    public void onTransferToSelected(TransferModel transferModel) {
        // The next step depends on the user's Auto-Stash: none yet, without this investment, or
        // with it.
        compositeSubscription.add(autoStashService.getAutoStash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.hasError()) {
                        // A success with no Auto-Stash is treated as an empty one, so the factory
                        // always gets a non-null object.
                        AutoStash autoStash = response.getAutoStash() != null ? response.getAutoStash() : new AutoStash();
                        transferModel.setAutoStashFrequency(autoStash.getFrequency());
                        showStep(flowUIFactory.onTransferToSelected(autoStash, transferModel));
                    } else {
                        // An error reply keeps the current step and only shows an alert, which
                        // happens only for simple-message errors.
                        showError(response.getRequestError());
                    }
                }));
    }

    @Override
    public void onTransferSuccess(FollowUp followUp, List<StatusMessage> messages) {
        isProcessing = false;
        // Home opens with the MyStashFragment tag and the status messages, and this activity
        // finishes so Back does not return to the flow.
        HomeActivity.startActivity(this, MyStashFragment.TAG, null, messages);
        finish();
    }

    @Override
    public void onTransferFailure(ErrorResponse errorResponse) {
        // The loader (if shown) is taken off, back to the step that started the transfer.
        if (isProcessing) {
            isProcessing = false;
            appBarLayout.setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStack();
        }
        // The alert shows whether or not a loader was popped.
        showError(errorResponse.getRequestError());
    }

    private void showError(RequestError requestError) {
        // Only SIMPLE_MESSAGE errors produce an alert; a null error or any other type leaves the
        // screen without a message.
        if (requestError != null && requestError.getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
            presentFragment(AlertFactory.createAlert(getString(R.string.default_stash_alert),
                    requestError.getSimpleMessage()));
        }
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
