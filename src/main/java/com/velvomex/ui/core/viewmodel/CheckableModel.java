/*
 * Model whose checked flag can be both read and set.
 */
package com.velvomex.ui.core.viewmodel;

public interface CheckableModel {

    void setChecked(boolean checked);

    boolean isChecked();
}
