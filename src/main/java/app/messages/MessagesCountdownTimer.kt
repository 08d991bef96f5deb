package app.messages

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Polls a consultant's messages with Android's CountDownTimer. Each tick launches
 * GetAllMessagesTick in the view model's coroutine scope, so the fetches are tied to that scope's
 * lifetime.
 */
class MessagesCountdownTimer(
    val viewModel: MessagesViewModel,
    val consultantId: String,
    private val interval: Long,
    countdown: Long,
    countDownInterval: Long
) : CountDownTimer(countdown, countDownInterval) {

    // Reloads all messages of the consultant on every tick
    override fun onTick(millisUntilFinished: Long) {

        viewModel.viewModelScope.launch {

            GetAllMessagesTick(this@MessagesCountdownTimer).invoke()

        }
    }

    /**
     * Nothing runs when the countdown ends, so polling stops once it runs out.
     */
    override fun onFinish() {}
}
