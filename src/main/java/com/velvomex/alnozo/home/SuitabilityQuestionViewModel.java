/*
 * Describes a suitability question row that shows the question text and the title of the current
 * answer. Tapping the row hands this view model to a listener, which can later store a new answer
 * through setAnswer before the row is rebound. Identity depends on the question alone, so two rows
 * for the same question are equal whatever their answers.
 */
package com.velvomex.alnozo.home;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion;
import com.velvomex.api.alnozo.model.investorapplication.Answer;

public class SuitabilityQuestionViewModel extends CellViewModel<SuitabilityQuestionViewHolder> {
  private BrokerageQuestion question;
  private Answer answer;
  private Listener listener;

  public SuitabilityQuestionViewModel(BrokerageQuestion question,
                                      Answer answer,
                                      Listener listener) {
    super(R.layout.cell_suitability_question);

    this.question = question;
    this.answer = answer;
    this.listener = listener;
  }

  public Answer getAnswer() {
    return answer;
  }

  public void setAnswer(Answer answer) {
    this.answer = answer;
  }

  public BrokerageQuestion getQuestion() {
    return question;
  }

  @Override
  public SuitabilityQuestionViewHolder createItemViewHolder(View view) {
    return new SuitabilityQuestionViewHolder(view);
  }

  @Override
  public void bindViewHolder(SuitabilityQuestionViewHolder holder, int position) {
    // The answer is read at bind time, so a value stored through setAnswer appears only after the
    // row is bound again; the answer must be non-null here.
    holder.bind(question.getQuestion(), answer.getTitle());
    // The click handler is reattached on each bind, so a recycled row reports this view model
    // rather than the one it showed before.
    holder.itemView.setOnClickListener((v) -> listener.onQuestionClick(SuitabilityQuestionViewModel.this));
  }

  @Override
  public CellType getViewType() {
    return CellType.SUITABILITY_QUESTION;
  }

  /**
   * Compares only the question, so a row still matches itself after its answer changes; hashCode
   * follows the same rule to stay consistent with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SuitabilityQuestionViewModel)) return false;

    SuitabilityQuestionViewModel that = (SuitabilityQuestionViewModel) o;

    return question.equals(that.question);
  }

  @Override
  public int hashCode() {
    return question.hashCode();
  }

  public interface Listener {
    void onQuestionClick(SuitabilityQuestionViewModel viewModel);
  }
}
