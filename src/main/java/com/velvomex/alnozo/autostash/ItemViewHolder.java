/*
 * Binds one Auto Stash card row. The constructor looks up each child view once and keeps it in a
 * field. update() then sets text and visibility on those fields every time the row is rebound.
 * Rows are recycled, so update() sets each view's visibility in both branches of every check, and
 * no state from a previously shown card carries over.
 */
package com.velvomex.alnozo.autostash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.AutoStashCard;
import com.velvomex.util.TextFormatUtils;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shown only in edit mode; its checked state mirrors the adapter's selection for this row.
     */
    private CheckBox mmCheckBox;

    private TextView mmTitleText;

    private TextView mmDescriptionText;

    private TextView mmAmountText;

    private Button mmSetButton;

    /**
     * The three deposit views replace mmBottomDivider on the deposit row and are hidden on every
     * other row.
     */
    private View mmDepositTopDivider;
    private View mmDepositBottomDivider;
    private View mmDepositSpacer;

    private View mmBottomDivider;

    public ItemViewHolder(View itemView) {
        super(itemView);

        mmCheckBox = (CheckBox) itemView.findViewById(R.id.auto_stash_investment_checkBox);
        mmTitleText = (TextView) itemView.findViewById(R.id.auto_stash_investment_title);
        mmDescriptionText = (TextView) itemView.findViewById(R.id.auto_stash_investment_description);
        mmAmountText = (TextView) itemView.findViewById(R.id.auto_stash_investment_amount_textView);
        mmSetButton = (Button) itemView.findViewById(R.id.auto_stash_investment_set_button);

        mmDepositTopDivider = itemView.findViewById(R.id.auto_stash_desposit_top_divider);
        mmDepositBottomDivider = itemView.findViewById(R.id.auto_stash_desposit_bottom_divider);
        mmDepositSpacer = itemView.findViewById(R.id.auto_stash_desposit_spacer);

        mmBottomDivider = itemView.findViewById(R.id.auto_stash_investment_bottom_divider);
    }

    /**
     * isSelected is applied even when the checkbox is hidden, so the check is already correct as
     * soon as edit mode shows it.
     */
    public void update(AutoStashCard autoStashCard, boolean isEditMode, boolean isSelected) {
        mmTitleText.setText(autoStashCard.getName());

        mmCheckBox.setChecked(isSelected);

        if (isEditMode) {
            mmCheckBox.setVisibility(View.VISIBLE);
        } else {
            mmCheckBox.setVisibility(View.GONE);
        }

        // Only a null description hides the view; an empty string leaves it visible with no text.
        if (autoStashCard.getDescription() == null) {
            mmDescriptionText.setVisibility(View.GONE);
        } else {
            mmDescriptionText.setVisibility(View.VISIBLE);
            mmDescriptionText.setText(autoStashCard.getDescription());
        }

        // The amount is compared against 1, not 0. A card holding 0.5 therefore shows the set
        // button and no amount, while a card holding 25 shows "+" followed by formatMoney's text
        // for 25.
        if(autoStashCard.getAutoStashAmount() >= 1) {
            mmAmountText.setVisibility(View.VISIBLE);
            mmSetButton.setVisibility(View.GONE);
            mmAmountText.setText(String.format("+%s", TextFormatUtils.formatMoney(autoStashCard.getAutoStashAmount())));
        } else {
            mmAmountText.setVisibility(View.GONE);
            mmSetButton.setVisibility(View.VISIBLE);

        }

        // Deposit is signified by an identifier of -1
        if(autoStashCard.getIdentifier() == -1) {
            mmDepositTopDivider.setVisibility(View.VISIBLE);
            mmDepositBottomDivider.setVisibility(View.VISIBLE);
            mmDepositSpacer.setVisibility(View.VISIBLE);
            mmBottomDivider.setVisibility(View.GONE);
        } else {
            mmDepositTopDivider.setVisibility(View.GONE);
            mmDepositBottomDivider.setVisibility(View.GONE);
            mmDepositSpacer.setVisibility(View.GONE);
            mmBottomDivider.setVisibility(View.VISIBLE);
        }
    }
}
