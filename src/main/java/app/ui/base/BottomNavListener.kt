/*
 * Switches bottom-navigation tabs by attaching and detaching NavHostFragments that were added
 * under tags. menuFragmentIds maps each menu item id to a tag. The home tag serves both as a
 * fragment tag and as the name of the back-stack entry. clickedTag, eventFireFlag and
 * backStackHelper are shared with the host through Ref holders and LiveData. The listener writes
 * the current tab, whether home is showing, and the active NavController into them.
 */
package app.ui.base

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evnedor.consultant.R
import kotlin.jvm.internal.Ref

/**
 * Switches the selected bottom navigation tab between the NavHostFragments
 * registered by tag, updating the shared selection state.
 */
class BottomNavListener(
    private val fragmentManager: FragmentManager,
    private val menuFragmentIds: SparseArray<String>,
    private val clickedTag: Ref.ObjectRef<String>,
    private val mainFragmentHomeId: String,
    private val eventFireFlag: Ref.BooleanRef,
    private val backStackHelper: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Refuses the selection once state is saved, because committing a transaction at that
        // point would throw.
        if (fragmentManager.isStateSaved) return false

        val nextFragmentTag = menuFragmentIds.get(item.itemId)
        // Reselecting the current tab changes nothing.
        if (clickedTag.element == nextFragmentTag) return false

        // Pops up to and including the entry named by the home tag, which undoes the previous tab
        // switch before a new one is built.
        fragmentManager.popBackStack(mainFragmentHomeId, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // The cast throws if no fragment carries the tag, so every menu item must map to an added
        // NavHostFragment.
        val targetFragment = fragmentManager.findFragmentByTag(nextFragmentTag) as NavHostFragment

        // Selecting home needs no transaction, because the pop above has already restored it.
        if (mainFragmentHomeId != nextFragmentTag) {
            val transaction = fragmentManager.beginTransaction().attach(targetFragment).setPrimaryNavigationFragment(targetFragment)
            for (index in 0 until menuFragmentIds.size()) {
                menuFragmentIds.keyAt(index)
                if (menuFragmentIds.valueAt(index) != nextFragmentTag) {
                    transaction.detach(fragmentManager.findFragmentByTag(mainFragmentHomeId)!!)
                }
            }
            // Naming the entry after the home tag is what lets the inclusive pop reverse this
            // switch on the next selection.
            transaction.addToBackStack(mainFragmentHomeId)
                .setCustomAnimations(
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim
                )
                .setReorderingAllowed(true)
                .commit()
        }

        clickedTag.element = nextFragmentTag
        // This flag is true only when home becomes the current tab.
        eventFireFlag.element = clickedTag.element == mainFragmentHomeId
        // Publishes the new tab's NavController to observers of backStackHelper.
        backStackHelper.value = targetFragment.navController
        return true
    }
}
