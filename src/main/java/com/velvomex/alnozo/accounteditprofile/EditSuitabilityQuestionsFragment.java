/*
 * Loads the suitability question set and the investor application together, shows one cell per
 * first-section question with its stored answer, and sends back only the answers the user changed.
 * Loading starts from the options menu callback and enables Save only once both parts have
 * arrived. Clicking a question toggles an answer-list cell directly below it, and picking an
 * answer rewrites the question cell. Both network calls go into one composite subscription, which
 * is cleared when the view is destroyed. The last successful patch replaces the cached
 * application, so later saves compare against the server's latest values.
 */
package com.velvomex.alnozo.accounteditprofile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.mvp.SnackbarView;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.InvestorApplicationResponse;
import com.velvomex.alnozo.api.model.InvestorQuestionsResponse;
import com.velvomex.alnozo.api.service.InvestorApplicationPatchBuilder;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.common.DrawableDivideDecoration;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.home.InvestmentAnswersViewModel;
import com.velvomex.alnozo.home.SelectionListener;
import com.velvomex.alnozo.home.SuitabilityQuestionViewModel;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.InvestorApplication;
import com.velvomex.api.alnozo.model.investorapplication.Answer;
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion;
import com.velvomex.api.alnozo.model.investorapplication.InvestmentQuestionSet;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.InvestmentQuestionUtils;
import com.velvomex.util.SnackbarStyle;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class EditSuitabilityQuestionsFragment extends Fragment {

    /**
     * Tag under which callers can identify this fragment.
     */
    public static final String TAG = EditSuitabilityQuestionsFragment.class.getSimpleName();

    /**
     * Item id for the Save action, matched in onOptionsItemSelected.
     */
    private static final int MENU_SAVE_ID = 1;

    private Unbinder unbinder;
    private TextView toolbarTextView;
    private MenuItem saveMenuItem;

    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Inject AnalyticLogger analyticLogger;
    @Inject InvestorApplicationsService applicationsService;
    @Inject SnackbarView snackbarView;
    @Inject CellAdapter cellAdapter;
    @Inject CellFactory cellFactory;
    @Inject CompositeSubscription compositeSubscription;
    /**
     * Starts out unsubscribed; each load replaces it, and it is removed from the composite first
     * so the composite does not keep a finished subscription.
     */
    @Inject @Named("unsubscribed") Subscription investorSubscription;
    /**
     * Starts out unsubscribed, so submitFormIfChanged can run before any patch; while a patch is
     * in flight it is subscribed and further saves are ignored.
     */
    @Inject @Named("unsubscribed") Subscription patchSubscription;
    @Inject @Named("success") SnackbarStyle greenSnackbar;
    @Inject @Named("failure") SnackbarStyle redSnackbar;

    /**
     * Cached server copy of the application, used both to fill the initial answers and as the
     * baseline for detecting changes on save.
     */
    private InvestorApplication investorApplication;
    private InvestmentQuestionSet investmentQuestionSet;

    public static EditSuitabilityQuestionsFragment newInstance() {
        return new EditSuitabilityQuestionsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The hosting activity must implement ActivityComponentProvider and
        // ToolbarTextViewProvider; otherwise these casts throw ClassCastException.
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
        // Needed so onCreateOptionsMenu is called, which is where loading starts.
        setHasOptionsMenu(true);
        toolbarTextView = ((ToolbarTextViewProvider) getActivity()).getToolbarTextView();
        toolbarTextView.setText(getString(R.string.suitability_questions));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_edit_suitability_questions, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(cellAdapter);
        recyclerView.addItemDecoration(new DrawableDivideDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.pale_grey_divider)));
        // Snackbars are anchored to this fragment's root view.
        snackbarView.setRootView(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        saveMenuItem = menu.add(Menu.NONE, MENU_SAVE_ID, Menu.NONE, R.string.save);
        saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Save stays disabled until setup runs, so it cannot be pressed before investorApplication
        // is set.
        saveMenuItem.setEnabled(false);
        // Loading starts here rather than in onCreateView so that saveMenuItem already exists when
        // setup enables it. If the menu is rebuilt, the data is fetched again.
        getInvestorApplication();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SAVE_ID:
                onSaveClicked();
                break;
            default:
                break;
        }
        // Super is still called for the Save item; the boolean it returns is passed straight back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unsubscribes any load or patch still in flight, so their callbacks cannot touch views
        // that were just unbound.
        compositeSubscription.clear();
    }

    private void getInvestorApplication() {
        showProgress();

        compositeSubscription.remove(investorSubscription);
        Observable<InvestorQuestionsResponse> questionsObservable = applicationsService.getInvestorQuestions();
        Observable<InvestorApplicationResponse> applicationObservable = applicationsService.getInvestorApplication();
        // zip emits only after both requests have emitted, pairing one questions response with one
        // application response.
        Observable<CombinedResponse> combinedResponse = Observable.zip(questionsObservable, applicationObservable,
                (questionsResponse, applicationResponse) ->
                        new CombinedResponse(questionsResponse, applicationResponse));

        // Results are delivered on the main thread because the handler updates views and the
        // adapter.
        investorSubscription = combinedResponse.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onInvestorApplicationResponse);

        compositeSubscription.add(investorSubscription);
    }

    final void onInvestorApplicationResponse(CombinedResponse combinedResponse) {
        hideProgress();

        // Both an error response and a response missing either part lead to the same retry dialog.
        if (!combinedResponse.hasError()) {
            investmentQuestionSet = combinedResponse.getResponse(InvestorQuestionsResponse.class).getInvestmentQuestionSet();
            investorApplication = combinedResponse.getResponse(InvestorApplicationResponse.class).getInvestorApplication();

            if (investmentQuestionSet == null || investorApplication == null) {
                showRetryInvestorApplicationAlert();
            } else {
                setup();
            }

        } else {
            showRetryInvestorApplicationAlert();
        }
    }

    private void showRetryInvestorApplicationAlert() {
        // Try again repeats the whole combined load. Cancel leaves the screen through the
        // activity's back handling.
        MessageDialogFragment fragment = AlertFactory.createAlert(
                getString(R.string.default_stash_alert),
                getString(R.string.default_stash_alert_generic_network_error),
                getString(R.string.try_again), getString(R.string.cancel),
                (dialog, which) -> getInvestorApplication(),
                (dialog, which) -> getActivity().onBackPressed(),
                false);
        ((BaseActivity) getActivity()).presentFragment(fragment);
    }

    private void setup() {
        saveMenuItem.setEnabled(true);

        List<CellViewModel> cells = new ArrayList<>();

        // Only section 1 of the question set is shown. Each question's stored value is used as an
        // answer key to find the matching Answer object.
        for (BrokerageQuestion question : investmentQuestionSet.getSection1()) {
            String answerKey = investorApplication.getValueFromKey(question.getKey());
            cells.add(new SuitabilityQuestionViewModel(question, InvestmentQuestionUtils.getAnswerByKey(question, answerKey), this::onQuestionClick));
        }

        // Replaces all adapter rows, so any answer lists left open from before are dropped.
        cellAdapter.setViewModels(cells);
    }

    // Toggles the answer list shown directly below the clicked question.
    final void onQuestionClick(SuitabilityQuestionViewModel model) {
        // Example: if the question is at position 3, position 4 is checked. An answers cell there
        // is removed, closing the list. Otherwise one is inserted at 4 and scrolled into view. A
        // null next cell counts as not an answers cell, so the list opens.
        int position = cellAdapter.getPosition(model);
        int nextItemPosition = position + 1;
        CellViewModel next = cellAdapter.getItemAtPosition(nextItemPosition);

        if (next != null && next instanceof InvestmentAnswersViewModel) {
            cellAdapter.removeItemAtPosition(nextItemPosition);

        } else {
            SelectionListener<Answer> listener = newAnswer -> {
                // The position is looked up again when an answer is chosen, because rows above may
                // have been inserted or removed since the list opened.
                int modelPosition = cellAdapter.getPosition(model);
                model.setAnswer(newAnswer);
                cellAdapter.notifyItemChanged(modelPosition);
            };
            // The answers cell starts with the question's current answer, so the current choice is
            // marked when the list appears.
            cellAdapter.insertAtPosition(new InvestmentAnswersViewModel(model.getQuestion(),
                    model.getAnswer(), listener), nextItemPosition);
            recyclerView.scrollToPosition(nextItemPosition);

        }
    }

    private void onSaveClicked() {
        submitFormIfChanged();
    }

    public void submitFormIfChanged() {
        // Skips the save entirely while an earlier patch is still subscribed, so two patches
        // cannot overlap.
        if (patchSubscription.isUnsubscribed()) {
            Map<String, String> changes = new HashMap<>();
            // Only question cells are scanned; open answer-list cells are ignored.
            List<CellViewModel> models = cellAdapter.getCellsByType(CellType.SUITABILITY_QUESTION);

            for (CellViewModel model : models) {
                String questionKey = ((SuitabilityQuestionViewModel) model).getQuestion().getKey();
                String newAnswerKey = ((SuitabilityQuestionViewModel) model).getAnswer().getKey();
                String originalAnswerKey = investorApplication.getValueFromKey(questionKey);
                // The comparison ignores case. For example, a stored "yes" and a selected "YES"
                // count as unchanged and are not sent.
                if (!newAnswerKey.equalsIgnoreCase(originalAnswerKey)) {
                    changes.put(questionKey, newAnswerKey);
                }
            }

            if (!changes.isEmpty()) {
                InvestorApplicationPatchBuilder patchBuilder = new InvestorApplicationPatchBuilder();

                for (Map.Entry<String, String> entry : changes.entrySet()) {
                    patchBuilder.addQuestionAnswer(entry.getKey(), entry.getValue());
                }

                patchInvestorApplication(patchBuilder);
            } else {
                // With nothing changed, no request is made, but the same success message is shown
                // as after a real save.
                snackbarView.showSnackbar(getString(R.string.profile_updated), Snackbar.LENGTH_SHORT, greenSnackbar);
            }
        }
    }

    private void patchInvestorApplication(InvestorApplicationPatchBuilder builder) {
        showProgress();
        // The finished or idle previous subscription is removed before it is replaced, so the
        // composite holds only the current patch.
        compositeSubscription.remove(patchSubscription);
        patchSubscription = applicationsService.patchInvestorApplication(builder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatchResponse);

        compositeSubscription.add(patchSubscription);
    }

    final void onPatchResponse(InvestorApplicationResponse response) {
        hideProgress();
        // The composite drops this subscription once its response arrives.
        compositeSubscription.remove(patchSubscription);

        if (!response.hasError()) {
            // Adopting the server's returned application makes the next save compare against what
            // was just stored, so unchanged answers are not resent.
            investorApplication = response.getInvestorApplication();
            snackbarView.showSnackbar(getString(R.string.profile_updated), Snackbar.LENGTH_SHORT, greenSnackbar);
        } else {
            // A failed patch leaves investorApplication as it was, so the same changes are
            // detected and sent again on the next save.
            snackbarView.showSnackbar(getString(R.string.default_stash_alert_generic_network_error), Snackbar.LENGTH_SHORT, redSnackbar);
        }
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
