package com.evnedor.consultant.app.features.messagesScreen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.consultant.R
import app.ui.base.BaseFragment
import app.messages.*
import kotlinx.android.synthetic.main.fragment_user_contacts.*

//this fragment is to show up the user's contacts
class UserContactsFragment : BaseFragment<MessagesViewModel>() {

    override var title: String = ""

    override val leftIconRes: Int = 0
    override val rightIconRes: Int = R.drawable.ic_logo

    override fun getContentLayoutId(): Int = R.layout.fragment_user_contacts

    override fun onViewCreated(
            view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCenterTitle(getString(R.string.messages))
        rcUsersContacts.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Inside apply, this is the adapter, so ContactsObserver receives the adapter. The
        // fragment's view is the lifecycle owner, so the observer and its adapter end with the view.
        ContactsAdapter().apply {
            setItemClickListener(ContactClickHandler(view))
            rcUsersContacts.adapter = this
            // The refresh is requested before observing. An observer added later still gets the
            // latest contacts value once the fragment is active.
            viewModel.refreshContacts()
            viewModel.getContacts().observe(
                    viewLifecycleOwner, ContactsObserver(this)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
