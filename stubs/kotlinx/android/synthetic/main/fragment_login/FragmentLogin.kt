// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_login
// (the compiler plugin cannot run here): each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_login

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel
import com.evnedor.consultant.app.platform.custom_views.CustomETPhoneNumber
import com.evnedor.consultant.app.platform.custom_views.CustomEtPassword

/**
 * Each read searches anew and throws with no view; the plugin caches and returns null.
 */
val Fragment.txtTitle: TextView get() = requireView().findViewById(R.id.txtTitle)
val Fragment.etPhoneNumber: CustomETPhoneNumber get() = requireView().findViewById(R.id.etPhoneNumber)
val Fragment.etPassword: CustomEtPassword get() = requireView().findViewById(R.id.etPassword)
val Fragment.txtForgetPass: TextView get() = requireView().findViewById(R.id.txtForgetPass)
val Fragment.relBtnRegister: CustomButtonRel get() = requireView().findViewById(R.id.relBtnRegister)
