/*
 * Shows a row of PIN slots, one per configured PIN length. Each slot shows a dash image until a
 * digit is entered, then a bullet, so the digits themselves never appear. Entered digits sit in a
 * list; pushDigit, popDigit and clearAllDigits edit it, then redraw every slot from the list's
 * size. Injection runs in the constructor before init, since init reads the PIN length and the dp
 * conversion helper from the injected fields.
 */
package com.velvomex.alnozo.pin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.widgets.fonted.FontedTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PinNumberContainerView extends LinearLayout {

    private static final String TAG = PinNumberContainerView.class.getSimpleName();
    @Inject
    EnvironmentConfiguration environmentConfiguration;
    @Inject
    ConversionUtils conversionUtils;
    private Context mContext;
    /**
     * Parallel arrays indexed by slot; their entries stay null in the layout editor, where the
     * lookups are skipped.
     */
    private FontedTextView[] textViews;
    private ImageView[] imageViews;
    /**
     * Holds at most getPinLength() digits in entry order; only its size affects what is drawn.
     */
    private List<String> pinList;

    public PinNumberContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        App.getInstance().getAppComponent().inject(this);
        init();
    }

    private void init() {

        textViews = new FontedTextView[environmentConfiguration.getPinLength()];
        imageViews = new ImageView[environmentConfiguration.getPinLength()];
        pinList = new ArrayList<>();
        this.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < environmentConfiguration.getPinLength(); i++) {
            // It is inflated without a parent, so addView gives it default LinearLayout params,
            // which the margin code below casts to.
            @SuppressLint("InflateParams") RelativeLayout digitView = (RelativeLayout) inflate(
                    mContext, R.layout.pin_number_container, null);
            addView(digitView);

            // computes left margins, then set labels and images
            if (!isInEditMode()) {
                // Every slot after the first gets a 15 dp left gap; with a length of 4 that makes
                // three gaps.
                if (i != 0) {
                    LinearLayout.LayoutParams layoutParam =
                            (LinearLayout.LayoutParams) digitView.getLayoutParams();
                    layoutParam.leftMargin = (int) conversionUtils.pxFromDp(15);
                    digitView.setLayoutParams(layoutParam);
                }
                textViews[i] = (FontedTextView) digitView.findViewById(R.id.textView);
                imageViews[i] = (ImageView) digitView.findViewById(R.id.dashImage);
            }
        }
    }

    /**
     * A view is either an image or a dot. ONLY one is visible at a time
     */
    private void updateLabels() {

        for (int i = 0; i < environmentConfiguration.getPinLength(); i++) {
            // Slot i is filled when more than i digits exist: with 2 digits, slots 0 and 1 show a
            // bullet and the rest show the dash image.
            if (pinList.size() > i) {
                textViews[i].setText("\u2022");
                imageViews[i].setVisibility(View.INVISIBLE);
            } else {
                textViews[i].setText(null);
                imageViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    public void pushDigit(String digit) {
        // guard against pin being too long
        if (pinList.size() < environmentConfiguration.getPinLength()) {
            // A digit beyond the configured length is dropped, but the labels are still redrawn.
            pinList.add(digit);
        }
        updateLabels();
    }

    public void popDigit() {
        // handle the case that a user clicks the backspace button more times than there are pushed digits
        if (!pinList.isEmpty()) {
            if (pinList != null) {
                if (!pinList.isEmpty()) {
                    pinList.remove(pinList.size() - 1);
                }
            }

            updateLabels();
        }
    }

    public void clearAllDigits() {
        pinList.clear();
        updateLabels();
    }
}
