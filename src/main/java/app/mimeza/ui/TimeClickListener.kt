/*
 * Ties one time to a callback and invokes the callback with that time on every click.
 */
package app.mimeza.ui

import android.view.View
import com.evnedor.consultant.app.features.daysOfAcceptance.Time

class TimeClickListener(private val listener: (Time) -> Unit, private val time: Time) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        listener(time)
    }
}
