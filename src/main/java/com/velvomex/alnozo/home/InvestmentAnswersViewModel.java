/*
 * Adapts one brokerage question's list of answers into a radio-style list cell. The holder gets
 * the question's answers, the current answer and a callback. Each pick the holder reports is
 * stored here before it is passed to the listener given at construction, so a rebind after
 * scrolling shows the latest pick.
 */
package com.velvomex.alnozo.home;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion;
import com.velvomex.api.alnozo.model.investorapplication.Answer;

public class InvestmentAnswersViewModel extends CellViewModel<InvestmentAnswersViewHolder> {
  private BrokerageQuestion question;
  private Answer answer;
  private Answer originalAnswer;
  private SelectionListener<Answer> listener;

  public InvestmentAnswersViewModel(BrokerageQuestion question,
                                      Answer answer,
                                      SelectionListener<Answer> listener) {
    super(R.layout.cell_radio_5);

    this.question = question;
    this.answer = answer;
    this.originalAnswer = answer;
    this.listener = listener;
  }

  @Override
  public InvestmentAnswersViewHolder createItemViewHolder(View view) {
    return new InvestmentAnswersViewHolder(view);
  }

  @Override
  public void bindViewHolder(InvestmentAnswersViewHolder holder, int position) {
    holder.bind(question.getAnswers(), answer, this::onSelectionChanged);
  }

  /**
   * Records the pick first so that later binds show it, then forwards it to the outer listener.
   */
  final void onSelectionChanged(Answer answer) {
    this.answer = answer;
    listener.onSelectionChanged(answer);
  }

  @Override
  public CellType getViewType() {
    return CellType.INVESTMENT_ANSWERS;
  }
}
