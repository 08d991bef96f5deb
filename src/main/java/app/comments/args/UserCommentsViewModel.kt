package app.comments.args

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import com.evnedor.consultant.app.features.userComments.RateModel
import com.evnedor.consultant.app.features.userComments.UserCommentsModel
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing and exposing live data for user rating and comments.
 *
 * Fetches user rating and comments using [UserCommentsRepository] and exposes the results via LiveData.
 */
class UserCommentsViewModel(private val repository: UserCommentsRepository) : BaseViewModel() {

    private val commentsData = MutableLiveData<List<UserCommentsModel>>()
    private val rateData = MutableLiveData<RateModel>()

    val commentsLiveData: LiveData<List<UserCommentsModel>> = commentsData
    val rateLiveData: LiveData<RateModel> = rateData

    /**
     * Fetches the consultant's rate from the repository.
     * On success, posts the rate to LiveData and triggers comments fetching.
     */
    fun getRate() {
        // On success, loading is cleared only once comments arrive, not when the rate arrives.
        postLoading(true)
        viewModelScope.launch {
            // Comments are requested only after the rate succeeds; a rate failure skips them.
            repository.getRate().either(::handleFailure, ::handleRateData)
        }
    }

    /**
     * Private helper function to fetch comments after rate is available.
     */
    private fun getComments() {
        viewModelScope.launch {
            // The consultant ID is taken from the token at call time.
            repository.getComments(repository.consultantId).either(::handleFailure, ::handleCommentsData)
        }
    }

    /**
     * Posts the fetched list of comments to LiveData.
     */
    private fun handleCommentsData(list: List<UserCommentsModel>) {
        postLoading(false)
        // Assigning value directly needs the main thread, which is where viewModelScope resumes.
        commentsData.value = list
    }

    /**
     * Posts the fetched rate to LiveData and then calls [getComments].
     */
    private fun handleRateData(rateModel: RateModel) {
        // The rate is published before comments are requested, so it appears first.
        rateData.value = rateModel
        getComments()
    }

}
