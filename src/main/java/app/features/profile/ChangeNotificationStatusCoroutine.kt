package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

suspend inline fun ProfileRepositoryImp.changeNotificationStatusCoroutine(enabled: Boolean): Either<Failure,Unit> {

    // Delegates to network, and any Failure comes back unchanged.
    return safeApiCall({ network.updateStatusSendNotification(enabled) }, UnitSink.instance(), Unit)
}
