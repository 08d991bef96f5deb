/*
 * Serves messages both as a paged list and through one-shot suspend requests. getMessagesPage
 * builds a data source factory bound to this repository and feeds it to LivePagedListBuilder. The
 * paging library then calls loadInitial and loadAfter, which launch IO coroutines that hand the
 * work to loadInitialCoroutine and loadAfterCoroutine. postMessage, uploadFile and getAllMessages
 * go through the request helpers, which return Either a Failure or the mapped result.
 */
package app.messages

import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.core.base.network.BaseNetworkPagingRepository
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto
import com.evnedor.consultant.app.platform.handlenetwork.Listing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MessageRepositoryImp(val messagesNetwork: MessagesApi,
                           val networkHandler: NetworkChecker
)
    : BaseNetworkPagingRepository<Int, MessageModel>(networkHandler),//for paging
    MessageRepository {

    var searchQuery: String? = null


    /**
     * Left empty, so no page before the first is ever loaded and the list only grows through
     * loadAfter.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>,
                            callback: PageKeyedDataSource.LoadCallback<Int, MessageModel>) {}


    override suspend fun postMessage(dto: PostMessageDto): Either<Failure, Unit> {
        // The empty lambda discards the response and maps success to Unit, and Unit is also passed
        // as the default.
        return simpleReturnRequest({ postMessageCoroutine(dto) }, { }, Unit)
    }

    override suspend fun uploadFile(file: File): Either<Failure, String> {
        val filePart = MultipartBody.Part.createFormData("file",
            file.name, RequestBody.create(MediaType.parse("image/*"), file))
        // The response string is returned unchanged through IdentityStringFunction, with an empty
        // string as the default.
        return request(
            call = { messagesNetwork.uploadImage(image = filePart)},
            transform = IdentityStringFunction, default = ""
        )

    }

    override suspend fun getAllMessages(consultantId: String): Either<Failure, List<MessageModel>> {
        // The job object carries this repository and the consultant id, its result is mapped by
        // IdentityMessagesMapper, and an empty list is the default.
        return request(GetAllMessagesOfConsultantJob(repository = this, consultantId = consultantId), IdentityMessagesMapper, default = emptyList())
    }

    // Loads the first page of messages.
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>,
                             callback: PageKeyedDataSource.LoadInitialCallback<Int, MessageModel>) {
        // Runs in GlobalScope, so the load is tied to no lifecycle, and the callback is answered
        // from inside the coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            loadInitialCoroutine(callback)
        }
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>,
                           callback: PageKeyedDataSource.LoadCallback<Int, MessageModel>) {
        // Same pattern as loadInitial, and params carries the key of the page to fetch.
        GlobalScope.launch(Dispatchers.IO) {
            loadAfterCoroutine(params, callback)
        }
    }


    override fun getMessagesPage(searchQuery: String?, pageSize: Int): Listing<MessageModel> {
        // The searchQuery argument goes to the data source factory as the consultant id.
        val session = MessagesDataSourceFactory(repository = this, consultantId = searchQuery ?: "")
        // Each data source the paged list needs comes from the factory, which holds this
        // repository and the consultant id.
        val data = LivePagedListBuilder(session, createPagingConfig(pageSize)).build()
        // Both actions wrap this repository, but retry is backed by ClearMessagesAction rather
        // than a separate retry action.
        return Listing(pagedList = data,
            networkState = networkState,
            refreshState = initialState,
            refresh = RefreshMessagesAction(repository = this),
            retry = ClearMessagesAction(repository = this))
    }

    /**
     * Placeholders are off and the first load asks for two pages. With pageSize 20 the initial
     * hint is 40 items, and later loads ask for 20.
     */
    private fun createPagingConfig(pageSize: Int) = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(pageSize * 2)
        .setPageSize(pageSize).build()
}
