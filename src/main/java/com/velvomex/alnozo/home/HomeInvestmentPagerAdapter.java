/*
 * Supplies ViewPager pages for investment cards, one page per Card in an internal list. setCards
 * copies a new list in and calls notifyDataSetChanged. Because getItemPosition always answers
 * POSITION_NONE, the pager then discards and rebuilds every page through destroyItem and
 * instantiateItem. Each page is inflated from the card layout, filled with the card's name,
 * description and an image chosen by screen size, and reports clicks to the
 * HomeInvestmentListener.
 */
package com.velvomex.alnozo.home;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page Investment card ViewPager adapter.
 *
 */

public class HomeInvestmentPagerAdapter extends PagerAdapter {

    private final HomeInvestmentListener listener;
    private final List<Card> cards;
    private final DeviceInfo deviceInfo;

    public HomeInvestmentPagerAdapter(DeviceInfo deviceInfo, HomeInvestmentListener listener) {
        this.deviceInfo = deviceInfo;
        this.listener = listener;
        this.cards = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current cards stay. An empty list clears all pages.
     */
    public void setCards(List<Card> cards) {
        if (cards != null) {
            this.cards.clear();
            this.cards.addAll(cards);

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View cardContainer = inflater.inflate(R.layout.home_investment_card_layout, container, false);

        View recommended = cardContainer.findViewById(R.id.investment_recommended);
        TextView name = (TextView) cardContainer.findViewById(R.id.investment_name);
        TextView description = (TextView) cardContainer.findViewById(R.id.investment_description);
        ImageView image = (ImageView) cardContainer.findViewById(R.id.investment_image);

        // only the first card is marked as recommended
        recommended.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        name.setText(cards.get(position).getName());
        description.setText(cards.get(position).getDescription());

        loadImage(image, cards.get(position));

        // The click reports the card the page was built with.
        final Card card = cards.get(position);
        cardContainer.setOnClickListener(v ->
                listener.onInvestmentClick(card));

        // The page must be added to the container here and returned itself. isViewFromObject
        // compares with ==, so returning any other object would leave the pager unable to match
        // pages to their views.
        container.addView(cardContainer);

        return cardContainer;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after the cards change so they never show stale content.
        return POSITION_NONE;
    }

    /**
     * Removes exactly the view that instantiateItem returned for that position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void loadImage(ImageView imageView, Card card) {
        // Picks one of three image variants from the screen size value. A value of 2 uses the _2
        // icon, 3 and 4 share the _3 icon, and any other value, for example 1 or 5, falls back to
        // the _1 icon.
        switch (deviceInfo.getScreenSize()) {
            case 2:
                ImageLoaderUtil.loadImageIntoView(imageView, card.getIcon375x170_2());
                break;
            case 3:
            case 4:
                ImageLoaderUtil.loadImageIntoView(imageView, card.getIcon375x170_3());
                break;
            default:
                ImageLoaderUtil.loadImageIntoView(imageView, card.getIcon375x170_1());
                break;

        }
    }
}
