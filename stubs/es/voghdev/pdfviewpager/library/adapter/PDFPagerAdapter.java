package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

// Stand-in for PdfViewPager's PDFPagerAdapter (not served): one page per item, drawn with the platform PdfRenderer;
// a relative path is taken from the cache directory; a file that cannot be opened gives no pages.
public class PDFPagerAdapter extends PagerAdapter {
    private static final String TAG = "PDFPagerAdapter";
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            // Not a readable PDF, or no platform renderer here (a JVM test runtime has none):
            // the pager then shows no pages.
            Log.e(TAG, "cannot open " + file, e);
            close();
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
        ImageView imageView = new ImageView(container.getContext());
        PdfRenderer.Page page = renderer.openPage(position);
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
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

    public void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "close", e);
        }
        renderer = null;
        descriptor = null;
    }
}
