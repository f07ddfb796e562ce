package com.velvomex.alnozo.mystash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.BankAccountState;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.referral.ReferralActivity;
import com.velvomex.ui.drawer.NavDrawerEntryType;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.OnTaskCompleted;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Scroll container whose portfolio cells grow from a collapsed to an expanded height as the user
 * scrolls down, one cell after another. Scrolling can be switched off through setScrollEnabled.
 */
public class PortfolioScrollView extends ScrollView {

    @Inject BankInfo bankInfo;
    @Inject NavDrawerHelper navDrawerHelper;
    @Inject ConversionUtils conversionUtils;

    public static final int COLLAPSED_HEIGHT_DP = 69;
    /**
     * 69 + 55 = 124dp fully expanded, so EXPANSION_RANGE_DP works back out to 55dp.
     */
    public static final int EXPANDED_HEIGHT_DP = COLLAPSED_HEIGHT_DP + 55;
    public static final int EXPANSION_RANGE_DP = EXPANDED_HEIGHT_DP - COLLAPSED_HEIGHT_DP;
    public static final int MINIMUM_CELL_COUNT = 6;

    LinearLayout mCellContentView;
    RelativeLayout mContentView;

    // Reference to the Referral options at the bottom of the scroll view.
    private Button mReferralButton;

    private OnTaskCompleted scrollUpdateListener;
    private OnTaskCompleted scrollEndedListener;
    public boolean portfolioExpanded;

    private int initialPosition;
    /**
     * Delay in milliseconds between the scroll position samples taken by scrollerTask.
     */
    private int newCheck = 25;

    private boolean scrollEnabled = true;

    /**
     * Views in display order; index i here is the position passed to getHeightForPosition.
     */
    private ArrayList<PortfolioItemView> mViewCache = new ArrayList<PortfolioItemView>();

    // Polls the scroll position until it stops changing, then notifies the scroll-ended listener
    private Runnable scrollerTask = () -> {

        int newPosition = getScrollY();
        // Two samples taken 25ms apart being equal counts as stopped; otherwise the task re-posts
        // itself and samples again.
        if(initialPosition - newPosition == 0){
            //has stopped scrolling
            if(scrollEndedListener != null) {
                scrollEndedListener.onTaskCompleted();
            }
        }else{
            initialPosition = getScrollY();
            postDelayed(this.scrollerTask, newCheck);

        }
    };

