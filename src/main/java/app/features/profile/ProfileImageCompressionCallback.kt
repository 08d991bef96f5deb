/*
 * Receives the image chosen through the picker library, compresses it with Compressor using the
 * fragment's activity, and asks the fragment's view model to upload the compressed file's path. A
 * failed compression and a picker error end with the same long toast, so the user sees one message
 * for both.
 */
package app.features.profile

import android.widget.Toast
import id.zelory.compressor.Compressor
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import com.evnedor.consultant.app.features.profile.ProfileFragment
import java.io.File

internal class ProfileImageCompressionCallback(
    private val fragment: ProfileFragment
) : DefaultCallback() {

    /**
     * A null file is ignored; a compression error is logged and shown as the picker error's toast,
     * and no upload starts.
     */
    override fun onImagePicked(imageList: File?, status: EasyImage.ImageSource?, index: Int) {
        if (imageList != null) {
            try {
                // The upload gets the compressed file's path, not the picked file's path.
                val compressedImageFile = Compressor(fragment.activity).compressToFile(imageList)
                fragment.viewModel.uploadAvatar(compressedImageFile.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(fragment.activity, "خطا در فرستادن عکس", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The exception, source and index are ignored here, and nothing is logged.
     */
    override fun onImagePickerError(e: Exception?, status: EasyImage.ImageSource?, index: Int) {
        Toast.makeText(fragment.activity, "خطا در فرستادن عکس", Toast.LENGTH_LONG).show()
    }
}
