/*
 * An OkHttp request body that streams a file to the sink in 2048-byte chunks and reports upload
 * progress as it goes. After each chunk is written, a ProgressUpdater holding the bytes sent so
 * far and the file length is posted to the main looper, so the callbacks run on the main thread.
 * Percentages below 100 go to onProgressUpdate, and reaching 100 calls onFinish.
 */
package se.velrivik.pitch.model.entities.request

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ProgressRequestBody(
        private val mFile: File,
        private val mListener: UploadCallbacks,
        private val contentType: MediaType) : RequestBody() {

    /**
     * The length is the file's size at the time of the call.
     */
    override fun contentLength() = mFile.length()

    override fun contentType() = contentType

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = mFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val fis = FileInputStream(mFile)
        var uploaded: Long = 0
        // The use block closes the stream after the loop ends or when a read or write throws.
        fis.use { fis ->
            val handler = Handler(Looper.getMainLooper())
            var read: Int = fis.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                // update progress on UI thread
                handler.post(ProgressUpdater(uploaded, fileLength))
                read = fis.read(buffer)
            }
        }
    }

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onFinish()
    }

    inner class ProgressUpdater(private val mUploaded: Long,
                                private val mTotal: Long
    ) : Runnable {

        override fun run() {
            // This uses integer division, so 1024 of 4096 bytes gives 25. The post made after the
            // final chunk yields 100 and calls onFinish.
            val progress = mUploaded * 100 / mTotal
            val percentage = progress.toInt()
            if (percentage < 100) {
                mListener.onProgressUpdate(percentage)
            } else {
                mListener.onFinish()
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
