/*
 * Order states, each with a numeric code and a display title.
 */
package app.orders.list

enum class OrderStatus(val code: Int, val title: String) {
    IN_COMPLETE(0, "در حال تکمی"),
    COMPLETE(1, "تکمیل شده"),
    CANCEL(2, "لغو\u00a0شده");

    companion object {
        /**
         * Any code other than 0, 1 or 2 returns null.
         */
        fun fromCode(code: Int): OrderStatus? = values().find { it.code == code }
    }
}
