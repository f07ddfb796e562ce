/*
 * Shows up to five answer choices for an investment question as radio rows, with selection handled
 * through a RadioButtonGroup. The constructor binds the five text, radio and row views and lines
 * them up by index in three parallel lists. It also registers each radio button with the group
 * together with its row. bind then fills rows from an answer list, checks the row whose answer
 * equals the selected one, hides unused rows and hands the SelectionListener to the group.
 */
package com.velvomex.alnozo.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.investorapplication.Answer;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.widgets.fonted.FontedTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InvestmentAnswersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textView1)
    FontedTextView textView1;
    @BindView(R.id.textView2)
    FontedTextView textView2;
    @BindView(R.id.textView3)
    FontedTextView textView3;
    @BindView(R.id.textView4)
    FontedTextView textView4;
    @BindView(R.id.textView5)
    FontedTextView textView5;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.radioButton5)
    RadioButton radioButton5;
    @BindView(R.id.row1)
    ViewGroup row1;
    @BindView(R.id.row2)
    ViewGroup row2;
    @BindView(R.id.row3)
    ViewGroup row3;
    @BindView(R.id.row4)
    ViewGroup row4;
    @BindView(R.id.row5)
    ViewGroup row5;

    /**
     * Index i in radioButtons, radioTexts and radioRows always refers to the same row, so the
     * three lists must keep the same order and the same size of five.
     */
    private final RadioButtonGroup<Answer> radioButtonGroup;
    private final List<RadioButton> radioButtons;
    private final List<TextView> radioTexts;
    private final List<ViewGroup> radioRows;

    public InvestmentAnswersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        radioButtonGroup = new RadioButtonGroup<>();

        radioButtons = new ArrayList<>(Arrays.asList(radioButton1, radioButton2, radioButton3, radioButton4, radioButton5));
        radioTexts = new ArrayList<>(Arrays.asList(textView1, textView2, textView3, textView4, textView5));
        radioRows = new ArrayList<>(Arrays.asList(row1, row2, row3, row4, row5));

        // each radio button is selectable through its own row as well
        Map<RadioButton, Set<View>> radioButtons = new HashMap<>();
        // Each button is mapped to a set holding itself and its row, and the group receives that
        // map through setGroup.
        radioButtons.put(radioButton1, new HashSet<>(Arrays.asList(row1, radioButton1)));
        radioButtons.put(radioButton2, new HashSet<>(Arrays.asList(row2, radioButton2)));
        radioButtons.put(radioButton3, new HashSet<>(Arrays.asList(row3, radioButton3)));
        radioButtons.put(radioButton4, new HashSet<>(Arrays.asList(row4, radioButton4)));
        radioButtons.put(radioButton5, new HashSet<>(Arrays.asList(row5, radioButton5)));
        radioButtonGroup.setGroup(radioButtons);
    }

    public void bind(List<Answer> answers, Answer selectedAnswer, SelectionListener<Answer> listener) {
        // The loop runs over all five rows rather than over the answers. Rows beyond the answer
        // count are hidden, and answers past the fifth are never shown.
        for (int i = 0; i < radioRows.size(); i++) {
            RadioButton radioButton = radioButtons.get(i);
            // Every button is unchecked first so that a recycled holder does not keep a check left
            // over from a previous question.
            radioButton.setChecked(false);

            if (i < answers.size()) {
                Answer answer = answers.get(i);
                radioButton.setTag(answer);
                // Matching uses Answer.equals, so a null selectedAnswer checks no row.
                if (answer.equals(selectedAnswer)) {
                    radioButton.setChecked(true);
                }
                radioTexts.get(i).setText(TextFormatUtils.formatInvestmentQuestionAnswer(answer));
                radioRows.get(i).setVisibility(View.VISIBLE);
            } else {
                radioRows.get(i).setVisibility(View.GONE);
            }
        }
        // The listener is replaced on each bind, after the checked states above have been set.
        radioButtonGroup.setSelectionChangedListener(listener);
    }

}
