/*
 * Feeds a RecyclerView a list of investment cards framed by a fixed header row and footer row, so
 * each card sits one position below its list index. getItemViewType, onCreateViewHolder and
 * onBindViewHolder share one position scheme: type 0 is the header at position 0, type 1 is the
 * footer just after the last card, and type 2 is used for each card. A tap on a card row logs an
 * analytics event and is forwarded to the listener set with setListener.
 */
package com.velvomex.alnozo.signup.investment;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter for the first investment cards, with a header row before and a footer row after them.
 *
 */

public class FirstInvestmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AnalyticLogger analyticLogger;
    private final DeviceInfo deviceInfo;
    /**
     * Never null, because the constructor and setItems both fall back to an empty list, so the
     * count and view type arithmetic always has a size to use.
     */
    private List<Card> mItems;
    private OnFirstInvestmentListener mListener;

    /**
     * Creates a new {@link FirstInvestmentAdapter} with the analytic logger and device info for
     * logging events/screens and determining the proper size images to display.
     *
     * @param analyticLogger to log events/screens
     * @param deviceInfo for the device specific information
     */
    public FirstInvestmentAdapter(AnalyticLogger analyticLogger, DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        this.analyticLogger = analyticLogger;
        mItems = new ArrayList<>();
    }

    public void setItems(List<Card> items) {
        mItems = items;
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        // Rebinds every row; with an empty or null list only the header and footer remain.
        notifyDataSetChanged();
    }

    public void setListener(OnFirstInvestmentListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            // Header row
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_investment_list_header, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the static header view;
            // header and footer rows are never bound with data.
            holder = new RecyclerView.ViewHolder(emptyView) {};
        } else if (viewType == 1) {
            // Footer row
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_investment_list_footer, parent, false);
            holder = new RecyclerView.ViewHolder(emptyView) {};
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_investment_list_item, parent, false);
            holder = new InvestmentViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only card rows are bound; the header at 0 and the footer at size + 1 fall outside this
        // range. With 3 cards, positions 1 to 3 map to list indexes 0 to 2.
        if ((position > 0) && (position < mItems.size() + 1)) {
            final int pos = position - 1;
            final Card card = mItems.get(pos);
            final InvestmentViewHolder vh = (InvestmentViewHolder) holder;
            vh.setImage(card.get90xImageForScale(deviceInfo.getScreenSize()));
            vh.setTitle(card.getName());
            vh.setDescription(card.getDescription());
            // Only the first card in the list gets the recommended label.
            vh.setRecommended(pos == 0);

            // The click listener is replaced on every bind so a recycled row always reports the
            // card it currently shows; with no listener set, a tap neither logs nor forwards
            // anything.
            vh.itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    Map<String, String> eventInfo = new HashMap<>();
                    eventInfo.put("Investment Name", card.getName());
                    eventInfo.put("Ticker", card.getTickerSymbol());
                    analyticLogger.logEvent("Reg Flow - Selected First Investment", eventInfo);
                    mListener.onInvestmentClick(card);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row each for header and footer: 3 cards give 5 rows, and an empty list still
        // gives 2.
        return mItems.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == mItems.size() + 1) {
            return 1;
        }
        return 2;
    }

    private static class InvestmentViewHolder extends RecyclerView.ViewHolder {

        private ImageView mInvestmentImage;
        private TextView mTitleText;
        private TextView mDescriptionText;
        private TextView mRecommendedText;

        public InvestmentViewHolder(View itemView) {
            super(itemView);
            mInvestmentImage = (ImageView) itemView.findViewById(R.id.first_investment_image);
            mTitleText = (TextView) itemView.findViewById(R.id.first_investment_list_item_top_text);
            mDescriptionText = (TextView) itemView.findViewById(R.id.first_investment_list_item_bottom_text);
            mRecommendedText = (TextView) itemView.findViewById(R.id.first_investment_list_item_recommended_text);
        }

        public void setImage(String imgUrl) {
            // The URL was chosen in onBindViewHolder from the device screen size before being
            // handed to ImageLoaderUtil.loadCircleImage.
            ImageLoaderUtil.loadCircleImage(Uri.parse(imgUrl), mInvestmentImage);
        }

        public void setTitle(String title) {
            mTitleText.setText(title);
        }

        public void setDescription(String description) {
            mDescriptionText.setText(description);
        }

        /**
         * Both branches are needed because holders are reused, so a row that once showed the label
         * must hide it again. INVISIBLE rather than GONE keeps the label's space, so every row
         * keeps the same layout.
         */
        public void setRecommended(boolean recommended) {
            if (recommended) {
                mRecommendedText.setVisibility(View.VISIBLE);
            } else {
                mRecommendedText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Card-level callback used by this adapter, separate from the package-level listener that
     * takes an id and a name.
     */
    public interface OnFirstInvestmentListener {

        void onInvestmentClick(Card card);
    }
}
