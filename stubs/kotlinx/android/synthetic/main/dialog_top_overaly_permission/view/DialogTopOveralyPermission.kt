// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// dialog_top_overaly_permission on a View (the compiler plugin cannot run here): each property
// looks its view up by id inside the receiver.
package kotlinx.android.synthetic.main.dialog_top_overaly_permission.view

import android.view.View
import android.widget.TextView
import com.evnedor.consultant.R

val View.txtConfirm: TextView get() = findViewById(R.id.txtConfirm)
