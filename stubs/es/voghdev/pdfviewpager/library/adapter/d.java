// Short name in the shrunk PdfViewPager release (a library the registry doesn't serve) for
// es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter; a stand-in: a PagerAdapter that shows each page of a local
// PDF file, rendered by android.graphics.pdf.PdfRenderer, in an ImageView. Built by its Builder (d.b).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;
import java.io.File;
import java.io.IOException;

public class d extends PagerAdapter {
  private final Context context;
  private PdfRenderer renderer;

  d(Context context, String pdfPath) {
    this.context = context;
    try {
      renderer = new PdfRenderer(
          ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY));
    } catch (IOException | RuntimeException e) {
      // An unreadable file shows no pages.
      renderer = null;
    }
  }

  @Override
  public int getCount() {
    return renderer == null ? 0 : renderer.getPageCount();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ImageView imageView = new ImageView(context);
    PdfRenderer.Page page = renderer.openPage(position);
    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
    page.close();
    imageView.setImageBitmap(bitmap);
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /** PDFPagerAdapter.Builder. */
  public static class b {
    private final Context context;
    private String pdfPath = "";

    public b(Context context) {
      this.context = context;
    }

    /** setPdfPath(path). */
    public b c(String path) {
      this.pdfPath = path;
      return this;
    }

    /** setOffScreenSize(size): pages are rendered when the pager asks for them, so the size is not kept. */
    public b b(int offScreenSize) {
      return this;
    }

    /** create(). */
    public d a() {
      return new d(context, pdfPath);
    }
  }
}
