/*
 * A clickable row that opens a disclosure screen chosen by an XML attribute. The constructor
 * inflates the button layout and reads the target key and an optional text color. onFinishInflate
 * wires the touch and click listeners and applies the color. A click opens the in-app disclosure
 * screen for six known keys and a web view screen for any other target.
 */
package com.velvomex.widgets.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.DisclosureActivity;
import com.velvomex.alnozo.common.WebViewActivity;
import com.velvomex.base.ui.widgets.misc.ViewTouchListener;
import com.velvomex.widgets.fonted.FontedTextView;

import java.util.Arrays;

public class DisclosureButton extends LinearLayout implements View.OnClickListener {

    private String mTarget;
    private String mTextColor;

    public DisclosureButton(Context inContext, AttributeSet attrs) {
        super(inContext, attrs);

        App.getInstance().getAppComponent().inject(this);

        addView(inflate(inContext, R.layout.disclosures_button_layout, null));

        if (attrs != null) {
            TypedArray typedArray = inContext.getTheme().obtainStyledAttributes(attrs, R.styleable.DisclosureButton,0,0);
            // Index 0 holds the target key and index 1 the text color name; both stay null when no
            // attributes are given.
            mTarget = typedArray.getString(0);
            mTextColor = typedArray.getString(1);
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setup();

        // Styling
        if (mTextColor != null) {
            FontedTextView fontedTextView = (FontedTextView) findViewById(R.id.disclosure_button_text_view);
            // Only "white" is handled; any other name just logs and keeps the layout's own color.
            switch (mTextColor) {
                case "white":fontedTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.white_opacity_80));
                    break;
                default:
                    Log.d("stash", "Disclosure button can't process this text color");
            }
        }
    }

    private void setup() {
        setOnTouchListener(new ViewTouchListener(this));
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Log.d("stash", "show disclosure " + mTarget);

        String[] copyDisclosures = new String[] {"who_owns_it","performance","portfolio","balance","potential","ideas"};

        // A null target is not in the list, so it also takes the web view branch.
        if (Arrays.asList(copyDisclosures).contains(mTarget)) {
            DisclosureActivity.startActivity(getContext(),mTarget);
        } else {
            // Any other target is handed to the web view screen as its third argument, under a
            // fixed title.
            WebViewActivity.startActivity(getContext(), "Investing Disclosures", mTarget);
        }
    }
}
