// Stand-in for android-pdfview's PDFView: an empty View. load() checks that the asset exists and
// renders nothing.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * defaultPage and enableSwipe are stored but ignored; load only logs whether the asset opens,
 * where the library would display its pages.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** The options of one document to show. */
    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private boolean enableSwipe;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                Log.d(TAG, "PDF asset " + assetName + " found; it is not rendered");
            } catch (IOException e) {
                Log.w(TAG, "PDF asset " + assetName + " cannot be opened", e);
            }
        }
    }
}
