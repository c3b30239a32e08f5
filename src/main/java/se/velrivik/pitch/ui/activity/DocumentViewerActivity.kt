/*
 * Opens a document URL passed in the intent extra and closes at once if that extra is missing,
 * blank or unparseable. A URL whose last path segment ends in "pdf" is downloaded whole on an IO
 * thread, and the bytes are then rendered in a PDFView on the main thread. Any other URL is loaded
 * in a WebView with JavaScript and DOM storage turned on. Back presses step through the WebView's
 * history until it returns to the starting URL. The download subscription is held in a
 * CompositeDisposable that onDestroy disposes.
 */
package se.velrivik.pitch.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import be.cymevel.appsupporter.R
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.concurrent.Callable
import pdferror.DocumentLoadErrorListener
import pdfload.DocumentLoadCompleteListener
import se.velrivik.pitch.utils.DismissListeners
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.errorTitle
import webview.DocumentWebViewClient

class DocumentViewerActivity : AppCompatActivity() {

    private lateinit var progress: ContentLoadingProgressBar
    private var pdfView: PDFView? = null
    private var webView: WebView? = null

    private val disposables = CompositeDisposable()

    override fun onBackPressed() {
        // In the PDF case webView is null, so the condition is false and the activity closes. On
        // the starting URL the activity also closes instead of going back, even if the WebView has
        // history.
        if (webView?.canGoBack() == true && webView?.url != intent.getStringExtra(ARG_PDF_URL)) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // runCatching turns a parse exception into null, and a blank extra also becomes null, so
        // both cases reach finish below.
        val pdfUri = runCatching {
            intent.getStringExtra(ARG_PDF_URL)?.takeUnless { it.isBlank() }?.let(Uri::parse)
        }.getOrNull()

        if (pdfUri == null) {
            finish()
            return
        }

        progress = ContentLoadingProgressBar(ContextThemeWrapper(this, R.style.Widget_AppCompat_ProgressBar))
        // For ".../doc.pdf" the segment is "doc.pdf", giving "pdf". A segment with no dot comes
        // back whole, as in "terms". The match is case-sensitive, so "DOC.PDF" gives "PDF" and
        // goes to the WebView branch.
        val fileType = pdfUri.lastPathSegment?.substringAfterLast('.')
        if (fileType == "pdf") {
            val containerLayout = FrameLayout(this).apply {
                pdfView = PDFView(this@DocumentViewerActivity).also { pdfView ->
                    addView(pdfView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                }
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }.let {
                    // The progress bar is added after the full-size view, so the FrameLayout draws
                    // it on top.
                    addView(progress, it)
                }
            }
            setContentView(containerLayout)
            loadDocument(pdfUri)
        } else {
            val containerLayout = FrameLayout(this).apply {
                webView = WebView(this@DocumentViewerActivity).also { webView ->
                    webView.settings?.run {
                        javaScriptEnabled = true
                        loadsImagesAutomatically = true
                    }
                    webView.webViewClient = DocumentWebViewClient(this@DocumentViewerActivity)
                    webView.webChromeClient = WebChromeClient()
                    webView.settings?.domStorageEnabled = true
                    addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                }
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }.let {
                    addView(progress, it)
                }
            }
            setContentView(containerLayout)
            webView?.loadUrl(pdfUri.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun loadDocument(uri: Uri) {
        progress.show()
        // The whole response is read into memory before the PDFView sees any bytes. The stream is
        // closed by use, even when reading fails.
        val disposable = Single.fromCallable(Callable { URL(uri.toString()).openStream().use { it.readBytes() } })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = { error: Throwable ->
                showErrorDialog(errorTitle(this, error), errorMessage(this, error)) {
                    // Retry starts a new subscription, which is also added to disposables.
                    loadDocument(uri)
                }
            },
            onSuccess = { bytes: ByteArray ->
                pdfView?.let { view ->
                    val configurator = view.fromBytes(bytes)
                    configurator.onLoad(DocumentLoadCompleteListener(this))
                    configurator.onError(DocumentLoadErrorListener(this, uri))
                    configurator.load()
                }
            }
        )
        // Kept so the load is disposed in onDestroy
        disposables += disposable
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose retry or close. Close finishes the
     * activity.
     */
    private fun showErrorDialog(
        title: CharSequence,
        message: CharSequence,
        retryAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(this).setTitle(title.toString()).setMessage(message.toString())
            .setPositiveButton(getString(R.string.close), DismissListeners.dismissListener)
            .setPositiveButton(R.string.retry) { _, _ -> retryAction() }
            .setNegativeButton(R.string.close) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    companion object {
        /**
         * Intent extra key, shared by Launcher, onCreate and onBackPressed.
         */
        private const val ARG_PDF_URL = "pdf_url"
    }

    object Launcher {

        /**
         * The URL is passed as given; onCreate checks it.
         */
        fun start(context: Context, pdfUrl: String) {
            context.startActivity(
                Intent(context, DocumentViewerActivity::class.java)
                    .putExtra(ARG_PDF_URL, pdfUrl)
            )
        }
    }
}
