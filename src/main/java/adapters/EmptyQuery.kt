package adapters

import bindings.ShopBindingAdapters

/**
 * The query the ranks list is requested with (ProfileRepository.searchProfiles): it carries no
 * search text, only the device language the rank names come back in.
 */
fun emptyQuery(): String = ShopBindingAdapters.getLanguage()
