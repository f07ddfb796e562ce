/*
 * Immutable pair of ints, used as the range in EditableTextModel.
 */
package com.velvomex.designcomponents.cellslegacy.utils;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
