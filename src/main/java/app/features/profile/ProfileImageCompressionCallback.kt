package app.features.profile

import android.widget.Toast
import com.evnedor.consultant.app.features.profile.ProfileFragment
import java.io.File

internal class ProfileImageCompressionCallback(
    private val fragment: ProfileFragment
) : l.a.a.a_2() {

    /**
     * A null file is ignored, and compression errors are only logged, so no upload starts.
     */
    override fun a(imageList: File?, status: l.a.a.c_2.c_3?, index: Int) {
        if (imageList != null) {
            try {
                val compressedImageFile = d.a.a.c_2(fragment.activity).c(imageList)
                fragment.viewModel.uploadAvatar(compressedImageFile.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun a(e: Exception, status: l.a.a.c_2.c_3?, index: Int) {
        // Any send error shows a long toast, whatever the index.
        Toast.makeText(fragment.activity, "خطا در فرستادن عکس", Toast.LENGTH_LONG).show()
    }
}
