/*
 * Puts the header at adapter position 0 and maps each later position p to item p - 1. The view
 * type depends only on the position, so onBindViewHolder can choose the holder cast from the
 * position alone. Header text and items are set separately: setHeaderText redraws only position 0,
 * while setItems redraws everything. Row taps go to one listener, which may be null.
 */
package com.velvomex.alnozo.signup.citizenship;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.alnozo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of plain text rows under one header row at position 0. A tapped row is reported by its
 * index in the items, not by its adapter position.
 */
public class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int sViewTypeHeader = 0;
    private static final int sViewTypeItem = 1;

    private List<String> mItems = new ArrayList<>();
    private OnSimpleListListener mListener;

    private String mHeader;
    private String mHeaderSub;

    public void setItems(List<String> items) {
        // Keeps the caller's list itself, not a copy, so later edits to it appear only after
        // another notify. A null list makes getItemCount throw.
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Takes an item index, not an adapter position. A tap on adapter position 3 gives the listener
     * index 2, and getItem(2) returns that row's text.
     */
    public String getItem(int position) {
        return mItems.get(position);
    }

    public void setListener(OnSimpleListListener listener) {
        mListener = listener;
    }

    public void setHeaderText(String header, String headerSub) {
        mHeader = header;
        mHeaderSub = headerSub;
        // Only the header row is redrawn; item rows keep their bound views.
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == sViewTypeHeader) {
            return new HeaderViewHolder(inflater.inflate(R.layout.citizenship_list_header, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.citizenship_country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType maps position 0 to sViewTypeHeader, so the holder here is a
        // HeaderViewHolder and the cast can't fail.
        if (position == 0) {
            ((HeaderViewHolder) holder).bind(mHeader, mHeaderSub);
        } else {
            // For example, with items [A, B], adapter position 2 binds index 1, which is B.
            final int index = position - 1;
            ((ItemViewHolder) holder).mTextView.setText(mItems.get(index));
            // The index is fixed when the row is bound, but the listener is read at tap time. A
            // listener set after binding still takes effect.
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still counts 1.
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? sViewTypeHeader : sViewTypeItem;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder rather than on every bind.
            mTextView = (TextView) itemView.findViewById(R.id.citizenship_country_item_text);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mHeaderTextView;
        private final TextView mHeaderSubTextView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mHeaderTextView = (TextView) itemView.findViewById(R.id.citizenship_header_text);
            mHeaderSubTextView = (TextView) itemView.findViewById(R.id.citizenship_header_sub_text);
        }

        void bind(String header, String headerSub) {
            mHeaderTextView.setText(header);
            // With a null sub-header nothing is set, so the sub view keeps the visibility its
            // layout gave it.
            if (headerSub != null) {
                mHeaderSubTextView.setText(headerSub);
                mHeaderSubTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnSimpleListListener {
        void onItemSelected(int position);
    }
}
