/*
 * Builds a horizontal tab-like menu from XML attributes: each title becomes one equal-width cell
 * with centered text, and a highlight bar sits under the selected cell. Setup inflates the layout,
 * reads the attributes, creates the cells and attaches one touch listener per cell. It then posts
 * the bar's first placement so it runs after layout. On press, a cell's listener changes its text
 * color; on release, it restores the color, reports its index to the listener given to
 * setClickListener, and animates the bar's margin and width. setClickListener must be called
 * before any cell is released, because release calls the listener directly.
 */
package com.velvomex.alnozo.menuslider;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.util.FontType;
import com.velvomex.widgets.fonted.FontedTextView;

/**
 * Custom view for implementing horizontal slider menu thing
 */

public class MenuSliderView extends RelativeLayout {

    /**
     * Outer container of the inflated layout; each animation frame calls requestLayout on it so
     * the slider's new margin and width take effect.
     */
    private LinearLayout parentContainer;
    // container for all the options
    private LinearLayout optionsContainer;
    // the view which slides / stays under the currently selected menu item
    private View sliderView;
    // the interface we will use for click events
    private MenuSliderInterface clickListener;

    /**
     * Index of the initially selected cell. It stays null when the attribute value is not below
     * the cell count, and null is read as 0 when the slider is placed.
     */
    private Integer selectedMenuIdx;
    /**
     * Normal and pressed text colors from the attributes; either may hold NO_COLOR, which makes
     * cells use the ugly_blue color resources instead.
     */
    private int textColor;
    private int highlightedTextColor;

    /**
     * Sentinel that means no color was given; it is compared against stored colors to choose the
     * resource fallback.
     */
    private static int NO_COLOR = -899999998;

    public MenuSliderView(Context context) {
        super(context);
        // Colors start at the sentinel before setup, so a view built without attributes keeps the
        // resource fallback colors.
        textColor = NO_COLOR;
        highlightedTextColor = NO_COLOR;
        initWithContextAndAttributes(context, null);
    }

