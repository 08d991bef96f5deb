/*
 * Builds a screen with two three-column grids, one for weekdays and one for parts of the day, plus
 * a confirm button. onViewCreated creates a DayAdapter and a TimeAdapter. It hands each adapter to
 * a listener object whose method becomes that adapter's click callback, then attaches both
 * adapters to their RecyclerViews. It then asks the view model to load the saved model and
 * observes it with MimeZaModelObserver, which receives both adapters. Loading state and edit
 * results go to their own observer objects, and confirm clicks go to ConfirmClickListener.
 */
package com.evnedor.consultant.app.features.daysOfAcceptance

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import app.ui.base.BaseFragment
import app.mimeza.ui.MimeZaModelObserver
import app.mimeza.ui.MimeZaViewModel
import app.mimeza.ui.ConfirmClickListener
import app.mimeza.ui.DayAdapter
import app.mimeza.ui.DayToggleListener
import app.mimeza.ui.EditAppliedObserver
import app.mimeza.ui.LoadingStateObserver
import app.mimeza.ui.TimeAdapter
import app.mimeza.ui.TimeSelectListener
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

class MimeZaFragment : BaseFragment<MimeZaViewModel>() {
    override val leftIconRes: Int = R.drawable.ic_back
    override val rightIconRes: Int = R.drawable.ic_logo
    /**
     * The left icon delegates to the host activity's back handling, and does nothing if the
     * fragment has no activity.
     */
    override fun onLeftClick() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirm).showButton(this.resources.getString(R.string.confirm))

        viewModel.loading.observe(this, LoadingStateObserver(this))

        setCenterTitle(getString(R.string.specify_days_of_acceptance))
        requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirm).showButton(this.resources.getString(R.string.confirm))
        val dayAdapter = DayAdapter()
        val timeAdapter = TimeAdapter()
        // The bound method reference keeps this DayToggleListener, with the fragment and adapter,
        // alive for as long as the adapter holds the callback.
        dayAdapter.dayClickListener = DayToggleListener(this, dayAdapter)::toggleDay

        timeAdapter.timeClickListener = TimeSelectListener(this, timeAdapter)::selectTime
        requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirm)
            .setOnClickListener(ConfirmClickListener(this))

        setupDaysList(dayAdapter)
        setupTimesList(timeAdapter)
        // Loading starts only after both lists are wired, so any model the observer pushes reaches
        // adapters that are already attached to views.
        viewModel.loadMimeZa()
        viewModel.mimeZa.observe(
            this, MimeZaModelObserver(this, timeAdapter, dayAdapter)
        )
        viewModel.editApplied.observe(this, EditAppliedObserver(this))
    }


    /**
     * Times use three columns, so the three options fit in a single row.
     */
    private fun setupTimesList(timeAdapter: TimeAdapter) {
        requireView().findViewById<RecyclerView>(ViewIds.rcTimes).layoutManager =
            GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(ViewIds.rcTimes).adapter =
            timeAdapter
    }

    /**
     * Days also use three columns, so the seven days fill rows of 3, 3 and 1.
     */
    private fun setupDaysList(dayAdapter: DayAdapter) {
        requireView().findViewById<RecyclerView>(ViewIds.rcDays).layoutManager =
            GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(ViewIds.rcDays).adapter =
            dayAdapter
    }

    /**
     * Part-of-day options with Persian labels, all unselected at first; All is the combined
     * choice, not a third period.
     */
    val times = listOf(
        Time(StateDay.Morning, "صبح", false),
        Time(StateDay.Evening, "عصر", false),
        Time(StateDay.All, "صبح و عصر ", false)
    )

    /**
     * Seven entries in Saturday-first order, matching the WeekDays declaration order, all
     * unselected at first.
     */
    val days = listOf(
        Day(WeekDays.Saturday, "شنبه", false),
        Day(WeekDays.Sunday, " یک شنبه", false),
        Day(WeekDays.Monday, "دو شنبه", false),
        Day(WeekDays.Tuesday, "سه شنبه", false),
        Day(WeekDays.Wednesday, "چهار شنبه", false),
        Day(WeekDays.Thursday, "پنج شنبه", false),
        Day(WeekDays.Friday, "جمعه ", false)
    )

    /**
     * Supplies the layout for the base class; it must contain the rcDays, rcTimes and btnConfirm
     * views that onViewCreated looks up.
     */
    override fun getContentLayoutId(): Int = R.layout.fragment_days_of_acceptance
}
