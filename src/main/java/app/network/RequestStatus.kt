/*
 * Three states, running, success and failed, for tracking a request.
 */
package app.network

enum class RequestStatus {
	RUNNING, SUCCESS, FAILED
}
