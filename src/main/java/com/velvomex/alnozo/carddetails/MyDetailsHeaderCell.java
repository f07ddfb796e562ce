/*
 * A sortable header cell for the my-details page. It carries the card and six glossary entries,
 * one for each figure the header shows: current value, shares, amount invested, total return,
 * percent of stash and average price. Its type is fixed at MY_DETAILS_HEADER, and its place in a
 * sorted list comes from an order value assigned with setOrder.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.discover.SortedCell;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.model.Card;

public class MyDetailsHeaderCell implements SortedCell {
    public final Card card;
    public final GlossaryViewModel currentValueGvm;
    public final GlossaryViewModel numberOfSharesGvm;
    public final GlossaryViewModel youInvestedGvm;
    public final GlossaryViewModel totalReturnGvm;
    public final GlossaryViewModel percentOfStashGvm;
    public final GlossaryViewModel averagePriceGvm;
    /**
     * The only mutable field. It is 0 until setOrder is called.
     */
    private int order;

    public MyDetailsHeaderCell(Card card, GlossaryViewModel currentValueGvm,
            GlossaryViewModel numberOfSharesGvm,
            GlossaryViewModel youInvestedGvm, GlossaryViewModel totalReturnGvm,
            GlossaryViewModel percentOfStashGvm, GlossaryViewModel averagePriceGvm) {
        this.card = card;
        this.currentValueGvm = currentValueGvm;
        this.numberOfSharesGvm = numberOfSharesGvm;
        this.youInvestedGvm = youInvestedGvm;
        this.totalReturnGvm = totalReturnGvm;
        this.percentOfStashGvm = percentOfStashGvm;
        this.averagePriceGvm = averagePriceGvm;
    }

    @Override
    public CellType getType() {
        return CellType.MY_DETAILS_HEADER;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }
}
