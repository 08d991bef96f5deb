/*
 * Base64-encodes a file's or stream's whole content into an in-memory String through Android's
 * Base64OutputStream.
 */
package app.ui.price

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

fun encodeFileToBase64Binary(file: File): String? {
    return ByteArrayOutputStream().use { byteArrayOutputStream ->
        Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT).use { base64Filter ->
            FileInputStream(file).use { inputStream -> inputStream.copyTo(base64Filter) }
        }
        // Read only after the Base64 stream closes, because closing writes the final padded block.
        byteArrayOutputStream.toString()
    }
}

/**
 * Closes the given stream when done.
 */
fun encodeFileToBase64Binary(stream: InputStream): String? {
    return ByteArrayOutputStream().use { byteArrayOutputStream ->
        Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT).use { base64Filter ->
            stream.use { inputStream -> inputStream.copyTo(base64Filter) }
        }
        byteArrayOutputStream.toString()
    }
}
