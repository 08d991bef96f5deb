package app.messages

import androidx.paging.DataSource
import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class MessagesDataSourceFactory(
    private val repository: MessageRepositoryImp,
    private val consultantId: String
) : DataSource.Factory<Int, MessageModel>() {
    /**
     * Paging needs a new DataSource for every create call. Each one gets a fresh repository scoped
     * with searchQuery = consultantId.
     */
    override fun create(): DataSource<Int, MessageModel> {
        val newRepo = MessageRepositoryImp(
            repository.messagesNetwork,
            repository.networkHandler
        )
        newRepo.searchQuery = consultantId
        return newRepo
    }
}
