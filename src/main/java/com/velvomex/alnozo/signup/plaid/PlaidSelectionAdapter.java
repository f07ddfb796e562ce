/*
 * Shows a list of security questions, each with radio-button answers, under a header row that
 * shows the bank logo. Adapter position 0 is always the header and positions 1 onward map to the
 * selections one-for-one, so position n binds selection n - 1. The constructor fills answerList
 * with each question's first answer, and radio-group listeners set in onBindViewHolder overwrite
 * those entries as the user picks answers. getAnswers returns that live list, ordered like the
 * selections passed in.
 */
package com.velvomex.alnozo.signup.plaid;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.MfaSelection;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class PlaidSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private String logo;
    private List<MfaSelection> items;
    private List<String> answerList;

    public PlaidSelectionAdapter(String logo, List<MfaSelection> items) {
        this.logo = logo;
        this.items = items;
        // Holds one entry per selection, at the same index. Every selection must have at least one
        // answer, or get(0) throws here.
        answerList = new ArrayList<>(items.size());
        for (MfaSelection selection : items) {
            answerList.add(selection.getAnswers().get(0));
        }
    }

    public List<String> getAnswers() {
        return answerList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // View type 0 comes from getItemViewType for position 0 only, so exactly one header is
        // ever inflated per binding.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mfa_header_layout, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mfa_question_choice_item, parent, false);
                holder = new SelectionViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.updateImage();
        } else {
            SelectionViewHolder viewHolder = (SelectionViewHolder) holder;
            // position 0 is the header, so questions start at index 0 of items from position 1
            final int actualPosition = position - 1;
            MfaSelection selection = items.get(actualPosition);
            viewHolder.setQuestionNumber(position);
            viewHolder.setQuestion(selection.getQuestion());
            // The listener is removed before the buttons are rebuilt. A recycled holder still
            // carries the listener from its previous position, and the check() inside
            // setupRadioButtons would otherwise write into that old position's answer.
            viewHolder.getRadioGroup().setOnCheckedChangeListener(null);
            viewHolder.setupRadioButtons(selection.getAnswers());
            // The lambda captures this binding's actualPosition, so a later pick updates only the
            // entry for the question shown now.
            viewHolder.getRadioGroup().setOnCheckedChangeListener((group, checkedId) -> {
                String previousAnswer = answerList.set(actualPosition, viewHolder.getAnswer(checkedId));
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: three selections give a count of 4.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public class SelectionViewHolder extends RecyclerView.ViewHolder
    {
        private RadioGroup mRadioGroup;
        private TextView mQuestionNumber;
        private TextView mQuestion;
        /**
         * Maps each radio button's view id to the answer text it shows, so a checked id from the
         * group can be turned back into an answer string.
         */
        private SparseArrayCompat<String> mAnswers;

        public SelectionViewHolder(View itemView) {
            super(itemView);
            mRadioGroup = itemView.findViewById(R.id.mfa_question_list_item_radio_group);
            mQuestionNumber = itemView.findViewById(R.id.mfa_question_list_item_number);
            mQuestion = itemView.findViewById(R.id.mfa_question_list_item_text);
            mAnswers = new SparseArrayCompat<>();
        }

        public void setQuestionNumber(int position) {
            mQuestionNumber.setText(String.format(itemView.getContext().getString(R.string.mfa_selection_question), position));
        }

        public void setQuestion(String question) {
            mQuestion.setText(question);
        }

        public void setupRadioButtons(List<String> answers) {
            int radioOne = -1;
            // Old buttons and ids are dropped first because a recycled holder may have shown a
            // question with a different set of answers.
            mRadioGroup.removeAllViews();
            mAnswers.clear();
            for (String answer : answers) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.mfa_radio_item, mRadioGroup, false);
                radioButton.setText(answer);
                mRadioGroup.addView(radioButton);
                // The id is read after the button has joined the group.
                mAnswers.put(radioButton.getId(), answer);
                if (radioOne == -1)
                    radioOne = radioButton.getId();
            }
            // Checks the first button to match the default that the constructor stored. If the
            // list is empty, radioOne stays -1, and RadioGroup.check(-1) clears the selection.
            mRadioGroup.check(radioOne);
        }

        public RadioGroup getRadioGroup() {
            return mRadioGroup;
        }

        public String getAnswer(int id) {
            return mAnswers.get(id);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView mTopViewImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mTopViewImage = itemView.findViewById(R.id.plaid_mfa_top_image);
        }

        public void updateImage() {
            ImageLoaderUtil.loadImageIntoView(mTopViewImage, logo);
        }
    }
}
