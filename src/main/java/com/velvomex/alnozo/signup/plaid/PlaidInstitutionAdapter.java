/*
 * Shows institutions in a list, each row with a logo decoded from a Base64 string and the
 * institution name, and reports a tapped row to a listener. setInstitutions replaces the whole
 * backing list. getView inflates a row only when no recycled view is passed in, stores a
 * ViewHolder with the row's child views as the view's tag, then rebinds the image, text and click
 * handler for the current position. The listener is read when a row is clicked, so it can be set
 * before or after rows are shown.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Institution;
import com.velvomex.alnozo.signup.banking.OnSelectBankAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class PlaidInstitutionAdapter extends ArrayAdapter<Institution> {

    private OnSelectBankAdapterListener listener;

    public PlaidInstitutionAdapter(Context context) {
        // Resource id 0 is never used because getView inflates its own layout; the empty ArrayList
        // gives clear and addAll a mutable list to work on.
        super(context, 0, new ArrayList<>());
    }

    public void setInstitutions(List<Institution> institutions) {
        // Clearing first makes this a replacement rather than an append, so passing an empty list
        // leaves the adapter empty.
        clear();
        addAll(institutions);
        notifyDataSetChanged();
    }

    public void setListener(OnSelectBankAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        // Only newly inflated rows get a holder; a recycled row already carries one in its tag,
        // which the cast below relies on.
        if (null == convertView) {
            itemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.select_bank_institution_item_layout, parent, false);

            // Need to get viewHolder first, so that UI lookups occur only once
            ViewHolder viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        }

        final Institution institution = getItem(position);
        ViewHolder viewHolder = (ViewHolder) itemView.getTag();
        viewHolder.setImage(institution.getImage());
        viewHolder.setText(institution.getName());
        // The handler is set again on every bind because a recycled row may have shown another
        // institution; the lambda captures this position's institution.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Only the type and name are passed on, not the Institution itself.
                listener.onPlaidBankSelected(institution.getType(), institution.getName());
            }
        });

        return itemView;
    }

    public static class ViewHolder {

        private ImageView mImage;
        private TextView mTextView;

        public ViewHolder(View view) {
            mImage = (ImageView) view.findViewById(R.id.select_bank_institution_image);
            mTextView = (TextView) view.findViewById(R.id.select_bank_institution_text);
        }

        public void setImage(String imageAsStringFormattedAsBase64) {
            // A null image clears the view, so a recycled row does not keep the previous
            // institution's logo.
            if (imageAsStringFormattedAsBase64 != null) {
                byte[] decodedString = Base64.decode(imageAsStringFormattedAsBase64, Base64.DEFAULT);
                // If the bytes are not a decodable image, decodeByteArray returns null and
                // setImageBitmap(null) leaves the view empty.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0,
                        decodedString.length);
                mImage.setImageBitmap(decodedByte);
            } else {
                mImage.setImageDrawable(null);
            }
        }

        public void setText(String text) {
            mTextView.setText(text);
        }
    }
}
