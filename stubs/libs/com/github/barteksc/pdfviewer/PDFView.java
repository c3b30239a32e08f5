// Stand-in for AndroidPdfViewer's PDFView (its native PDF renderer cannot run here): it reads the document,
// counts its pages and reports the load, or the error for what is not a PDF; it draws no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Counts page objects with a text scan instead of the library's native renderer, then sets
 * pageCount and calls onLoad, or calls onError for input without a PDF header.
 */
public class PDFView extends View {
    private int pageCount;

    public PDFView(Context context) {
        super(context);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(new ByteArrayInputStream(bytes));
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            try (InputStream in = stream) {
                String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF document");
                // The (?!s) leaves out the /Pages tree node.
                Matcher pages = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
                int count = 0;
                while (pages.find()) count++;
                pageCount = count;
                if (onLoad != null) onLoad.loadComplete(count);
            } catch (IOException e) {
                if (onError != null) onError.onError(e);
            }
        }
    }
}
