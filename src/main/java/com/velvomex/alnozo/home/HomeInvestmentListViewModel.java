/*
 * Holds the investment cards for the Home page's investment cell and hands them to a
 * HomeInvestmentListHolder. setInvestments replaces the stored list, createItemViewHolder builds a
 * holder with the shared DeviceInfo and listener, and bindViewHolder pushes the current cards into
 * it.
 */
package com.velvomex.alnozo.home;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * CellViewModel for Investments cell on Home page
 *
 */

public class HomeInvestmentListViewModel extends CellViewModel<HomeInvestmentListHolder> {

    private final HomeInvestmentListener listener;
    private final DeviceInfo deviceInfo;
    /**
     * An owned copy of the cards that setInvestments clears and refills. Later changes to the
     * caller's collection are therefore not seen, and a null collection throws from addAll.
     */
    private final List<Card> cards;

    public HomeInvestmentListViewModel(DeviceInfo deviceInfo, HomeInvestmentListener listener) {
        super(R.layout.home_investments_layout);
        this.deviceInfo = deviceInfo;
        this.listener = listener;
        this.cards = new ArrayList<>();
    }

    public void setInvestments(Collection<Card> investments) {
        cards.clear();
        cards.addAll(investments);
    }

    @Override
    public HomeInvestmentListHolder createItemViewHolder(View view) {
        return new HomeInvestmentListHolder(view, deviceInfo, listener);
    }

    @Override
    public void bindViewHolder(HomeInvestmentListHolder holder, int position) {
        holder.setInvestments(cards);
    }

    @Override
    public CellType getViewType() {
        return CellType.HOME_INVESTMENT_LIST;
    }
}
