/*
 * Exercises the consultant's orders list, revenue and checkout, consulting prices and acceptance
 * days through MainActivity against the backend the tests run. A test may first edit the backend's
 * JSON state; open then logs in as a consultant, stores the tokens and switches the bottom
 * navigation to a tab. The helpers read RecyclerView rows back as lists of texts and treat day and
 * time rows as selected by their text colour. Rows exist only once they are laid out, so the tall
 * screen and the waitFor polls on row counts are what make the list assertions hold.
 */
package com.evnedor.consultant

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.consultant.app.features.mainPage.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Orders, revenue, cost of consulting, days and times of acceptance, from the main screen. */
@Config(qualifiers = "h1200dp")
class OrdersTest : AppTest() {
    private lateinit var main: MainActivity

    /** Logs in at the backend, stores its tokens where the app keeps them, opens the main screen on the given tab. */
    private fun open(tab: Int) {
        // RequestBody.create(MediaType, String) is the OkHttp 3 form; userType sends the login as
        // a consultant's.
        val body = RequestBody.create(MediaType.get("application/json"), """{"userName":"09120000000","password":"Secret-123","userType":"consultant"}""")
        // execute() is synchronous, and body()!! throws if the reply has no body.
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.url() + "Auth/Login").post(body).build()).execute().body()!!.string()
        val data = JsonParser.parseString(answer).asJsonObject["Data"].asJsonObject
        // commit, not apply, so the tokens are written before launch builds the activity.
        prefs.edit().putString("ACCESS_TOKEN_KEY", data["AccessToken"].asString).putString("REFRESH_TOKEN_KEY", data["RefreshToken"].asString).commit()
        main = launch(MainActivity::class.java)
        // Setting selectedItemId switches tabs as a tap on that menu item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = tab
        // An always-true wait only lets the tab's pending work run.
        waitFor { true }
    }

    private fun click(id: Int) = main.findViewById<View>(id).performClick()
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Returns only laid-out children, so the 1200dp height is what lets size equal the number of
     * orders.
     */
    private fun rows(id: Int) = main.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun rowTexts(id: Int) = rows(id).map { texts(it) }
    /**
     * Reads the avatar drawable of an orders row by its on-screen index.
     */
    private fun avatar(row: Int) = rows(R.id.rcOrders)[row].findViewById<ImageView>(R.id.imgConsultantAvatar).drawable
    /** Day/time rows drawn as selected (the selected text colour). */
    private fun selected(id: Int) = rows(id).map { it.findViewById<TextView>(R.id.txt) }
        .filter { it.currentTextColor == main.getColor(R.color.colorGray10) }.map { it.text.trim() }
    /**
     * Taps the first row whose first text, trimmed, equals label; first throws if no row has it.
     */
    private fun tapRow(id: Int, label: String) = rows(id).first { texts(it)[0].trim() == label }.performClick()

    @Test
    fun ordersShowAndFilterByNameAfterTyping() {
        open(R.id.orders)
        waitFor("orders") { rows(R.id.rcOrders).size == 5 }
        // Rows are compared exactly, including leading spaces, a trailing space and the
        // non-breaking space in the last badge; the cancelled order has only three texts because
        // it shows no date.
        assertEquals(listOf(
            listOf("Ali Karimi", "حضوری", " 1403/02/31 10:30:00", "شروع نشده"),
            listOf("Maryam Rahimi", "حضوری", " 1403/02/29 16:00:00", "پایان یافته"),
            listOf("Ali Karimi", "تلفنی", "1403/03/01", "15دقیقه "),
            listOf("Reza Moradi", "تلفنی", "1403/02/26", "پایان یافته"),
            listOf("Maryam Rahimi", "حضوری", "لغو\u00a0شده")), rowTexts(R.id.rcOrders))
        // the picture the backend replacement serves: its one half-transparent green pixel
        waitFor("the pictures") { (avatar(0) as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == 0x7f00ff00 }
        // Typing into the search field filters the list by name, here down to that person's two
        // orders.
        main.findViewById<TextView>(R.id.etdSearch).text = "Maryam"
        waitFor("the search") { rows(R.id.rcOrders).size == 2 }
        // the cancelled order shows no date, not the date its reused row showed before
        assertEquals(listOf("Maryam Rahimi", "حضوری", "لغو\u00a0شده"), rowTexts(R.id.rcOrders)[1])
        // Clearing the search brings back all five orders.
        main.findViewById<TextView>(R.id.etdSearch).text = ""
        waitFor("all orders again") { rows(R.id.rcOrders).size == 5 }
        main.findViewById<TextView>(R.id.etdSearch).text = "Reza"
        waitFor("the search") { rows(R.id.rcOrders).size == 1 }
        // an order without a picture shows the placeholder, not the picture its reused row showed
        assertEquals(R.drawable.sample_contact, shadowOf(avatar(0)).createdFromResId)
    }

    @Test
    fun aReusedOrderRowShowsNoBadgeOrDateItsOrderLacks() {
        // Edited before open, so the app's first load already sees them; indices 1 and 2 are the
        // second and third orders in backend order.
        val orders = state()["orders"].asJsonArray.map { it.asJsonObject }
        orders[1].add("Status", JsonNull.INSTANCE) // in person, no status yet
        orders[2].addProperty("TypeOrder", "آنلاین") // neither in person nor by phone
        open(R.id.orders)
        waitFor("orders") { rows(R.id.rcOrders).size == 5 }
        // Filtering rebinds row views that showed other orders before, so a field left unset on
        // rebind would keep the old order's badge or date.
        main.findViewById<TextView>(R.id.etdSearch).text = "Maryam"
        waitFor("the search") { rows(R.id.rcOrders).size == 2 }
        // not the "not started" badge of the row's last order
        assertEquals(listOf("Maryam Rahimi", "حضوری", " 1403/02/29 16:00:00"), rowTexts(R.id.rcOrders)[0])
        main.findViewById<TextView>(R.id.etdSearch).text = "Ali"
        // Waits on names only, since the second row's full texts are checked next.
        waitFor("the search") { rowTexts(R.id.rcOrders).map { it[0] } == listOf("Ali Karimi", "Ali Karimi") }
        // not the cancelled badge of the row's last order
        assertEquals(listOf("Ali Karimi", "آنلاین"), rowTexts(R.id.rcOrders)[1])
    }

    @Test
    fun ordersLeftAndReturnedToReachOnlyTheNewView() {
        open(R.id.orders)
        waitFor("orders") { rows(R.id.rcOrders).size == 5 }
        // Counts redraws of the first orders list before the tab switch replaces its view.
        val first = redraws(main.findViewById(R.id.rcOrders))
        click(R.id.messages) // to another tab and back: a new orders view, which loads them again
        waitFor { true }
        // Removing the last order, index 4, while away makes the reload visible as four rows; the
        // edit holds the backend's lock.
        synchronized(backend) { state()["orders"].asJsonArray.remove(4) }
        click(R.id.orders)
        waitFor("the orders again") { main.findViewById<RecyclerView>(R.id.rcOrders)?.childCount == 4 }
        assertEquals("the first view's list is no longer fed", 0, first.get())
    }

    @Test
    fun revenueTotalsCheckoutAndTransactions() {
        state()["income"].asJsonObject.addProperty("PaidingIncome", 3_000_000_000) // beyond Int's range
        open(R.id.revenue)
        // Totals are shown with grouping commas; the paid amount of three billion exceeds Int's
        // maximum of 2,147,483,647, so it reads back intact only if it is never held in an Int.
        waitFor("income") { text(R.id.txtTotalRevenue) == "2,570,000" }
        assertEquals(listOf("970,000", "3,000,000,000"), listOf(text(R.id.txtRemainRevenue), text(R.id.txtPaidRevenue)))
        // The first tap already performs the checkout: by the time the confirm dialog shows, the
        // backend's UnRequestCheckout is 0.
        click(R.id.btnConfirm)
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(0, state()["income"].asJsonObject["UnRequestCheckout"].asInt)
        // txtConfirm only closes the dialog, since the checkout was made by the tap before it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtConfirm).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        click(R.id.btnConfirm) // nothing left to check out: the server's message
        waitFor("the refusal") { lastToast() == "There is no income to check out" }
        // Tab 1 holds the transactions; the first row is the checkout just made, for the 970,000
        // that was remaining.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("transactions") { rows(R.id.rcTransactions).size == 5 }
        val checkout = rowTexts(R.id.rcTransactions)[0]
        assertEquals("تسویه", checkout[0])
        assertTrue(checkout[2].startsWith("970,000 "))
        // Only the first two texts of the second row are compared.
        assertEquals(listOf("تلفنی", "1403/02/26"), rowTexts(R.id.rcTransactions)[1].take(2))
    }

    @Test
    fun costOfConsultingSavesBothPrices() {
        open(R.id.profile)
        click(R.id.constraintChooseCostOfConsulting)
        // Both prices are loaded from the backend and shown with grouping commas.
        waitFor("prices") { text(R.id.txtCallCost) == "120,000" && text(R.id.txtInPersonCost) == "180,000" }
        // Setting progress from code fires the SeekBar's change listener, so the call-cost label
        // changes at once without a wait.
        main.findViewById<SeekBar>(R.id.phoneCostRangeBar).progress = 20
        assertEquals("140,000", text(R.id.txtCallCost))
        click(R.id.btnConfirmConsulting)
        waitFor("saved") { lastToast() == "تغییرات شما ثبت گردید" }
        assertNull("back on the profile", main.findViewById<View>(R.id.btnConfirmConsulting))
        // Both prices are saved: the changed call price and the unchanged in-person price.
        assertEquals(listOf(140000, 180000), state()["prices"].asJsonArray.map { it.asJsonObject["Price"].asInt })
    }

    @Test
    fun costOfConsultingWithAllPricesZeroSendsNothingAndStaysReady() {
        // Every price set to 0 and every duration to 1 minute before open, so the screen loads
        // them.
        state()["prices"].asJsonArray.forEach { it.asJsonObject.addProperty("Price", 0); it.asJsonObject.addProperty("Minutes", 1) }
        open(R.id.profile)
        click(R.id.constraintChooseCostOfConsulting)
        // Waits until both the price and the button label are loaded; the label is the one the
        // button must still show after the tap.
        waitFor("prices") { text(R.id.txtCallCost) == "0" && text(R.id.txtCustomButtonRell) == "تایید" }
        click(R.id.btnConfirmConsulting)
        waitFor { true }
        // The same label, an enabled button and no toast show that the tap sent nothing and left
        // the screen ready.
        assertEquals("تایید", text(R.id.txtCustomButtonRell))
        assertTrue(main.findViewById<View>(R.id.btnConfirmConsulting).isEnabled)
        assertNull(lastToast())
        assertEquals(listOf(1, 1), state()["prices"].asJsonArray.map { it.asJsonObject["Minutes"].asInt })
    }

    @Test
    fun daysOfAcceptanceToggleDaysPickOneTimeAndSave() {
        open(R.id.profile)
        click(R.id.constraintTimeOfAcceptance)
        // Selection is read from text colour, and the wait ends once the loaded time is drawn as
        // selected.
        waitFor("days") { selected(R.id.rcTimes) == listOf("صبح") }
        assertEquals(listOf("شنبه", "یک شنبه", "سه شنبه"), selected(R.id.rcDays))
        // A tap on a selected day clears it and a tap on another day adds it, so days toggle
        // independently, while a tap on a time replaces the one chosen time.
        tapRow(R.id.rcDays, "شنبه")
        tapRow(R.id.rcDays, "دو شنبه")
        tapRow(R.id.rcTimes, "عصر")
        waitFor { true }
        assertEquals(listOf("یک شنبه", "دو شنبه", "سه شنبه"), selected(R.id.rcDays))
        assertEquals(listOf("عصر"), selected(R.id.rcTimes))
        click(R.id.btnConfirm)
        waitFor("saved") { lastToast() == "تغییرات اعمال شد" }
        // Compared as a JSON string, so key order and number form matter; the three days left
        // selected give three Weeks entries.
        assertEquals("""{"Weeks":[1,2,3],"StateDay":1}""", state()["days"].toString())
    }
}
