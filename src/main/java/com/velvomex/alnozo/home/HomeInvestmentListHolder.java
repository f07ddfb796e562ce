/*
 * Wraps one list cell that contains a ViewPager of investment cards. The constructor builds a
 * HomeInvestmentPagerAdapter and attaches it to the pager, and setInvestments forwards each new
 * card list to that adapter.
 */
package com.velvomex.alnozo.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.DeviceInfo;

import java.util.List;

/**
 * {@link RecyclerView.ViewHolder} for the Home page investment list cell.
 * Sets up Investment {@link ViewPager}.
 *
 */

public class HomeInvestmentListHolder extends RecyclerView.ViewHolder {

    /**
     * Created once per holder and kept across rebinds, so recycling the cell only replaces the
     * adapter's cards.
     */
    private HomeInvestmentPagerAdapter adapter;

    public HomeInvestmentListHolder(View itemView, DeviceInfo deviceInfo, HomeInvestmentListener listener) {
        super(itemView);
        adapter = new HomeInvestmentPagerAdapter(deviceInfo, listener);
        ViewPager viewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
    }

    public void setInvestments(List<Card> investments) {
        adapter.setCards(investments);
    }
}
