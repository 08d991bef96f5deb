/*
 * Drives MainActivity's messaging screens end to end against the backend the tests run. Each test
 * logs in over HTTP, stores the issued tokens in prefs, builds the activity and opens either the
 * contacts list or one chat. The helpers read the RecyclerViews back as text, and bubbles labels
 * each row by the message view it holds. Other helpers read or edit the backend's JSON state, and
 * chat edits are made while holding the backend's lock. Timed refreshes are driven by advancing
 * the main looper's clock, and lifecycle changes go through the kept ActivityController.
 * openContacts must therefore run before any helper that uses main or screen.
 */
package com.evnedor.consultant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.SingleRequest
import com.evnedor.consultant.app.features.mainPage.MainActivity
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A 2000dp-tall screen lets the RecyclerViews lay out every row, since childCount counts only
 * laid-out children and the tests compare it with full message counts.
 */
@Config(qualifiers = "h2000dp")
class MessagesTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var screen: ActivityController<MainActivity>
    /**
     * Row classifier for bubbles: a message row gets the label of the first of these ids it
     * contains, so a layout holding two of them would be labelled by the earlier entry.
     */
    private val kinds = mapOf(R.id.tvSelfMessageText to "self text", R.id.tvOtherMessageText to "other text",
        R.id.imgSelfMessagePhoto to "self photo", R.id.imgOthersMessagePhoto to "other photo",
        R.id.tvSelfMessagePdfTime to "self pdf", R.id.tvOthersMessagePdfTime to "other pdf")

    /** Logged in (tokens the backend issued, stored as the app stores them), MainActivity on the messages tab. */
    private fun openContacts(): RecyclerView {
        // Logs in with a raw POST and keeps the Data object of the JSON reply; a 4xx or 5xx reply
        // makes inputStream throw, so a refused login fails the test here.
        val tokens = (URL(backend.url() + "Auth/Login").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"userName":"09120000000","password":"Secret-123"}""".toByteArray())
            JsonParser.parseReader(inputStream.reader()).asJsonObject["Data"].asJsonObject
        }
        // commit writes synchronously, so both tokens are stored before MainActivity is built on
        // the next line.
        prefs.edit().putString("ACCESS_TOKEN_KEY", tokens["AccessToken"].asString)
            .putString("REFRESH_TOKEN_KEY", tokens["RefreshToken"].asString).commit()
        // setup() takes the activity through create, start, resume and visible; the controller is
        // kept in screen so a test can later pause, stop and resume it.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        main.findViewById<View>(R.id.messages).performClick()
        // The safe call yields null until the contacts list is inflated, so the wait keeps polling
        // instead of throwing; two is the number of contacts the first test expects.
        waitFor("contacts") { main.findViewById<RecyclerView>(R.id.rcUsersContacts)?.childCount == 2 }
        return main.findViewById(R.id.rcUsersContacts)
    }

    /**
     * Opens the contacts, taps the first row whose texts include name, and returns the chat list
     * once it shows a message; first throws if no row matches.
     */
    private fun openChat(name: String): RecyclerView {
        val contacts = openContacts()
        (0 until contacts.childCount).map { contacts.getChildAt(it) }.first { name in texts(it) }.performClick()
        // Elvis binds tighter than the comparison, so a list that is not inflated yet counts as 0
        // and the wait goes on.
        waitFor("the chat") { main.findViewById<RecyclerView>(R.id.rcMessages)?.childCount ?: 0 > 0 }
        return main.findViewById(R.id.rcMessages)
    }

    /**
     * Renders each message row as its kind label followed by its texts, e.g. "other
     * photo[<time>]"; sorting by adapter position keeps the result in message order even when
     * child order differs.
     */
    private fun bubbles(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .sortedBy { list.getChildAdapterPosition(it) }
        .map { v -> kinds.entries.first { v.findViewById<View>(it.key) != null }.value + texts(v) }

    /**
     * Looks up a chat in the backend state by ChatKey; first throws NoSuchElementException when
     * the key is absent.
     */
    private fun chat(key: String) = state()["chats"].asJsonArray.map { it.asJsonObject }.first { it["ChatKey"].asString == key }
    /**
     * Skips the five messages the chat starts with, as the first test's five bubbles show, leaving
     * only the messages sent during the test.
     */
    private fun sent(key: String) = chat(key)["Messages"].asJsonArray.map { it.asJsonObject }.drop(5)

    /**
     * Types into the input and taps send without waiting, so callers follow it with a waitFor.
     */
    private fun send(text: String) {
        main.findViewById<EditText>(R.id.etMessageInput).setText(text)
        main.findViewById<View>(R.id.btnMessageSend).performClick()
    }

    @Test
    fun contactsShowNameDateAndLastMessageAndATapOpensTheChat() {
        val contacts = openContacts()
        // Each contact row reads name, then the last message's text, then its date.
        assertEquals(listOf("Ali Karimi", "contract.pdf", "1403/02/30"), texts(contacts.getChildAt(0)))
        assertEquals(listOf("Maryam Rahimi", "summary.pdf", "1403/02/29"), texts(contacts.getChildAt(1)))
        contacts.getChildAt(0).performClick()
        waitFor("the chat") { main.findViewById<RecyclerView>(R.id.rcMessages)?.childCount == 5 }
        val list = main.findViewById<RecyclerView>(R.id.rcMessages)
        assertTrue("Ali Karimi" in texts(main.findViewById(R.id.toolbar)))
        // The list is compared exactly: message times carry two spaces between date and clock, and
        // photo and pdf rows show only a time.
        assertEquals(listOf("other text[Hello, is tomorrow morning possible?, 1403/02/30  08:00:00]",
            "self text[Yes, 10:30 works., 1403/02/30  08:05:00]", "other text[Great, see you then., 1403/02/30  08:07:00]",
            "other photo[1403/02/30  08:09:00]", "other pdf[1403/02/30  08:10:00]"), bubbles(list))
    }

    @Test
    fun textIsSentAsTitleAndTheChatRefreshesEveryTenSeconds() {
        val list = openChat("Ali Karimi")
        send("See you at 10:30")
        waitFor("the sent bubble") { list.childCount == 6 }
        assertTrue(bubbles(list).last().startsWith("self text[See you at 10:30, "))
        // A typed message is stored as Title with an empty Description; single() also proves that
        // exactly one message was sent.
        assertEquals("See you at 10:30" to "", sent("chat-501").single().let { it["Title"].asString to it["Description"].asString })
        // A cleared input and an enabled button show that the send completed and the screen is
        // ready for another.
        assertEquals("", main.findViewById<EditText>(R.id.etMessageInput).text.toString())
        assertTrue(main.findViewById<View>(R.id.btnMessageSend).isEnabled)

        // Holding the backend's lock keeps this edit from interleaving with the backend reading
        // the same state.
        synchronized(backend) { chat("chat-501")["Messages"].asJsonArray.add(JsonParser.parseString(
            """{"id":99,"SenderId":"u-501","Title":"Thanks!","Description":"","Date":"2024-05-19T09:00:00.0000000","IsRead":false}""")) }
        // Moving the main looper's clock on by ten seconds runs the chat's periodic refresh; seven
        // rows are five initial messages, one sent and this added one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor("the 10 s refresh") { list.childCount == 7 }
        // SenderId u-501 makes the added message an "other text" bubble, and its ISO Date is shown
        // in the app's date format.
        assertEquals("other text[Thanks!, 1403/02/30  09:00:00]", bubbles(list).last())
    }

    @Test
    fun aChangeRedrawsOnlyTheShownListsOnceAfterLeavingAndComingBack() {
        val contacts = openContacts()
        // Counts redraws of the contacts list that exists before the chat replaces it.
        val firstContacts = redraws(contacts)
        contacts.getChildAt(0).performClick()
        waitFor("the chat") { main.findViewById<RecyclerView>(R.id.rcMessages)?.childCount == 5 }
        val list = main.findViewById<RecyclerView>(R.id.rcMessages)
        repeat(2) { screen.pause().stop().restart().resume() } // the user leaves the app and comes back
        settle() // the reloads on return end before the change
        // Counting starts only after the reloads caused by the two returns, so it sees just the
        // one backend change made below.
        val chatRedraws = redraws(list)
        synchronized(backend) { chat("chat-501")["Messages"].asJsonArray.add(JsonParser.parseString(
            """{"id":99,"SenderId":"u-501","Title":"Thanks!","Description":"","Date":"2024-05-19T09:00:00.0000000","IsRead":false}""")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Six rows: the five initial messages plus the one just added.
        waitFor("the 10 s refresh") { list.childCount == 6 }
        // One redraw after two leave/return cycles; if each return added another redraw per
        // change, this would read 2 or 3.
        assertEquals(1, chatRedraws.get())

        // Renaming the second contact is what the new contacts list must show, while
        // firstContacts, from the list shown before the chat, must stay at 0.
        synchronized(backend) { chat("chat-502").addProperty("FullName", "Maryam Karimi") }
        main.onSupportNavigateUp() // back to the contacts, in a new view
        waitFor("the refreshed contacts") { main.findViewById<RecyclerView>(R.id.rcUsersContacts)?.takeIf { it.childCount == 2 }
            ?.let { "Maryam Karimi" in texts(it.getChildAt(1)) } == true }
        assertEquals("the first view's list is no longer fed", 0, firstContacts.get())
    }

    @Test
    fun aPhotoAndAPdfAreSentAndOpen() {
        val list = openChat("Ali Karimi")
        // A real 8x8 PNG in cacheDir, so the URI handed back from the picker points at a decodable
        // image.
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Minimal file with PDF header and trailer markers; its text is compared at the end with
        // what the backend serves.
        val pdf = File(app.cacheDir, "a.pdf").apply { writeText("%PDF-1.1\n%%EOF\n") }
        for ((button, file) in listOf(R.id.btnMessageShareImage to photo, R.id.btnMessageSharePdf to pdf)) {
            main.findViewById<View>(button).performClick()
            // Answers the picker the button started with RESULT_OK and the file's URI, as if the
            // user had chosen it; nextStartedActivityForResult consumes that started intent.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(file)))
            // One new row per upload after the five initial messages: six after the photo, seven
            // after the pdf.
            waitFor("the upload") { list.childCount == (if (file == photo) 6 else 7) }
        }
        // A sent file message has either FileUrl or FilePdfUrl, and JsonObject.get returns null
        // for an absent key, so the elvis picks the present one; destructuring yields photo, then
        // pdf.
        val (img, doc) = sent("chat-501").map { (it["FileUrl"] ?: it["FilePdfUrl"]).asString }
        assertTrue(img.startsWith("files/f-") && doc.startsWith("files/f-"))
        assertEquals(listOf("self photo", "self pdf"), bubbles(list).takeLast(2).map { it.substringBefore("[") })

        // Child 5 is the sixth row, the sent photo, because the tall screen lays out every row in
        // order.
        list.getChildAt(5).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Glide keeps its current request as a tag on the target view; the request's private model
        // field is read reflectively to get the URL Glide was asked to load.
        val request = dialog.findViewById<View>(R.id.imgFullImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertEquals(backend.url() + img,
            SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(request))
        dialog.dismiss()
        // Child 6, the pdf row, hands the file's full URL to an ACTION_VIEW intent, and fetching
        // that URL must return the text written above.
        list.getChildAt(6).performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to backend.url() + doc, view.action to view.dataString)
        assertEquals(pdf.readText(), URL(view.dataString).readText())
    }

    @Test
    fun emptyTextIsRefusedAndTheServersRefusalIsToasted() {
        openChat("Ali Karimi")
        // An empty message must be dropped before any request; waitFor { true } just lets pending
        // work run before the check.
        send("")
        waitFor { true }
        assertTrue(sent("chat-501").isEmpty() && main.findViewById<View>(R.id.btnMessageSend).isEnabled)

        // With UserId pointing at another user, the backend refuses the next message; the test
        // expects that refusal text in a toast and the send button enabled again.
        synchronized(backend) { chat("chat-501").addProperty("UserId", "u-999") }
        send("Hello?")
        waitFor("the refusal") { lastToast() != null }
        assertEquals("No chat to send this message to", lastToast())
        assertTrue(sent("chat-501").isEmpty() && main.findViewById<View>(R.id.btnMessageSend).isEnabled)
    }
}
