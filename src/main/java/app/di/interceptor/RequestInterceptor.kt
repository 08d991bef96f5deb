/*
 * An OkHttp interceptor that forwards every request through the chain unmodified and returns the
 * chain's response.
 */
package app.di.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request of the timeout client on unchanged.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
