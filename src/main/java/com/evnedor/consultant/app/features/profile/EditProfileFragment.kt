/*
 * Runs the edit-profile screen. On view creation it asks the view model to load the profile,
 * registers observers for the profile, gender and save status, and attaches click listeners for
 * saving, gender and birthday. Those listener and observer objects take this fragment and reach
 * its private methods through the companion's internal wrappers. Loaded data flows through
 * bindProfile into the text fields. Saving reads the fields back into a ProfileModel, with the
 * birthday taken from the view model.
 */
package com.evnedor.consultant.app.features.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.resources.ids.ViewIds
import app.ui.date.PersianDateConverter
import app.features.profile.BirthdayPickerClickListener
import app.features.profile.GenderSelectedLambda
import app.features.profile.DialogFactory
import app.features.profile.EditProfileClickListener
import app.features.profile.EditSuccessObserver
import app.features.profile.GenderObserver
import app.features.profile.ProfileObserver
import app.features.profile.ProfileViewModel
import app.features.profile.SaveClickListener
import app.ui.base.BaseFragment
import com.evneDor.app.features.userprofilescreen.GENDER
import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel
import com.evnedor.consultant.app.platform.custom_views.EditTextCustom
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject

class EditProfileFragment : BaseFragment<ProfileViewModel>() {

    /**
     * Lazily injected through Koin; used only to build the gender selection dialog.
     */
    private val dialog: DialogFactory by inject()

    override fun getContentLayoutId(): Int = R.layout.fragment_edit_profile
    override val rightIconRes: Int = R.mipmap.app_logo
    override val leftIconRes: Int = R.drawable.ic_back

    /**
     * The left (back) icon hands off to the activity's normal back handling.
     */
    override fun onLeftClick() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadProfile()

        requireView().findViewById<CustomButtonRel>(ViewIds.relConfirm).showButton(getString(R.string.confirm))
        setCenterTitle(getString(R.string.edit_profile))
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once this view
        // is destroyed.
        viewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))
        viewModel.genderValue.observe(viewLifecycleOwner, GenderObserver(this))
        // The confirm button's click is handled by SaveClickListener, which holds this fragment.
        requireView().findViewById<CustomButtonRel>(ViewIds.relConfirm).setOnClickListener(SaveClickListener(this))
        viewModel.consultantStatus.observe(viewLifecycleOwner, EditSuccessObserver(this))
        requireView().findViewById<EditTextCustom>(ViewIds.etGender).setOnClickListener(EditProfileClickListener(this))

        setBirthDayListener()
    }

    /**
     * True when either name or email is non-empty, so "" and "a@b" gives true; the family field is
     * not checked.
     */
    private fun hasNameOrEmail(): Boolean {
        return requireView().findViewById<EditTextCustom>(ViewIds.etName).getTextValue() != "" || requireView().findViewById<EditTextCustom>(ViewIds.etEmail).getTextValue() != ""
    }

    private fun submitProfile() {
        // Name is trimmed but family and email are not; Gender and Avatar are sent as null, and
        // BirthDay comes from viewModel.birthDay rather than the displayed birthday text.
        val editRequest = ProfileModel(Name = requireView().findViewById<EditTextCustom>(ViewIds.etName).text?.trim().toString(), Family = requireView().findViewById<EditTextCustom>(ViewIds.etFamily).getTextValue(), Email = requireView().findViewById<EditTextCustom>(ViewIds.etEmail).getTextValue(), Gender = null, BirthDay = viewModel.birthDay, Avatar = null)
        viewModel.updateProfile(editRequest)
    }


    private fun setBirthDayListener() {
        requireView().findViewById<View>(ViewIds.btnBirthDay).setOnClickListener(BirthdayPickerClickListener(this))
    }


    private fun showGenderDialog() {
        // The reference is created empty and handed to the selection callback first, then filled
        // with the dialog once it exists, so the callback can reach a dialog built after it.
        // activity!! throws if the fragment is detached.
        val dialogRef = Ref.ObjectRef<AlertDialog?>()
        val dialog = dialog.createDialog(activity!!, GenderSelectedLambda(this, dialogRef))
        dialogRef.element = dialog
        dialogRef.element?.show()
    }

    private fun setBirthDay(it: String) {
        // Replacing "T" with a space lets a value such as "2000-01-02T03:04:05" match this
        // pattern, and parse throws ParseException on text that does not.
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
        val netDate = sdf.parse(it.replace("T", " ")) as Date
        println("Today is " + netDate.time / 1000)
        // The converter is given seconds, so the milliseconds are divided by 1000; for example,
        // 5000 ms becomes "5".
        requireView().findViewById<EditTextCustom>(ViewIds.etBirthday).setText(PersianDateConverter().getIranianWithUnix((netDate.time / 1000).toString()).toString())
    }

    /**
     * Only the WOMAN and MAN codes set text; any other value leaves the field as it was.
     */
    private fun setGenderText(it: Int) {
        when (it) {
            GENDER.WOMAN.gender -> {
                requireView().findViewById<EditTextCustom>(ViewIds.etGender).setText(getString(R.string.radio_female))
            }
            GENDER.MAN.gender -> {
                requireView().findViewById<EditTextCustom>(ViewIds.etGender).setText(getString(R.string.radio_male))

            }
        }
    }


    /**
     * Email, name and family are always overwritten, while a null Gender or BirthDay leaves its
     * field unchanged.
     */
    private fun bindProfile(it: ProfileResponseModel) {
        requireView().findViewById<EditTextCustom>(ViewIds.etEmail).setText(it.Email)
        requireView().findViewById<EditTextCustom>(ViewIds.etName).setText(it.Name)
        requireView().findViewById<EditTextCustom>(ViewIds.etFamily).setText(it.Family)
        it.Gender?.let {
            setGenderText(it)
        }

        it.BirthDay?.let {
            setBirthDay(it)
        }
    }

    /**
     * These internal static wrappers let helper listener and observer classes in the same module
     * call this fragment's private methods, each forwarding directly to one of them.
     */
    companion object {
        @JvmStatic
        internal fun isInputFilled(fragment: EditProfileFragment): Boolean {
            return fragment.hasNameOrEmail()
        }

        @JvmStatic
        internal fun applyProfile(fragment: EditProfileFragment, it: ProfileResponseModel) {
            fragment.bindProfile(it)
        }

        @JvmStatic
        internal fun applyGender(fragment: EditProfileFragment, it: Int) {
            fragment.setGenderText(it)
        }

        @JvmStatic
        internal fun submitProfileStatic(fragment: EditProfileFragment) {
            fragment.submitProfile()
        }

        @JvmStatic
        internal fun showGenderDialogStatic(fragment: EditProfileFragment) {
            fragment.showGenderDialog()
        }
    }

}
