package com.velvomex.alnozo.discover;

/**
 * Interface for {@link Cell}s that should be ordered by
 * their "order" amongst other Views
 *
 */
public interface SortedCell extends Cell {
    /**
     * Value used to rank this cell against other cells.
     */
    int getOrder();

    void setOrder(int order);
}
