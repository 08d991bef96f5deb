// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_forget_password
// (the compiler plugin cannot run here): each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_forget_password

import androidx.fragment.app.Fragment
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel
import com.evnedor.consultant.app.platform.custom_views.CustomETPhoneNumber

/**
 * Uncached, and throws without a view; the plugin caches and returns null.
 */
val Fragment.etPhoneNumber: CustomETPhoneNumber get() = requireView().findViewById(R.id.etPhoneNumber)
val Fragment.relResendPass: CustomButtonRel get() = requireView().findViewById(R.id.relResendPass)
