/*
 * Hosts the tax document screen behind the PIN-protected base activity. It shows a list fragment
 * first, swaps in a PDF viewer when the list reports a document URL, and shows a share button once
 * that viewer reports a finished download. The list reaches the activity through the adapter
 * listener interface, and the viewer reaches it through the PDF listener. Back either pops a
 * back-stack entry and hides share again, or finishes the activity.
 */
package com.velvomex.alnozo.taxdocuments;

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

public class TaxDocumentActivity extends PinProtectedActivity
    implements TaxDocumentAdapter.OnTaxDocumentListener, PdfViewFragment.OnPdfViewListener {

  public static final String TAG = TaxDocumentActivity.class.getSimpleName();

  @BindView(R.id.menu_button)
  protected ImageView backButton;
  @BindView(R.id.share_button)
  protected ImageView shareButton;

  public static void startActivity(Context context){
    context.startActivity(getLaunchIntent(context));
  }

  public static Intent getLaunchIntent(Context context){
    return new Intent(context, TaxDocumentActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isFinishing is true if finish was already called, for example by the base class during its
    // onCreate; in that case the layout and fragment setup are skipped.
    if ( !isFinishing() ) {

      setContentView(R.layout.activity_tax_document);
      ButterKnife.bind(this);

      // The on-screen back icon takes the same path as the system back key, so both behave the
      // same.
      backButton.setOnClickListener(view -> onBackPressed());

      FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, TaxDocumentFragment.newInstance());
    }
  }

  @Override
  public void onBackPressed() {
    // An entry on the back stack means a fragment such as the viewer was pushed over the list.
    // Popping it returns to the list, and share is hidden because no PDF is on screen; with no
    // entries the activity closes.
    if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      shareButton.setVisibility(View.INVISIBLE);
    } else {
      finish();
    }
  }

  @Override
  public void onTradeConfirmationClick(String pdfUrl) {
    // The tax document adapter reports clicks through this trade-confirmation-named callback; the
    // list is replaced in the same container by a viewer for the URL.
    FragmentUtil.replace(getSupportFragmentManager(), R.id.fragment_container, PdfViewFragment.newInstance(pdfUrl));
  }

  @Override
  public void onPdfDownloaded(String filePath) {
    // Share stays invisible until a download completes, so shareClick runs only after a file
    // exists; filePath itself is not used here.
    shareButton.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.share_button)
  protected void shareClick(){
    // Takes whatever fragment is in the container as the viewer; this relies on share being
    // visible only while the viewer is shown.
    PdfViewFragment fragment = (PdfViewFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    fragment.share();
  }
}
