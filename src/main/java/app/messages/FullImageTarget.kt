/*
 * Glide target that asks for the bitmap at its original size, with no downscaling, and puts it
 * into the dialog's full-image PhotoView. The view is looked up in the dialog on each delivery, so
 * only the dialog reference is kept.
 */
package app.messages

import android.app.Dialog
import android.graphics.Bitmap
import app.resources.ids.ViewIds
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView

class FullImageTarget(
    private val dialog: Dialog
) : SimpleTarget<Bitmap>(
    Target.SIZE_ORIGINAL,
    Target.SIZE_ORIGINAL
) {
    override fun onResourceReady(
        resource: Bitmap, transition: Transition<in Bitmap>?
    ) {
        dialog.findViewById<PhotoView>(
            ViewIds.imgFullImage
        ).setImageBitmap(resource)
    }

}
