/*
 * Shows the consultant's profile screen and wires its rows, switches and avatar to small observer
 * and listener objects. On view creation the fragment subscribes observers to the view model's
 * profile, logout, online-status, rules-URL and guide-phone streams, then attaches listeners built
 * from either the root view or the fragment. Those helpers call back into the fragment through the
 * companion's static bridges to reach bindProfile, viewUrl, dialNumber and onAvatarUploaded. The
 * profile is reloaded in onResume and after an avatar upload. Activity results are handled both by
 * the overlay-permission check and by EasyImage.
 */
package com.evnedor.consultant.app.features.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import app.features.profile.ChangePasswordNavClickListener
import app.features.profile.ConsultantStatusObserver
import app.features.profile.CostOfConsultingNavClickListener
import app.features.profile.DialogFactory
import app.features.profile.EditProfileNavClickListener
import app.features.profile.LoginRedirectObserver
import app.features.profile.OnlineSwitchClickListener
import app.features.profile.OverlayPermissionSettingsAction
import app.features.profile.GuideClickListener
import app.features.profile.RulesClickListener
import app.features.profile.AvatarClickListener
import app.features.profile.ProfileImageCompressionCallback
import app.features.profile.ProfileMessageObserver
import app.features.profile.ProfileRefreshObserver
import app.features.profile.ProfileStringObserver
import app.features.profile.ProfileViewModel
import app.features.profile.StatusNotificationSwitchListener
import app.features.profile.StopForegroundServiceClickListener
import app.features.profile.TimeOfAcceptanceNavClickListener
import app.features.profile.UserCommentsNavClickListener
import app.features.profile.UserProfileObserver
import app.resources.ids.ViewIds
import app.ui.base.BaseFragment
import app.ui.price.NetworkUtils
import app.ui.price.loadCircleImageFromUtl

import com.evnedor.consultant.R
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel

import org.koin.android.ext.android.inject
import pl.aprilapps.easyphotopicker.EasyImage

class ProfileFragment :  BaseFragment<ProfileViewModel>() {

    /**
     * Injected lazily by Koin, so the factory is only resolved when showOverlayPermissionDialog
     * first uses it.
     */
    private val dialog: DialogFactory by inject()

    override fun getContentLayoutId(): Int = R.layout.fragment_profile
    override val leftIconRes: Int = 0

    override val rightIconRes: Int = R.drawable.ic_logo


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCenterTitle(getString(R.string.title_profile))

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // does not pile up when the view is recreated.
        viewModel.profile.observe(viewLifecycleOwner, UserProfileObserver(this))
        viewModel.logoutState.observe(viewLifecycleOwner, ProfileRefreshObserver(this))
        viewModel.onlineStatus.observe(viewLifecycleOwner, LoginRedirectObserver(this))
        viewModel.rulesUrl.observe(viewLifecycleOwner, ProfileStringObserver(this))
        viewModel.guidePhoneNumber.observe(viewLifecycleOwner, ProfileMessageObserver(this))

