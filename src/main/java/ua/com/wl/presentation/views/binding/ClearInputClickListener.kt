/*
 * Click handler that resets the social-project participation form. It sets the view model's
 * donationAmount to zero, then hides the soft keyboard from the comment field, clears that field's
 * focus and empties its text. Each step is skipped when the fragment's view model, binding,
 * comment field or context is null.
 */
package ua.com.wl.presentation.views.binding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ParticipateSocialProjectBinding
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM

class ClearInputClickListener(
    private val fragment: ToParticipateInSocialProjectFragment,
    private val projectId: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.viewModel as ToParticipateInSocialProjectFragmentVM?)?.apply {
            projectId.let {
                this.donationAmount.value = 0L
            }
        }
        (fragment.binding as ParticipateSocialProjectBinding?)?.apply {
            commentEditText?.let { textInput ->
                fragment.context?.apply {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden with the field's window token before focus is cleared
                    // and the text is emptied.
                    imm.hideSoftInputFromWindow(textInput.windowToken, 0)
                }
                textInput.clearFocus()
                textInput.text?.clear()
            }

        }
    }
}
