/*
 * Holder for a two-line cell showing a question and its currently chosen answer; the views are
 * looked up once at construction through ButterKnife and then refilled on each bind.
 */
package com.velvomex.alnozo.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class SuitabilityQuestionViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.questionTextView) FontedTextView questionTextView;
  @BindView(R.id.answerTextView) FontedTextView answerTextView;

  public SuitabilityQuestionViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  public void bind(String question, String answer) {
    questionTextView.setText(question);
    answerTextView.setText(answer);
  }
}