        bindClickListeners(view)
    }

    /**
     * Each lookup assumes the id exists in fragment_profile with the stated widget type; a missing
     * id or a different type throws when the screen opens.
     */
    private fun bindClickListeners(view: View) {

        view.findViewById<TextView>(ViewIds.txtEditProfile)
            .setOnClickListener(EditProfileNavClickListener(view))
        view.findViewById<ConstraintLayout>(ViewIds.constraintChooseCostOfConsulting)
            .setOnClickListener(CostOfConsultingNavClickListener(view))
        view.findViewById<ConstraintLayout>(ViewIds.constraintChangePass)
            .setOnClickListener(ChangePasswordNavClickListener(view))
        view.findViewById<ConstraintLayout>(ViewIds.constraintTimeOfAcceptance)
            .setOnClickListener(TimeOfAcceptanceNavClickListener(view))
        view.findViewById<ConstraintLayout>(ViewIds.constraintUserComments)
            .setOnClickListener(UserCommentsNavClickListener(view))

        // This is a checked-change listener, so it also fires when bindProfile assigns isChecked
        // and the value differs.
        view.findViewById<SwitchCompat>(ViewIds.sbNotification)
            .setOnCheckedChangeListener(StatusNotificationSwitchListener(this))

        // This is a click listener, so it runs on taps and on callOnClick, but not when isChecked
        // is assigned directly.
        view.findViewById<Switch>(ViewIds.switchConsultantStatus)
            .setOnClickListener(OnlineSwitchClickListener(this))
        viewModel.passExtension.observe(viewLifecycleOwner, ConsultantStatusObserver(this))

        view.findViewById<ConstraintLayout>(ViewIds.constraintGuide)
            .setOnClickListener(GuideClickListener(this))
        view.findViewById<ConstraintLayout>(ViewIds.constraintLogOut)
            .setOnClickListener(StopForegroundServiceClickListener(this))
        view.findViewById<ImageView>(ViewIds.imgAvatar)
            .setOnClickListener(AvatarClickListener(this))
        view.findViewById<ConstraintLayout>(ViewIds.constraintRules)
            .setOnClickListener(RulesClickListener(this))

    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW for
     * the parsed URI.
     */
    private fun viewUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
    /**
     * ACTION_DIAL only pre-fills the dialer, so no call permission is needed; for example "12345"
     * becomes the URI tel:12345.
     */
    private fun dialNumber(number: String) {

        val i = Intent(Intent.ACTION_DIAL)
        i.data = Uri.parse("tel:$number")
        startActivity(i)
    }



    /**
     * Uses requireView, so it must only run while the view exists. The phone and email rows render
     * as "<label> : \n <value>", which places the value on a second line.
     */
    private fun bindProfile(profileResponseModel: ProfileResponseModel) {

        with(requireView().findViewById<TextView>(ViewIds.txtPhoneNumber)) {
            text = getString(R.string.phoneNumber) + " : \n " + profileResponseModel.PhoneNumber
        }
        with(requireView().findViewById<TextView>(ViewIds.txtEmail)) {
            text = getString(R.string.email) + " : \n " + profileResponseModel.Email
        }
        with(requireView().findViewById<TextView>(ViewIds.txtName)) {
            text = profileResponseModel.fullName
        }
        val imageUrl = profileResponseModel._avatar
        requireView().findViewById<ImageView>(ViewIds.imgAvatar).loadCircleImageFromUtl(imageUrl)

        // A null SendNotification leaves the switch as it was. A changed value also triggers
        // StatusNotificationSwitchListener.
        profileResponseModel.SendNotification?.let {
            val isChecked: Boolean = it
            requireView().findViewById<SwitchCompat>(ViewIds.sbNotification).apply {
                this.isChecked = isChecked
            }

        }

        // A null Consultant leaves the switch untouched. When the server reports online but the
        // switch is off, the click listener runs first, and it still sees the switch as unchecked
        // because callOnClick does not toggle it. Only afterwards is the switch set to match
        // IsOnline. Going from online to offline changes only the checked state and runs no
        // listener.
        profileResponseModel.Consultant?.let { model->
            if (model.IsOnline) {
                if (!requireView().findViewById<Switch>(ViewIds.switchConsultantStatus).isChecked)
                    requireView().findViewById<Switch>(ViewIds.switchConsultantStatus).callOnClick()
            }
            requireView().findViewById<Switch>(ViewIds.switchConsultantStatus).apply {
                this.isChecked = model.IsOnline
            }
        }

    }

    /**
     * activity!! throws if the fragment is not attached.
     */
    fun showOverlayPermissionDialog() {
        dialog.create(activity!!, OverlayPermissionSettingsAction(this))
            .show()
    }

    /**
     * Reloads the profile so the screen is refreshed after the upload.
     */
    private fun onAvatarUploaded() {
        Toast.makeText(activity, getString(R.string.avatar_uploaded), Toast.LENGTH_LONG).show()
        viewModel.loadProfile()
    }

    /**
     * Reloading on every resume refreshes the data after returning from other screens, the
     * settings page or the image picker.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadProfile()
    }

    /**
     * For request 19, isChecked is set to true before callOnClick so that the listener sees the
     * switch as on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the overlay permission screen: turn the online switch on once it is granted
        if (requestCode == 19) {
            if (NetworkUtils.isTopOverlayPermissionGranted(activity!!)) {
                requireView().findViewById<Switch>(ViewIds.switchConsultantStatus).apply {
                    this.isChecked = true
                }
                requireView().findViewById<Switch>(ViewIds.switchConsultantStatus).callOnClick()
            }
        }
        // Every result, including request 19, is also passed to EasyImage, which delivers picked
        // images to ProfileImageCompressionCallback.
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, ProfileImageCompressionCallback(this))
    }

    /**
     * Static bridges let the observer and listener classes, which hold the fragment, reach its
     * private methods. Marking them internal keeps them within this module.
     */
    companion object {
        @JvmStatic
        internal fun bindProfileFor(fragment: ProfileFragment, profileResponseModel: ProfileResponseModel) {
            fragment.bindProfile(profileResponseModel)
        }

        @JvmStatic
        internal fun onAvatarUploadedFor(fragment: ProfileFragment) {
            fragment.onAvatarUploaded()
        }

        @JvmStatic
        internal fun viewUrlFor(fragment: ProfileFragment, url: String) {
            fragment.viewUrl(url)
        }

        @JvmStatic
        internal fun dialNumberFor(fragment: ProfileFragment, number: String) {
            fragment.dialNumber(number)
        }
    }
}
