/*
 * Adds extensions for showing and reading prices. Int values and truncated Double values are
 * written with digit grouping, and EditTexts get a formatting watcher or a change callback. The
 * readers strip commas and parse, falling back to 0 on any exception.
 */
package app.ui.price

import android.widget.EditText
import android.widget.TextView
import java.text.DecimalFormat

fun TextView.setPriceText(price: Int) {
    // Groups digits by three, so 1234567 becomes 1,234,567 when the default locale's separator is
    // a comma.
    this.text = DecimalFormat("###,###,###,###,###,###").format(price).toString()
}

fun TextView.setDoublePriceText(price: Double) {
    // toInt truncates toward zero, so 12.9 is shown as 12 and -3.7 as -3.
    val intPrice = price.toInt()
    // the fractional part is computed but not displayed
    (price - intPrice).toString()
    this.text = DecimalFormat("###,###,###,###,###,###").format(intPrice).toString()
}

fun EditText.setPriceDigits(hint: String = "0") {
    this.hint = hint
    this.addTextChangedListener(PriceTextWatcher(this))
}

fun EditText.setOnTextChangeListener(onChange: (String)->Unit){
    this.addTextChangedListener(TextChangeWatcher(this,onChange))
}

/**
 * Trims and removes commas before parsing, so "1,250" yields 1250; empty, non-numeric or
 * out-of-range text yields 0.
 */
fun EditText.getPriceValue(): Int {
    return try {
        return this.trimText().replace(",", "").toInt()
    } catch (e: Exception) {
        0
    }
}

fun EditText.getLongPriceValue(): Long {
    return try {
        return this.trimText().replace(",", "").toLong()
    } catch (e: Exception) {
        0
    }
}

fun TextView.getPriceValue(): Int {
    return try {
        getNumbers(changePersianNumbersToEnglish(this.text.toString())).replace(",","").toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}


fun EditText.trimText(): String {
    return this.text.toString().trim()
}
