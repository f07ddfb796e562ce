/*
 * Walks the user through a bank's multi-factor security questions one at a time, then sends all
 * the answers to the bank link service together. newInstance packs the questions, institution,
 * relink flag and origin into arguments; onAttach injects dependencies, reads them back and logs
 * screen events; onCreateView binds views, resets progress and shows the first question. submit is
 * reached from the menu's next item or the keyboard's send action: it pushes the typed answer,
 * then either shows the next question or, after the last one, subscribes to submitQuestionMfa.
 * onLinkAuthResponse restarts the questions on an error response and always hands the response to
 * nextAction; onDestroyView unbinds views and clears pending subscriptions.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.LinkAuthResponse;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.model.BankInstitution;
import com.velvomex.alnozo.model.MfaQuestion;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PlaidMfaQuestionFragment extends PlaidBankLinkFragment {

    @BindView(R.id.plaid_mfa_top_image)
    protected ImageView topImageView;

    @BindView(R.id.plaid_mfa_question_label)
    protected TextView questionLabel;

    @BindView(R.id.plaid_mfa_answer_edit)
    protected EditText answerEditText;

    @Inject AnalyticLogger analyticLogger;
    @Inject MixpanelLogger mixpanelLogger;
    @Inject CompositeSubscription compositeSubscription;
    @Inject BankLinkService bankLinkService;
    @Inject DeviceInfo deviceInfo;

    private Unbinder unbinder;
    /**
     * Counts the questions shown so far, which is also the index of the next one to load, because
     * loadQuestion post-increments it.
     */
    private int questionIndex;
    /**
     * Answers are pushed in question order, and the whole stack is passed to submitQuestionMfa
     * once every question has an answer.
     */
    private Stack<String> answers;
    private List<MfaQuestion> questions;
    private BankInstitution bankInstitution;
    private boolean relink;
    private String origin;

    public PlaidMfaQuestionFragment() {
    }

    public static PlaidMfaQuestionFragment newInstance(List<MfaQuestion> questions, BankInstitution bankInstitution, boolean relink, String origin) {
        Bundle fragmentBundle = new Bundle();
        // Copies into an ArrayList because the bundle method accepts only that type; a null
        // questions list throws here in the ArrayList constructor.
        fragmentBundle.putParcelableArrayList("questions", new ArrayList<>(questions));
        fragmentBundle.putParcelable("bank_institution", bankInstitution);
        fragmentBundle.putBoolean("relink", relink);
        fragmentBundle.putString("arg_origin", origin);
        PlaidMfaQuestionFragment plaidLoginFragment = new PlaidMfaQuestionFragment();
        plaidLoginFragment.setArguments(fragmentBundle);
        return plaidLoginFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        App.getInstance().getAppComponent().inject(this);
        // Without this, onCreateOptionsMenu is never called and the next button is not shown.
        setHasOptionsMenu(true);

        bankInstitution = getArguments().getParcelable("bank_institution");
        questions = getArguments().getParcelableArrayList("questions");
        relink = getArguments().getBoolean("relink", false);
        origin = getArguments().getString("arg_origin");
        analyticLogger.logScreenEvent("Reg Flow/Plaid MFA Question");
        Map<String, String> attrs = CollectionUtils.newMap("ScreenName", "MFA Question");
        // Requires the bank_institution argument; a missing one makes getName throw a
        // NullPointerException.
        attrs.put("Bank", bankInstitution.getName());
        attrs.put("Origin", origin);
        mixpanelLogger.logEvent("BankLink", attrs);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        NestedScrollView rootView =
                (NestedScrollView) inflater.inflate(R.layout.fragment_plaid_mfa_question,
                        container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Picks the bank image variant that matches the device's screen size.
        ImageLoaderUtil.loadImageIntoView(topImageView, bankInstitution.getColorImage(deviceInfo.getScreenSize()));
        answerEditText.setHint(getString(R.string.mfa_enter_answer_hint));

        // Progress resets on every view creation, so a rebuilt view starts again at the first
        // question with no answers; at least one question is required, since an empty list makes
        // get(0) throw in loadQuestion.
        questionIndex = 0;
        answers = new Stack<>();
        loadQuestion();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_bank_link_login, menu);

        MenuItem nextItem = menu.findItem(R.id.menu_next_text);
        // The click listener is set on the item's action view, so taps reach submit directly
        // instead of going through onOptionsItemSelected.
        nextItem.getActionView().setOnClickListener(v -> {
            submit();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear unsubscribes any pending submission, so no response reaches this fragment after
        // its views are unbound, while leaving the CompositeSubscription usable.
        compositeSubscription.clear();
    }

    public void submit() {
        // Only an empty field is rejected; whitespace-only text counts as an answer.
        if (answerEditText.getText().length() < 1) {
            MessageDialogFragment alert = AlertFactory.createAlert(
                    getString(R.string.mfa_answer_required_title),
                    getString(R.string.mfa_answer_required)
            );
            ((BaseActivity) getActivity()).presentFragment(alert);
        } else {
            // add answer to the stack
            answers.push(answerEditText.getText().toString());

            // With three questions: the first is loaded at view creation (index 1), the first and
            // second submits load questions two and three (index 2, then 3), and the third submit
            // finds 3 < 3 false and sends all three answers.
            if (questionIndex < questions.size()) {
                loadQuestion();
            } else {
                // The response is observed on the main thread because the handler may reload a
                // question into the views.
                compositeSubscription.add(
                        bankLinkService.submitQuestionMfa(answers, "plaid", relink)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onLinkAuthResponse)
                );
            }
        }
    }

    final void onLinkAuthResponse(LinkAuthResponse linkAuthResponse) {
        // On an error response the answers and index are cleared and the first question is shown
        // again; nextAction still receives the response in both cases.
        if (linkAuthResponse.hasError()) {
            // reset stack and show first question
            questionIndex = 0;
            answers.clear();
            loadQuestion();
        }
        nextAction(linkAuthResponse);
    }

    private void loadQuestion() {
        // Post-increment leaves questionIndex pointing at the next question to load.
        MfaQuestion question = questions.get(questionIndex++);
        questionLabel.setText(question.getQuestion());

        answerEditText.setText("");
        // The listener is set again on every load and replaces the previous one; only the
        // keyboard's send action submits, and any other action is reported as unhandled.
        answerEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                answerEditText.clearFocus();

                submit();
                handled = true;
            }
            return handled;
        });
    }
}
