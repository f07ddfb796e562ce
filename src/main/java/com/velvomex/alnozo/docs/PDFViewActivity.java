/*
 * Shows a PDF from a URL inside a PIN-protected screen. startActivity packs the URL into the
 * launch Intent, and onCreate hands it to a PdfViewFragment placed in the fragment container. The
 * fragment reports back through onPdfDownloaded, which reveals the share button. Tapping share
 * looks the fragment up again and asks it to share, so sharing works only while that fragment sits
 * in the container.
 */
package com.velvomex.alnozo.docs;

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
import com.velvomex.alnozo.tradeconfirm.TradeConfirmationActivity;
import com.velvomex.util.FragmentUtil;

public class PDFViewActivity extends PinProtectedActivity implements PdfViewFragment.OnPdfViewListener {

    public static final String TAG = TradeConfirmationActivity.class.getSimpleName();
    /**
     * Intent extra key under which startActivity stores the URL and onCreate reads it back.
     */
    public static final String PDF_URL = "pdf_url";

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PDFViewActivity.class);
        intent.putExtra(PDF_URL, url);
        context.startActivity(intent);
    }

    @BindView(R.id.menu_button)
    protected ImageView backButton;
    @BindView(R.id.share_button)
    protected ImageView shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, binding and the fragment are all skipped when the activity is already finishing
        // after the base class's onCreate.
        if (!isFinishing()) {
            setContentView(R.layout.activity_pdf_view);
            ButterKnife.bind(this);
            backButton.setOnClickListener(view -> this.onBackPressed());
            // On recreation the fragment manager restores the existing fragment, so adding one
            // here as well would stack a second viewer.
            if (savedInstanceState == null) {
                //Launch the fragment
                String url = getIntent().getStringExtra(PDF_URL);
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, PdfViewFragment.newInstance(url));
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPdfDownloaded(String path) {
        // Share stays hidden until the fragment reports a finished download; the path argument is
        // not used here.
        shareButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.share_button)
    protected void shareClick() {
        try {
            // findFragmentById returns whatever fragment sits in the container; a fragment of
            // another type throws ClassCastException, which ends the click with no effect.
            PdfViewFragment pdfViewFragment = ((PdfViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            pdfViewFragment.share();
        } catch (ClassCastException e) {
        }
    }
}
