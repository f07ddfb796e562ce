/*
 * RelativeLayout subclass that, after inflation, looks up its child views by id into public fields
 * that StashAdvisorController writes to directly. It sets the panel and backdrop alpha to zero, so
 * they stay invisible until the controller's show animation fades them in.
 */
package com.velvomex.alnozo.stashadvisor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

public class StashAdvisorLayout extends RelativeLayout {

    private static final String TAG = "StashAdvisorLayout";

    public FontedTextView topTextView;
    public FontedTextView bottomTextView;
    public ImageView closeButton;
    public FontedButton orangeButton;
    public RelativeLayout advisorLayout;
    public RelativeLayout backgroundLayout;

    /**
     * Two-argument constructor used by XML inflation.
     */
    public StashAdvisorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview the lookups are skipped, so every field stays null there.
        if (!isInEditMode()) {
            topTextView = (FontedTextView) findViewById(R.id.topTextView);
            bottomTextView = (FontedTextView) findViewById(R.id.bottomTextView);
            closeButton = (ImageView) findViewById(R.id.closeButton);
            orangeButton = (FontedButton) findViewById(R.id.orangeButton);

            advisorLayout = (RelativeLayout) findViewById(R.id.advisorLayout);
            // Only the controller's show path sets this alpha back to 1.
            advisorLayout.setAlpha(0);
            backgroundLayout = (RelativeLayout) findViewById(R.id.backgroundLayout);
            backgroundLayout.setAlpha(0);
        }
    }
}
