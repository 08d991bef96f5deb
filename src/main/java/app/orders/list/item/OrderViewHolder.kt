/*
 * Fills one order row with a click handler, the name, the avatar and the consultation type, then a
 * date line and a status badge chosen by the order's state. Cancelled orders get the cancel badge
 * and an empty date, and the method returns before the rest. For other orders the date and badge
 * are cleared first. In-person orders then show the date and time with a badge taken from Status,
 * and by-phone orders show the date with a badge taken from RemainingTime. Rows are reused, so
 * each path must set or clear whatever an earlier order left behind.
 */
package app.orders.list.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.orders.list.OrderStatus
import app.resources.ids.ViewIds
import app.ui.base.BaseViewHolder
import app.ui.price.loadFromUrl
import com.bumptech.glide.Glide
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.ordersScreen.ConsultationsType
import com.evnedor.consultant.app.features.ordersScreen.OrderModel
import de.hdodenhof.circleimageview.CircleImageView

class OrderViewHolder(val view: View, val parent: ViewGroup) :
    BaseViewHolder<OrderModel>(view, parent) {

    override fun bind(item: OrderModel, clickListener: (item: Any) -> Unit) {
        // A new listener on each bind ties the click to this row's current order, and the (Any) ->
        // Unit callback accepts that OrderModel.
        itemView.setOnClickListener(OrderClickListener(clickListener, item))
        view.findViewById<TextView>(ViewIds.tvConsultantName).text = item.FullName
        // With an Avatar, the image is loaded from get_avatar(). With a null Avatar, any Glide
        // load still aimed at this reused view is cancelled before sample_contact is set, so a
        // late image from an earlier order cannot appear.
        item.Avatar?.let {
            view.findViewById<CircleImageView>(ViewIds.imgConsultantAvatar).loadFromUrl(item.get_avatar())
        } ?: view.findViewById<CircleImageView>(ViewIds.imgConsultantAvatar).let { Glide.with(it).clear(it); it.setImageResource(R.drawable.sample_contact) }

        // TypeOrder is shown as it is and also chooses the branch below.
        view.findViewById<TextView>(ViewIds.tvConsultationType).text = item.TypeOrder

        // Cancelled orders are checked first, whatever their type.
        if (item.getOrderStatus() == OrderStatus.CANCEL) {
            view.findViewById<TextView>(ViewIds.tvConsultationStatus).setBackgroundResource(
                R.drawable.bg_consultation_status_cancel
            )
            view.findViewById<TextView>(ViewIds.tvConsultationStatus).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorWhite
                )
            )
            view.findViewById<TextView>(ViewIds.tvConsultationStatus).text = item.getOrderStatus().title
            // The date is cleared because the row may still hold an earlier order's date, and the
            // return then skips all of the type-based code.
            view.findViewById<TextView>(ViewIds.tvConsultantDataTime).text = ""
            return
        }

        // Cleared first, so an order that sets no date or badge below shows none from the row's last order.
        view.findViewById<TextView>(ViewIds.tvConsultantDataTime).text = ""
        view.findViewById<TextView>(ViewIds.tvConsultationStatus).text = ""
        view.findViewById<TextView>(ViewIds.tvConsultationStatus).background = null

        // A TypeOrder that matches neither IN_PERSON nor BY_PHONE leaves the date and badge empty.
        if (item.TypeOrder == ConsultationsType.IN_PERSON.type) {
            // The text is a leading space, the date, a space, then the time.
            view.findViewById<TextView>(ViewIds.tvConsultantDataTime).text =
                " ${item.getPersianDate()} ${item.getTime()}"
            // A null Status leaves the badge cleared. True marks the consultation as finished and
            // false as not started.
            item.Status?.let {
                when (it) {
                    true -> {
                        view.findViewById<TextView>(ViewIds.tvConsultationStatus)
                            .setBackgroundResource(R.drawable.bg_consultation_status_done)
                        view.findViewById<TextView>(ViewIds.tvConsultationStatus).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorGray80
                            )
                        )
                        view.findViewById<TextView>(ViewIds.tvConsultationStatus)
                            .setText(R.string.consultant_finish)
                    }
                    false -> {
                        view.findViewById<TextView>(ViewIds.tvConsultationStatus)
                            .setBackgroundResource(R.drawable.bg_consultation_status_not_start)
                        view.findViewById<TextView>(ViewIds.tvConsultationStatus).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorWhite
                            )
                        )
                        view.findViewById<TextView>(ViewIds.tvConsultationStatus)
                            .setText(R.string.not_start)
                    }
                }
            }
        } else if (item.TypeOrder == ConsultationsType.BY_PHONE.type) {
            // Phone orders show only the date, with no time.
            view.findViewById<TextView>(ViewIds.tvConsultantDataTime).text =
                item.getPersianDate().toString()
            // Exactly 0 means finished. Any other value, null included, shows the in-progress
            // badge with a count.
            when (item.RemainingTime) {
                0L -> {
                    view.findViewById<TextView>(ViewIds.tvConsultationStatus)
                        .setBackgroundResource(R.drawable.bg_consultation_status_done)
                    view.findViewById<TextView>(ViewIds.tvConsultationStatus).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorGray80
                        )
                    )
                    view.findViewById<TextView>(ViewIds.tvConsultationStatus)
                        .setText(R.string.consultant_finish)
                }
                else -> {
                    view.findViewById<TextView>(ViewIds.tvConsultationStatus)
                        .setBackgroundResource(R.drawable.bg_consultation_status_doing)
                    view.findViewById<TextView>(ViewIds.tvConsultationStatus).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorWhite
                        )
                    )
                    // Integer division by 60 gives the number shown before the label: 150 shows 2
                    // and 59 shows 0. A null value falls back to 60 / 60, which shows 1.
                    view.findViewById<TextView>(ViewIds.tvConsultationStatus).text =
                        "${item.RemainingTime?.div(60L) ?: (60L / 60)}دقیقه "
                }
            }
        }

    }

}
