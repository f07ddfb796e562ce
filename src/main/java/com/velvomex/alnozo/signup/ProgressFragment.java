/*
 * Shows a three-step signup progress screen and sends the user to the activity for their current
 * step. After injection in onCreate, onCreateView binds the layout views, wires the next button
 * and starts two background requests. onStart then refreshes the user when the stored step is
 * above 0, and calls updateUI, which styles the step indicators from that step. The step read from
 * userManager drives updateUI, onNextAction and the title of the back-press dialog. Every request
 * subscription goes into compositeSubscription, which onDestroy clears along with the view
 * bindings.
 */
package com.velvomex.alnozo.signup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.api.alnozo.model.UserResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.signup.citizenship.CitizenshipActivity;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment monitors a user's signup progress, displaying visual
 * feedback for what steps have been completed and what steps remain.
 * Additionally, it neatly drops in to the existing signup flow at
 * locations based on the current step in the signup progress.
 */
public class ProgressFragment extends Fragment implements OnBackPressListener {

    @BindView(R.id.signup_createaccount_progress_step1_circle)
    View progressCircle1;

    @BindView(R.id.signup_createaccount_progress_step2_circle)
    View progressCircle2;

    @BindView(R.id.signup_createaccount_progress_step3_circle)
    View progressCircle3;

    @BindView(R.id.signup_createaccount_progress_step1_line)
    View progressDash1;

    @BindView(R.id.signup_createaccount_progress_step2_line)
    View progressDash2;

    @BindView(R.id.signup_createaccount_progress_main_message)
    TextView mainMessage;

    @BindView(R.id.signup_createaccount_progress_step1_title)
    TextView progressTitle1;

    @BindView(R.id.signup_createaccount_progress_step1_message)
    TextView progressMessage1;

    @BindView(R.id.signup_createaccount_progress_step2_title)
    TextView progressTitle2;

    @BindView(R.id.signup_createaccount_progress_step2_message)
    TextView progressMessage2;

    @BindView(R.id.signup_createaccount_progress_step3_title)
    TextView progressTitle3;

    @BindView(R.id.signup_createaccount_progress_step3_message)
    TextView progressMessage3;

    @BindView(R.id.signup_createaccount_nextbutton)
    Button nextButton;
    /**
     * Not bound by ButterKnife. onCreateView looks it up in the host activity's view tree, so the
     * activity layout must contain toolbar_title_text for updateUI to set the title.
     */
    TextView toolbarTitle;

    @Inject
    UserManager userManager;

    @Inject
    AuthService authService;

    @Inject
    UserService userService;

    /**
     * Holds every request subscription started here (the two fetches, the user refresh and
     * logout), so onDestroy can cancel them all with one clear call.
     */
    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    BankAccountService bankAccountService;

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    InvestorApplicationsService applicationsService;

    @Inject
    MixpanelLogger mixpanelLogger;

    /**
     * Told to stop listening for user changes just before a successful logout moves on to the
     * onboarding slides.
     */
    @Inject
    RestrictionHandler restrictionHandler;

