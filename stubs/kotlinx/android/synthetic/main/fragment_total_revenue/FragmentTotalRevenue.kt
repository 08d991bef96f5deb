// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_total_revenue
// (the compiler plugin cannot run here): each property looks the view up by id.
package kotlinx.android.synthetic.main.fragment_total_revenue

import androidx.fragment.app.Fragment
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

/**
 * Throws without a view; the plugin returns null.
 */
val Fragment.btnConfirm: CustomButtonRel get() = requireView().findViewById(R.id.btnConfirm)
