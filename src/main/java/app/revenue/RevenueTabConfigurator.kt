/*
 * Labels each tab with the RevenueFragment title at the same position. If tabTitles is null, the
 * tab text is left null.
 */
package app.revenue

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnedor.consultant.app.features.revenue.RevenueFragment

class RevenueTabConfigurator(private val fragment: RevenueFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.tabTitles?.get(position)
    }
}
