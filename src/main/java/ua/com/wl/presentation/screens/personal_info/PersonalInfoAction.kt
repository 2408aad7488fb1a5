/*
 * UI events for editing personal info; each subclass carries one replacement value: a name, a
 * gender or a birth-date string.
 */
package ua.com.wl.presentation.screens.personal_info

import ui.UiEvent
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender

sealed class PersonalInfoAction : UiEvent() {

    data  class SetName(val name: String) : PersonalInfoAction()

    data class SetGender(val gender: Gender) : PersonalInfoAction()

    data class SetBirthDate(val birthDate: String) : PersonalInfoAction()
}
