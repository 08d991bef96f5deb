/*
 * Shows an image URL in a full-screen, title-less dialog built from dlg_full_image, with a
 * zoomable PhotoView and a close button that dismisses the dialog.
 */
package app.messages

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import app.resources.ids.ViewIds
import app.ui.price.loadFromUrl
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.evnedor.consultant.R

fun showFullImageDialog(
    ctx: Context,
    img: String
) {
    val builder = Dialog(
        ctx,
        android.R.style.Theme_Light_NoTitleBar_Fullscreen
    )
    builder.setContentView(
        R.layout.dlg_full_image
    )
    // Views can only be found after setContentView above has inflated the layout, so both lookups
    // depend on that order.
    val image = builder.findViewById<PhotoView>(
        ViewIds.imgFullImage
    )
    // Two loads write to the same PhotoView: this Glide target and loadFromUrl
    // below.
    Glide.with(ctx)
        .asBitmap()
        .load(img)
        .into(FullImageTarget(builder))
    image.loadFromUrl(img)
    builder.findViewById<ImageView>(
        ViewIds.btnCloseFullImage
    ).setOnClickListener(DismissClickListener(builder))
    // The dialog is shown only after the image loads are started and the close button is wired.
    builder.show()
}
