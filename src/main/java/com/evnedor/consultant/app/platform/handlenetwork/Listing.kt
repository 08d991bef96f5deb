package com.evnedor.consultant.app.platform.handlenetwork

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * A paged list with its load states and the actions that refresh or retry it.
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
