/*
 * Draws one friend-activity row: a first line with the name and card in bold around the event, a
 * date line, a circle with the name's initials, and an avatar image loaded when a URL is given.
 * updateUI resets the row and fills it from a FriendActivityModel, so the same row can be refilled
 * for different entries. getFormattedLine1Text builds the bold spans, and setRootViewAttributes
 * sizes the row to full width and its content's height.
 */
package com.velvomex.widgets.friendsactivity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.ADCore;
import com.velvomex.alnozo.R;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.ValidationUtils;
import com.velvomex.widgets.CircleViewWithString;
import com.velvomex.widgets.friendsactivity.model.FriendActivityModel;

public class FriendsActivityListRow extends RelativeLayout
{
    private static final String TAG = FriendsActivityListRow.class.getSimpleName();

    @BindView(R.id.circle_view)
    protected CircleViewWithString mCircleView;
    @BindView(R.id.line1_textview)
    protected TextView mLine1TextView;
    @BindView(R.id.line2_textview)
    protected TextView mLine2TextView;
    @BindView(R.id.pic_imageview)
    protected ImageView mContactPicImageView;

    public FriendsActivityListRow(Context context)
    {
        this(context, null);
    }

    public FriendsActivityListRow(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FriendsActivityListRow(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.row_friend_activity_list, this);

        setRootViewAttributes();
        ButterKnife.bind(this);

        // isInEditMode is true in layout preview tools, where the reset is skipped.
        if (!isInEditMode())
            resetUI();
    }

    private void resetUI()
    {
        // Only the first line is cleared; updateUI sets each of the other views again.
        mLine1TextView.setText("");
    }

    public void updateUI(FriendActivityModel info)
    {
        resetUI();

        mLine1TextView.setText(getFormattedLine1Text(info));
        mLine2TextView.setText(info.getDate());

        // Clearing the image first keeps a row refilled for an entry without an avatar URL from
        // showing the previous entry's picture.
        mContactPicImageView.setImageResource(android.R.color.transparent);

        String circleText = "";
        if (!TextUtils.isEmpty(info.getFullName()))
        {
            // Initials take the first letter of the name and of its second space-separated word:
            // "Ann Lee" gives "AL", and "Ann" gives "A".
            circleText += info.getFullName().substring(0, 1);
        }

        // split(" +") treats any run of spaces as one separator, so "Ann  Lee" still gives two
        // words.
        if (info.getFullName().split(" +").length > 1)
            circleText += info.getFullName().split(" +")[1].substring(0, 1);

        // An empty name yields no letters, so the circle shows "?" instead.
        if (TextUtils.isEmpty(circleText))
            circleText = "?";

        mCircleView.setBigCircleText(circleText);
        mCircleView.setBigCircleTextColor(ADCore.getColor(R.color.white));
        int textSize = getResources().getDimensionPixelSize(R.dimen.big_circle_text_size_2);
        mCircleView.setBigCircleTextSize(textSize);

        // The avatar is loaded only when a URL is present; otherwise the image stays transparent.
        if (ValidationUtils.isNotNullAndNotEmpty(info.getAvatarUrl()))
        {
            ImageLoaderUtil.loadCircleImage(info.getAvatarUrl(), mContactPicImageView);
        }
    }

    private Spannable getFormattedLine1Text(FriendActivityModel info)
    {
        String text = info.getFullName() + " " + info.getEvent() + " " + info.getCard();
        Spannable content = new SpannableString(text);
        // The name always starts at index 0. lastIndexOf returns the last match, so the card span
        // lands on the card text at the end of the line. For example, "Ann Lee", "bought" and
        // "Tech" give "Ann Lee bought Tech", with bold 0–7 and 15–19.
        int boldText1Index = text.indexOf(info.getFullName());
        int boldText2Index = text.lastIndexOf(info.getCard());
        content.setSpan(new StyleSpan(Typeface.BOLD), boldText1Index, boldText1Index+info.getFullName().length(), 0);
        content.setSpan(new StyleSpan(Typeface.BOLD), boldText2Index, boldText2Index+info.getCard().length(), 0);
        return content;
    }

    private void setRootViewAttributes()
    {
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_with_touch_state));
    }
}
