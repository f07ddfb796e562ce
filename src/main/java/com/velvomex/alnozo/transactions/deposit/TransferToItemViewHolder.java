/*
 * Holds the views for one selectable row in a list: a title text and a check mark that is shown
 * when the row is selected.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;

public class TransferToItemViewHolder extends RecyclerView.ViewHolder
{

    private TextView titleText;
    private ImageView checkImage;

    public TransferToItemViewHolder(View itemView) {
        super(itemView);

        // Both views are looked up once here, so the setters below avoid repeated findViewById
        // calls when rows are rebound.
        titleText = (TextView) itemView.findViewById(R.id.transfer_to_title);
        checkImage = (ImageView) itemView.findViewById(R.id.auto_stash_freq_check);
    }

    public void setTitle(String title){
        titleText.setText(title);
    }

    public void setChecked(boolean checked){
        if(checked){
            checkImage.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
            // shift when the selection changes.
            checkImage.setVisibility(View.INVISIBLE);
        }
    }

}
