/*
 * Shows a user-comments screen with a back icon, a logo, a centred title, a rating summary and a
 * vertical comment list. onViewCreated sets up the RecyclerView and adapter, attaches two
 * observers to commentsLiveData and hands rateLiveData a RateObserver built from this fragment.
 * Only after that does it call getRate. Comment lists reach the adapter through CommentsObserver.
 * updateRate writes an average and a rater count into the rating views.
 */
package com.evnedor.consultant.app.features.userComments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.consultant.R
import app.comments.args.CommentsAdapter
import app.comments.args.CommentsObserver
import app.comments.args.NoOpCommentClickListener
import app.comments.args.RateObserver
import app.comments.args.UserCommentsViewModel
import app.ui.base.BaseFragment
import com.evnedor.consultant.app.platform.custom_views.CustomRatingBar

class UserCommentsFragment : BaseFragment<UserCommentsViewModel>() {

    override val leftIconRes: Int get() {
        return backIconRes
    }

    override val rightIconRes: Int get() {
        return logoIconRes
    }

    override fun onLeftClick() {
        activity?.onBackPressed()
    }

    /**
     * The rating summary is requested and delivered through rateLiveData; the comments follow it.
     */
    private fun fetchComments(savedInstanceState: Bundle?){
        viewModel.getRate()
    }

    private fun observeViewModel() {
        viewModel.rateLiveData.observe(this, RateObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.user_comments)
        setCenterTitle(title)

        // Setup Comments
        val commentsAdapter = CommentsAdapter()
        setupRecyclerView(commentsAdapter)
        commentsAdapter.onItemClick = NoOpCommentClickListener
        // The adapter is local to onViewCreated, so comment updates are observed here rather than
        // in observeViewModel.
        viewModel.commentsLiveData.observe(this, CommentsObserver(commentsAdapter))
        // Only an empty list changes visibility; a non-empty list leaves the list and the
        // placeholder text as they are.
        viewModel.commentsLiveData.observe(this, Observer { if (it.isEmpty()) showEmptyState() })

        observeViewModel()
        fetchComments(savedInstanceState)

    }

    private fun setupRecyclerView(commentsAdapter: CommentsAdapter) {
        requireView().findViewById<RecyclerView>(R.id.rcComments).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rcComments).adapter = commentsAdapter
    }

    private fun showEmptyState(){
        requireView().findViewById<RecyclerView>(R.id.rcComments).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtNotCommentYet).visibility = View.VISIBLE
    }

    fun updateRate(rateModel: RateModel?){
        // A null model changes nothing, so the views keep whatever rating and count they already
        // show.
        if (rateModel != null){
            val rate = rateModel.Average
            requireView().findViewById<CustomRatingBar>(R.id.customRatingBar).rating = rate
            // The count sits between fixed Persian words with a space at each end, so a Count of
            // 12 gives " از 12 نفر ".
            requireView().findViewById<TextView>(R.id.countOfRaters).text = " از ${rateModel.Count} نفر "
        }
    }

    private val backIconRes = R.drawable.ic_back
    private val logoIconRes = R.drawable.ic_logo
    override fun getContentLayoutId(): Int = R.layout.fragment_user_comments
}
