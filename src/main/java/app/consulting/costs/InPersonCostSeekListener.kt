/*
 * Turns the in-person seek bar position into a price between 80,000 and 300,000, split into
 * rangeSteps equal steps, and writes it into the in-person cost text view.
 */
package app.consulting.costs

import android.widget.SeekBar
import android.widget.TextView
import app.resources.ids.ViewIds
import app.ui.price.setPriceText
import com.evnedor.consultant.app.features.costOfConsulting.CostOfConsultingFragment

class InPersonCostSeekListener(val fragment: CostOfConsultingFragment, val rangeSteps: Int) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The division comes first, so with rangeSteps 10 each step is 22,000: progress 1 shows
        // 80,000, progress 2 shows 124,000, and progress 0 changes nothing.
        if (progress > 0)
            fragment.requireView().findViewById<TextView>(ViewIds.txtInPersonCost)
                .setPriceText(80_000 + (300_000 - 80_000) / rangeSteps * (if (progress == 1) 0 else progress))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