    public PortfolioScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returns false so the event still reaches onTouchEvent and normal scrolling goes on.
        setOnTouchListener((v, event) -> {

            switch(event.getAction()){
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    //start watching for the scroll to stop
                    postDelayed(scrollerTask, newCheck);
                    break;
            }
            return false;
        });
        // The @Inject fields are only set from here on, so nothing earlier in the constructor can
        // use them.
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * Keeps the RGB of color and scales only its alpha, e.g. white at 0.95 gets alpha round(255 *
     * 0.95) = 242.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Math.round(Color.green(color));
        int b = Math.round(Color.blue(color));
        int newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    /**
     * Rebuilds the cells for cards, reusing views from mViewCache before inflating new ones, then
     * resizes the content view to fit them.
     */
    public void updateWithDataSource(List<Card> cards) {
        int cellBorder = (int) conversionUtils.pxFromDp(1); // 1dp border

        // We always want at least 6 cells, but more if there are more investments
        int cellCount = Math.max(MINIMUM_CELL_COUNT, cards.size());

        // We only want one actionable Discover Cell
        boolean hasSetUpDiscoverCell = false;

        ArrayList<PortfolioItemView> updatedViewCache = new ArrayList<PortfolioItemView>();

        // Loop through and create cells until we have the desired number of cells
        for (int i = 0; i < cellCount; i++) {

            PortfolioItemView anItemView;

            // First try and reuse a previously used view
            if (mViewCache.size() > 0) {
                // Reused views keep their place in mCellContentView and only fresh views are
                // appended, so display order matches loop order.
                anItemView = mViewCache.get(0);
                mViewCache.remove(anItemView);
            } else { // No views to reuse, add a fresh view
                anItemView = (PortfolioItemView) LayoutInflater.from(getContext()).inflate(R.layout.portfolio_item_layout,
                        mContentView, false);
                mCellContentView.addView(anItemView);
            }

            // Add it to the list of views we want to show
            updatedViewCache.add(anItemView);

            // Add data to the cell
            final CardCellItem cellItem;
            // With 2 cards, cells 0-1 hold cards, cell 2 is Discover and cells 3-5 are blank. With
            // six or more cards every cell holds a card and no Discover cell appears.
            if (i < cards.size()) { // Just regular cells with data in them
                cellItem = new CardCellItem(CellType.DEFAULT, cards.get(i));
                anItemView.setData(cellItem);
            } else if (!hasSetUpDiscoverCell) { // Discover Cell
                hasSetUpDiscoverCell = true;
                cellItem = new CardCellItem(CellType.DISCOVER, null);
                anItemView.setData(cellItem);
            } else { // Blank Cell
                cellItem = new CardCellItem(CellType.BLANK, null);
                anItemView.setData(cellItem);
            }

            // Update the top margin to be the border
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) anItemView.getLayoutParams();
            // The LinearLayout cast relies on the view being a child of mCellContentView.
            params.setMargins(0, cellBorder, 0, 0);
            anItemView.setLayoutParams(params);

            // Alter the background
            float opacity = 1f - ((1 + (i % 4)) * 0.05f);
            // Opacity cycles every four cells: 0.95, 0.90, 0.85, 0.80, then 0.95 again.
            int colorWithAlpha = getColorWithAlpha(Color.WHITE, opacity);
            StateListDrawable drawable = new StateListDrawable();
            // Focused and pressed cells draw opaque white; the wildcard state must stay last, or
            // it would match before them.
            drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.WHITE));
            drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.WHITE));
            drawable.addState(StateSet.WILD_CARD, new ColorDrawable(colorWithAlpha));
            anItemView.setBackgroundDrawable(drawable);

            // Set up the on click listener
            anItemView.setOnClickListener(v -> {
                // cellItem is final per iteration, so each listener sees its own cell; a reused
                // view has its old listener replaced.
                if (cellItem.getType() == CellType.DISCOVER) { // Go to the discover tab
                    String flow;
                    // Any state other than CONNECTED sends the "i_want" flow; a connected account
                    // gets an empty flow.
                    if (bankInfo.getBankAccountState() != BankAccountState.CONNECTED) {
                        flow = "i_want";
                    } else {
                        flow = "";
                    }

                    Context context = getContext();
                    // Inside HomeActivity the drawer switches tabs in place; elsewhere a new
                    // HomeActivity is started on the Discover tab.
                    if (context instanceof HomeActivity) {
                        navDrawerHelper.handleSelect((HomeActivity) getContext(),
                                NavDrawerEntryType.DISCOVER, flow);
                    } else {
                        HomeActivity.startActivity(context, DiscoverFragment.TAG);
                    }
                } else { // Open up the card cell's target
                    if (cellItem.getCard() != null) {
                        CardDetailsActivity.startActivity(getContext(), cellItem.getCard().getStringId());
                    }
                }
            });
        }

        // Go through the previous view cache and remove any views we no longer have
        for (PortfolioItemView thisView : mViewCache) {
            // Views still left in the old cache were not reused this time, so they are dropped
            // from the layout.
            mCellContentView.removeView(thisView);
        }

        // Replace the view cache with the freshly used one
        mViewCache = updatedViewCache;

        // Set the height of the content view
        int contentHeight = (int) conversionUtils.pxFromDp(300);

        // Add the number of cells + the height of the rest of the content view
        int numberCells = mViewCache.size();
        int pileHeight = (int) conversionUtils.pxFromDp(EXPANDED_HEIGHT_DP);
        int totalCellHeight = numberCells * pileHeight;

        // e.g. six cells: 300dp + 6 * 124dp = 1044dp, room for every cell fully expanded.
        contentHeight += totalCellHeight;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        layoutParams.height = contentHeight;
        mContentView.setLayoutParams(layoutParams);

        // Update all the items in the post layout pass
        final int[] count = {0};
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Each call has its own counter, so its listener runs updateAllLayouts on the
                        // first two global layout passes only and then removes itself.
                        if (count[0]++ < 2) {
                            updateAllLayouts();
                        }
                        if (count[0] >= 2) {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
        );
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout must contain these ids with these view types, or the casts and the button
        // setup fail.
        mContentView = (RelativeLayout) findViewById(R.id.portfolio_content_view);
        mCellContentView = (LinearLayout) findViewById(R.id.portfolio_cells_content_view);

        // Referral option
        mReferralButton = (Button) findViewById(R.id.portfolio_referral_button);
        mReferralButton.setOnClickListener(v -> {
            // Launch the Referral Activity.
            ReferralActivity.startActivity(getContext());
        });
    }

    /**
     * Height in px of the cell at pos for scroll offset scrollY. A cell grows only once the cells
     * above it have used their 55dp range. At density 1 and scrollY 80: pos 0 clamps to 124, pos 1
     * gets 69 + 25 = 94, pos 2 stays 69.
     */
    private int getHeightForPosition(int pos, int scrollY) {
        int expandedHeightPx = (int) conversionUtils.pxFromDp(EXPANDED_HEIGHT_DP);
        int collapsedHeightPx = (int) conversionUtils.pxFromDp(COLLAPSED_HEIGHT_DP);
        int diffs = expandedHeightPx - collapsedHeightPx;

        int height = collapsedHeightPx;
        // At the top, every cell is collapsed.
        if (scrollY > 0) {
            int amountToSubtract = pos * diffs;
            int newExpandedHeight = scrollY - amountToSubtract;
            if (newExpandedHeight < 0) {
                newExpandedHeight = 0;
            }
            height = collapsedHeightPx + newExpandedHeight;

            if (height > expandedHeightPx) {
                height = expandedHeightPx;
            }
        }
        return height;
    }

    private void updateAllLayouts() {
        int scrollY = getScrollY();
        boolean closeToTop = scrollY < conversionUtils.pxFromDp(5);
        for (int i = 0; i < mViewCache.size(); i++) {
            PortfolioItemView anItemView = mViewCache.get(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) anItemView.getLayoutParams();
            int previousHeight = params.height;
            int height = getHeightForPosition(i, scrollY);
            if (previousHeight != height || closeToTop) { // Only redraw when things change, check top so that
                // the top most view renders
                params.height = height;
                anItemView.setLayoutParams(params);
            }
        }
    }

    public void setScrollUpdateListener(OnTaskCompleted listener) {

        scrollUpdateListener = listener;
    }

    public void setScrollEndedListener(OnTaskCompleted listener) {
        scrollEndedListener = listener;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Cell heights follow every scroll change before the listener is told.
        super.onScrollChanged(l, t, oldl, oldt);

        // Change the layouts!!
        updateAllLayouts();

        // Let the listener know
        if (scrollUpdateListener != null)
            scrollUpdateListener.onTaskCompleted();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        boolean consumed;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // With scrolling off, ACTION_DOWN returns false without calling super, so this
                // view does not take the gesture and gets none of its later events.
                consumed = scrollEnabled ? super.onTouchEvent(ev) : scrollEnabled;
                break;
            default:
                consumed = super.onTouchEvent(ev);
                break;
        }

        return consumed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // While scrolling is off, touches are never intercepted and go straight to the children.
        if (!scrollEnabled) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
