/*
 * Reacts on the sign-up screen to two observed streams, chosen by kind: 0 handles WorkInfo updates
 * of a work request, and any other value handles UiState updates. The WorkInfo branch toggles the
 * wait dialog. When t_2.O holds, it either opens onboarding or clears the task and starts
 * MainActivity; when t_2.K holds, it shows an error with a retry. The UiState branch toggles
 * dialogs and shows a toast when an SMS code is sent. It starts the consumer sync worker on
 * GoNext, and on GoBack packs the form values into a User and navigates to the loyalty-card
 * sign-up screen.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;

import com.google.android.play.core.appupdate.t_2;

import io.uployal.chilltime.R;

import java.io.Serializable;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.core.navigation_models.User;
import ua.com.wl.presentation.screens.auth.AuthEffect;
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM;
import ua.com.wl.presentation.screens.main.MainActivity;
import state.UiState;

public final class SignUpObserver2 implements Observer<Object> {
    /**
     * 0 selects the WorkInfo handling and every other value selects the UiState handling. The
     * observed object must match the chosen kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final SignUpFragment fragment;
    public SignUpObserver2(SignUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    SignUpFragment fragment = this.fragment;
                    // A null WorkInfo produces no action at all.
                    WorkInfo it = (WorkInfo) obj;
                    int DEFAULT_CODE = SignUpFragment.DEFAULT_CODE;
                    com.afollestad.materialdialogs.utils.a_2.r(fragment, "this$0");
                    if (it != null) {
                        // This check stands apart from the chain below. One update can therefore
                        // dismiss the dialog and then still show the wait dialog again or
                        // navigate, depending on which later test holds.
                        if (t_2.L(it)) {
                            fragment.dismissDialog();
                        }
                        // Of t_2.N, t_2.O and t_2.K, only the first that holds is acted on, tested
                        // in that order.
                        if (t_2.N(it)) {
                            fragment.showWaitDialog();
                        } else if (t_2.O(it)) {
                            Configurator configurator = fragment.configurator;
                            // Without a configurator the handler stops: a_2.t0 is called with the
                            // field name, and then throw null raises a NullPointerException.
                            if (configurator == null) {
                                com.afollestad.materialdialogs.utils.a_2.t0("configurator");
                                throw null;
                            }

                            // The onboarding flag defaults to true, so when the key is absent the
                            // user goes to the onboarding pager instead of MainActivity.
                            if (configurator.getBoolean("DLP_AUTH_SHOW_ONBOARDING", true)) {
                                NavController controller = NavHostFragment.findNavController(fragment);
                                com.afollestad.materialdialogs.utils.a_2.o(controller, "NavHostFragment.findNavController(this)");
                                controller.navigate(R.id.action_signUpFragment_to_onboardingViewPagerFragment, null);
                            } else {
                                // finishAffinity closes this activity and those below it in the
                                // task with the same affinity before MainActivity starts, so Back
                                // does not return to sign-up.
                                Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    activity.finishAffinity();
                                }

                                int mainActivityDefault = MainActivity.DEFAULT_INDEX;
                                // Without a Context no Intent is built, and startActivity below
                                // receives null.
                                Context context = fragment.getContext();
                                Intent intent;
                                if (context != null) {
                                    intent = new Intent().setClass(context, MainActivity.class);
                                } else {
                                    intent = null;
                                }

                                Bundle bundle = com.facebook.appevents.ml.e_2.e();
                                Activity currentActivity = fragment.getActivity();
                                Intent currentIntent;
                                Bundle extras;
                                // Carry over the extras of the launching intent, or an empty bundle
                                if (currentActivity == null || (currentIntent = currentActivity.getIntent()) == null
                                        || (extras = currentIntent.getExtras()) == null) {
                                    extras = com.facebook.appevents.ml.e_2.e();
                                }
                                // Forwards whatever extras the host activity was launched with
                                // into MainActivity. data_string is written afterwards, so it
                                // overrides an extra with the same key.
                                bundle.putAll(extras);

                                // Holds the host intent's data as a string, or null when there is
                                // no activity, intent or data. It is stored under data_string even
                                // when null.
                                String dataString = null;
                                Activity hostActivity = fragment.getActivity();
                                if (hostActivity != null) {
                                    Intent hostIntent = hostActivity.getIntent();
                                    if (hostIntent != null) {
                                        dataString = hostIntent.getDataString();
                                    }
                                }

                                bundle.putString("data_string", dataString);
                                if (intent != null) {
                                    intent.putExtras(bundle);
                                }

                                fragment.startActivity(intent);
                            }
                        } else if (t_2.K(it)) {
                            // t_2.X is given the key error_msg. A null result shows no dialog, so
                            // the update passes with only the earlier dismiss.
                            String erorMsg = t_2.X(it, "error_msg");
                            if (erorMsg != null) {
                                // The retry button runs EnqueueSyncAction for this fragment, so
                                // the user can re-run the work from the error dialog.
                                fragment.showErrorDialog(erorMsg, fragment.getString(R.string.action_close), fragment.getString(R.string.action_retry), new EnqueueSyncAction(fragment));
                            }
                        }
                    }

                    return;
                }
            default:
                {
                    SignUpFragment fragment = this.fragment;
                    // Only the four UiState subtypes tested below cause an action; null and any
                    // other subtype are ignored.
                    UiState uiState = (UiState) obj;
                    int DEFAULT_CODE = SignUpFragment.DEFAULT_CODE;
                    com.afollestad.materialdialogs.utils.a_2.r(fragment, "this$0");
                    if (uiState instanceof UiState.Success) {
                        fragment.dismissDialog();
                    } else if (uiState instanceof UiState.Loading) {
                        fragment.showWaitDialog();
                    } else if (uiState instanceof UiState.Effect) {
                        // The effect is cast to AuthEffect before any test, so an effect of
                        // another type throws ClassCastException. GoBack and GoNext are then
                        // matched against this value.
                        AuthEffect event = (AuthEffect) ((UiState.Effect) uiState).effect;
                        if (event instanceof AuthEffect.SmsCodeSent) {
                            String msg = fragment.getString(R.string.sign_up_alert_message_sms_code_sent);
                            // The current toast is passed to e_2.Q and replaced by its result, so
                            // the field holds the value returned for the latest message.
                            fragment.toast = com.facebook.internal.e_2.Q(fragment.toast, fragment.requireContext(), msg);
                        } else {
                            if (!(event instanceof SignUpNavigation.GoBack)) {
                                // GoNext starts the consumer sync worker, whose WorkInfo updates
                                // the kind 0 branch can then handle. Effects other than GoNext,
                                // GoBack and SmsCodeSent do nothing.
                                if (event instanceof SignUpNavigation.GoNext) {
                                    fragment.enqueueConsumerSyncWorker();
                                }
                            } else {
                                NavController controller = NavHostFragment.findNavController(fragment);
                                com.afollestad.materialdialogs.utils.a_2.o(controller, "NavHostFragment.findNavController(this)");

                                // Every form value is read with getValue, which gives null when
                                // nothing was set. A missing view model also gives null, so the
                                // User may carry null fields, including a null district index.
                                BaseSignFragmentVM baseViewModel = (SignUpFragmentVM) fragment.viewModel;
                                LiveData phoneNumberData;
                                String phoneNumber;
                                if (baseViewModel != null && (phoneNumberData = baseViewModel.phoneNumber) != null) {
                                    phoneNumber = (String) phoneNumberData.getValue();
                                } else {
                                    phoneNumber = null;
                                }

                                SignUpFragmentVM cardViewModel = (SignUpFragmentVM) fragment.viewModel;
                                LiveData cardNumberData;
                                String cardNumber;
                                if (cardViewModel != null && (cardNumberData = cardViewModel.cardNumber) != null) {
                                    cardNumber = (String) cardNumberData.getValue();
                                } else {
                                    cardNumber = null;
                                }

                                SignUpFragmentVM districtViewModel = (SignUpFragmentVM) fragment.viewModel;
                                LiveData districtIndexData;
                                Integer districtIndex;
                                if (districtViewModel != null && (districtIndexData = districtViewModel.districtIndex) != null) {
                                    districtIndex = (Integer) districtIndexData.getValue();
                                } else {
                                    districtIndex = null;
                                }

                                SignUpFragmentVM emailViewModel = (SignUpFragmentVM) fragment.viewModel;
                                LiveData emailData;
                                String email;
                                if (emailViewModel != null && (emailData = emailViewModel.email) != null) {
                                    email = (String) emailData.getValue();
                                } else {
                                    email = null;
                                }

                                SignUpFragmentVM promoViewModel = (SignUpFragmentVM) fragment.viewModel;
                                String promoCode = null;
                                if (promoViewModel != null) {
                                    LiveData promoCodeData = promoViewModel.promoCode;
                                    if (promoCodeData != null) {
                                        promoCode = (String) promoCodeData.getValue();
                                    }
                                }

                                // The constructor order is phone number, card number, district
                                // index, email, promo code.
                                User user = new User(phoneNumber, cardNumber, districtIndex, email, promoCode);
                                Bundle args = new Bundle();
                                // The User is stored as Parcelable when it implements that
                                // interface, otherwise as Serializable, under the key user in both
                                // cases. If it is neither, UnsupportedOperationException is thrown
                                // before any navigation.
                                if (Parcelable.class.isAssignableFrom(User.class)) {
                                    args.putParcelable("user", user);
                                } else {
                                    if (!Serializable.class.isAssignableFrom(User.class)) {
                                        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                    }

                                    args.putSerializable("user", (Serializable) (Object) user);
                                }

                                controller.navigate(R.id.action_signUpFragment_to_signUpByLoyaltyCardFragment, args);
                            }
                        }
                    } else if (uiState instanceof UiState.Error) {
                        // Dismissing first removes any wait dialog still showing before the error
                        // dialog appears. Null button labels and a null action are passed, so no
                        // retry is offered here.
                        fragment.dismissDialog();
                        fragment.showErrorDialog(com.facebook.appevents.ml.d.B(fragment.requireContext(), ((UiState.Error) uiState).error), null, null, null);
                    }
                    return;
                }
        }
    }
}
