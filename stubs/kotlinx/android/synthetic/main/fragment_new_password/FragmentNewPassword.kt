// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_new_password
// (the compiler plugin cannot run here): each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_new_password

import androidx.fragment.app.Fragment
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel
import com.evnedor.consultant.app.platform.custom_views.CustomEtPassword
import com.evnedor.consultant.app.platform.custom_views.EditTextCustom

/**
 * Every read searches anew and throws with no view; the plugin caches views and returns null.
 */
val Fragment.etVerifyCode: EditTextCustom get() = requireView().findViewById(R.id.etVerifyCode)
val Fragment.etPassword: CustomEtPassword get() = requireView().findViewById(R.id.etPassword)
val Fragment.etRepeatPassword: CustomEtPassword get() = requireView().findViewById(R.id.etRepeatPassword)
val Fragment.relBtnNewPassword: CustomButtonRel get() = requireView().findViewById(R.id.relBtnNewPassword)
