/*
 * Shows a row of dot indicators, one per configured PIN position, and fills the leftmost ones as
 * digits are entered. setup builds the row from the configuration. It must run before addDigit,
 * deleteLast or clear, because those read the digit list and the PIN length that setup stores.
 * Each of those three changes the entered list and then calls updateDots, which rewrites every dot
 * from the list size.
 */
package com.velvomex.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.base.LayoutIds;
import com.velvomex.base.ViewIds;
import com.velvomex.base.resources.StringResources;
import com.velvomex.configuration.EnvironmentConfiguration;
import com.velvomex.utils.DimensionScaler;

import java.util.ArrayList;
import java.util.List;

public class PinNumberContainerView extends LinearLayout {

    DimensionScaler dimenUtils;
    private Context context;

    private TextView[] digitViews;
    private List enteredDigits;
    private CharSequence filledText;
    private CharSequence emptyText;
    private EnvironmentConfiguration config;

    public PinNumberContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        this.dimenUtils = new DimensionScaler(this.context);

        // Both dot texts are read once here from string resources and reused for every position.
        this.emptyText = this.context.getResources().getText(StringResources.pinDotEmpty);
        this.filledText = this.context.getResources().getText(StringResources.pinDotFilled);

    }

    /**
     * Fills a dot for each index below the number of entered digits: with a PIN length of 4 and 2
     * digits, positions 0 and 1 get the filled text and positions 2 and 3 get the empty text.
     */
    private void updateDots() {
        for (int i = 0; i < this.config.getPinLength(); i++) {
            if (this.enteredDigits.size() > i) {
                this.digitViews[i].setText(this.filledText);
            } else {
                this.digitViews[i].setText(this.emptyText);
            }
        }
    }

    public void clear() {
        this.enteredDigits.clear();
        updateDots();
    }

    public void setup(EnvironmentConfiguration config) {

        this.config = config;

        this.digitViews = new TextView[config.getPinLength()];
        this.enteredDigits = new ArrayList();

        setOrientation(HORIZONTAL);

        for (int i = 0; i < config.getPinLength(); i++) {

            // Each item is inflated without a parent, so addView gives it this LinearLayout's
            // default layout params, which is what makes the cast below valid.
            RelativeLayout digitView = (RelativeLayout) View.inflate(context, LayoutIds.pinNumberItem,
                    null);
            addView(digitView);
            if (!isInEditMode()) {

                //don't add left margin for the first dot
                if (i != 0) {
                    LayoutParams params = (LayoutParams) digitView.getLayoutParams();
                    // 15 dp is converted to pixels for this screen and truncated to an int.
                    params.leftMargin = (int) this.dimenUtils.dpToPx(15);
                    digitView.setLayoutParams(params);
                }

                TextView dotText = (TextView) digitView.findViewById(ViewIds.pinNumberText);
                digitViews[i] = dotText;
            }

        }

    }

    public void deleteLast() {

        if (enteredDigits.isEmpty()) {
            return;
        }

        if (this.enteredDigits != null && !this.enteredDigits.isEmpty()) {
            this.enteredDigits.remove(this.enteredDigits.size() - 1);
        }

        updateDots();

    }

    public void addDigit(String digit) {

        // Digits past the configured PIN length are dropped, but the dots are still redrawn.
        if (this.enteredDigits.size() < this.config.getPinLength()) {
            this.enteredDigits.add(digit);
        }

        updateDots();
    }
}
