/*
 * Feeds each UI event into a UiEventCollector, suspending until the flow completes or the caller
 * is cancelled.
 */
package ua.com.wl.presentation.screens.auth.sign_up

internal suspend fun SignUpFragmentVM.collectUiEvents() {
    return uiEvents.collect(collector =UiEventCollector(vm = this))
}
