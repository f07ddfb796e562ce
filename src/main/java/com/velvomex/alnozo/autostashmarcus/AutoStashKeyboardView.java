/*
 * A slide-up panel for picking a recurring deposit amount. It fades in a backdrop, raises a
 * content panel, and lets the user add preset amounts from a button row or type digits on a keypad
 * that slides up inside the panel. An AmountBuilder holds the amount, capped at the configured
 * maximum daily deposit. Button and setter changes rebuild a summary from amount, frequency,
 * investment count and start date. Cancel, done (with the amount), settings and backdrop taps are
 * reported to the listener from setDismissButtonListeners, which must be set first because the
 * handlers call it unchecked. Views are found in onFinishInflate, so setKeyboardTitle,
 * setKeyboardAmount, setFrequency and setNumberOfInvestments must run after inflation.
 */
package com.velvomex.alnozo.autostashmarcus;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.util.AmountBuilder;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.DateHelper;
import com.velvomex.util.OnTaskCompleted;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ViewHelper;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.misc.StashKeypadInterface;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class AutoStashKeyboardView extends RelativeLayout
        implements AutoStashButtonsViewInterface, StashKeypadInterface, AutoStashKeypadInterface {

    /**
     * Duration in milliseconds shared by every panel, backdrop and keypad animation below.
     */
    private static int ANIM_DURATION = 300;

    RelativeLayout fadedBackgroundView;
    RelativeLayout contentView;
    private RelativeLayout topView;
    private FontedButton cancelButton;
    private TextView topTextView;
    private FontedButton doneButton;
    private RelativeLayout amountView;
    private TextView amountLeftTextView;
    private TextView amountTitleTextView;
    private TextView amountRightTextView;
    private AutoStashButtonsView buttonsView;
    private RelativeLayout bottomTextViewContainer;
    private FontedTextView bottomTextView;
    private FontedTextView viewAutoStashTextView;
    private AutoStashKeyboardInterface mDismissButtonListeners;
    private String frequency;
    /**
     * Defaults to 1 so the summary starts with the singular investment wording.
     */
    private Integer investmentCount = 1;
    /**
     * Kept as already-formatted month-and-day text rather than a Date, ready to drop into the
     * summary.
     */
    private String startDate;
    private StashKeypad keypad;
    private AmountBuilder amountBuilder;
    /**
     * Remembered so a value set before inflation is applied in onFinishInflate once the text view
     * exists.
     */
    private boolean viewAutoStashVisible;

    @Inject
    ManifestManager manifestManager;
    /**
     * Set by closeWithCompletion and cleared only by open; while true, onInterceptTouchEvent takes
     * every touch away from the child views.
     */
    private boolean mIsClosing;

    public AutoStashKeyboardView(final Context context,
                                 final AttributeSet attrs) {
        super(context, attrs);
        // Injection has to happen first because the next lines read the configuration through
        // manifestManager.
        App.getInstance().getAppComponent().inject(this);


        mIsClosing = false;
        amountBuilder = new AmountBuilder();
        amountBuilder.setMax(manifestManager.getConfiguration().getMaxDailyDeposit());

        // The default start date is seven days from now.
        final Calendar now = Calendar.getInstance();
        now.add(Calendar.WEEK_OF_YEAR, 1);
        final Date defaultDate = now.getTime();

        // At construction bottomTextView is still null, so this only stores the formatted date.
        setExecutionDate(defaultDate);
        // Stored lowercased because it is shown verbatim in the right amount label and the
        // summary.
        frequency = AutoStashFrequency.WEEKLY.getKey().toLowerCase();
        viewAutoStashVisible = true;
    }

    public void setNumberOfInvestments(Integer numberOfInvestments) {
        this.investmentCount = numberOfInvestments;
        setStringValues();
    }

    public void setFrequency(final String frequency) {
        // Lowercased to match the constructor default; setStringValues then refreshes every label,
        // so views must already be inflated.
        this.frequency = frequency.toLowerCase();
        setStringValues();
    }

    public void setExecutionDate(final Date date) {
        startDate = DateHelper.getFormattedDate(date, "MMM d");
        if (bottomTextView != null) {
            // Skipped before inflation; the stored date is picked up by the first setStringValues.
            updateBottomLabel();
        }
    }

    public void setKeyboardTitle(final String title) {
        topTextView.setText(title);
    }

    public void setKeyboardAmount(final float amount) {
        amountBuilder.setAmount(amount);
        updateAmountLabel();
        updateBottomLabel();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        fadedBackgroundView = (RelativeLayout) this.findViewById(R.id.auto_stash_keyboard_view_black_background_view);
        contentView = (RelativeLayout) this.findViewById(R.id.auto_stash_keyboard_view_content_view);
        // Runs on every layout pass, keeping the bottom margin at minus the panel's own height so
        // the panel sits just past the bottom edge until open moves it.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    layoutParams.bottomMargin = -contentView.getHeight();
                    contentView.setLayoutParams(layoutParams);
                    contentView.requestLayout();
                });

        topView = (RelativeLayout) this.findViewById(R.id.auto_stash_keyboard_view_top_view);
        cancelButton = (FontedButton) this.findViewById(R.id.auto_stash_cancel_button);
        topTextView = (TextView) this.findViewById(R.id.auto_stash_top_textView);
        doneButton = (FontedButton) this.findViewById(R.id.auto_stash_done_button);
        final View parent = (View) doneButton.getParent();
        // Posted so the hit rect is read after layout. The done button's touch area grows by 100
        // px on each side, e.g. a 40x40 button answers taps in a 240x240 region. A parent holds
        // one TouchDelegate, so this replaces any earlier one.
        parent.post(() -> {
                    final Rect rect = new Rect();
                    doneButton.getHitRect(rect);
                    rect.top -= 100;
                    rect.left -= 100;
                    rect.bottom += 100;
                    rect.right += 100;
                    parent.setTouchDelegate(new TouchDelegate(rect, doneButton));
                });

        amountView = (RelativeLayout) this.findViewById(R.id.auto_stash_amount_view);
        amountLeftTextView = (TextView) this.findViewById(R.id.auto_stash_amount_view_left_textView);
        amountTitleTextView = (TextView) this.findViewById(R.id.auto_stash_amount_view_title_textView);
        amountRightTextView = (TextView) this.findViewById(R.id.auto_stash_amount_view_right_textView);
        buttonsView = (AutoStashButtonsView) this.findViewById(R.id.auto_stash_buttons_view);
        buttonsView.setButtonClickListener(this);
        bottomTextViewContainer = (RelativeLayout) this.findViewById(R.id.auto_stash_bottom_text_view_container);
        bottomTextView = (FontedTextView) this.findViewById(R.id.auto_stash_bottom_textView);
        viewAutoStashTextView = (FontedTextView) this.findViewById(R.id.viewAutoStashTextView);
        // Applies a setViewAutoStashVisible(false) call made before inflation.
        if (!viewAutoStashVisible) { viewAutoStashTextView.setVisibility(View.GONE); }

        // First fill of all labels, now that every view reference is set.
        setStringValues();

        //set button actions
        cancelButton.setOnClickListener(v -> {
                    // The listener is told before the close animation starts, not after it
                    // finishes.
                    AutoStashKeyboardView.this.cancelWasPressed();
                    AutoStashKeyboardView.this.close();
                });

        doneButton.setOnClickListener(v -> {
                    // doneWasPressed reports the amount and then clears it, so the next opening
                    // starts from an empty amount.
                    AutoStashKeyboardView.this.doneWasPressed();
                    AutoStashKeyboardView.this.close();
                });

       viewAutoStashTextView.setOnClickListener(v -> {
                   AutoStashKeyboardView.this.viewAutoStashPressed();
                   AutoStashKeyboardView.this.close();
               });

        // lay out the keypad once the content view has been rendered
        ViewHelper.executeAfterViewRendered(contentView,
                this::instantiateAndLayoutKeypad);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // Returning true while closing stops buttons from receiving taps during the slide-out.
        return mIsClosing;
    }

    // Public Functionality

    public void open() {
        // Cleared at the start so touches reach the children again as the panel rises.
        mIsClosing = false;
        ViewPropertyAnimator vpa;

        vpa = fadedBackgroundView.animate();
        vpa.setDuration(ANIM_DURATION);
        vpa.alpha(1);

        vpa = contentView.animate();
        vpa.setDuration(ANIM_DURATION);
        // Aligns the panel's bottom with the backdrop's bottom, e.g. a backdrop 1800 px tall and a
        // panel 700 px tall give y = 1100.
        vpa.y(fadedBackgroundView.getHeight()
                - contentView.getHeight());
        vpa.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(final Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // after the pop up is fully open, set onClick listeners on
                // the background and content views
                fadedBackgroundView
                        .setOnClickListener(v -> closeWithCompletion(() -> AutoStashKeyboardView.this.touchEventOccurredForFadeBackground()));
                // The listener makes the panel clickable, so taps inside it are consumed rather
                // than falling through to the views beneath.
                contentView.setOnClickListener(v -> {
                            //Do nothing; used only as a dummy click event
                        });
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }
        });
    }

    public void close() {
        closeWithCompletion(null);
    }

    public void closeWithCompletion(final OnTaskCompleted completedTask) {
        // Set before the animations so touches are blocked for the whole slide-out.
        mIsClosing = true;
        ViewPropertyAnimator vpa;

        vpa = fadedBackgroundView.animate();
        vpa.setDuration(ANIM_DURATION);
        vpa.alpha(0);

        vpa = contentView.animate();
        vpa.setDuration(ANIM_DURATION);
        // Moving the top to the backdrop's height puts the whole panel below the visible area.
        vpa.y(fadedBackgroundView.getHeight());
        // A ViewPropertyAnimator holds one listener, so this replaces the one open installed on
        // the same view.
        vpa.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Runs after the slide-out; a backdrop tap uses this to notify the listener only
                // once the panel is hidden.
                if (completedTask != null) {
                    completedTask.onTaskCompleted();
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }
        });
    }

    private void cancelWasPressed() {
        mDismissButtonListeners.autoStashKeyboardCancelPress(this);
    }

    private void viewAutoStashPressed() {
        mDismissButtonListeners.autoStashSettingsClick();
    }

    private void doneWasPressed() {
        // The amount is read before clear, so the listener gets the value the user entered.
        mDismissButtonListeners.autoStashKeyboardDonePressWithAmount(this, amountBuilder.getAmount());
        amountBuilder.clear();
    }

    /**
     * Called only as the completion of a backdrop-tap close.
     */
    final void touchEventOccurredForFadeBackground() {
        mDismissButtonListeners.autoStashCloseByTouchEvent(this);
    }

    public void setDismissButtonListeners(final AutoStashKeyboardInterface listeners) {
        mDismissButtonListeners = listeners;
    }

    // Private Functionality

    private void setStringValues() {
        // Re-run on every frequency or count change, so all static texts are reset each time.
        cancelButton.setText(getContext().getString(R.string.cancel));
        doneButton.setText(getContext().getString(R.string.done));
        amountLeftTextView.setText(getContext().getString(R.string.auto_stash));
        amountRightTextView.setText(frequency);

        // Set length filter
        final InputFilter[] filterArray = new InputFilter[1];
        // TextView applies filters to setText as well, so the amount label is cut to 9 characters
        // whatever the builder formats.
        filterArray[0] = new InputFilter.LengthFilter(9);
        amountTitleTextView.setFilters(filterArray);

        updateAmountLabel();
        updateBottomLabel();
    }

    private void updateBottomLabel() {
        String investments_s = getContext().getString(R.string.auto_stash_keyboard_investment);
        // Only counts above 1 use the plural format; 1 and any smaller value keep the singular
        // string.
        if (investmentCount > 1) {
            investments_s = getContext().getString(R.string.auto_stash_keyboard_investments_format, investmentCount);
        }

        // don't allow 'frequency' to be null
        if (frequency == null) {
            // setFrequency re-enters this method through setStringValues; frequency is now set, so
            // the nested call finishes and this one continues.
            setFrequency(AutoStashFrequency.WEEKLY.getKey());
        }

        // Format arguments in order: money-formatted amount, frequency, investment phrase, start
        // date.
        final String text = getContext().getString(R.string.auto_stash_keyboard_investment_message_format,
                TextFormatUtils.formatMoney(amountBuilder.getAmount()),
                frequency, investments_s, startDate);
        bottomTextView.setText(text);
    }

    private void updateAmountLabel() {
        amountTitleTextView.setText(amountBuilder.getFormattedAmount());
    }

    private void clearPress() {
        // Only the amount label is refreshed here; the caller refreshes the summary.
        amountBuilder.clear();
        updateAmountLabel();
    }

    // Keypad Management

    final void instantiateAndLayoutKeypad() {
        // Instantiate
        keypad = (StashKeypad) LayoutInflater.from(getContext())
                .inflate(R.layout.widgets_stash_keypad, contentView,
                        false);
        // This view receives the digit and delete presses and the keypad's close button.
        keypad.keypadPressListener = this;
        keypad.setAutoStashButtonListener(this);
        keypad.displayAutoStashCloseButton(true);

        // Position
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Sized to the combined height of the button row and the summary container.
        params.height = buttonsView.getHeight()
                + bottomTextViewContainer.getHeight();
        contentView.addView(keypad, params);
        // Starts pushed down by the full panel height, so it is out of sight until raised.
        keypad.setTranslationY(contentView.getHeight());
    }

    private void animateKeypadAppearance() {
        // Places the keypad flush with the panel bottom, e.g. panel 700 px and keypad 400 px give
        // a translation of 300.
        final float transY = contentView.getHeight()
                - keypad.getHeight();
        final ViewPropertyAnimator vpa = keypad.animate();
        vpa.setDuration(ANIM_DURATION);
        vpa.translationY(transY);
    }

    private void dismissKeypad() {
        // Same offset as in instantiateAndLayoutKeypad, returning the keypad to its hidden start
        // position.
        final float transY = contentView.getHeight();
        final ViewPropertyAnimator vpa = keypad.animate();
        vpa.setDuration(ANIM_DURATION);
        vpa.translationY(transY);
    }

    // AutoStashButtonsViewInterface

    @Override
    public void buttonClickedWithValueAndTitle(final Integer tag, final String titleText) {
        // The tag is both the button's id and the amount added, so presses add up, e.g. 10 then 5
        // gives 15.
        if (tag.intValue() == 5
                || tag.intValue() == 10
                || tag.intValue() == 50) {
            amountBuilder.setAmount(amountBuilder.getAmount() + tag);
            updateAmountLabel();
        } else if (tag.intValue() == AutoStashButtonsView.AUTO_STASH_BUTTON_OTHER_AMOUNT_TAG.intValue()) {
            // Only raises the keypad; the digits typed there go through numberPadButtonPressed.
            animateKeypadAppearance();
        } else if (tag.intValue() == AutoStashButtonsView.AUTO_STASH_BUTTON_CLEAR_AMOUNT_TAG.intValue()) {
            clearPress();
        }

        // Runs for every tag, including ones matching no branch.
        updateBottomLabel();
    }

    // StashKeypadInterface

    @Override
    public void numberPadButtonPressed(final String string) {
        // Only the amount label is refreshed; the summary waits for the next button press or
        // setter.
        amountBuilder.append(string);
        updateAmountLabel();
    }

    @Override
    public void deleteButtonPressed() {
        amountBuilder.removeLast();
        updateAmountLabel();
    }

    @Override
    public void autoStashKeypadButtonPressed() {
        dismissKeypad();
    }

    public void setViewAutoStashVisible(boolean viewAutoStashVisible) {
        this.viewAutoStashVisible = viewAutoStashVisible;
        // Safe either side of inflation: before it, only the flag is stored for onFinishInflate.
        if (viewAutoStashTextView != null) {
            viewAutoStashTextView.setVisibility(viewAutoStashVisible ? VISIBLE : GONE);
        }
    }
}
