/*
 * Shows an agreement page in a WebView inside a bordered box that can grow to fill the screen and
 * shrink back. The constructor inflates and binds the layout. It then schedules the box to line up
 * with a placeholder view once that view is rendered, records the usable screen size, sets up the
 * WebView and starts loading the page. Tapping the expand button slides the box to zero
 * translation and then calls expandWebView, which resizes it to full screen and notifies the
 * listener. collapseAgreement resizes it back and, 250 ms later, restores the saved translation
 * and shows the agree button. mBorderViewTransY carries the translation from expand to collapse.
 */
package com.velvomex.widgets;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.interfaces.OnCompletionCallback;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.util.ResizeAnimation;
import com.velvomex.util.ViewHelper;

public class ReviewClientAgreements extends RelativeLayout {

	/**
	 * Filled in by ReviewClientAgreements_ViewBinding and set back to null by its unbind.
	 */
	protected @BindView(R.id.scroll_view) LockableScrollView mLockableScrollView;
	protected @BindView(R.id.webview_fake_container) View mWebViewFakeContainer;
	protected @BindView(R.id.review_client_agreements_webview) WebView mWebView;
	protected @BindView(R.id.review_client_agreements_webview_border_view) View mBorderView;
	protected @BindView(R.id.review_client_agreements_agree_button) Button mAgreeButton;

	/**
	 * May stay null; each callback checks for null first.
	 */
	private OnAgreementListener mListener;
	/**
	 * Uses the looper of the thread that builds the view; the delayed steps of expand and collapse
	 * run on it.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Each flag is set when its resize starts and cleared by the delayed runnable 250 ms later, so
	 * calls within that window are ignored.
	 */
	private boolean mCollapsing, mExpanding;
	/**
	 * mTopMargin stays 0 until the placeholder has been rendered.
	 */
	private int mScreenWidth, mScreenHeight, mTopMargin;
	/**
	 * Saved in expandAgreementsPress before the box slides to 0; stays 0 if collapse runs before
	 * any expand press.
	 */
	private float mBorderViewTransY;
	private int mWebViewWidth, mWebViewHeight;

	public interface OnAgreementListener {

		public void onExpanded();

		public void onCollapse();
	}

	public ReviewClientAgreements( Context context, AttributeSet attrs, int defStyleAttr ) {
		super( context, attrs, defStyleAttr );
		// Inflation must come before binding, because binding looks up these children by id.
		inflate( context, R.layout.review_client_agreements_layout, this );
		ButterKnife.bind(this);
		// Align web view with fake web view
		alignWebViewWithFakeView();
		final DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
		mScreenWidth = metrics.widthPixels;
		mScreenHeight = metrics.heightPixels;
		// Usable height leaves out the action bar, e.g. 1920 px display minus a 168 px bar gives
		// 1752.
		mScreenHeight -= getResources().getDimensionPixelSize( R.dimen.action_bar_height );
		mLockableScrollView.attachViewToScrollView( mBorderView, false );
		setupWebView();
		// Load web view
		mWebView.loadUrl( "https://agreements.example/legal.html" );
	}

	public ReviewClientAgreements( Context context ) {
		// Delegates with no attributes and then default style 0.
		this(context, null);
	}

	public ReviewClientAgreements( Context context, AttributeSet attrs ) {
		this(context, attrs, 0);
	}

	public void setListener( OnAgreementListener list ) {
		mListener = list;
	}

	/**
	 * Waits for the placeholder to render, then uses its Y (top plus translation, truncated) as
	 * the border box's top margin so the real WebView sits where the placeholder is drawn.
	 */
	private void alignWebViewWithFakeView() {
		ViewHelper.executeAfterViewRendered( mWebViewFakeContainer, new OnCompletionCallback() {

			@Override
			public void onCompletion() {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBorderView.getLayoutParams();
				mTopMargin = (int) mWebViewFakeContainer.getY();
				lp.setMargins( lp.leftMargin, mTopMargin, lp.rightMargin, lp.bottomMargin );
				mBorderView.setLayoutParams( lp );
				mWebViewWidth = mBorderView.getWidth();
				mWebViewHeight = mBorderView.getHeight();
			}
		} );
	}

	/**
	 * Collapse {@link WebView} from full screen to its collapsed height.
	 */
	public void collapseAgreement() {
		// Ignores repeat calls while a collapse is in progress.
		if ( !mCollapsing ) {
			mCollapsing = true;
			mHandler.postDelayed( new Runnable() {

				@Override
				public void run() {
					mAgreeButton.setVisibility( View.VISIBLE );
					mCollapsing = false;
					// Clearing the listener matters because the view's animator keeps the one set
					// in expandAgreementsPress, which would otherwise expand again when this slide
					// ends.
					mBorderView.animate().translationY( mBorderViewTransY )
							.setInterpolator( new DecelerateInterpolator( 2f ) ).setListener( null )
							.start();
				}
			}, 250 );
			final RelativeLayout.LayoutParams viewLp = (RelativeLayout.LayoutParams) mBorderView
					.getLayoutParams();
			final int height = getResources().getDimensionPixelSize(
					R.dimen.agreements_webview_height );
			// Starts at full screen size with the current margins and ends at the collapsed height
			// dimension, with the side-margin dimension and the saved top margin.
			final RelativeLayout.LayoutParams startLp = new RelativeLayout.LayoutParams(
					mScreenWidth, mScreenHeight );
			startLp.setMargins( viewLp.leftMargin, viewLp.topMargin, viewLp.rightMargin,
					viewLp.bottomMargin );
			final int margin = getResources().getDimensionPixelOffset( R.dimen.webview_left_right_margin );
			final RelativeLayout.LayoutParams targetLp = new RelativeLayout.LayoutParams(
					mScreenWidth, height );
			targetLp.setMargins( margin, mTopMargin, margin, 0 );
			ResizeAnimation.resizeView( mBorderView, startLp, targetLp );
			// Called as the resize starts, not after it ends.
			if ( mListener != null ) {
				mListener.onCollapse();
			}
		}
	}

