/*
 * Feeds a ListView with answer rows built from ListItem pairs of primary and detail text. Rows
 * with detail text use a two-line layout and rows without it use a single-line one.
 * getItemViewType reports which layout a row uses, so recycled views match. A view holder stored
 * as each row's tag caches the looked-up views, and the divider under the last row is hidden.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvomex.alnozo.R;

import java.util.ArrayList;

public class QuestionListAdapter extends BaseAdapter {

    /**
     * This is the caller's list itself, not a copy, so later edits to it change what the adapter
     * reports.
     */
    private ArrayList<ListItem> mAnswers;
    // Used to inflate item views and resolve colors
    private Context mContext;

    public QuestionListAdapter(Context context, ArrayList<ListItem> items) {
        this.mContext = context;
        this.mAnswers = items;
    }

    @Override
    public int getCount() {
        return mAnswers.size();
    }

    @Override
    public Object getItem(int position) {
        return mAnswers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns: 0 for no detail text and 1 with it.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mAnswers.get(position).getDetailText().isEmpty() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        QuestionsViewHolder itemViewHolder;
        int lineVisibility;


        // Last cell does not have a divider line
        if(position == mAnswers.size() - 1)
            lineVisibility = View.INVISIBLE;
        else
            lineVisibility = View.VISIBLE;

            ListItem item = mAnswers.get(position);


        if (itemView == null) {
            itemViewHolder = new QuestionsViewHolder();
            // The layout is picked when a row is inflated. getItemViewType hands back only rows of
            // the same layout for reuse. Detail text must be non-null, since isEmpty() is called on it.
            if (!item.getDetailText().isEmpty()) {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.signup_investquest_list_item, parent, false);
                itemViewHolder.primaryTextView = (TextView)itemView.findViewById(R.id.signup_investquest_list_item_listView_topTextView);
                itemViewHolder.detailTextView = (TextView)itemView.findViewById(R.id.signup_investquest_list_item_listView_bottomTextView);
                itemViewHolder.dividerLine = itemView.findViewById(R.id.signup_investquest_list_item_listView_divider);
            }
            else
            {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.signup_investquest_list_single_item, parent, false);
                itemViewHolder.primaryTextView = (TextView)itemView.findViewById(R.id.signup_investquest_list_single_listItem_textView);
                itemViewHolder.dividerLine = itemView.findViewById(R.id.signup_investquest_single_listitem_listView_divider);
            }
            itemView.setTag(itemViewHolder);
        } else {
            // A recycled row is reused as it is; its holder already points at the views of the
            // matching layout.
            itemViewHolder = (QuestionsViewHolder) itemView.getTag();
        }


        itemViewHolder.primaryTextView.setText(item.getPrimaryText());

        // detailTextView stays null in single-line rows, so it is only touched when this row has
        // detail text.
        if (!item.getDetailText().isEmpty()) {
                itemViewHolder.detailTextView.setText(item.getDetailText());
        }


        itemViewHolder.dividerLine.setVisibility(lineVisibility);
        // The color is reapplied on every bind, recycled rows included.
        itemViewHolder.dividerLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray_cell_border));

        return itemView;
    }

    /**
     * Holds a row's looked-up views so findViewById runs only when the row is inflated.
     */
    private static class QuestionsViewHolder  {

        public TextView primaryTextView;
        public TextView detailTextView;
        public View     dividerLine;
    }



    public static class ListItem {

        private String mmPrimaryText;
        private String mmDetailText;

        /**
         * Defaults are empty strings rather than null, since the adapter calls isEmpty() on the
         * detail text.
         */
        public ListItem() {
            this("","");
        }

        public ListItem(String primaryText) {
            this(primaryText,"");
        }

        public ListItem(String primaryText, String detailTex) {
            this.mmPrimaryText = primaryText;
            this.mmDetailText = detailTex;
        }

        public String getPrimaryText() {
            return mmPrimaryText;
        }
        public void setPrimaryText(String primaryText) {
            this.mmPrimaryText = primaryText;
        }
        public String getDetailText() {
            return mmDetailText;
        }
        public void setDetailText(String detailText) {
            this.mmDetailText = detailText;
        }
    }


}
