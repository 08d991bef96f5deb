/*
 * Observer that puts each posted gender code into the edit profile form through
 * EditProfileFragment.applyGender.
 */
package app.features.profile

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.profile.EditProfileFragment

internal class GenderObserver(
    private val fragment: EditProfileFragment
) : Observer<Int> {

    /**
     * Shows the gender code (GENDER) as its text in the gender field.
     */
    override fun onChanged(gender: Int) {
        EditProfileFragment.applyGender(fragment, gender)
    }
}
