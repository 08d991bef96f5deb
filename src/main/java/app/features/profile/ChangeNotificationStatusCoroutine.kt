package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

suspend inline fun ProfileRepositoryImp.changeNotificationStatusCoroutine(enabled: Boolean): Either<Failure,Unit> {

    // Delegates to network through safeApiCall, which turns an error into a Failure.
    return safeApiCall({ network.updateStatusSendNotification(enabled) }, UnitSink.instance(), Unit)
}