	@OnClick(R.id.review_client_agreements_expand_button) protected void expandAgreementsPress() {
		// Keeps the current offset so collapseAgreement can slide back to it.
		mBorderViewTransY = mBorderView.getTranslationY();
		mBorderView.animate().translationY( 0 ).setInterpolator( new DecelerateInterpolator( 2f ) )
				.setListener( new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart( Animator animation ) {}

					@Override
					public void onAnimationEnd( Animator animation ) {
						// Resizing begins only after the slide to zero ends, and the listener
						// hears onExpanded then.
						expandWebView();
						if ( mListener != null ) {
							mListener.onExpanded();
						}
					}

					@Override
					public void onAnimationCancel( Animator animation ) {}

					@Override
					public void onAnimationRepeat( Animator animation ) {}
				} ).start();
	}

	/**
	 * Expand {@link WebView} to full screen.
	 */
	protected void expandWebView() {
		// Ignores repeat calls while an expand is in progress.
		if ( !mExpanding ) {
			mExpanding = true;
			mHandler.postDelayed( new Runnable() {

				@Override
				public void run() {
					mAgreeButton.setVisibility( View.INVISIBLE );
					mExpanding = false;
				}
			}, 250 );
			final RelativeLayout.LayoutParams viewLp = (RelativeLayout.LayoutParams) mBorderView
					.getLayoutParams();
			final int height = getResources().getDimensionPixelSize(
					R.dimen.agreements_webview_height );
			final RelativeLayout.LayoutParams startLp = new RelativeLayout.LayoutParams(
					mScreenWidth, height );
			startLp.setMargins( viewLp.leftMargin, viewLp.topMargin, viewLp.rightMargin,
					viewLp.bottomMargin );
			final RelativeLayout.LayoutParams targetLp = new RelativeLayout.LayoutParams(
					mScreenWidth, mScreenHeight );
			// Zero margins let the box cover the area from its parent's top-left corner.
			targetLp.setMargins( 0, 0, 0, 0 );
			ResizeAnimation.resizeView( mBorderView, startLp, targetLp );
		}
	}

	public void setupWebView() {
		// Enable scrolling in web view
		mWebView.getSettings().setUseWideViewPort( true );
		mWebView.setScrollBarStyle( View.SCROLLBARS_OUTSIDE_OVERLAY );
		mWebView.setScrollbarFadingEnabled( true );
		mWebView.getSettings().setJavaScriptEnabled( true );
		Log.e( "", "User agent:" + mWebView.getSettings().getUserAgentString() );
		// Enable custom client to web view so the user doesn't get bounced out to Chrome
		mWebView.setWebViewClient( new WebViewClient() {

			@Override
			public void onReceivedError( WebView view,
										 int errorCode, String description, String failingUrl ) {
				Toast.makeText( getContext(), "Oh no! " + description, Toast.LENGTH_SHORT ).show();
			}

			// The request is cancelled, so the page does not wait on it.
			@Override
			public void onReceivedHttpAuthRequest( WebView view, HttpAuthHandler handler,
												   String host, String realm ) {
				handler.cancel();
			}

			// Returns true for tel: and mailto: links after handing them to a dialer or mail
			// intent, so the WebView does not load them; any other URL goes to the default
			// handling.
			@SuppressWarnings("deprecation") @Override public boolean shouldOverrideUrlLoading(
					WebView view, String url ) {
				boolean flag = true;
				if ( url.startsWith( "tel:" ) ) {
					Intent intent = new Intent(  Intent.ACTION_DIAL, Uri.parse( url )  );
					getContext().startActivity( intent );
				} else if ( MailTo.isMailTo( url ) ) {
					// The To, Subject and body parts of the mailto link become intent extras, and
					// EXTRA_EMAIL takes an array of addresses.
					final MailTo mt = MailTo.parse( url );
					Intent i = new Intent(  Intent.ACTION_SEND, Uri.parse( url )  );
					// This MIME type matches the intent to apps that send email messages.
					i.setType( "message/rfc822" );
					i.putExtra( Intent.EXTRA_EMAIL, new String[]{ mt.getTo() } );
					i.putExtra( Intent.EXTRA_SUBJECT, mt.getSubject() );
					i.putExtra( Intent.EXTRA_TEXT, mt.getBody() );
					getContext().startActivity( i );
				} else {
					flag = super.shouldOverrideUrlLoading( view, url );
				}
				return flag;
			}
		} );
	}
}
