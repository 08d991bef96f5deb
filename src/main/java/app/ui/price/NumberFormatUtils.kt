/*
 * Converts and formats numeric text: thousands grouping, mapping between ASCII and Persian digits,
 * digit extraction, prefix replacement and phone spacing.
 */
package app.ui.price

import android.util.Log
import java.text.DecimalFormat

/**
 * The pattern groups digits in threes with the default locale's separator, so 1234567 gives
 * 1,234,567; a failure yields an empty string.
 */
fun formatNumber(n: Int): String? {
    return try {
        val formatter = DecimalFormat("###,###,###,###,###,###")
        formatter.format(n).toString()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Each character is mapped on its own, so non-digits pass through unchanged: ۱۲a gives 12a.
 */
fun changePersianNumbersToEnglish(str: String): String {
    val sb = StringBuilder()
    for (c in str.toCharArray()) {
        sb.append(
            c.toString().replace("۰", "0").replace("۱", "1")
                .replace("۲", "2").replace("۳", "3")
                .replace("۴", "4").replace("۵", "5")
                .replace("۶", "6").replace("۷", "7")
                .replace("۸", "8").replace("۹", "9")
        )
    }
    return sb.toString()
}

/**
 * Keeps only the ten ASCII digits in the list, so dots and Persian digits are dropped: a1.5۲ gives
 * 15; the input and output are logged.
 */
fun getNumbers(string: String): String{
    Log.d("kok98", string)
    val regex = listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    val out = StringBuilder()
    val filteredStr = string.replace("[^0-9.]", "")
    for (c in string.toCharArray()) {
        if (regex.contains(c.toString())) {
            out.append(c.toString())
        }
    }
    val output = out.toString().replace("[^0-9.]", "")
    Log.d("kok8898", output)
    return output
}

/**
 * Inverse of changePersianNumbersToEnglish: 12a gives ۱۲a.
 */
fun toPersianNumbers(old: String): String{
    var number = old
    number = number.replace("0", "۰")
    number = number.replace("1", "۱")
    number = number.replace("2", "۲")
    number = number.replace("3", "۳")
    number = number.replace("4", "۴")
    number = number.replace("5", "۵")
    number = number.replace("6", "۶")
    number = number.replace("7", "۷")
    number = number.replace("8", "۸")
    number = number.replace("9", "۹")
    return number
}

/**
 * priceText must parse as an Int, otherwise toInt throws to the caller.
 */
fun getPriceText(priceText: String): String {
    return DecimalFormat("###,###,###,###,###,###").format(priceText.toInt())
        .toString()
}
/**
 * Returns an empty string if formatting throws.
 */
fun formatPrice(price: Long): String {
    var text = ""
    try {
        val myFormatter = DecimalFormat("###,###,###,###,###,###")
        text = myFormatter.format(price).toString()
    } catch (e: Exception) {
    }
    return text
}

/**
 * Only a leading match is replaced: input abc with prefix ab and newValue x gives xc, and input
 * without the prefix comes back unchanged.
 */
fun replacePrefix(input: String, prefix: String, newValue: String): String {
    val sb = StringBuilder(input)
    var replaced = sb.toString()
    if (input.startsWith(prefix)) {
        replaced = sb.toString().replaceRange(0, prefix.length, newValue)
    }
    return replaced
}

/**
 * Splits into groups of 4, 3 and 4 characters, so 01234567890 gives 0123 456 7890; when an index
 * falls outside the string, the catch returns str unchanged.
 */
fun addPhoneNumberSpace(str: String): String{
    var result = str
    try {
        val string = StringBuilder()
        if (str.length >= 4)
            string.append(str.substring(0, 4)).append(" ")
        else
            string.append(str)
        if (str.length >= 6)
            string.append(str.subSequence(4, 7)).append(" ")
        else
            string.append(str.substring(4, str.length))
        if (str.length >= 11)
            string.append(str.subSequence(7, 11))
        else
            string.append(str.substring(7, str.length))
        result = string.toString()
    } catch (e: Exception) {
    }
    return result
}
