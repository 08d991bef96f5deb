// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_messages (the
// compiler plugin cannot run here): each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_messages

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.consultant.R

/**
 * Uncached, and throws without a view, where the plugin caches and returns null.
 */
val Fragment.rcMessages: RecyclerView get() = requireView().findViewById(R.id.rcMessages)
val Fragment.btnMessageSend: ImageView get() = requireView().findViewById(R.id.btnMessageSend)
val Fragment.btnMessageShareImage: ImageView get() = requireView().findViewById(R.id.btnMessageShareImage)
val Fragment.btnMessageSharePdf: ImageView get() = requireView().findViewById(R.id.btnMessageSharePdf)
