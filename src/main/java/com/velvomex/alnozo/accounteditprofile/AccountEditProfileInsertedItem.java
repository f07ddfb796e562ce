/*
 * A row view pairing a radio button with a title, inflated from its own layout, where tapping
 * anywhere on the row checks the button. Both views are public fields, so callers set the title
 * and read or watch the checked state directly.
 */
package com.velvomex.alnozo.accounteditprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.alnozo.R;

public class AccountEditProfileInsertedItem extends RelativeLayout
{

    public RadioButton optionButton;
    public TextView titleTextView;

    public AccountEditProfileInsertedItem(Context context, AttributeSet attributeSet)
    {

        super(context, attributeSet);

        inflate(context, R.layout.account_edit_profile_list_view_inserted_item_layout, this);
        // Set UI
        optionButton = (RadioButton) findViewById(R.id.account_edit_profile_list_view_inserted_item_radio_button);
        titleTextView = (TextView) findViewById(R.id.account_edit_profile_list_view_inserted_item_textView);

        // A tap only ever checks the button, never unchecks it; clearing the other options is left
        // to whatever code manages them.
        setOnClickListener(view -> {
            if (!optionButton.isChecked()) {
                optionButton.setChecked(true);
            }
        });
    }
}
