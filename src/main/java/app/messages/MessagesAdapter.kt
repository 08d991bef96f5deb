/*
 * RecyclerView adapter for a chat that picks one of six row layouts per message from who sent it
 * and which attachment URL it carries. updateMessages swaps in a whole new list and the senderId
 * to compare against, then redraws every row. getItemViewType derives the type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the holder back by the same
 * type before binding. onMessageClick is handed to each holder at bind time, so rows bound before
 * it is set keep the earlier handler.
 */
package app.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.messages.adapter.OtherMessageViewHolder
import app.messages.adapter.OtherPdfViewHolder
import app.messages.adapter.OtherPhotoViewHolder
import app.messages.adapter.SelfMessageViewHolder
import app.messages.adapter.SelfPdfViewHolder
import app.messages.adapter.SelfPhotoViewHolder
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class MessagesAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Rows in display order. Only updateMessages also calls notifyDataSetChanged, so editing this
     * list directly leaves the view stale until the next notify.
     */
    val messages: MutableList<MessageModel> = mutableListOf()
    /**
     * Defaults to a no-op, so clicks do nothing until a handler is assigned.
     */
    var onMessageClick: (MessageModel) -> Unit = { }
    /**
     * Trimmed before each comparison in getItemViewType, like every senderId passed to
     * updateMessages.
     */
    private var senderId = " "

    /**
     * Replaces the list rather than appending, so an empty newData leaves no rows. senderId is
     * stored before the full redraw, so every row is classified against the new value.
     */
    fun updateMessages(newData: List<MessageModel>, senderId: String) {
        this.senderId = senderId
        messages.clear()
        messages.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * viewType is one of the TYPE_ codes from getItemViewType. Rows are inflated with attachToRoot
     * false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_SELF_TEXT -> {
                SelfMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_self_message_text,
                            parent, false
                        ), parent
                )
            }

            TYPE_OTHER_TEXT -> {
                OtherMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_others_message_text,
                            parent, false
                        ), parent
                )
            }

            TYPE_SELF_PHOTO -> {
                SelfPhotoViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_self_message_photo,
                            parent, false
                        ), parent
                )
            }

            TYPE_OTHER_PHOTO -> {
                OtherPhotoViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_other_message_photo,
                            parent, false
                        ), parent
                )
            }

            TYPE_SELF_PDF -> {
                SelfPdfViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_self_message_pdf,
                            parent, false
                        ), parent
                )
            }

            TYPE_OTHER_PDF -> {
                OtherPdfViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_other_message_pdf,
                            parent, false
                        ), parent
                )
            }

            else -> {
                // Any code outside the six falls back to the self text layout.
                SelfMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_self_message_text,
                            parent, false
                        ), parent
                )
            }
        }
    }

    /**
     * getItemViewType is recomputed here from the same message, so the holder cast matches the
     * type it was created for. Every type it returns has a branch below.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val messageModel = messages[position]
        // view holders take an untyped click listener
        when (getItemViewType(position)) {
            TYPE_SELF_TEXT -> {
                (holder as SelfMessageViewHolder).bind(messageModel, onMessageClick as (Any) -> Unit)
            }
            TYPE_OTHER_TEXT -> {
                (holder as OtherMessageViewHolder).bind(messageModel, onMessageClick as (Any) -> Unit)
            }
            TYPE_SELF_PHOTO -> {
                (holder as SelfPhotoViewHolder).bind(messageModel, onMessageClick as (Any) -> Unit)
            }
            TYPE_OTHER_PHOTO -> {
                (holder as OtherPhotoViewHolder).bind(messageModel, onMessageClick as (Any) -> Unit)
            }
            TYPE_SELF_PDF -> {
                (holder as SelfPdfViewHolder).bind(messageModel, onMessageClick as (Any) -> Unit)
            }
            TYPE_OTHER_PDF -> {
                (holder as OtherPdfViewHolder).bind(messageModel, onMessageClick as (Any) -> Unit)
            }
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Example: with senderId "42", a message from " 42 " that has only FilePdfUrl gives
     * TYPE_OTHER_PDF (6). The same message from "7" gives TYPE_SELF_PDF (5).
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        // messages whose sender is the given senderId use the other side's layouts
        return if (message.SenderId.trim() == senderId.trim()) {
            when {
                // FileUrl is checked before FilePdfUrl, so a message carrying both URLs shows as a
                // photo.
                message.FileUrl != null -> {
                    TYPE_OTHER_PHOTO
                }
                message.FilePdfUrl != null -> {
                    TYPE_OTHER_PDF
                }
                else -> {
                    TYPE_OTHER_TEXT
                }
            }
        } else {
            // Messages from any other sender use the self layouts, checked in the same photo, pdf,
            // text order.
            when {
                message.FileUrl != null -> {
                    TYPE_SELF_PHOTO
                }
                message.FilePdfUrl != null -> {
                    TYPE_SELF_PDF
                }
                else -> {
                    TYPE_SELF_TEXT
                }
            }
        }
    }
}
