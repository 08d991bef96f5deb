package com.evnedor.consultant.app.features.userComments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.consultant.R
import app.ui.base.BaseFragment
import com.evnedor.consultant.app.platform.custom_views.CustomRatingBar

class UserCommentsFragment : BaseFragment<UserCommentsViewModel>() {

    override fun getLeftIconRes(): Int {
        return backIconRes
    }

    override fun getRightIconRes(): Int {
        return logoIconRes
    }

    override fun onLeftClick() {
        // Does nothing once the fragment is detached from an activity.
        activity?.onBackPressed()
    }

    /**
     * Base loading runs first, then the rating summary is requested and delivered through
     * rateData.
     */
    override fun fetchComments(savedInstanceState: Bundle?){
        super.fetchComments(savedInstanceState)

        viewModel.loadRate()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.rateData.observe(this, Observer { showRate(it) })
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        val title = getString(R.string.user_comments)
        setCenterTitle(title)

        // Setup Comments
        val commentsAdapter = CommentsAdapter()
        setupRecyclerView(commentsAdapter)
        commentsAdapter.setOnItemClick(NoOpCommentClickListener)
        // The adapter is local to setupView, so comment updates are observed here rather than in
        // observeViewModel.
        viewModel.commentsData.observe(this, CommentsObserver(commentsAdapter))

    }

    /**
     * requireView throws if the fragment has no view, so this must run after the view is created.
     */
    private fun setupRecyclerView(commentsAdapter: CommentsAdapter) {
        requireView().findViewById<RecyclerView>(R.id.rcComments).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rcComments).adapter = commentsAdapter
    }

    private fun showEmptyState(){
        requireView().findViewById<RecyclerView>(R.id.rcComments).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtNotCommentYet).visibility = View.VISIBLE
    }

    private fun showRate(rateModel: RateModel?){
        // A null rate is ignored, and the bar and count keep whatever they showed before.
        if (rateModel != null){
            val rate = rateModel.Average
            requireView().findViewById<CustomRatingBar>(R.id.customRatingBar).rating = rate
            requireView().findViewById<TextView>(R.id.countOfRaters).text = " از ${rateModel.Count} نفر "
        }
    }

    private val backIconRes = R.drawable.ic_back
    private val logoIconRes = R.drawable.ic_logo
    override fun getContentLayoutRes(): Int = R.layout.fragment_user_comments
}
