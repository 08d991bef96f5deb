/*
 * Shows revenue as two tabs, total revenue and transactions, in a ViewPager2 linked to a
 * TabLayout. onCreate builds the tab fragments once and splits them into parallel title and page
 * lists. onViewCreated sets the pager adapter first and only then attaches the TabLayoutMediator,
 * because attach throws if the pager has no adapter yet.
 */
package com.evnedor.consultant.app.features.revenue

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.resources.ids.ViewIds
import app.revenue.TotalRevenueFragment
import app.revenue.RevenuePagerAdapter
import app.revenue.RevenueTabConfigurator
import app.revenue.RevenueViewModel
import app.revenue.TransactionsFragment
import app.ui.base.BaseFragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnedor.consultant.R

class   RevenueFragment : BaseFragment<RevenueViewModel>() {

    override val leftIconRes: Int = 0

    override fun getContentLayoutId(): Int = R.layout.fragment_revenue

    override val rightIconRes: Int = R.drawable.ic_logo

    /**
     * mapOf keeps insertion order, so pages[i] and tabTitles[i] describe the same tab. If both
     * titles resolved to the same string, the map would keep only the later fragment, leaving a
     * single tab.
     */
    private var tabFragments: Map<String, Fragment>? = null
    internal var tabTitles: List<String>? = null
    internal var pages:List<Fragment>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabFragments = mapOf(
            resources.getString(R.string.total_revenue) to TotalRevenueFragment.newInstance(),
            getString(R.string.transactions) to TransactionsFragment.newInstance()
        )
        pages = tabFragments?.values?.toList()
        tabTitles = tabFragments?.keys?.toList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbarShadow()
        setCenterTitle(getString(R.string.revenue))
        requireView().findViewById<ViewPager2>(ViewIds.vPagerWalletPage).adapter =
            RevenuePagerAdapter(this, this)

        TabLayoutMediator(
            requireView().findViewById<TabLayout>(ViewIds.tabLayout),
            requireView().findViewById<ViewPager2>(ViewIds.vPagerWalletPage),
            RevenueTabConfigurator(this)
        ).attach()
    }
}
