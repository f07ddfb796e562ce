/*
 * Hosts the trade confirmation screen behind the PIN-protected base activity. It starts with a
 * list fragment, replaces it with a PDF viewer when the list reports a URL, and shows a share
 * button once the viewer reports a downloaded file. The list reaches the activity through the
 * adapter listener interface, and the viewer reaches it through the PDF listener. Back pops a
 * back-stack entry and hides share, or closes the screen.
 */
package com.velvomex.alnozo.tradeconfirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.PdfViewFragment;
import com.velvomex.util.FragmentUtil;

public class TradeConfirmationActivity extends PinProtectedActivity
    implements TradeConfirmationAdapter.OnTradeConfirmationListener, PdfViewFragment.OnPdfViewListener {

  public static final String TAG = TradeConfirmationActivity.class.getSimpleName();

  @BindView(R.id.menu_button)
  protected ImageView backButton;
  @BindView(R.id.share_button)
  protected ImageView shareButton;

  public static void startActivity(Context context){
    context.startActivity(new Intent(context, TradeConfirmationActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Setup is skipped if finish was already called, for example by the base class in its
    // onCreate.
    if ( !isFinishing() ) {

      setContentView(R.layout.activity_trade_confirmation);
      ButterKnife.bind(this);

      // The on-screen back icon reuses onBackPressed, so it unwinds exactly like the system back
      // key.
      backButton.setOnClickListener(view -> onBackPressed());

      FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, TradeConfirmationFragment.newInstance());
    }
  }

  @Override
  public void onBackPressed() {
    // With a pushed fragment such as the viewer on the stack, popping shows the list again and
    // share is hidden because no PDF is on screen. With an empty stack the activity finishes.
    if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      shareButton.setVisibility(View.INVISIBLE);
    } else {
      finish();
    }
  }

  @Override
  public void onTradeConfirmationClick(String pdfUrl) {
    // The viewer replaces the list in the same container and loads the given URL.
    FragmentUtil.replace(getSupportFragmentManager(), R.id.fragment_container, PdfViewFragment.newInstance(pdfUrl));
  }

  @Override
  public void onPdfDownloaded(String filePath) {
    // Only now does share become tappable; the path is not kept here.
    shareButton.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.share_button)
  protected void shareClick(){
    // Whatever fragment is in the container is cast to the viewer; this depends on share being
    // visible only while the viewer is showing.
    PdfViewFragment fragment = (PdfViewFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    fragment.share();
  }
}
