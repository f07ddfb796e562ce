package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.discover.Cell;

/**
 * Cell holding a left and a right string
 */
public abstract class LeftRightStringCell implements Cell {
    public final String leftString;
    public final String rightString;

    /**
     * Both strings are fixed at construction. Subclasses supply the cell type.
     */
    public LeftRightStringCell(String leftString, String rightString) {
        this.leftString = leftString;
        this.rightString = rightString;
    }
}
