/*
 * A search screen that swaps between a list of trending terms and a panel of search results that
 * slides in from the right. A search starts from the keyboard's submit action or from a tapped
 * trending term. It sends the text to both the company and the name result lists, then animates
 * the trending list out and the results panel in. The results menu calls back into
 * buttonPressWithIdx to choose which of the two result lists is visible. Focusing the text field,
 * or the clear button, reverses the animation.
 */
package com.velvomex.alnozo.discover;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.menuslider.MenuSliderInterface;
import com.velvomex.alnozo.menuslider.MenuSliderView;
import com.velvomex.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchView extends LinearLayout implements MenuSliderInterface {

    EditText                    mEditText;
    View                        mSearchResultsContainer;
    MenuSliderView              mSearchResultsMenu;
    ImageButton                 mBackButton;
    ImageButton                 mClearButton;
    ImageButton                 mFriendsButton;
    SearchByNameListView        mSearchByNameListView;
    SearchByCompanyListView     mSearchByCompanyListView;
    TrendingSearchesListView    mTrendingListView;
    /**
     * Duration in milliseconds. It is set once on each view's ViewPropertyAnimator, and
     * View.animate() returns that same animator later, so every later fade and slide uses it.
     */
    public static final long    SEARCH_ANIMATION_DURATION = 150;
    /**
     * Package-visible because SearchView_MembersInjector assigns it directly.
     */
    @Inject AnalyticLogger analyticLogger;

    public SearchView(Context context, AttributeSet attrs){
        super(context, attrs);
        // Injection happens here, before onFinishInflate, so analyticLogger is already set when
        // buttonPressWithIdx(0) logs during inflation.
        App.getInstance().getAppComponent().inject(this);

        setFocusableInTouchMode(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mEditText = (EditText)findViewById(R.id.search_view_edit_text);
        mBackButton = (ImageButton)findViewById(R.id.search_view_back_button);
        mClearButton = (ImageButton)findViewById(R.id.search_view_clear_button);
        mTrendingListView = (TrendingSearchesListView)findViewById(R.id.search_view_trending_list_view);
        mSearchByNameListView = (SearchByNameListView)findViewById(R.id.search_by_name_list_view);
        mSearchByCompanyListView = (SearchByCompanyListView)findViewById(R.id.search_by_company_list_view);
        mSearchResultsContainer = findViewById(R.id.search_results_container);
        mSearchResultsMenu = (MenuSliderView) findViewById(R.id.search_results_menu);
        // The menu reports taps through buttonPressWithIdx on this view.
        mSearchResultsMenu.setClickListener(this);

        ViewPropertyAnimator a = mSearchResultsContainer.animate();
        a.setDuration(SEARCH_ANIMATION_DURATION);

        mTrendingListView.
            animate().
                setDuration(SEARCH_ANIMATION_DURATION);

        //set the callback for the TrendingSearchListView
        mTrendingListView.taskCompletedWithObject = o -> {
            // A tapped trending term is copied into the field and searched at once, because
            // setText alone does not fire the editor action listener.
            if(o != null && o instanceof String){
                mEditText.setText((String) o);
                doSearchWithText((String)o);
            }
        };


        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Only gaining focus reacts. The clearFocus call inside doSearchWithText therefore
            // leaves the results showing.
            if(hasFocus) hideSearchResults();
        });

        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Because && binds tighter than ||, this matches either a non-null Enter key event or
            // an IME action of DONE or NEXT. Returning true consumes the event.
            if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                    actionId == EditorInfo.IME_ACTION_DONE||
                    actionId == EditorInfo.IME_ACTION_NEXT) {

                doSearchWithText(mEditText.getText().toString());

                return true;
            }

            return false;
        });

        // This requires the context to be an Activity, or the cast throws.
        mBackButton.setOnClickListener(v -> ((Activity) getContext()).finish());

        mClearButton.setOnClickListener(v -> {
            mEditText.setText("");
            hideSearchResults();
        });

        ArrayList<View> ignoreViews = new ArrayList<View>();
        ignoreViews.add(mClearButton);
        ignoreViews.add(mBackButton);
        ignoreViews.add(mSearchResultsMenu);
        ignoreViews.add(mSearchResultsContainer);

        // Starts on index 0, the company list, and logs that screen.
        buttonPressWithIdx(0);

        //Translate the results list out off-screen
        Handler handler = new Handler();
        // Posted with a 5 ms delay. It moves the results container right by the full display
        // width, for example 1080 px on a 1080-wide screen, so the container is off-screen before
        // it is made visible.
        handler.postDelayed(() -> {
            WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            mSearchResultsContainer.setTranslationX(size.x);
            mSearchResultsContainer.setVisibility(View.VISIBLE);

        }, 5);

    }

    @Override
    public void buttonPressWithIdx(int idx) {
        // Only 0 selects companies. Any other index shows the name list, which is logged as
        // "Investments".
        if(idx == 0){
            mSearchByCompanyListView.setVisibility(View.VISIBLE);
            mSearchByNameListView.setVisibility(View.INVISIBLE);
            analyticLogger.logScreenEvent("Search - Companies");
        }
        else {
            mSearchByNameListView.setVisibility(View.VISIBLE);
            mSearchByCompanyListView.setVisibility(View.INVISIBLE);
            analyticLogger.logScreenEvent("Search - Investments");
        }
    }

    private void hideSearchResults(){
        mSearchResultsContainer.animate().alpha(0.0f).start();
        // translationXBy is relative to the current offset. From 0 on a view measured at 1080 px,
        // the container ends at 1080, off the right edge, fading out over the shared duration.
        mSearchResultsContainer.animate().translationXBy(getMeasuredWidth()).start();

        mTrendingListView.animate().alpha(1.0f).start();
        // bringToFront puts the trending list above the results so it receives touches.
        mTrendingListView.bringToFront();
    }

    private void doSearchWithText(String text){

        // A null text does nothing, so no analytics event is logged and the panels stay as they
        // are.
        if(text != null) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("Search Term", text);
            analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Investments Searched", params);

            KeyboardUtils.hideSoftKeyboard(((Activity)getContext()));
            mEditText.clearFocus();
            mEditText.setEnabled(false);
            mEditText.setEnabled(true);

            // Both lists receive the same term. Which one is visible depends on the menu's last
            // index.
            mSearchByNameListView.doSearch(text);
            mSearchByCompanyListView.doSearch(text);

            mTrendingListView.animate().alpha(0.0f).start();

            mSearchResultsContainer.animate().alpha(1.0f).start();
            // translationX(0) is absolute, which undoes any earlier offset whether it came from
            // the initial display width or from translationXBy.
            mSearchResultsContainer.animate().translationX(0).start();
            mSearchResultsContainer.bringToFront();
        }

    }


}
