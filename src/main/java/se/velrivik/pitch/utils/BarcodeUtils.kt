package se.velrivik.pitch.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** The barcode kinds the app shows, each with its format and size in dp. */
enum class BarcodeFormats(val format: BarcodeFormat, val widthDp: Int, val heightDp: Int) {
    TICKET(BarcodeFormat.QR_CODE, 200, 200),
}

object BarcodeUtils {

    /** [code] as a black barcode of [format] on [backgroundColor]. */
    fun generateBarcode(context: Context, code: String, format: BarcodeFormats, backgroundColor: Int): Bitmap {
        val density = context.resources.displayMetrics.density
        val matrix = MultiFormatWriter().encode(code, format.format, (format.widthDp * density).toInt(), (format.heightDp * density).toInt())
        val pixels = IntArray(matrix.width * matrix.height) { matrix.get(it % matrix.width, it / matrix.width).let { black -> if (black) Color.BLACK else backgroundColor } }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
