/*
 * Shows the country list in a RecyclerView with a header row at position 0 and a section row
 * before each run of countries that share a first character. The inner model builds one flat list
 * from the country string array when the adapter is constructed, and records which positions are
 * sections. getItemViewType asks the model which of three row kinds a position is, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills in the text and, for
 * country rows only, attaches a click that reports the country to the listener.
 */
package com.velvomex.alnozo.signup.citizenship;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.alnozo.R;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header's view type id also serves as the header's adapter position (0), which is why
     * setHeaderText and onBindViewHolder compare positions against it.
     */
    private static final int sViewTypeHeader = 0;
    private static final int sViewTypeSection = 1;
    private static final int sViewTypeItem = 2;

    private CountryModel mModel;
    private OnCountryAdapterListener mListener;

    private String mHeader;
    private String mHeaderSub;

    public CountryAdapter(Context context) {
        mModel = new CountryModel(context);
    }

    public void setListener(OnCountryAdapterListener listener) {
        mListener = listener;
    }

    /**
     * The texts are only stored here and reach the screen when position 0 is bound.
     * notifyItemChanged(0) forces that rebind if the header row is already showing.
     */
    public void setHeaderText(String header, String headerSub) {
        mHeader = header;
        mHeaderSub = headerSub;
        notifyItemChanged(sViewTypeHeader);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == sViewTypeHeader) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.citizenship_list_header, parent, false);
            viewHolder = new HeaderViewHolder(view);

        } else if (viewType == sViewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.citizenship_country_item, parent, false);
            // The flag picks which TextView id GenericViewHolder looks up, so it must match the
            // layout inflated just above.
            viewHolder = new GenericViewHolder(view, false);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.citizenship_country_item_section, parent, false);
            viewHolder = new GenericViewHolder(view, true);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == sViewTypeHeader) {
            ((HeaderViewHolder)holder).setHeader(mHeader);
            ((HeaderViewHolder)holder).setHeaderSub(mHeaderSub);

        } else {
            final String country = mModel.getItem(position);
            ((GenericViewHolder)holder).setText(country);

            // Section rows have their own view type, so their recycled holders never get a country
            // click listener. For a country row the lambda captures this row's name and replaces
            // any listener left from an earlier bind.
            if (!mModel.isSection(position)) {
                holder.itemView.setOnClickListener(v -> {
                    // The listener is read at click time, so calling setListener after binding
                    // still takes effect. Clicks are dropped while it is null.
                    if (mListener != null) {
                        mListener.onCountrySelected(country);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mModel.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mModel.getViewType(position);
    }


    private static class GenericViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public GenericViewHolder(View itemView, boolean section) {
            super(itemView);
            if (section) {
                mTextView = (TextView) itemView.findViewById(R.id.citizenship_country_item_section_text);
            } else {
                mTextView = (TextView) itemView.findViewById(R.id.citizenship_country_item_text);
            }
        }

        public void setText(String text) {
            mTextView.setText(text);
        }
    }


    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView mHeaderTextView;
        private TextView mHeaderSubTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            mHeaderTextView = (TextView) itemView.findViewById(R.id.citizenship_header_text);
            mHeaderSubTextView = (TextView) itemView.findViewById(R.id.citizenship_header_sub_text);
        }

        public void setHeader(String text) {
            mHeaderTextView.setText(text);
        }

        /**
         * A null sub-text leaves the view's text and visibility as they were. Only a non-null
         * value sets the text and makes the view visible.
         */
        public void setHeaderSub(String text) {
            if (text != null) {
                mHeaderSubTextView.setText(text);
                mHeaderSubTextView.setVisibility(View.VISIBLE);
            }
        }
    }


    private static class CountryModel {
        private SparseBooleanArray mSectionMap;
        private List<String> mItems;

        public CountryModel(Context context) {
            mSectionMap = new SparseBooleanArray();
            mItems = new ArrayList<>();

            // The placeholder fills index 0 so that list indices equal adapter positions. Its text
            // is never shown, because position 0 binds the header holder instead.
            mItems.add("header place holder");
            init(context.getResources().getStringArray(R.array.country_list));
        }

        private void init(String[] countries) {
            int count = 1;      // index 0 is the header
            String sectionTitle = null;

            for (String country : countries) {
                // Sections are keyed on the first character only, so an empty country string would
                // throw here. A letter that reappears after a different letter starts a second
                // section. For example, Albania, Algeria, Belgium gives the list [placeholder, A,
                // Albania, Algeria, B, Belgium], with sections at 1 and 4.
                String currTitle = country.substring(0, 1);

                if (sectionTitle == null || !sectionTitle.equals(currTitle)) {
                    // count always equals the index the next added item will take, so the section
                    // flag is set at the position the title gets on the next lines.
                    mSectionMap.put(count, true);
                    count++;

                    sectionTitle = currTitle;
                    mItems.add(sectionTitle);
                }

                mItems.add(country);
                count++;
            }
        }

        public int getCount() {
            return mItems.size();
        }

        public String getItem(int position) {
            return mItems.get(position);
        }

        public boolean isSection(int position) {
            // SparseBooleanArray.get returns false for any position never put, so header and
            // country positions read as non-sections.
            return mSectionMap.get(position);
        }

        public int getViewType(int position) {
            // Position 0 is checked first because it is never in the section map.
            return position == 0 ? sViewTypeHeader : mSectionMap.get(position) ? sViewTypeSection : sViewTypeItem;
        }
    }


    public interface OnCountryAdapterListener {
        void onCountrySelected(String item);
    }
}
