/*
 * A self-inflating row view with a title, detail text, an alert icon and an arrow, used by the
 * funds list adapter for each non-separator entry. updateUI is the binding entry point: it clears
 * both texts, picks alert or normal icon visibility and detail colour, sets the texts, then
 * applies half or full alpha to all four child views. Since each call sets every property it
 * touches, a recycled row keeps nothing from its previous entry except arrow visibility changed by
 * hideArrow.
 */
package com.velvomex.alnozo.account.managefunds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.core.ADCore;
import com.velvomex.alnozo.R;

public class SettingsListRow extends RelativeLayout{
    /**
     * Disabled rows draw all four child views at half opacity; enabled rows at full opacity.
     */
    private static final float DISABLED_ALPHA = 0.5F;
    private static final float ENABLED_ALPHA = 1.0F;
    private TextView mTitleText;
    private TextView mDetailText;
    private ImageView mAlertIcon;
    private ImageView mArrowImage;

    public SettingsListRow(Context context) {
        this(context, null);
    }

    public SettingsListRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with this as the parent attaches the layout's views as children, which the
        // lookups below rely on.
        inflate(context, R.layout.account_manage_funds_listview_item_layout, this);

        mTitleText = (TextView)findViewById(R.id.title_textView);
        mDetailText = (TextView)findViewById(R.id.detail_textView);
        mAlertIcon = (ImageView)findViewById(R.id.alert_icon);
        mArrowImage = (ImageView)findViewById(R.id.arrow_image);

        // In the layout editor preview the reset is skipped, so the preview shows the layout's own
        // sample text.
        if(!isInEditMode())
        {
            resetUI();
        }
    }

    private void resetUI(){
        mTitleText.setText("");
        mDetailText.setText("");
    }

    /**
     * Single-argument form: no detail text, no alert icon, enabled appearance.
     */
    public void updateUI(String title){
        updateUI(title, null, false, false);
    }

    public void updateUI(String title, String detailText, boolean isAlertIcon, boolean isDisabled)
    {
        resetUI();
        // The alert flag sets both the icon visibility and the detail colour, red when set and
        // blue otherwise, so a recycled row never mixes the two states.
        if(isAlertIcon)
        {
            mAlertIcon.setVisibility(View.VISIBLE);
            mDetailText.setTextColor(ADCore.getColor(R.color.red_opacity_70));
        }
        else
        {
            mAlertIcon.setVisibility(View.INVISIBLE);
            mDetailText.setTextColor(ADCore.getColor(R.color.ugly_blue_opacity_70));
        }

        mTitleText.setText(title);

        // A null detailText, as passed by the one-argument overload, leaves the detail line empty.
        mDetailText.setText(detailText);

        // Both branches set all four alphas, so a row reused after a disabled entry is restored to
        // full opacity.
        if (isDisabled)
        {
            mTitleText.setAlpha(DISABLED_ALPHA);
            mDetailText.setAlpha(DISABLED_ALPHA);
            mAlertIcon.setAlpha(DISABLED_ALPHA);
            mArrowImage.setAlpha(DISABLED_ALPHA);
        }
        else
        {
            mTitleText.setAlpha(ENABLED_ALPHA);
            mDetailText.setAlpha(ENABLED_ALPHA);
            mAlertIcon.setAlpha(ENABLED_ALPHA);
            mArrowImage.setAlpha(ENABLED_ALPHA);
        }
    }

    /**
     * Nothing in updateUI makes the arrow visible again, so once hidden it stays hidden for this
     * view instance.
     */
    public void hideArrow(){
        mArrowImage.setVisibility(INVISIBLE);
    }

    private static final String TAG  = SettingsListRow.class.getSimpleName();
}
