/*
 * Collects a job title and employer on one screen and passes them to the parent through its
 * listener. The listener is looked up on attach, the analytics screen event is logged once per
 * creation, and the Next button's click handler reads both fields at click time, so the latest
 * edits are what get sent.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.util.FragmentUtil;

import javax.inject.Inject;

/**
 * Asked after an EMPLOYED answer: the job title and employer go to the parent
 * (OnInvestmentQuestionListener.onJobSet) once both are filled.
 */
public class InvestmentJobQuestionFragment extends Fragment {

    @Inject AnalyticLogger analyticLogger;

    /**
     * Set in onAttach, so it is in place before any click can reach the Next button.
     */
    private OnInvestmentQuestionListener listener;

    public static InvestmentJobQuestionFragment newInstance() {
        return new InvestmentJobQuestionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent must implement OnInvestmentQuestionListener.
        listener = (OnInvestmentQuestionListener) FragmentUtil.getParentObject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the log call below, because analyticLogger is null until
        // then.
        App.getInstance().getAppComponent().inject(this);
        analyticLogger.logScreenEvent("Reg Flow/Employment");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_job_question, container, false);
        EditText titleField = (EditText) view.findViewById(R.id.investment_job_title_text);
        EditText employerField = (EditText) view.findViewById(R.id.investment_job_employer_text);

        view.findViewById(R.id.investment_job_next_button).setOnClickListener(v -> {
            // Trimming makes fields that hold only spaces count as empty; for example, a title of
            // two spaces with employer "Acme" leaves the click with no effect and no message
            // shown.
            String title = titleField.getText().toString().trim();
            String employer = employerField.getText().toString().trim();
            if (!title.isEmpty() && !employer.isEmpty()) {
                listener.onJobSet(title, employer);
            }
        });
        return view;
    }
}
