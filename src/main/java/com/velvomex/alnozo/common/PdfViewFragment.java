/*
 * Downloads a PDF from a URL into app-private storage and shows it in a PDFView, with a retry
 * snackbar on failure and a share action for the saved file. onCreateView reads the URL argument,
 * prepares a pdf folder under the files directory and starts load. load runs downloadPdf on an IO
 * thread and hands the resulting content Uri to setPdfView on the main thread. setPdfView stores
 * the Uri for share, notifies the host activity and renders the file. The download subscription is
 * cancelled before each new load and when the view is destroyed.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.joanzapata.pdfview.PDFView;
import com.velvomex.alnozo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdfViewFragment extends Fragment {

    public static final String TAG = PdfViewFragment.class.getSimpleName();
    /**
     * Argument key for the PDF's address, set by newInstance and read in onCreateView.
     */
    public static final String ARG_URL = "arg_url";

    private String url;
    /**
     * Full path of the local copy; every download writes the same data.pdf, replacing the previous
     * file.
     */
    private String filename;

    /**
     * Content Uri of the last download, or null after a failure; share reads it.
     */
    private Uri downloadUri;

    private Subscription downloadSubscription;

    private OnPdfViewListener listener;

    protected View rootView;


    @BindView(R.id.pdf_view_pdf)
    protected PDFView pdfView;

    @BindView(R.id.pdf_view_loader)
    protected ProgressBar progressBar;

    private Unbinder unbinder;


    public static PdfViewFragment newInstance(String imagUrl) {
        Bundle args = new Bundle();
        args.putString(PdfViewFragment.ARG_URL, imagUrl);

        PdfViewFragment fragment = new PdfViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement OnPdfViewListener; otherwise attaching fails with a
            // ClassCastException carrying a clearer message.
            listener = (OnPdfViewListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Must implement OnPdfViewListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pdf_view, container,false);

        unbinder = ButterKnife.bind(this, rootView);

        url = getArguments().getString(ARG_URL);

        // Downloads go in a pdf folder under the app's internal files directory, and the file
        // there is later turned into a content Uri through FileProvider.
        File dir = new File(getContext().getFilesDir().getAbsolutePath(), "pdf");

        if (!dir.exists() && !dir.mkdirs()) {
            Snackbar.make(rootView, getString(R.string.pdf_view_file_error), Snackbar.LENGTH_INDEFINITE).show();
        }

        // Set before load, because downloadPdf and setPdfView both read filename.
        filename = String.format("%s/data.pdf", dir.getAbsolutePath());

        load();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unsubscribing keeps a pending result from reaching setPdfView after the views are
        // unbound.
        unsubscribe();
    }

    protected void unsubscribe() {
        if (downloadSubscription != null && !downloadSubscription.isUnsubscribed()) {
            downloadSubscription.unsubscribe();
        }
    }

    protected void load() {
        // Drops any earlier download's subscription so that only the latest load delivers a
        // result.
        unsubscribe();

        progressBar.setVisibility(View.VISIBLE);

        // fromCallable runs downloadPdf on an IO scheduler thread, and observeOn brings its Uri
        // back to the main thread, where setPdfView can touch views.
        downloadSubscription = Observable.fromCallable(() -> downloadPdf(url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    this::setPdfView);
    }

    /**
     * downloadUri is kept for share(). A null uri comes from a failed download, and then an error
     * with a retry action is shown.
     */
    protected void setPdfView(Uri uri) {
        downloadUri = uri;

        if (uri != null) {
            // The listener receives the local file path, not the content Uri.
            listener.onPdfDownloaded(filename);

            try {
                // Rendering starts at page 1 with swiping on and no minimap; the progress bar
                // stays visible until onLoad fires.
                pdfView.fromFile(new File(filename))
                        .defaultPage(1)
                        .showMinimap(false)
                        .enableSwipe(true)

                        .onLoad(nbPages -> progressBar.setVisibility(View.GONE))

                        .load();
            } catch (Exception e) {
                // A rendering failure gets the same indefinite snackbar and retry as a failed
                // download; retry reruns the whole load, download included.
                Snackbar.make(rootView, getString(R.string.pdf_view_load_error), Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.default_stash_alert_button_retry), v -> load())
                        .show();
                progressBar.setVisibility(View.GONE);
            }
        } else {
            Snackbar.make(rootView, getString(R.string.pdf_view_load_error), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.default_stash_alert_button_retry), v -> load())
                    .show();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the response body to filename in 1024-byte chunks, then returns a FileProvider
     * content Uri for it. Any IOException is printed and yields null, which setPdfView treats as a
     * failed download.
     */
    protected Uri downloadPdf(String url) {
        try {
            URL url1 = new URL(url);
            URLConnection con = url1.openConnection();
            con.connect();
            // try-with-resources closes both streams even when a read or write throws.
            try (InputStream input = con.getInputStream();
                 OutputStream output = new FileOutputStream(filename)) {
                byte[] data = new byte[1024];
                int count;

                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                output.flush();
            }

            File file = new File(filename);

            // FileProvider rejects a file unless this authority matches a provider declared for
            // the app whose paths cover the file.
            return FileProvider.getUriForFile(getContext(), "com.velvomex.alnozo.fileprovider", file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void share() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        // Shares the content Uri from the last download; the read-permission flag lets the
        // receiving app open it.
        i.putExtra(Intent.EXTRA_STREAM, downloadUri);
        i.setType("application/pdf");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(i, getString(R.string.pdf_view_send_to)));
    }

    /**
     * Implemented by the host activity and checked in onAttach.
     */
    public interface OnPdfViewListener {
        public void onPdfDownloaded(String fileUri);
    }
}
