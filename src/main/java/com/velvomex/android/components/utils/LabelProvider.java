/*
 * Declares a contract supplying a primary and a secondary text label.
 */
package com.velvomex.android.components.utils;

public interface LabelProvider {

    String getPrimaryLabel();

    String getSecondaryLabel();
}