    /**
     * Returned by ButterKnife.bind in onCreateView; calling its unbind in onDestroy nulls the
     * bound view fields.
     */
    private Unbinder unbinder;

    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills the @Inject fields. It must run before onCreateView and onStart, which both read
        // them.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_progress, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // getActivity() is non-null here because a fragment is attached to its activity when its
        // view is created.
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title_text);

        nextButton.setOnClickListener(v -> onNextAction());

        // Starts the investor-question and bank requests as soon as the view exists. subscribe()
        // is given no callbacks, so nothing in this class reads what they emit.
        compositeSubscription.add(
                applicationsService.getInvestorQuestions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        );

        compositeSubscription.add(
                bankAccountService.getBank()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        );
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A step above 0 is refreshed from the server before drawing, and an error response resets
        // it to 0. Example: a stored step of 2 with a failing refresh makes updateUI draw the
        // first-step state, and the next button then opens the investment questions.
        if (userManager.getUser().getSignUpStep() > 0) {
            compositeSubscription.add(
                    userService.getUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((UserResponse userResponse) -> {
                        if (userResponse.hasError()) {
                            userManager.getUser().setSignUpStep(0);
                        }
                        updateUI();
                    }));
        } else {
            // Step 0 needs no refresh, so the screen is drawn at once.
            updateUI();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only for a logged-in user, after showing the logout warning, so back does
        // not leave the screen. Otherwise it returns false and the host handles back.
        boolean handled = false;
        if (userManager.isLoggedIn()) {
            showMessage();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Clearing the bindings and the subscriptions here stops any pending response from
        // reaching updateUI after this point.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    private void onNextAction() {

        // A logged-out user always goes to account creation. Otherwise steps 0, 1 and 2 open the
        // question, bank-link and citizenship activities, and any other step value does nothing.
        if (!userManager.isLoggedIn()) {
            CreateAccountActivity.startActivity(getContext());
        } else {
            switch (userManager.getUser().getSignUpStep()) {
                case 0:
                    InvestmentQuestionActivity.startActivity(getContext());
                    break;
                case 1:
                    PurchaseBankLinkRegActivity.startActivity(getContext());
                    break;
                case 2:
                    CitizenshipActivity.startActivity(getContext());
                    break;
            }
        }
    }

    private void updateUI() {

        // Each case shows only the current step's message, and later cases repeat the earlier dash
        // and circle styling so that one call fully draws that step. For example, a user who opens
        // at step 2 gets both dashes and circles 2 and 3 filled. A step outside 0 to 2 changes
        // nothing but the button.
        switch (userManager.getUser().getSignUpStep()) {
            case 0:
                // Each case logs the screen to both loggers with a 1-based step name, so stored
                // step 0 is reported as Step 1.
                analyticLogger.logScreenEvent("Reg Flow/Step 1 Create Account");
                mixpanelLogger.logEvent("RegistrationStep", CollectionUtils.newMap("ScreenName", "Step 1"));
                toolbarTitle.setText(getString(R.string.signup_createaccount_progress_title1));
                mainMessage.setText(getString(R.string.signup_createaccount_progress_main_message1));
                progressTitle1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                progressMessage1.setTextColor(ContextCompat.getColor(getContext(), R.color.white_opacity_70));
                progressMessage1.setVisibility(View.VISIBLE);
                progressMessage2.setVisibility(View.INVISIBLE);
                progressMessage3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                analyticLogger.logScreenEvent("Reg Flow/Step 2 Link Bank");
                mixpanelLogger.logEvent("RegistrationStep", CollectionUtils.newMap("ScreenName", "Step 2"));
                toolbarTitle.setText(getString(R.string.signup_createaccount_progress_title2));
                mainMessage.setText(getString(R.string.signup_createaccount_progress_main_message2));
                progressDash1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                progressCircle2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drw_sign_up_dot));
                progressDash2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                progressTitle2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                progressMessage2.setTextColor(ContextCompat.getColor(getContext(), R.color.white_opacity_70));
                progressMessage1.setVisibility(View.INVISIBLE);
                progressMessage2.setVisibility(View.VISIBLE);
                progressMessage3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                analyticLogger.logScreenEvent("Reg Flow/Step 3 Verify Identity");
                mixpanelLogger.logEvent("RegistrationStep", CollectionUtils.newMap("ScreenName", "Step 3"));
                toolbarTitle.setText(getString(R.string.signup_createaccount_progress_title3));
                mainMessage.setText(getString(R.string.signup_createaccount_progress_main_message3));
                progressDash1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                progressCircle2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drw_sign_up_dot));
                progressDash2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                progressCircle3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drw_sign_up_dot));
                progressTitle3.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                progressMessage3.setTextColor(ContextCompat.getColor(getContext(), R.color.white_opacity_70));
                progressMessage1.setVisibility(View.INVISIBLE);
                progressMessage2.setVisibility(View.INVISIBLE);
                progressMessage3.setVisibility(View.VISIBLE);
                break;
        }

        // The button appears only after updateUI runs. For a stored step above 0, that means after
        // the user refresh in onStart returns.
        nextButton.setVisibility(View.VISIBLE);
    }

    public void showMessage() {

        // The title shows the 1-based step: a stored step of 1 formats signup_step_progress with
        // 2.
        String title = getString(R.string.signup_step_progress, userManager.getUser().getSignUpStep() + 1);
        String content = getString(R.string.signup_logout_warning);
        String positiveButton = getString(R.string.ok);
        String negativeButton = getString(R.string.log_out);

        // Only the lambda listener is supplied, and when invoked it starts logout, with its
        // subscription kept in compositeSubscription like the others. Both this dialog and the
        // error dialog are shown through BaseActivity.presentFragment, so the host activity must
        // be a BaseActivity.
        MessageDialogFragment dialog = AlertFactory.createAlert(title, content, positiveButton, negativeButton, null,
                (DialogInterface dialogInterface, int whichButton) -> compositeSubscription.add(authService.logout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((SimpleResponse authResponse) -> {
                            // On success, user-change listening is turned off before the
                            // onboarding slides start. On an error response, a generic network
                            // alert is presented instead.
                            if (!authResponse.hasError()) {
                                restrictionHandler.setListenUserChanges(false);
                                ScreenSlidePagerActivity.startActivity(getContext());
                            } else {
                                MessageDialogFragment errorDialog = AlertFactory.createAlert(getString(R.string.default_stash_alert),
                                        getString(R.string.default_stash_alert_generic_network_error));
                                ((BaseActivity) getActivity()).presentFragment(errorDialog);
                            }
                        })), false);

        ((BaseActivity) getActivity()).presentFragment(dialog);
    }
}
