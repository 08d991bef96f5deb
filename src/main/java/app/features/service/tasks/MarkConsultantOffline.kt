/*
 * Sets the consultant status to offline through the service's repository and discards the returned
 * result.
 */
package app.features.service.tasks

import com.evnedor.consultant.app.features.service.ForegroundService

/**
 * Marks the consultant offline; it suspends, so it must run inside a coroutine.
 */
suspend fun markConsultantOffline(service:ForegroundService){
     service.repositoryOf().changeConsultantStatus(false)
}
