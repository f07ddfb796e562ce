/*
 * Builds the empty-state view by inflating its layout into itself, then giving itself full-size
 * list layout params and a gradient background.
 */
package com.velvomex.widgets.friendsactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velvomex.alnozo.R;

public class FriendsActivityEmptyState extends RelativeLayout
{
    private static final String TAG = FriendsActivityEmptyState.class.getSimpleName();

    public FriendsActivityEmptyState(Context context)
    {
        this(context, null);
    }

    public FriendsActivityEmptyState(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FriendsActivityEmptyState(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.friends_activity_empty_state_layout, this);
        ButterKnife.bind(this);

        setRootViewAttributes();
    }

    private void setRootViewAttributes()
    {
        // Both dimensions are MATCH_PARENT, so the view asks to fill its parent in width and
        // height.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        // The gradient becomes this view's own background, drawn behind the inflated children.
        setBackgroundDrawable(getResources().getDrawable(R.drawable.drw_main_background_gradient));
    }
}
