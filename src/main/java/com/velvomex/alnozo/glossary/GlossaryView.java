/*
 * Shows a glossary side panel that slides in from the right over a darkened background. The panel
 * first shows one term and can offer a button that swaps it for the full sorted glossary list. The
 * constructor injects dependencies, inflates the layout, builds the list and registers the layout
 * and touch listeners. setGlossaryViewModel fills the single-term texts, and when it is called
 * before open the opening is logged with that term. open and close animate the same views in
 * opposite directions using a panel width of three quarters of the display width, and close
 * notifies closeListener once its fade finishes.
 */
package com.velvomex.alnozo.glossary;

import android.animation.Animator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * When open is called, this view slides a glossary sidebar in from the right hand side.
 */
public class GlossaryView extends RelativeLayout {

  @Inject
  ManifestManager manifestManager;
  @Inject
  DeviceInfo deviceInfo;
  @Inject
  ConversionUtils conversionUtils;
  @Inject
  AnalyticLogger analyticLogger;

  private RelativeLayout primaryContentView; // The view that is moved in and out with animations
  /**
   * Receives glossaryDidClose when the fade of the close area ends. If it is left null, closing
   * still animates but notifies nobody.
   */
  public GlossaryInterface closeListener;
  private Button glossaryButton;
  private TextView titleTextView;
  private TextView descriptionTextView;
  private RelativeLayout closeContentView;
  private RelativeLayout itemContentView;
  /**
   * Null until getContentViewWidth first computes it; after that it holds the panel width in
   * pixels.
   */
  private Integer contentViewWidth;
  private View blackBackgroundView;
  private GlossaryViewModel glossaryViewModel;
  private ImageView dismissImageView;
  private ScrollView glossaryScrollView;
  /**
   * Duration in milliseconds shared by the open, close and list-swap animations.
   */
  private static int ANIM_DURATION = 300;
  private ListView glossaryListView;

