/*
 * Declares an item that supplies a title and a subtitle as CharSequence.
 */
package com.velvomex.designcomponents.cellslegacy.adapter;

public interface DisplayableItem {

    CharSequence getTitle();

    CharSequence getSubtitle();

}
