/*
 * Callback for the gender dialog. It takes the dialog from an ObjectRef read at call time, so the
 * dialog can be stored there after this callback was handed to the dialog builder.
 */
package app.features.profile

import androidx.appcompat.app.AlertDialog
import com.evnedor.consultant.app.features.profile.EditProfileFragment
import kotlin.jvm.internal.Ref

internal class GenderSelectedLambda(
    private val fragment: EditProfileFragment,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>
) : (Int) -> Unit {

    /**
     * Saves the gender, then dismisses the dialog only if the ref is set.
     */
    override fun invoke(gender: Int) {
        fragment.viewModel.setGender(gender)
        dialogRef.element?.dismiss()
    }
}
