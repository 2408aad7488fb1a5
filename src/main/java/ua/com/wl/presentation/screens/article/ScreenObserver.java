package ua.com.wl.presentation.screens.article;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import org.jsoup.select.Elements;

import app.offers.ViewOffer;
import io.uployal.chilltime.R;
import kotlinx.coroutines.e0_2;
import state.UiState;
import toolbar.BottomNavigationHelper;
import ua.com.wl.presentation.screens.cart.CartEvent;
import ua.com.wl.presentation.screens.cart.CartFragment;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.main.MainRoute;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment;
import ua.com.wl.utils.DialogUtils;

/**
 * One observer class for several screens, like ScreenStateObserver: kind says what target is and
 * what each value is. 0: ArticleFragment and its article (ViewOffer); 1: CartFragment and its
 * screen events (CartEvent); 7: MainActivity and its navigation events (MainRoute); 14:
 * ToParticipateInSocialProjectFragment and its donation state (UiState of the amount). A target of
 * another type than its kind wants throws ClassCastException on the first value.
 */
public final class ScreenObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ScreenObserver(CartFragment fragment) {
        this(fragment, 1);
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ArticleFragment fragment = (ArticleFragment) target;
                // A null article or one without text leaves the shown content in place.
                Elements elements = value != null ? ((ViewOffer) value).getDescriptionElements() : null;
                if (elements != null) {
                    fragment.getAdapter().setElements(elements);
                }
                return;
            }
            case 1: {
                CartFragment fragment = (CartFragment) target;
                // The empty cart's action leads to the offers tab, back at its start.
                if (value instanceof CartEvent.EmptyCartClicked) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof BottomNavigationHelper) {
                        ((BottomNavigationHelper) activity).onNavigationItemChanged(R.id.nav_item_offers, true);
                    }
                }
                return;
            }
            case 7: {
                MainActivity activity = (MainActivity) target;
                // Without a current shop the app goes back to the home tab, at its start.
                if (value instanceof MainRoute.Root) {
                    activity.onNavigationItemChanged(R.id.nav_item_home, true);
                }
                return;
            }
            case 14: {
                ToParticipateInSocialProjectFragment fragment = (ToParticipateInSocialProjectFragment) target;
                Context context = fragment.requireContext();
                if (value instanceof UiState.Loading) {
                    fragment.dismissProgressDialog();
                    fragment.setProgressDialog(DialogUtils.showProgressDialog(context, null,
                            fragment.getString(R.string.alert_wait), false, false, null, null, 0));
                } else if (value instanceof UiState.Effect) {
                    // The donated sum goes to the project screen under "donation_sum" (an Int
                    // there), then the sheet closes.
                    Long sum = (Long) ((UiState.Effect) value).effect;
                    if (sum != null) {
                        e0_2.v(fragment, "donation_sum", sum.intValue());
                    }
                    fragment.dismiss();
                } else if (value instanceof UiState.Error) {
                    fragment.dismissProgressDialog();
                    fragment.setToast(com.facebook.internal.e_2.Q(fragment.getToast(), context,
                            ((UiState.Error) value).message(context)));
                } else if (value instanceof UiState.Idle) {
                    fragment.dismissProgressDialog();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown observer kind " + kind);
        }
    }
}
