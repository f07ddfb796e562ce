/*
 * Renders one BrokerageQuestion passed in through the arguments bundle. onCreate reads it back and
 * logs the screen, and onCreateView fills the title, the optional subtitle and an answer list. The
 * adapter rows and the answers share positions, because both come from question.getAnswers() in
 * the same order.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.api.alnozo.model.investorapplication.Answer;
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion;
import com.velvomex.util.FragmentUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows one investment question with its answers as a list. The tapped answer's key goes to the
 * parent (OnInvestmentQuestionListener) with the question's key.
 */
public class InvestmentQuestionFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the question and onCreate reads it back.
     */
    private static final String ARG_QUESTION = "question";

    @Inject MixpanelLogger mixpanelLogger;
    @Inject AnalyticLogger analyticLogger;

    private BrokerageQuestion question;
    private OnInvestmentQuestionListener listener;

    /**
     * The question travels as a Parcelable argument, so it survives the system recreating the
     * fragment.
     */
    public static InvestmentQuestionFragment newInstance(BrokerageQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_QUESTION, question);
        InvestmentQuestionFragment fragment = new InvestmentQuestionFragment();
        fragment.setArguments(args);
        return fragment;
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
        App.getInstance().getAppComponent().inject(this);
        // Precondition: the fragment was made by newInstance, otherwise there are no arguments to
        // read.
        question = getArguments().getParcelable(ARG_QUESTION);

        // The screen name joins in the question key; for a key such as "Income" the event is "Reg
        // Flow/Income".
        analyticLogger.logScreenEvent("Reg Flow/" + question.getKey());
        // The mixpanel event is optional per question; without one, only the screen event is
        // logged.
        if (question.getMixpanelEvent() != null) {
            mixpanelLogger.logEvent(question.getMixpanelEvent().getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_question, container, false);

        ((TextView) view.findViewById(R.id.investment_question_text)).setText(question.getQuestion());
        TextView subtitle = (TextView) view.findViewById(R.id.investment_question_subtitle);
        // A question with no subtitle hides the view entirely, so it takes no space in the layout.
        if (question.getQuestionSubtitle() != null) {
            subtitle.setText(question.getQuestionSubtitle());
        } else {
            subtitle.setVisibility(View.GONE);
        }

        ArrayList<QuestionListAdapter.ListItem> items = new ArrayList<>();
        for (Answer answer : question.getAnswers()) {
            // A null answer subtitle becomes an empty string, so no list item holds null detail
            // text.
            String detail = answer.getSubtitle();
            items.add(new QuestionListAdapter.ListItem(answer.getTitle(), detail == null ? "" : detail));
        }

        ListView answers = (ListView) view.findViewById(R.id.investment_question_answers);
        answers.setAdapter(new QuestionListAdapter(getContext(), items));
        // position indexes getAnswers() directly, which works because items was built from that
        // list one-to-one and in order.
        answers.setOnItemClickListener((parent, v, position, id) -> listener.onAnswerSelected(
                question.getKey(), question.getAnswers().get(position).getKey()));

        return view;
    }
}