    public MenuSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = NO_COLOR;
        highlightedTextColor = NO_COLOR;
        initWithContextAndAttributes(context, attrs);
    }

    public MenuSliderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textColor = NO_COLOR;
        highlightedTextColor = NO_COLOR;
        initWithContextAndAttributes(context, attrs);
    }

    // setup the view according to XML attributes
    private void initWithContextAndAttributes(Context context, AttributeSet attrs) {
        // Inflates into this view itself, so the findViewById lookups below search the newly
        // inflated children.
        inflate(context, R.layout.menu_slider_layout, this);

        parentContainer = (LinearLayout) findViewById(R.id.menu_slider_parent_container);
        optionsContainer = (LinearLayout) findViewById(R.id.menu_slider_options_container);
        sliderView = findViewById(R.id.menu_slider_slider_view);
        // Changes in the parent container animate over 250 ms; this relies on the inflated layout
        // giving that container a LayoutTransition.
        LayoutTransition parentTransitioner = parentContainer.getLayoutTransition();
        parentTransitioner.setDuration(250);

        // parse custom attributes
        if (attrs != null) {
            TypedArray attrsArr = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.MenuSliderView, 0, 0);

            try {
                // indices into R.styleable.MenuSliderView
                CharSequence[] titleStrings = attrsArr.getTextArray(0);
                // Defaults to 1 when the attribute is absent; the value is kept only if the bound
                // check after cell creation passes.
                Integer selectMenuIdx = attrsArr.getInteger(1, 1);
                int containerBackgroundColor = attrsArr.getColor(2, 2);
                int highlightColor = attrsArr.getColor(3, 3);
                // A missing color stays at the sentinel, so both the cells and their touch
                // listeners fall back to resource colors.
                this.textColor = attrsArr.getColor(4, NO_COLOR);
                this.highlightedTextColor = attrsArr.getColor(5, NO_COLOR);

                // set their style where necessary (background color, highlight color)
                setBackgroundColor(containerBackgroundColor);
                sliderView.setBackgroundColor(highlightColor);

                /* setup individual cells per button
                 * they will look like this:
                 * [ RelativeLayout ]
                 *      [ TextView ]
                 */
                if (titleStrings != null) {
                    for (CharSequence containerTitle : titleStrings) {

                        String containerTitleString = containerTitle.toString();

                        RelativeLayout layout = new RelativeLayout(context);
                        layout.setBackgroundColor(containerBackgroundColor);

                        FontedTextView tv = new FontedTextView(context);
                        tv.setText(containerTitle);
                        tv.setTextColor(this.textColor == NO_COLOR
                                ? ContextCompat.getColor(context, R.color.ugly_blue)
                                : this.textColor);
                        tv.setGravity(Gravity.CENTER);
                        tv.setTextSize(12);
                        tv.setTypeface(FontType.latoRegular());

                        // Width 0 with weight 1 splits the row evenly; for example, three titles
                        // in a 900 px row give three 300 px cells.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                                LayoutParams.MATCH_PARENT, 1);
                        layoutParams.gravity = Gravity.CENTER;
                        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // The text is centered inside its cell, so the slider can later match the
                        // text's position and width rather than the cell's.
                        textViewParams.addRule(CENTER_IN_PARENT);
                        layout.setLayoutParams(layoutParams);
                        tv.setLayoutParams(textViewParams);
                        layout.addView(tv);

                        // adds it to the main container
                        optionsContainer.addView(layout);
                    }
                }
                // Out-of-range selections are dropped. With three titles, a value of 5 leaves
                // selectedMenuIdx null, so the slider starts under cell 0.
                if (selectMenuIdx < optionsContainer.getChildCount()) {
                    selectedMenuIdx = selectMenuIdx;
                }
            } finally {
                // the TypedArray has to be recycled after use
                attrsArr.recycle();
            }
        }

        // Listeners are attached outside the attribute branch, after all cells exist; each one
        // captures its cell index and the colors parsed above. Without attributes there are no
        // cells, so this loop does nothing.
        for (int i=0; i<optionsContainer.getChildCount(); i++) {
            RelativeLayout layout = (RelativeLayout) optionsContainer.getChildAt(i);
            layout.setOnTouchListener(new MenuSliderTouchListener(
                    sliderView, optionsContainer.indexOfChild(layout),
                    layout, this.textColor, this.highlightedTextColor));
        }

        // set starting state of slider view via layout params
        // once the view has been laid out
        setSliderViewInitialState();
    }

    /**
     * Public method for other classes to set the callback they need from button presses
     * in the menu slider
     *
     * @param clickListener the callback notified with the index of the pressed button
     */
    public void setClickListener(MenuSliderInterface clickListener) {
        this.clickListener = clickListener;
    }

    private void setSliderViewInitialState() {
        // Falls back to the first cell when no valid selection was stored; a cell must exist at
        // that index, because its text view is read directly.
        int selectedIdx = selectedMenuIdx != null ? selectedMenuIdx : 0;
        RelativeLayout selectedLayout = (RelativeLayout) optionsContainer.getChildAt(selectedIdx);

        final TextView containerTextView = (TextView) selectedLayout.getChildAt(0);
        // Posting defers the measurement until after layout; before layout, the window position
        // and the measured width would both be zero.
        post(() -> {
            int[] textViewBoundsArr = new int[2];
            containerTextView.getLocationInWindow(textViewBoundsArr);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sliderView.getLayoutParams();
            // The left margin is set to the text's x position in window coordinates, which puts
            // the bar under the text rather than under the whole cell.
            params.setMargins(textViewBoundsArr[0], 0, 0, 0);
            params.width = containerTextView.getMeasuredWidth();

            sliderView.setLayoutParams(params);
            sliderView.requestLayout();
        });
    }

    /**
     * Non-static inner class, so it can use the outer view's click listener, parent container and
     * context. There is one instance per cell.
     */
    class MenuSliderTouchListener implements OnTouchListener {

        private View sliderView;
        private int containerLayoutIdx;
        private RelativeLayout containerView;
        private int mTextColor, mHighlightedColor;

        public MenuSliderTouchListener(View sliderView, int containerLayoutIdx,
                                       RelativeLayout containerView, int textColor,
                                       int highlightedTextColor) {
            this.sliderView = sliderView;
            this.containerLayoutIdx = containerLayoutIdx;
            this.containerView = containerView;
            this.mTextColor = textColor;
            this.mHighlightedColor = highlightedTextColor;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView containerTextView = (TextView) containerView.getChildAt(0);

            boolean didChange = false;
            // Returning true only for ACTION_DOWN claims the gesture, which is what lets this
            // listener receive the later UP or CANCEL for the same touch; every other action
            // returns false.
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                containerTextView.setTextColor(mHighlightedColor == NO_COLOR
                        ? ContextCompat.getColor(getContext(), R.color.ugly_blue_opacity_10)
                        : mHighlightedColor);
                didChange = true;
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // A cancelled touch only restores the normal color; it does not notify the
                // listener or move the slider.
                containerTextView.setTextColor(mTextColor == NO_COLOR
                        ? ContextCompat.getColor(getContext(), R.color.ugly_blue)
                        : mTextColor);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                containerTextView.setTextColor(mTextColor == NO_COLOR
                        ? ContextCompat.getColor(getContext(), R.color.ugly_blue)
                        : mTextColor);
                // notify the listener which button was pressed
                clickListener.buttonPressWithIdx(containerLayoutIdx);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sliderView.getLayoutParams();
                int[] textViewBoundsArr = new int[2];
                containerTextView.getLocationInWindow(textViewBoundsArr);

                // animation duration in milliseconds
                long duration = sliderView.getWidth() == 0 ? 0 : 150; // 0 for first time the view is laid out

                // animating the slider motion
                final LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) sliderView.getLayoutParams();
                // The duration is 0 while the slider still has no width, so the first placement
                // jumps into position instead of animating. Otherwise, the width animates from its
                // current value to the tapped text's measured width, for example from 60 to 80 px
                // over 150 ms.
                ValueAnimator anim = ValueAnimator.ofInt(layoutParams1.width, containerTextView.getMeasuredWidth());
                anim.addUpdateListener(valueAnimator -> {
                    // Both animators change the same LayoutParams object, and each frame requests
                    // a layout of the parent container so the change appears on screen.
                    layoutParams1.width = (Integer) valueAnimator.getAnimatedValue();
                    parentContainer.requestLayout();
                });
                // Runs alongside the width animation with the same duration; the margin moves from
                // its current value to the text's window x, for example from 40 to 200 px.
                ValueAnimator anim2 = ValueAnimator.ofInt(layoutParams1.leftMargin, textViewBoundsArr[0]);
                anim2.addUpdateListener(valueAnimator -> {
                    layoutParams1.leftMargin = (Integer) valueAnimator.getAnimatedValue();
                    parentContainer.requestLayout();
                });
                anim.setDuration(duration);
                anim.start();

                anim2.setDuration(duration);
                anim2.start();
            }
            return didChange;
        }
    }
}
