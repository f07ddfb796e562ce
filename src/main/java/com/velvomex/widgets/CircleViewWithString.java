package com.velvomex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;

/**
 * A round avatar that shows a short text (initials) in its big circle, with a small circle beside it.
 */
public class CircleViewWithString extends FrameLayout {
    @BindView(R.id.big_circle)
    TextView mBigCircleTextView;
    @BindView(R.id.small_circle)
    TextView mSmallCircleTextView;

    public CircleViewWithString(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.circle_view_with_string, this);
        ButterKnife.bind(this);
    }

    public void setBigCircleText(String text) {
        mBigCircleTextView.setText(text);
    }

    public void setBigCircleTextColor(int color) {
        mBigCircleTextView.setTextColor(color);
    }

    /** The text size in pixels. */
    public void setBigCircleTextSize(int size) {
        mBigCircleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
