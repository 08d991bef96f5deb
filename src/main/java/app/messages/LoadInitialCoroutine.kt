/*
 * Loads the first page, key 0, of paged messages. It posts a loading state through postState, then
 * fetches page 0 with the current search query. On failure it posts an error state carrying the
 * failure. On success it posts a loaded state and passes the rows with no previous key and 0 as
 * the next key.
 */
package app.messages

import androidx.paging.PageKeyedDataSource

import com.evnedor.consultant.app.features.messagesScreen.MessageListing
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import com.evnedor.consultant.app.platform.handlenetwork.NetworkState

suspend fun MessageRepositoryImp.loadInitialCoroutine(callback: PageKeyedDataSource.LoadInitialCallback<Int, MessageModel>) {
    postState(NetworkState.loading())

    val items = mutableListOf<MessageModel>()
    val initialResult = request(
        call = { messagesNetwork.getMessagesPage(0, searchQuery ?: "") },
        transform = { it },
        default = MessageListing(items, 0)
    )

    initialResult.either(
        fnL = { failure -> return@either postState(NetworkState.error(failure)) },
        fnR = { listing_ ->
            postState(NetworkState.loaded())
            callback.onResult(listing_.data, null, 0)
        }
    )
}
