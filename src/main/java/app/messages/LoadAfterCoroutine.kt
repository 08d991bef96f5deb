/*
 * Loads the page after the given key for paged messages. It posts a loading state, then fetches
 * that page with the current search query, or an empty one. On success it posts a loaded state and
 * hands the rows on with key plus one as the next key. Failures go to NetworkStateFailureHandler
 * with this repository.
 */
package app.messages

import androidx.paging.PageKeyedDataSource

import com.evnedor.consultant.app.features.messagesScreen.MessageListing
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import com.evnedor.consultant.app.platform.handlenetwork.NetworkState

suspend fun MessageRepositoryImp.loadAfterCoroutine(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, MessageModel>){
    postNetworkState(NetworkState.loading())

    val items = mutableListOf<MessageModel>()
    val initialResult = request(
        call = { messagesNetwork.getMessagesPage(params.key, searchQuery ?: "") },
        transform = { it },
        default = MessageListing(items, 0)
    )

    initialResult.either(
        fnL = NetworkStateFailureHandler(this),
        fnR = { listing_ ->
            postNetworkState(NetworkState.loaded())
            callback.onResult(listing_.data, params.key + 1)
        }
    )
}
