/*
 * Creates or reuses one NavHostFragment per graph, attaches only the host whose graph matches the
 * bottom bar's current selection and detaches the rest. BottomNavListener then handles tab changes
 * using the tag map, selected tag, home flag and LiveData built here. The back stack listener
 * reads the same home flag.
 */
package app.shared.core.common.ui.base

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BottomNavListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Bottom navigation with one NavHostFragment per graph, so each tab keeps its own back stack. The
 * menu item ids are the graphs' ids; the first graph is home. The returned LiveData holds the
 * selected tab's NavController.
 */
object NavigationSetup {

    fun setup(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent
    ): LiveData<NavController> {
        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()
        var homeGraphId = 0

        navGraphIds.forEachIndexed { index, navGraphId ->
            val tag = "bottomNavigation#$index"
            // After recreation the fragment manager still holds the hosts under their tags.
            val navHostFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
                ?: NavHostFragment.create(navGraphId).also {
                    // commitNow adds the host at once, so its navController and graph are ready
                    // when graph.id is read just below.
                    fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
                }
            // Read from the host, so a host found by its position tag keeps the graph it was
            // created with.
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) homeGraphId = graphId
            graphIdToTagMap.put(graphId, tag)

            // If no graph id equals the selected item id, selectedNavController gets no value
            // here.
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.value = navHostFragment.navController
                fragmentManager.beginTransaction().attach(navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment).commitNow()
            } else {
                // detach removes the view but keeps the fragment and its back stack in the
                // fragment manager.
                fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
            }
        }

        val homeTag = graphIdToTagMap.get(homeGraphId)
        // Ref holders let BottomNavListener change the selected tag and home flag, and let the
        // back stack listener below see the change.
        val selectedTag = Ref.ObjectRef<String>().apply { element = graphIdToTagMap.get(bottomNavigationView.selectedItemId) }
        val isOnHome = Ref.BooleanRef().apply { element = selectedTag.element == homeTag }
        bottomNavigationView.setOnNavigationItemSelectedListener(
            BottomNavListener(fragmentManager, graphIdToTagMap, selectedTag, homeTag, isOnHome, selectedNavController)
        )

        // Back from another tab's start pops its transaction and shows home again: select home too.
        fragmentManager.addOnBackStackChangedListener {
            if (!isOnHome.element && fragmentManager.backStackEntryCount == 0) {
                bottomNavigationView.selectedItemId = homeGraphId
            }
        }
        return selectedNavController
    }
}
