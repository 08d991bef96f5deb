/*
 * Reports whether the network is connected or connecting, and returns null when NetworkUtils gives
 * no network info.
 */
package app.network

import android.content.Context
import app.ui.price.NetworkUtils

class NetworkChecker  (private val context: Context) {
     fun isNetworkConnected():Boolean? {
        val nwInfo = NetworkUtils.getNetworkInfo(context)
        return nwInfo?.isConnectedOrConnecting
	}
}
