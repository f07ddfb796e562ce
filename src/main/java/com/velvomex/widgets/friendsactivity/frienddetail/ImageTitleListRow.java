/*
 * A list row that shows a title next to a circle of initials and a circular picture. The three
 * constructors chain to the last one, which inflates the row layout into this view, sets
 * full-width layout params and a background, binds the child views and clears the title. updateUI
 * then fills the row from one ImageTitleVM each time it is given data.
 */
package com.velvomex.widgets.friendsactivity.frienddetail;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.ADCore;
import com.velvomex.alnozo.R;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.widgets.CircleViewWithString;
import com.velvomex.widgets.friendsactivity.model.ImageTitleVM;

public class ImageTitleListRow extends RelativeLayout {

    private static final String TAG = ImageTitleListRow.class.getSimpleName();

    @BindView(R.id.circle_view)
    protected CircleViewWithString mCircleView;
    @BindView(R.id.line1_textview)
    protected TextView mLine1TextView;
    @BindView(R.id.pic_imageview)
    protected ImageView mContactPicImageView;

    public ImageTitleListRow(Context context) {
        this(context, null);
    }

    public ImageTitleListRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTitleListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root adds the layout's children to it, and this must happen
        // before ButterKnife.bind can find them.
        inflate(context, R.layout.row_image_title_list, this);
        setRootViewAttributes();
        ButterKnife.bind(this);

        // Skipped in the layout editor preview.
        if (!isInEditMode()) {
            // Reset UI
            resetUI();
        }
    }

    private void resetUI() {
        mLine1TextView.setText("");
    }

    /**
     * Resets the row first so that no text or image from earlier data remains. Initials are the
     * first letter of the title plus the first letter of its second word: "Gold Card" gives GC,
     * "Savings" gives S, and an empty title gives ?. The picture loads only when the image URL is
     * non-empty.
     */
    public void updateUI(ImageTitleVM info) {
        resetUI();

        mLine1TextView.setText(info.getTitle());
        //transparent until we get an image
        mContactPicImageView.setImageResource(android.R.color.transparent);

        //initials shown until an image loads
        String circleText = "";
        if (!TextUtils.isEmpty(info.getTitle())) {
            circleText += info.getTitle().substring(0, 1);

        }
        // The pattern treats any run of spaces as one separator, so "Gold  Card" still yields Card
        // as the second word.
        if (!TextUtils.isEmpty(info.getTitle()) && info.getTitle().split(" +").length > 1) {
            circleText += info.getTitle().split(" +")[1].substring(0, 1);

        }
        if (TextUtils.isEmpty(circleText)) {
            circleText = "?";
        }
        mCircleView.setBigCircleText(circleText);
        mCircleView.setBigCircleTextColor(ADCore.getColor(R.color.white));
        int textSize = getResources().getDimensionPixelSize(R.dimen.big_circle_text_size_2);
        mCircleView.setBigCircleTextSize(textSize);


        if (!TextUtils.isEmpty(info.getImageUrl())) {
            ImageLoaderUtil.loadCircleImage(Uri.parse(info.getImageUrl()), mContactPicImageView);
        }
    }

    private void setRootViewAttributes() {
        // The row spans the parent's width and wraps its content's height.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_with_touch_state));
    }
}
