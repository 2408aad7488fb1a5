/*
 * Fills two text views from a ConsumerReferralsResponse set as variable 4. Nothing is observed, so
 * the texts change only when the variable is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import kotlin.text.StringsKt;
import app.referral.ConsumerReferralsResponse;

/**
 * Binds a ConsumerReferralsResponse into two texts. secondView gets each name part passed through
 * StringsKt.first (its initial) and joined without a separator. secondText gets the full name.
 */
public class TextPairBinding3 extends ViewPairBinding {

    public final MaterialTextView secondText;
    /**
     * bonuses_layout at index 3 is found by id only and passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bonuses_layout, 3);
    }

    public long dirtyFlags = -1L;

    public TextPairBinding3(DataBindingComponent dataBindingComponent, View view) {
        // 4 views are mapped, with no included layouts.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private TextPairBinding3(DataBindingComponent dataBindingComponent, View view,
                             Object[] os) {
        // 0 observed slots: nothing is registered, so onFieldChange never has a change to report.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) os[3],
            (MaterialTextView) os[1]);
        (
            (MaterialTextView) this.secondView)
            .setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.secondText = (MaterialTextView) os[2];
        this.secondText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and bit 1 marks a new response; mask 0x3 in executeBindings
            // accepts either.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        if (4 == variableId) {
            // The response is stored without registration, so later changes inside the same
            // response object do not trigger a rebind.
            this.viewModel = (ConsumerReferralsResponse) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConsumerReferralsResponse consumerReferralsResponse = (ConsumerReferralsResponse) this.viewModel;
        if ((dirty & 0x3L) != 0L) {
            TextView compactNameView = (MaterialTextView) this.secondView;
            a_2.r(compactNameView, "<this>");
            // A null response skips setText, so each view keeps whatever text it showed before.
            if (consumerReferralsResponse != null) {
                StringBuilder stringBuilder = new StringBuilder();
                String firstName = consumerReferralsResponse.getFirstName();
                // Null or blank names are skipped, which also keeps StringsKt.first, which throws
                // on an empty string, from being reached with one. Example: first "Ab" and last
                // "Cd" give "AC"; a blank first name and last "Cd" give "C".
                if (firstName != null && !StringsKt.isBlank(firstName)) {
                    stringBuilder.append(StringsKt.first(consumerReferralsResponse.getFirstName()));
                }
                String lastName = consumerReferralsResponse.getLastName();
                if (lastName != null && !StringsKt.isBlank(lastName)) {
                    stringBuilder.append(StringsKt.first(consumerReferralsResponse.getLastName()));
                }
                String compactName = stringBuilder.toString();
                a_2.q(compactName, "StringBuilder().apply(builderAction).toString()");
                compactNameView.setText(compactName);
            }
            TextView fullNameView = this.secondText;
            a_2.r(fullNameView, "<this>");
            if (consumerReferralsResponse != null) {
                StringBuilder stringBuilder = new StringBuilder();
                String firstName = consumerReferralsResponse.getFirstName();
                if (firstName != null && !StringsKt.isBlank(firstName)) {
                    // The first name carries a trailing space, so first "Ab" and last "Cd" give
                    // "Ab Cd". A first name alone gives "Ab " with the space kept.
                    stringBuilder.append(consumerReferralsResponse.getFirstName() + " ");
                }
                String lastName = consumerReferralsResponse.getLastName();
                if (lastName != null && !StringsKt.isBlank(lastName)) {
                    stringBuilder.append(consumerReferralsResponse.getLastName());
                }
                String fullName = stringBuilder.toString();
                a_2.q(fullName, "StringBuilder().apply(builderAction).toString()");
                fullNameView.setText(fullName);
            }
        }
    }
}
