/*
 * Callback that receives a chosen date as a plain String.
 */
package com.velvomex.interfaces;

public interface OnDateChosenListener {
    void onDateChosen(String date);
}
