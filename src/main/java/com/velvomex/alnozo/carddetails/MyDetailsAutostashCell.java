/*
 * A sortable list cell for the my-details page that carries a card id, its AutoStash data, and the
 * glossary entry for that section. Its type is the fixed MY_DETAILS_AUTOSTASH value, and its
 * position comes from an order value set from outside.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.discover.SortedCell;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.model.AutoStash;

public class MyDetailsAutostashCell implements SortedCell {
    public final int cardId;
    public final AutoStash autoStash;
    public final GlossaryViewModel autoStashGvm;
    /**
     * The only mutable field. It is 0 until setOrder is called.
     */
    private int order;

    public MyDetailsAutostashCell(int cardId, AutoStash autoStash, GlossaryViewModel autoStashGvm) {
        this.cardId = cardId;
        this.autoStash = autoStash;
        this.autoStashGvm = autoStashGvm;
    }

    @Override
    public CellType getType() {
        return CellType.MY_DETAILS_AUTOSTASH;
    }

    @Override
    public int getOrder() {
        return order;
    }

    /**
     * Whatever sorts the cells sets this; the cell never changes it itself.
     */
    @Override
    public void setOrder(int order) {
        this.order = order;
    }
}
