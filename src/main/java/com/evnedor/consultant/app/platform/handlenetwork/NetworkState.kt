/*
 * Describes one load. loading and loaded carry no failure, while error and fromFailure both give
 * FAILED with the given Failure, which stays null in every other state.
 */
package com.evnedor.consultant.app.platform.handlenetwork

import app.network.RequestStatus
import com.evnedor.consultant.app.core.exception.Failure

/**
 * State of a paged load: running, done, or failed with its Failure.
 */
data class NetworkState(val status: RequestStatus, val failure: Failure? = null) {
    companion object {
        fun loading() = NetworkState(RequestStatus.RUNNING)
        fun loaded() = NetworkState(RequestStatus.SUCCESS)
        fun error(failure: Failure) = NetworkState(RequestStatus.FAILED, failure)
        fun fromFailure(failure: Failure) = error(failure)
    }
}
