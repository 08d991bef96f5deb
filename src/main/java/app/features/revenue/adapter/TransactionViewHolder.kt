/*
 * Binds one transaction to a row of three text views: amount, date and type. The amount's color
 * depends only on whether the type string equals Type.Checkout.string. A checkout gets the
 * platform's light red and every other type gets colorThird. The amount text is the formatted
 * price followed by a fixed suffix string.
 */
package app.features.revenue.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.base.BaseViewHolder
import app.ui.price.formatPrice
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.revenue.TransactionsModel
import com.evnedor.consultant.app.features.revenue.Type

class TransactionViewHolder(val view: View, val parent: ViewGroup) :
    BaseViewHolder<TransactionsModel>(view, parent) {
    override fun bind(model: TransactionsModel, clickListener: (Any) -> Unit) {


        // Both branches set a color, so a view reused for another model never keeps the color from
        // an earlier bind.
        if(model.type==Type.Checkout.string)
        {
            view.findViewById<TextView>(R.id.txtCash).setTextColor(
                ContextCompat.getColor(
                    view.context,
                    android.R.color.holo_red_light
                )
            )

        }else{
            view.findViewById<TextView>(R.id.txtCash).setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.colorThird
                )
            )
        }

        // Price is converted to Long before formatPrice. The suffix is appended after two spaces.
        view.findViewById<TextView>(R.id.txtCash).text = formatPrice(model.Price.toLong()) +
                "  \u062a\u0648\u0645\u0627\u0646 "

        view.findViewById<TextView>(R.id.txtDate).text = model.persianDate

        // The raw type string is shown here, the same value that the checkout check compared.
        view.findViewById<TextView>(R.id.txtType).text = model.type

    }

}
