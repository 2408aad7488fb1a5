/*
 * Abstract data-binding base that keeps final references to a card view, two text lines, a
 * progress wheel, an action label and an icon, plus a mutable campaign value. A concrete subclass
 * supplies these views and does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import charity.CharityCampaign;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class CardProgressBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ProgressWheel progressWheel;
    public final MaterialTextView actionText;
    public final AppCompatImageView cardIcon;
    /**
     * Not final and starts null; it stays unset until code outside this class assigns a campaign.
     */
    public CharityCampaign campaign;

    /**
     * The first three arguments go unchanged to ViewDataBinding, where n is the number of local
     * observable slots the subclass will use.
     */
    public CardProgressBinding(Object obj, View view, int n, MaterialCardView cardContainer,
                               MaterialCardView cardView, LinearLayoutCompat footerLayout,
                               MaterialTextView titleText, MaterialTextView subtitleText,
                               ProgressWheel progressWheel, MaterialTextView actionText,
                               AppCompatImageView cardIcon) {
        super(obj, view, n);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressWheel = progressWheel;
        this.actionText = actionText;
        this.cardIcon = cardIcon;
    }
}
