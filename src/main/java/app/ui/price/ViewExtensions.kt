/*
 * Small view helpers: Glide loading into ImageViews with placeholders and corner or circle
 * transforms, enabled and selected toggling, and a single-color background tint. They also cover
 * drawing a view into a bitmap and grouping price text with commas. formatPrice and removeCommas
 * act as a pair, adding and removing the thousands commas.
 */
package app.ui.price

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.evnedor.consultant.R
import java.util.StringTokenizer

/**
 * Returns the Glide target so the caller can clear or cancel the load.
 */
fun ImageView.loadFromUrl(url: String, default: Int = R.drawable.sample_contact): ViewTarget<ImageView, Drawable> {
    return Glide.with(this.context).load(url).placeholder(default).into(this)
}

/**
 * CenterCrop runs before RoundedCorners so corners are cut on the cropped image; radius is in
 * pixels.
 */
fun ImageView.loadFromUrlWithCorner(url: String,radius:Int) {
    Glide.with(this.context)
        .load(url)
        .apply(RequestOptions().priority(Priority.HIGH)
            .transforms(
                CenterCrop(),
                RoundedCorners(radius))).into(this);
}

fun ImageView.loadCircleImageFromUtl(url: String, default: Int = R.drawable.sample_contact) {
    // circleCropTransform crops the image to a circle; the default resource shows while it loads.
    Glide.with(this.context).load(url).placeholder(default).apply(RequestOptions.circleCropTransform()).into(this)
}

fun ImageView.loadFromSource(source: Int) {
    // source is a drawable resource id, loaded through Glide like a URL.
    Glide.with(this.context).load(source).into(this)

}

/**
 * Empty, null and the literal "null" are skipped, leaving the current image unchanged.
 */
fun ImageView.loadFromUrlIfValid(url: String?, default: Int = R.drawable.sample_contact) {
    if (url != "" && url != "null" && url != null)
        Glide.with(this.context).load(url).placeholder(default).into(this)
}

/**
 * Enabled and selected move together so selector drawables follow status.
 */
fun View.setActive(status: Boolean) {
    this.isEnabled = status
    this.isSelected = status
}

/**
 * For a receiver typed as Button, this overload is chosen at compile time; it does the same as the
 * View version.
 */
fun Button.setActive(status: Boolean) {
    this.isEnabled = status
    this.isSelected = status
}

fun removeCommas(string: String): String {
    // Reverses formatPrice's grouping: "1,234,567.5" becomes "1234567.5".
    if (string.contains(",")) return string.replace(",", "")
    else return string
}

/**
 * Splits at the dot and groups the integer part from the right, e.g. "1234567.5" becomes
 * "1,234,567.5" and "1234." becomes "1,234."; input must be non-empty.
 */
fun formatPrice(value: String): String {
    var s = value
    var dd = ""
    // StringTokenizer drops the dots, so "1234." yields one token and keeps s whole, while
    // "1234567.5" yields two and splits integer and fraction.
    val st = StringTokenizer(s, ".")
    if (st.countTokens() > 1) {
        s = st.nextToken()
        dd = st.nextToken()
    }
    // a trailing dot is kept at the end of the grouped digits
    var rrr = "."
    var last = s.length - 1
    if (s[s.length - 1] == '.') {
        last--
    } else {
        rrr = ""
    }
    // Counts digits since the last inserted comma.
    var cter = 0
    // Walks the integer digits right to left, putting a comma before each new group of three:
    // "1234" builds "4", "34", "234", ",234", then "1,234".
    for (element in last downTo 0) {
        if (cter == 3) {
            rrr = "," + rrr
            cter = 0
        }
        rrr = s[element].toString() + rrr
        cter++
    }
    var res = ""

    if (dd.isNotEmpty()) {
        res = "$rrr.$dd"
    } else {
        res = rrr
    }

    return res
}

/**
 * Color.parseColor throws IllegalArgumentException on an unparsable string; every listed state
 * gets the same tint.
 */
fun View.setTintBackground(color:String){
    val colorStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_pressed)
    )

    // Color.parseColor accepts #RRGGBB, #AARRGGBB and named colors such as "red".
    val colors = intArrayOf(
        Color.parseColor(color),
        Color.parseColor(color),
        Color.parseColor(color),
        Color.parseColor(color)
    )
    val myList = ColorStateList(colorStates, colors)
    ViewCompat.setBackgroundTintList(this, myList)

}

/**
 * ARGB_8888 takes 4 bytes a pixel: a 1080 by 1920 view yields an 8,294,400 byte bitmap.
 */
fun View.takeScreenShot():Bitmap{

    // Call only after the view is measured; createBitmap throws on zero width or height.
    val bitmap: Bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // layout sets the view's bounds to start at 0,0 at its current size before draw paints into
    // the bitmap.
    this.layout(0, 0, this.width, this.height)
    this.draw(canvas)
    return bitmap
}
