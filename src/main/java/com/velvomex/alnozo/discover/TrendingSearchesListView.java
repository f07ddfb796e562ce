/*
 * A ListView with a fixed header row that shows trending search terms fetched once from
 * TrendingSearchService when the view is constructed. The response is delivered on the main thread
 * and, unless it reports an error, replaces the adapter's terms. A tap on a row passes that row's
 * term string to taskCompletedWithObject, and SearchView uses that callback to run a search. The
 * subscription is released when the view leaves the window.
 */
package com.velvomex.alnozo.discover;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.SearchTerm;
import com.velvomex.alnozo.api.model.TrendingSearchResponse;
import com.velvomex.alnozo.api.service.TrendingSearchService;
import com.velvomex.util.OnTaskCompletedWithObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TrendingSearchesListView extends ListView {

    @Inject TrendingSearchService       trendingSearchService;
    private Context                     mContext;
    private Subscription                trendingSubscription;
    /**
     * Set by the owner after construction. Taps are ignored while it is null.
     */
    public OnTaskCompletedWithObject    taskCompletedWithObject;


    public TrendingSearchesListView(Context context, AttributeSet attrs){
        super(context, attrs);

        // Injection must come before the subscription at the end of the constructor, which uses
        // trendingSearchService.
        App.getInstance().getAppComponent().inject(this);

        mContext = context;

        View v = LayoutInflater.from(mContext).inflate(R.layout.trending_searches_list_view_header, this, false);
        v.setEnabled(false);
        // Adding a header makes getAdapter() return a HeaderViewListAdapter wrapper, which is why
        // later code unwraps it to reach the term adapter.
        addHeaderView(v);

        final TrendingSearchesListAdapter adapter = new TrendingSearchesListAdapter(context);
        setAdapter(adapter);

        setDividerHeight(1);

        setDivider(new PaintDrawable(android.graphics.Color.TRANSPARENT));

        setOnItemClickListener((parent, view, position, id) -> {
            //offset position because of the header row.
            position --;
            String string  = ((TrendingSearchesListAdapter)((HeaderViewListAdapter)getAdapter()).getWrappedAdapter()).getTermAtPosition(position).getTerm();
            if (taskCompletedWithObject!=null) taskCompletedWithObject.onTaskCompleted(string);
        });

        trendingSubscription = trendingSearchService.getTrendingSearches().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> onSearchResponse(response));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing stops onSearchResponse from running after the view is detached.
        trendingSubscription.unsubscribe();
    }

    public class TrendingSearchesListAdapter extends BaseAdapter {

        private final ArrayList<SearchTerm> mDataSource;
        Context mContext;
        private LayoutInflater inflater;

        public TrendingSearchesListAdapter(Context context) {
            mContext = context;
            mDataSource = new ArrayList<>();
            inflater = LayoutInflater.from(context);
        }

        /**
         * Replaces the terms rather than appending them, then tells the list to redraw.
         */
        public void setTerms(List<SearchTerm> list){
            mDataSource.clear();
            mDataSource.addAll(list);
            notifyDataSetChanged();
        }

        public SearchTerm getTermAtPosition(int position){
            return mDataSource.get(position);
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public int getCount() {
            return mDataSource.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataSource.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across setTerms calls.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TrendingSearchesViewHodler holder;
            // New rows are inflated once and keep their TextView in the tag. Recycled rows reuse
            // that holder instead of calling findViewById again.
            if (convertView == null) {

                holder = new TrendingSearchesViewHodler();

                convertView = inflater.inflate(R.layout.trending_searches_row_layout, parent, false);

                holder.textView = (TextView) convertView.findViewById(R.id.trending_row_text_view);

                convertView.setTag(holder);
            }

            else{
                holder = (TrendingSearchesViewHodler) convertView.getTag();
            }

            String item = mDataSource.get(position).getTerm();

            if (item != null) {
                holder.textView.setText(item);

            }

            return convertView;
        }



    }

    private static class TrendingSearchesViewHodler {
        public TextView textView;
    }

    final void onSearchResponse(TrendingSearchResponse response) {
        // On an error response the previously shown terms are left unchanged.
        if (!response.hasError()) {
            ((TrendingSearchesListAdapter)((HeaderViewListAdapter)getAdapter()).getWrappedAdapter()).setTerms(response.getTerms());
        }
    }


}
