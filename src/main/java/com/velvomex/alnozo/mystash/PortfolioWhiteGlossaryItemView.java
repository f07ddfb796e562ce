/*
 * A clickable row that shows a word and its value; a click asks the injected
 * GlossaryViewController to overlay the stored GlossaryViewModel. setup and onFinishInflate may
 * run in either order. setup stores the strings and fills the text views only once inflation has
 * set didInflate. onFinishInflate fills them itself if a view model was already given. setCentered
 * and setValueTextSize use the text views directly, so they need inflation to have finished first.
 */
package com.velvomex.alnozo.mystash;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.base.ui.widgets.misc.ViewTouchListener;

import javax.inject.Inject;

public class PortfolioWhiteGlossaryItemView extends LinearLayout {

    @Inject GlossaryViewController glossaryViewController;

    private String mWord;
    private String mValue;
    private GlossaryViewModel glossaryViewModel;

    boolean didInflate;

    private FontedTextView mWordTextView;
    private FontedTextView mValueTextView;

    public PortfolioWhiteGlossaryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the row clickable so that the click listener set in onFinishInflate receives taps.
        setClickable(true);

        // In layout-editor preview, injection is skipped and glossaryViewController stays null. At
        // runtime the context must implement ActivityComponentProvider, or the cast throws.
        if (!isInEditMode()) {
            ((ActivityComponentProvider) context).getActivityComponent().inject(this);
        }
    }

    public void setup(GlossaryViewModel viewModel, String word, String value) {
        this.glossaryViewModel = viewModel;
        this.mWord = word;
        this.mValue = value;

        // Before inflation the text views are still null, so onFinishInflate applies the stored
        // text later.
        if (didInflate) {
            setData();
        }
    }

    private void setData() {
        this.mWordTextView.setText(mWord);
        this.mValueTextView.setText(mValue);
    }

    public void setCentered() {

        View[] views = {
                (LinearLayout) this.findViewById(R.id.portfolio_glossary_white_top_layout),
                this.mValueTextView,
        };

        // Each view must be a direct child of a LinearLayout for this LayoutParams cast to
        // succeed.
        for (View thisView : views) {
            LinearLayout.LayoutParams params = (LayoutParams) thisView.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * The size is taken in raw pixels, not scaled sp.
     */
    public void setValueTextSize(float textSize) {
        mValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        didInflate = true;

        // Set up tap behavior
        setOnTouchListener(new ViewTouchListener(this));
        // The lambda reads glossaryViewModel when the row is clicked, so a model passed to setup
        // after inflation is still used.
        setOnClickListener(v -> glossaryViewController.overlayGlossary(glossaryViewModel));

        // Set the text
        mWordTextView = (FontedTextView) findViewById(R.id.portfolio_glossary_white_word_text_view);
        mValueTextView = (FontedTextView) findViewById(R.id.portfolio_glossary_white_value_text_view);

        // The gate is the view model, not the strings, so setup must have given a non-null model
        // for the text to appear here.
        if (glossaryViewModel != null) {
            setData();
        }
    }
}
