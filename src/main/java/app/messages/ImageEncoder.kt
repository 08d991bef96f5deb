/*
 * Turns an image file into a JPEG data URI string, and defines the six view-type codes that
 * MessagesAdapter uses for its rows.
 */
package app.messages

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageEncoder {
fun encodeImageToBase64(imageAdress: String): String {
    val bm = BitmapFactory.decodeFile(imageAdress)
    val outputStream = ByteArrayOutputStream()
    // Quality 100 re-encodes the decoded bitmap as JPEG at full quality.
    bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    val byteArray = outputStream.toByteArray()
    // Base64.DEFAULT wraps long output with line breaks, and they stay in the returned string.
    return "data:image/jpg;base64,".plus(Base64.encodeToString(byteArray, Base64.DEFAULT))
}
}

const val TYPE_SELF_TEXT = 1
const val TYPE_OTHER_TEXT = 2
const val TYPE_SELF_PHOTO = 3
const val TYPE_OTHER_PHOTO = 4
const val TYPE_SELF_PDF = 5
const val TYPE_OTHER_PDF = 6
