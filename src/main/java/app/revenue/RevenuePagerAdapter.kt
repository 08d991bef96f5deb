/*
 * Serves the pages held by RevenueFragment to a ViewPager2, so the page count is the size of that
 * list. Position 1 gets the second page and any other position gets the first, and the !!
 * assertions throw if pages is null.
 */
package app.revenue

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnedor.consultant.app.features.revenue.RevenueFragment

class RevenuePagerAdapter(private val fragment: RevenueFragment, hostFragment: Fragment) :
    FragmentStateAdapter(hostFragment) {
    override fun getItemCount(): Int = fragment.pages?.size!!

    override fun createFragment(position: Int): Fragment {
        return if (position == 1)
            fragment.pages?.get(1)!!
        else
            fragment.pages?.get(0)!!
    }
}
