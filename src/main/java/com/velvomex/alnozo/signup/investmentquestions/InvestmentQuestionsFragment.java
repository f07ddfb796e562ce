/*
 * Runs the investment questions step of sign-up, hosting one child question screen at a time.
 * onCreate fetches the question set. The response handler then shows the first question of section
 * 1 and keeps a list iterator over that section as the cursor. Each answer goes into a shared
 * patch builder. An employed answer detours to a job screen, and the walk then resumes. After the
 * last question the builder is sent as a patch, and a successful patch marks sign-up step 1
 * locally and on the server, then opens the citizenship screen. Back presses move the child back
 * stack and the cursor together.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.InvestorApplicationResponse;
import com.velvomex.alnozo.api.model.InvestorQuestionsResponse;
import com.velvomex.alnozo.api.model.UserResponse;
import com.velvomex.alnozo.api.service.InvestorApplicationPatchBuilder;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.alnozo.signup.citizenship.CitizenshipActivity;
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion;
import com.velvomex.api.alnozo.model.investorapplication.InvestmentQuestionSet;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.ListIterator;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class InvestmentQuestionsFragment extends Fragment
        implements OnInvestmentQuestionListener, OnBackPressListener {

    @Inject UserManager userManager;
    @Inject UserService userService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject AnalyticLogger analyticLogger;
    @Inject InvestorApplicationsService applicationsService;

    /**
     * Collects the answers and the job details across the whole walk; submit sends it in one
     * patch.
     */
    private InvestorApplicationPatchBuilder patchBuilder;
    /**
     * Cursor over section 1, null until the question set arrives, which is why onBackPressed
     * checks it. The element last returned is the question on screen, and it stays so while the
     * job screen shows.
     */
    private ListIterator<BrokerageQuestion> questions;
    /**
     * Kept so a retried submit can drop the earlier patch request before it starts a new one.
     */
    private Subscription patchSubscription;

    /**
     * Answer key that, compared ignoring case, sends the user to the job screen instead of the
     * next question.
     */
    private static final String sEmployeeKey = "EMPLOYED";

    public static InvestmentQuestionsFragment newInstance() {
        return new InvestmentQuestionsFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the request below, which uses the injected service and
        // subscription set.
        App.getInstance().getAppComponent().inject(this);

        setHasOptionsMenu(true);
        patchBuilder = new InvestorApplicationPatchBuilder();
        // The reply is observed on the main thread because the handler adds child fragments.
        compositeSubscription.add(
            applicationsService.getInvestorQuestions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> onInvestorQuestionsResponse(response))
        );
    }

    @Nullable
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
        final View root = inflater.inflate(R.layout.fragment_investment_questions, container, false);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean returnVal;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Treats the up arrow like a back press, which goes to the host activity's back
                // handling.
                getActivity().onBackPressed();
                returnVal = true;
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
                break;
        }
        return returnVal;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes pending requests so their callbacks do not run against a destroyed
        // fragment; clear leaves the set usable.
        compositeSubscription.clear();
    }

    @Override
    public boolean onBackPressed() {
        final boolean returnVal;
        // previousIndex() > 0 means the cursor has handed out at least two questions. Example: on
        // the first question previousIndex is 0, so this returns false and the host activity
        // handles back itself.
        if (questions != null && questions.previousIndex() > 0) {
            final Fragment f =
                    getChildFragmentManager().findFragmentById(R.id.fragment_container);
            // The job screen was put in place by replace without advancing the cursor, so popping
            // it returns to the question the cursor already points at. For a question screen, the
            // cursor steps back one.
            if (f instanceof InvestmentJobQuestionFragment) {
                // do nothing.
            } else {
                // back up a question.
                questions.previous();
            }
            getChildFragmentManager().popBackStack();
            returnVal = true;
        } else {
            returnVal = false;

        }
        return returnVal;
    }

    // methods required by OnInvestmentQuestionListener interface
    @Override
    public void onAnswerSelected(final String questionKey, final String answerKey) {
        // The answer is recorded before the branch, so an employed answer is stored too.
        patchBuilder.addQuestionAnswer(questionKey, answerKey);
        if (sEmployeeKey.equalsIgnoreCase(answerKey)) {
            // load job questions.
            FragmentUtil.replace(
                getChildFragmentManager(),
                    R.id.fragment_container,
                InvestmentJobQuestionFragment.newInstance()
            );
        } else {
            loadNextQuestion();
        }
    }


    @Override
    public void onJobSet(final String title, final String employer) {
        // Job details go into the same builder as the answers and are sent with them.
        patchBuilder.setPositionEmployed(title);
        patchBuilder.setEmployer(employer);
        KeyboardUtils.hideSoftKeyboard(getActivity());
        loadNextQuestion();
    }

    final void onInvestorQuestionsResponse(final InvestorQuestionsResponse response) {
        if (!response.hasError()) {
            final InvestmentQuestionSet questionSet = response.getInvestmentQuestionSet();
            // Section 1 must hold at least one question, since next() below is called without a
            // check.
            questions = questionSet.getSection1().listIterator();
            FragmentUtil.add(
                getChildFragmentManager(),
                    R.id.fragment_container,
                InvestmentQuestionFragment.newInstance(questions.next())
            );
        } else {
            // On an error the retry button repeats the same request with this handler, so failures
            // can repeat until one succeeds or the user cancels.
            showRetry((dialog, i) -> compositeSubscription.add(
                applicationsService.getInvestorQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInvestorQuestionsResponse)
            ));
        }
    }

    private void complete() {
        // The step is saved locally before the server call, so it stays set even if the update
        // below fails.
        userManager.getUser().setSignUpStep(1);
        userManager.save();
        final UserService.ParamBuilder paramBuilder =
        new UserService.ParamBuilder().setSignUpStep(1);
        compositeSubscription.add(
            userService.updateUser(paramBuilder.build())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( response -> {
                // An error response does nothing here: no retry dialog appears and the user stays
                // on this screen.
                if (!response.hasError()) {
                    analyticLogger.logUserAttribute("Last Signup Step Completed", "1");
                    // The "Skinny reg with no steps - bank - investment" tweak reads its default:
                    // the served Mixpanel has no tweaks.
                    final boolean skinnyRegEnabled = true;

                    if (skinnyRegEnabled) {
                        CitizenshipActivity.startActivity(getContext());
                    } else {
                        ProgressActivity.startActivity(getContext(), true);
                    }
                }
            })
        );
    }

    // Shows the next question, or submits the answers after the last one.
    public void loadNextQuestion() {
        // Each call advances the cursor by one; the first false hasNext() after the last question
        // triggers the patch.
        if (questions.hasNext()) {
            final BrokerageQuestion question = questions.next();
            FragmentUtil.replace(getChildFragmentManager(),
                    R.id.fragment_container,
                    InvestmentQuestionFragment.newInstance(question));
        } else {
            submit();
        }
    }

    public void submit() {
        // Removing the earlier subscription also unsubscribes it, so a retry does not leave two
        // patch requests running.
        compositeSubscription.remove(patchSubscription);
        patchSubscription = applicationsService.patchInvestorApplication(patchBuilder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( response -> {
                    if (!response.hasError()) {
                        complete();
                    } else {
                        // Retry resubmits the whole builder, which still holds every recorded
                        // answer.
                        showRetry((dialog, i) -> submit());
                    }
                });
        compositeSubscription.add(patchSubscription);
    }

    private void showRetry(DialogInterface.OnClickListener retryOnClick){
        DialogInterface.OnClickListener cancelOnClick = (dialog, i) -> {
          // nothing to do; the dialog just closes.
        };
        // The host activity must be a BaseActivity, since the dialog is shown through a cast to
        // it.
        final MessageDialogFragment dialog = AlertFactory.createAlert(getString(R.string.default_stash_alert),
                getString(R.string.default_stash_alert_generic_network_error),
                getString(R.string.try_again),
                getString(R.string.cancel),
                retryOnClick,
                cancelOnClick,
                false
        );

        ((BaseActivity)getActivity()).presentFragment(dialog);
    }

}
