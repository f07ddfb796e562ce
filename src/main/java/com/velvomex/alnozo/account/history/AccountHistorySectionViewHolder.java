/*
 * Binds one section header cell to its row by setting the title text. When the cell carries a PDF
 * link, it also shows the icon and makes the button open that link in PDFViewActivity. Both
 * branches of update set visibility, clickability and the listener, so a recycled header never
 * keeps the PDF state of the row it showed before.
 */
package com.velvomex.alnozo.account.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.accounthistory.AccountHistorySectionCell;
import com.velvomex.alnozo.docs.PDFViewActivity;

/**
 * ViewHolder for the section header cell.
 */
public class AccountHistorySectionViewHolder
        extends RecyclerView.ViewHolder {

    private TextView mHeaderTextView;
    private Button mHeaderPDFButton;
    private ImageView mHeaderImageView;

    /**
     * Looks up the three child views once per holder; the layout must contain all three ids, or
     * update fails on a null view.
     */
    public AccountHistorySectionViewHolder(View itemView) {
        super(itemView);
        mHeaderTextView = (TextView) itemView.findViewById(R.id.account_account_history_list_view_header_title_textView);
        mHeaderPDFButton = (Button) itemView.findViewById(R.id.account_account_history_list_view_section_button);
        mHeaderImageView = (ImageView) itemView.findViewById(R.id.account_account_history_list_view_section_imageView);
    }

    public void update(AccountHistorySectionCell sectionItem) {
        // Set section title
        mHeaderTextView.setText(sectionItem.title);

        // Hide icon and button and dont set listener if no pdf exists, otherwise set them up
        if (sectionItem.getPDFLink() != null) {
            mHeaderImageView.setVisibility(View.VISIBLE);
            mHeaderPDFButton.setClickable(true);
            mHeaderPDFButton.setOnClickListener(v -> PDFViewActivity.startActivity(v.getContext(),
                    sectionItem.getPDFLink()));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            mHeaderImageView.setVisibility(View.INVISIBLE);
            mHeaderPDFButton.setClickable(false);
            mHeaderPDFButton.setOnClickListener(null);
        }
    }
}
