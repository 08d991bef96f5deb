/*
 * Shows one chat's messages and sends text, images and PDFs into it. onViewCreated reads the
 * navigation arguments and wires the list and buttons. onStart loads messages for chatKey,
 * onResume binds the message observer once, and onPause cancels the view model's timer. A picked
 * PDF comes back through onActivityResult, is Base64-encoded and sent, and every result also goes
 * to EasyImage for image picks.
 */
package com.evnedor.consultant.app.features.messagesScreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.messages.*
import com.evnedor.consultant.R
import kotlinx.android.synthetic.main.fragment_messages.*
import pl.aprilapps.easyphotopicker.EasyImage

class MessagesFragment : app.ui.base.BaseFragment<MessagesViewModel>() {
    var userName: String? = ""
    override var title: String = ""

    lateinit var adapter: MessagesAdapter
    /**
     * onActivityResult treats a result with this code as a PDF pick.
     */
    internal val requestCode = 21
    var chatKey: String? = ""
    override val leftIconRes: Int = 0

    override val rightIconRes: Int = R.drawable.ic_logo

    override fun getContentLayoutId(): Int = R.layout.fragment_messages


    override fun onStart() {
        super.onStart()
        setCenterTitle(userName ?: "")
        // chatKey is null only when the fragment has no arguments, and then nothing loads; an
        // empty key still loads.
        chatKey?.let {
            viewModel.getLoadingEvent().observe(this, SendButtonObserver(this))
            viewModel.loadMessages(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // One observer for the fragment's life: it stays bound across pauses.
        if (viewModel.getMessages().hasObservers()) return
        viewModel.getMessages().observe(this, MessagesObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's timer whenever the fragment leaves the foreground.
        viewModel.cancelTimer()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both values stay null without an arguments bundle; the title then falls back to an empty
        // string.
        userName = arguments?.let { MessagesFragmentArgs.fromBundle(it).consultantName }
        chatKey = arguments?.let { MessagesFragmentArgs.fromBundle(it).chatKey }

        rcMessages.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = MessagesAdapter()
        adapter.onMessageClick = MessageClickHandler(this)
        rcMessages.adapter = adapter
        btnMessageSend.setOnClickListener(SendClickListener(this))
        btnMessageShareImage.setOnClickListener(AttachClickListener(this))
        btnMessageSharePdf.setOnClickListener(SharePdfClickListener(this))
        viewModel.failure.observe(this, SendFailureObserver(this))
    }


    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val inputStream = context!!.contentResolver.openInputStream(data!!.data)!!
                val pdfBase64 = app.ui.price.encodeFileToBase64Binary(inputStream)
                // A null encoding is sent as an empty string, and a missing senderId as "".
                viewModel.sendPdf(pdfBase64.orEmpty(), arguments?.let { MessagesFragmentArgs.fromBundle(it).senderId } ?: "")
            }
        }
        // Runs for every result, including the PDF one, so EasyImage decides on its own which
        // results are image picks.
        EasyImage.handleActivityResult(
                requestCode,
                resultCode,
                data,
                activity,
                ImageUploadCallback(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
