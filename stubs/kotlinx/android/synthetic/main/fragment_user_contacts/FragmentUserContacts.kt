// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_user_contacts
// (the compiler plugin cannot run here): the property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_user_contacts

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.consultant.R

/**
 * Throws with no view; the plugin returns null.
 */
val Fragment.rcUsersContacts: RecyclerView get() = requireView().findViewById(R.id.rcUsersContacts)
