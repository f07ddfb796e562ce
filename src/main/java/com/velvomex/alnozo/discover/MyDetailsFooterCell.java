package com.velvomex.alnozo.discover;

/**
 * Footer row closing the "my details" list; it carries no data of its own.
 */
public class MyDetailsFooterCell implements SortedCell {
    private int order;

    @Override
    public CellType getType() {
        return CellType.MY_DETAILS_FOOTER;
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
