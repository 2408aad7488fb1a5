/*
 * Declares the shop list item binding: the card, its content layout and its icon are final view
 * fields set once by the constructor. Two bindable fields hold a Shop and a
 * ShopsAdapter.ShopItemViewHolder, and subclasses implement bindItem, which takes a nullable
 * holder.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.shop.model.Shop;
import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter;

public abstract class ShopItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @Bindable
    public Shop viewModel;
    @Bindable
    public ShopsAdapter.ShopItemViewHolder holder;

    public ShopItemBinding(Object component, View root, int localViewCount, MaterialCardView cardView, LinearLayoutCompat contentLayout, AppCompatImageView iconView) {
        // The view arguments arrive in card, content, icon order and are stored as given.
        super(component, root, localViewCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }

    public abstract void bindItem(@Nullable ShopsAdapter.ShopItemViewHolder item);

}
