/*
 * Holds the state of the contacts and chat screens: contacts, the current chat key, a paged and a
 * plain message list, and a loading event. Each user action launches a job object in
 * viewModelScope. That job receives this view model and writes results back through members such
 * as updateContacts and setMessages. loadMessages also runs a countdown timer, which is reused
 * across calls and restarted each time; cancelTimer tears it down.
 */
package app.messages

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent

import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel
import com.evnedor.consultant.app.features.messagesScreen.MessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessagesViewModel(
    internal val messageRepository: MessageRepository,
    internal val contactsRepository: ConsultantContactsSource
) : BaseViewModel() {


    /**
     * The paged list below is built from this value once, at construction. A later setChatKey does
     * not rebuild it, so setPagedMessages has to replace it.
     */
    private var chatKey = "-10"
    private val contacts = MutableLiveData<List<ConsultantContactModel>>()
    private var pagedMessages: LiveData<PagedList<MessageModel>> =
        messageRepository.getMessagesPage(chatKey, 14).pagedList
    private val messages = MutableLiveData<List<MessageModel>>()
    internal val loadingEvent = SingleLiveEvent<Boolean>()

    private var timer: CountDownTimer? = null


    fun getChatKey(): String = chatKey

    fun refreshContacts() {
        postLoading(true)
        viewModelScope.launch {
            GetContactsJob(this@MessagesViewModel).invoke()
        }
    }

    fun getContacts(): LiveData<List<ConsultantContactModel>> = contacts

    fun getTimer(): CountDownTimer? = timer

    fun getPagedMessages(): LiveData<PagedList<MessageModel>> = pagedMessages

    fun getMessages(): LiveData<List<MessageModel>> = messages

    fun getLoadingEvent(): LiveData<Boolean> = loadingEvent


    fun loadMessages(consultantId: String){
        postLoading(true)
        viewModelScope.launch { GetAllMessagesCoroutine(this@MessagesViewModel, consultantId).invokeSuspend() }
        // The timer is built only once, so later calls keep the consultantId it was first created
        // with. Cancel followed by start restarts its countdown.
        if (timer == null) timer = MessagesCountdownTimer(this, consultantId, 1000000L, 1000000L, 10000L)
        timer?.cancel()
        timer?.start()
    }


    fun setChatKey(value: String) { this.chatKey = value }

    fun setTimer(timer: CountDownTimer?) { this.timer = timer }

    fun setMessages(list: List<MessageModel>){
        // Assigns only when the list differs by equals, with a missing value treated as empty, so
        // reloading identical data does not notify observers. It sets value directly, so it must
        // run on the main thread.
        if (messages.value ?: emptyList<MessageModel>() != list) messages.value = list
    }

    fun setPagedMessages(value: LiveData<PagedList<MessageModel>>) { this.pagedMessages = value }


    fun cancelTimer() {
        // onFinish runs before cancel, so the timer's finishing work also happens on a manual
        // stop. Clearing the field lets the next loadMessages build a fresh timer.
        timer?.onFinish()
        timer?.cancel()
        timer = null
    }


    internal fun updateContacts(list: List<ConsultantContactModel>) {
        // Called by the contacts job to end the loading state begun in refreshContacts. It sets
        // value directly, so it needs the main thread.
        postLoading(false)
        contacts.value = list
    }


    fun sendMessage(message: String, senderId: String) {
        // Each send launches its job explicitly on the main dispatcher, passing this view model,
        // the payload and the sender id.
        viewModelScope.launch(Dispatchers.Main) { PostTextMessageJob(this@MessagesViewModel, message, senderId).invoke() }
    }

    fun sendImage(imagePath: String, senderId: String) {
        viewModelScope.launch(Dispatchers.Main) { PostImageMessageJob(this@MessagesViewModel, imagePath, senderId).invoke() }
    }

    fun sendPdf(base64Pdf: String, senderId: String) {
        viewModelScope.launch(Dispatchers.Main) { PostPdfMessageJob(this@MessagesViewModel, base64Pdf, senderId).invoke() }
    }
}
