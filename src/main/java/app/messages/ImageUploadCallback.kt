/*
 * Handles results from the EasyImage picker: a picked file is shrunk with Compressor and passed by
 * path to the view model's sendImage, and a picker error shows a long toast. A null file does
 * nothing, and any exception while compressing or sending is printed and dropped.
 */
package app.messages

import android.widget.Toast
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment
import id.zelory.compressor.Compressor
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import java.io.File

class ImageUploadCallback(
    private val fragment: MessagesFragment
) : DefaultCallback() {
    override fun onImagePicked(imageFile: File?, source: EasyImage.ImageSource?, type: Int) {
        if (imageFile != null) {
            try {
                val image = Compressor(fragment.activity).compressToFile(imageFile)
                // The senderId comes from the fragment arguments, falling back to an empty string
                // when there are none.
                fragment.viewModel.sendImage(image.absolutePath, fragment.arguments?.let {
                    MessagesFragmentArgs.fromBundle(
                        it
                    ).senderId
                } ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onImagePickerError(error: Exception?, source: EasyImage.ImageSource?, type: Int) {
        Toast.makeText(
            fragment.activity,
            "خطا در فرستادن عکس",
            Toast.LENGTH_LONG
        ).show()
    }

}
