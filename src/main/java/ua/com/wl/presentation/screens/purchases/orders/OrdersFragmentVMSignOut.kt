/*
 * Delegates to authInteractor.setNotificationsEnabled with true and returns its result.
 */
package ua.com.wl.presentation.screens.purchases.orders

internal suspend fun OrdersFragmentVM.signOutAccount() = authInteractor.setNotificationsEnabled(true)
