package com.velvomex.alnozo.autostashmarcus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;

import java.util.ArrayList;

/**
 * Child buttons are looked up by id in onFinishInflate, so this view works only when inflated from
 * a layout that contains those ids.
 */
public class AutoStashButtonsView extends LinearLayout {

    /**
     * Row-two tags sit far from the row-one amounts 5, 10 and 50, so a listener can tell every
     * button apart by its value alone.
     */
    public static final Integer AUTO_STASH_BUTTON_OTHER_AMOUNT_TAG = 10832;
    public static final Integer AUTO_STASH_BUTTON_CLEAR_AMOUNT_TAG = 10833;

    //Row one holds the dollar amount options for the auto stash settings, row two
    //holds the other amount button and the clear button
    private LinearLayout rowOneContainer;
    private FontedButton rowOneButtonOne;
    private FontedButton rowOneButtonTwo;
    private FontedButton rowOneButtonThree;

    //List of the rowOne buttons
    private ArrayList<FontedButton> rowOneButtons = new ArrayList<>();

    private LinearLayout rowTwoContainer;
    private FontedButton rowTwoButtonOne;
    private FontedButton rowTwoButtonTwo;

    //List of the rowTwo buttons
    private ArrayList<FontedButton> rowTwoButtons = new ArrayList<>();

    /**
     * Null until setButtonClickListener is called; every button click dereferences it, so it must
     * be set before the view can be tapped.
     */
    private AutoStashButtonsViewInterface mButtonListener;

    public AutoStashButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rowOneContainer = (LinearLayout) findViewById(R.id.auto_stash_buttons_view_row_one_container);
        //Assign row one buttons
        FontedButton rOB1 = (FontedButton) findViewById(R.id.auto_stash_buttons_view_row_one_button_one);
        FontedButton rOB2 = (FontedButton) findViewById(R.id.auto_stash_buttons_view_row_one_button_two);
        FontedButton rOB3 = (FontedButton) findViewById(R.id.auto_stash_buttons_view_row_one_button_three);
        rowOneButtons.add(rOB1);
        rowOneButtons.add(rOB2);
        rowOneButtons.add(rOB3);

        rowTwoContainer = (LinearLayout) findViewById(R.id.auto_stash_buttons_view_row_two_container);
        //Assign row two buttons
        FontedButton rTOB1 = (FontedButton) findViewById(R.id.auto_stash_buttons_view_row_two_button_one);
        FontedButton rTOB2 = (FontedButton) findViewById(R.id.auto_stash_buttons_view_row_two_button_two);
        rowTwoButtons.add(rTOB1);
        rowTwoButtons.add(rTOB2);

        // Must run after both lists are filled; titles and tags are read by list position, so each
        // array must match its row's size.
        formatButtons();

        //Resize the button after its creation by adding a global layout listener to assign the
        //button's width
        final FontedButton secButtonTwo = rowTwoButtons.get(0);
        // Index 0 is the Other Amount button. The listener is never removed, so this fixed width
        // is reapplied on every layout pass.
        secButtonTwo.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            LinearLayout.LayoutParams buttonParams =
                    (LinearLayout.LayoutParams) secButtonTwo.getLayoutParams();
            buttonParams.width = getResources()
                    .getDimensionPixelSize(R.dimen.auto_stash_button_width);
            secButtonTwo.setLayoutParams(buttonParams);
            secButtonTwo.requestLayout();
        });
    }

    private void formatButtons() {
        //Row one button text, including the '+'
        String[] rOBTitles = { "+$5", "+$10", "+$50" };
        //Integer amounts for return calculations
        Integer[] rOBTags = { 5, 10, 50 };
        //Row Two button text
        String[] rTOBTitles = { "Other Amount", "Clear" };

        //Corresponding button tags
        Integer[] rTOBTags = { AUTO_STASH_BUTTON_OTHER_AMOUNT_TAG,
                AUTO_STASH_BUTTON_CLEAR_AMOUNT_TAG };

        //Assign text, tag and click listener to each button
        for (int i = 0; i < rowOneButtons.size(); i++) {
            // Tag and text are read when the button is clicked, so later changes to either are
            // what the listener receives.
            final FontedButton fB = rowOneButtons.get(i);
            fB.setText(rOBTitles[i]);
            fB.setTag(rOBTags[i]);
            fB.setOnClickListener(view ->
                    mButtonListener.buttonClickedWithValueAndTitle((Integer)fB.getTag(),(String)fB.getText()));
        }
        for (int j = 0; j < rowTwoButtons.size(); j++) {
            final FontedButton fB = rowTwoButtons.get(j);
            fB.setText(rTOBTitles[j]);
            fB.setTag(rTOBTags[j]);
            fB.setOnClickListener(view->
                    mButtonListener.buttonClickedWithValueAndTitle((Integer)fB.getTag(),(String)fB.getText()));
        }
    }

    public void setButtonClickListener(AutoStashButtonsViewInterface i) {
        mButtonListener = i;
    }

}
