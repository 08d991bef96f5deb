/*
 * Click handler in the messages screen that opens the system content picker filtered to the
 * application/pdf MIME type; ACTION_GET_CONTENT lets the user pick an existing file from any app
 * that offers one.
 */
package app.messages

import android.content.Intent
import android.view.View
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment

/**
 * PDF button listener; it opens a PDF picker whose result comes back to the fragment under its
 * requestCode.
 */
class SharePdfClickListener(
    private val fragment: MessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"),
            fragment.requestCode
        )
    }
}
