@file:JvmName("FlowExtensions")

package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow starting at [initial]; Java form of the Kotlin `toStateFlow()`. */
fun <T> toStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
