/*
 * Tells a listener about each scroll change and, once polling is started, about the moment
 * scrolling stops. startScrollerTask records the current scrollY and schedules a check newCheck
 * milliseconds later. The check compares the new scrollY with the recorded one: if equal it
 * reports a stop, otherwise it records the new value and schedules itself again. onScrollChanged
 * forwards every change to the same listener.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll View class for Card Details, allows to init scroll view listener to check when scroll
 * stopped
 */
public class CardDetailsScrollView extends ScrollView {
    private static final String TAG = "MyScrollView";
    private CardDetailScrollListener scrollListener;
    private Runnable scrollerTask;
    /**
     * The scrollY seen at the last check; shared between startScrollerTask and the polling
     * runnable.
     */
    private int initialPosition;

    /**
     * Polling interval in milliseconds for the stop check.
     */
    private int newCheck = 100;

    public CardDetailsScrollView(Context context) {
        this(context, null, 0);
    }

    public CardDetailsScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        // The polling task is created only in this two-argument constructor.
        scrollerTask = () -> {
            int newPosition = getScrollY();
            // Example: the start records 300, the first check sees 420 and reschedules, the next
            // check sees 420 again, so it reports a stop.
            if (initialPosition - newPosition == 0) {//has stopped

                if (scrollListener != null) {
                    scrollListener.onScrollStopped();
                }

            } else {
                // Records the newer position so the next check measures movement over just the
                // last interval.
                initialPosition = getScrollY();
                CardDetailsScrollView.this.postDelayed(scrollerTask, newCheck);
            }
        };
    }

    public CardDetailsScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollListener(CardDetailScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Call this when scrolling may have begun, for example when a touch ends. Each call schedules
     * one more check, so repeated calls can run polling chains side by side.
     */
    public void startScrollerTask() {

        initialPosition = getScrollY();
        CardDetailsScrollView.this.postDelayed(scrollerTask, newCheck);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener is told before the ScrollView's own handling runs.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }
}
