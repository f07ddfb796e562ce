/*
 * Callback contract for scroll position changes and scroll stops of a CardDetailsScrollView.
 */
package com.velvomex.alnozo.carddetails;

public interface CardDetailScrollListener {

    void onScrollChanged(CardDetailsScrollView scrollView, int x, int y, int oldX, int oldY);

    void onScrollStopped();
}
