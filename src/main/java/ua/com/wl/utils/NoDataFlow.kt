package ua.com.wl.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A flow that completes without emitting: the branch of a flatMapLatest that has nothing to
 * observe (no shop id yet), so the value already shown stays.
 */
fun <T> noDataFlow(): Flow<T> = emptyFlow()