  public GlossaryView(Context context) {
    super(context, null);
    // Injection has to come first because manageListViewWithContext, called below, reads
    // manifestManager, and the layout listener reads conversionUtils and deviceInfo.
    App.getInstance().getAppComponent().inject(this);
    // The layout has to be inflated into this view before any of the findViewById calls below can
    // find their views.
    inflate(context, R.layout.glossary_view_layout, this);

    blackBackgroundView = findViewById(R.id.glossary_view_black_background_view);
    primaryContentView =
        (RelativeLayout) findViewById(R.id.glossary_view_primary_content_view);
    closeContentView = (RelativeLayout) findViewById(R.id.glossary_view_close_content_view);
    dismissImageView =
        (ImageView) findViewById(R.id.glossary_view_dimiss_imageView);
    glossaryButton = (Button) findViewById(R.id.glossary_view_orange_button);
    itemContentView =
        (RelativeLayout) findViewById(R.id.glossary_view_primary_scrollView_contentView);
    titleTextView = (TextView) findViewById(R.id.glossary_view_title_textView);
    glossaryScrollView = (ScrollView) findViewById(R.id.glossary_view_primary_scrollView);
    descriptionTextView =
        (TextView) findViewById(R.id.glossary_view_description_textView);
    glossaryListView = (ListView) findViewById(R.id.glossary_view_listView);

    manageListViewWithContext(context);


    // Listener for the primaryContentView size
    ViewTreeObserver vto = primaryContentView.getViewTreeObserver();
    // Layout params are applied from a global layout listener. Because the width is cached, every
    // pass sets the same sizes.
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {

        // Size the content view and place it past the right edge
        RelativeLayout.LayoutParams contentViewParams =
            (RelativeLayout.LayoutParams) primaryContentView.getLayoutParams();
        contentViewParams.width = getContentViewWidth();
        // A negative right margin equal to the panel width pushes the panel fully past the right
        // edge until open moves it in.
        contentViewParams.rightMargin = -getContentViewWidth();

        primaryContentView.requestLayout();

        // Set closeContentView width, give it third
        RelativeLayout.LayoutParams closeContentViewParams =
            (RelativeLayout.LayoutParams) closeContentView.getLayoutParams();
        // The close area takes a third of the panel width. On a 1080 px display the panel is 810
        // px and the close area is 270 px.
        closeContentViewParams.width = getContentViewWidth() / 3;
        closeContentView.requestLayout();

        // Set listView padding and width
        int listViewWidth = getContentViewWidth() - (int)(2 * conversionUtils.pxFromDp(20));
        // The list is the panel width minus 20dp on each side. Its negative right margin keeps it
        // out of sight until the glossary button slides it in.
        RelativeLayout.LayoutParams listViewParams = (RelativeLayout.LayoutParams)glossaryListView.getLayoutParams();
        listViewParams.width = listViewWidth;
        listViewParams.rightMargin = -listViewWidth;
       glossaryListView.requestLayout();
      }
    });

    primaryContentView.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consuming every touch on the panel keeps touches from reaching the views underneath it.
        return true;
      }
    });

    closeContentView.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {

        // Handle presses
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
          // Returning true for the press is what lets this listener receive the later ACTION_UP.
          // The pressed image stays until the release.
          dismissImageView.setImageResource(R.drawable.img_dismiss_x_button);
          return true;

        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          dismissImageView.setImageResource(R.drawable.img_dismiss_x_white_button);
          close();
        }

        // Events other than the press are not consumed, including the release that starts close.
        return false;
      }
    });

    glossaryButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {

        // Shrink and fade out the single term, then slide the full list in

        ViewPropertyAnimator animator1 = itemContentView.animate();
        // The term area and the button shrink to 70%, drop by 30dp and fade out over the same
        // duration as the list slides in, so the swap reads as one motion.
        animator1.setDuration(ANIM_DURATION);
        animator1.scaleX(0.7f);
        animator1.scaleY(0.7f);
        animator1.translationYBy(conversionUtils.pxFromDp(30));
        animator1.alpha(0);

        animator1 = glossaryButton.animate();
        animator1.setDuration(ANIM_DURATION);
        animator1.scaleX(0.7f);
        animator1.scaleY(0.7f);
        animator1.translationYBy(conversionUtils.pxFromDp(30));
        animator1.alpha(0);

        animator1 = glossaryListView.animate();
        animator1.setDuration(ANIM_DURATION);
        // Moving the list's x to 20dp matches the 20dp margin subtracted from its width on each
        // side.
        animator1.x(conversionUtils.pxFromDp(20));
        animator1.setListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {

          }

          // Once the list is in place, the single-term scroll view is removed from the panel so it
          // no longer sits under the list.
          @Override
          public void onAnimationEnd(Animator animation) {

            // Remove the scroll view holding the single term
            primaryContentView.removeView(glossaryScrollView);

          }

          @Override
          public void onAnimationCancel(Animator animation) {

          }

          @Override
          public void onAnimationRepeat(Animator animation) {

          }
        });
      }
    });

  }

  private void manageListViewWithContext(Context context) {

    // Make the header view for a list view
    LayoutInflater inflater = LayoutInflater.from(context);
    // The header reuses the row layout so it lines up with the entries. Passing the list as parent
    // without attaching it lets the header's layout params be built for a list.
    View headerView = inflater.inflate(R.layout.glossary_list_view_item_layout, glossaryListView, false);

    // Fill in the header texts
    TextView titleTextView = (TextView)headerView.findViewById(R.id.glossary_view_listView_item_title_textView);
    // The header title is enlarged to 22sp so it stands out from the term titles that share this
    // layout.
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    titleTextView.setText("Glossary");
    TextView descriptionTextView = (TextView)headerView.findViewById(R.id.glossary_view_listView_item_description_textView);
    descriptionTextView.setText("Investing can be daunting, especially at the beginning. So we made this list to help you understand the financial jargon and become a Smart Stasher.");

    ViewTreeObserver vto = descriptionTextView.getViewTreeObserver();
    // Adds 15dp above the intro text on layout passes. Only the header's description gets this
    // margin, not the rows' descriptions.
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {

        // Sets the top margin of the header description
        RelativeLayout.LayoutParams textViewParams =
            (RelativeLayout.LayoutParams) descriptionTextView.getLayoutParams();
        textViewParams.topMargin = (int)conversionUtils.pxFromDp(15);


        descriptionTextView.requestLayout();
      }
    });

    // The header item must be added before the adapter
    glossaryListView.addHeaderView(headerView, null, false);

    // Create the list view adapter
    GlossaryListAdapter adapter = new GlossaryListAdapter(context,  manifestManager.getGlossaries());

    // Add the text row adapter to the list view, has to be after adding the header view
    glossaryListView.setAdapter(adapter);

  }

  // Getter/Setter methods
  public void setGlossaryViewModel(GlossaryViewModel glossaryViewModel) {
    // The model must not be null, because formatChildViews reads its glossary, button text and
    // flag right away.
    this.glossaryViewModel = glossaryViewModel;
    formatChildViews();
  }

  private void formatChildViews() {
    titleTextView.setText(glossaryViewModel.glossary.getWord());
    descriptionTextView.setText(glossaryViewModel.glossary.getDefinition());
    glossaryButton.setText(glossaryViewModel.buttonText);
    // GONE is used rather than INVISIBLE, so a hidden button takes up no space in the layout.
    glossaryButton.setVisibility(glossaryViewModel.showGlossaryButton ? View.VISIBLE : View.GONE);
  }

  private Integer getContentViewWidth() {
    if (contentViewWidth == null) {
      // Computed once and reused, so all sizing and animation use the same value. A 1080 px
      // display gives round(810.0) = 810.
      contentViewWidth = (int) Math.round(deviceInfo.getDisplayWidth(getContext()) * 0.75);
    }
    return contentViewWidth;
  }

  private void formatItemTitleLabel() {
    // If the item fits inside the scroll view, center it. Otherwise, anchor it to the top.
    FrameLayout.LayoutParams contentViewParams =
        (FrameLayout.LayoutParams) itemContentView.getLayoutParams();
    // Before this view has been measured, both heights are zero, so the comparison is false and
    // the term is anchored to the top.
    if (glossaryScrollView.getMeasuredHeight() > itemContentView.getMeasuredHeight()) {
      contentViewParams.gravity = Gravity.CENTER;
    } else {
      contentViewParams.gravity = Gravity.TOP;
    }

    // Setting the params back and requesting a layout is what makes the new gravity take effect.
    itemContentView.setLayoutParams(contentViewParams);
    itemContentView.requestLayout();
  }

  // Public Methods
  public void open() {
    // The analytics event is sent only when a model has been set, and it carries the term's word
    // as its Term ID.
    if(glossaryViewModel != null) {
      Map< String, String > eventInfo = new HashMap< String, String >();
      eventInfo.put( "Term ID", glossaryViewModel.glossary.getWord() );
      analyticLogger.logEvent( "Glossary Viewed", eventInfo );
    }
    formatItemTitleLabel();

    ViewPropertyAnimator animator = blackBackgroundView.animate();
    animator.setDuration(ANIM_DURATION);
    animator.alpha(1);

    // Move the view to the right, this gives the illusion of it opening
    int fullScreenWidth = getContentViewWidth() + getContentViewWidth() / 3;

    // Move it off screen
    primaryContentView.setX(fullScreenWidth);

    // Animate it onto the screen
    animator = primaryContentView.animate();
    animator.setDuration(ANIM_DURATION);
    // fullScreenWidth is the panel width plus a third of it, which is about the display width.
    // With an 810 px panel, the panel jumps to x 1080 and slides to 1080 - 810 = 270.
    animator.x(fullScreenWidth - getContentViewWidth());
    animator.setInterpolator(new AccelerateDecelerateInterpolator());

    animator = closeContentView.animate();
    animator.setDuration(ANIM_DURATION);
    // Fading in the close area shows the dismiss image together with the sliding panel.
    animator.alpha(1);
  }

  public void close() {
    ViewPropertyAnimator animator = blackBackgroundView.animate();
    animator.setDuration(ANIM_DURATION);
    animator.alpha(0);

    // Move the view to the right, this gives the illusion of it closing
    int fullScreenWidth = getContentViewWidth() + getContentViewWidth() / 3;

    // Move it off screen
    animator = primaryContentView.animate();
    animator.setDuration(ANIM_DURATION);
    animator.x(fullScreenWidth);
    // An accelerating interpolator is used here instead of accelerate-decelerate, so the panel
    // speeds up as it leaves.
    animator.setInterpolator(new AccelerateInterpolator());

    // Fade the 'x' button out
    animator = closeContentView.animate();
    animator.setDuration(ANIM_DURATION);
    animator.alpha(0);
    // The listener is on the close area's fade, which has the same duration as the slide, so the
    // delegate hears of the close when both end.
    animator.setListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (closeListener != null) {
          closeListener.glossaryDidClose(GlossaryView.this);
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
  }

}
