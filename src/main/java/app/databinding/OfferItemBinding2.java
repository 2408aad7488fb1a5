/*
 * Renders one offer row in a list. The Offer view model supplies names, prices, counts and
 * promotion chips, while the item holder supplies rank and shop LiveData plus a configurator whose
 * template can hide the row. setVariable and the LiveData callbacks only set dirty bits and
 * request a rebind. executeBindings then takes the bits and walks a chain of gated booleans (price
 * visibility, rank permission, offer permission, shop permission, counter flag, template) to
 * decide whether the root row is shown. Most child views are written only when the view model or
 * invalidate-all bit is dirty, but root visibility is rewritten on any of the five input bits.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rank.Rank;
import app.ranks.RankPermissions;
import app.shop.model.Shop;
import app.util.AppHelpers;
import io.uployal.chilltime.R;
import offer.Offer;
import offers2.OfferPermissions;
import shop.permissions.ShopPermissions;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.properties.Template;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;
import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.views.binding.PromotionBindings;

public class OfferItemBinding2 extends OfferItemBinding {

    /**
     * Maps a view id that carries no binding tag to its slot in the mapped array; the thumb image
     * lands in slot 15, the last of the 16 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_image_view, 15);
    }

    // 0x1: rank data, 0x2: shop data, 0x4: view model, 0x8: item holder, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    public final MaterialTextView currencyText;
    public final MaterialTextView titleText4;
    public final MaterialTextView cashBackText;
    public final MaterialTextView discountText;
    public final MaterialTextView undefinedText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView priceText2;

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Collects the 16 views of the inflated layout into an array indexed by their binding
        // slots, with the thumb image placed through sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
    }

    public OfferItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private OfferItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two observables are tracked: the rank LiveData
        // at id 0 and the shop LiveData at id 1, matching onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[11]
                , (MaterialTextView) bindings[12], (MaterialTextView) bindings[14], (MaterialTextView) bindings[7], (LinearLayoutCompat) bindings[1]
                , (MaterialTextView) bindings[13], (LinearLayoutCompat) bindings[8], (AppCompatImageView) bindings[15]);

        // Clears each mapped view's tag now that mapBindings has read it; slot 0 is a container
        // that is cleared but not kept as a field.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.bonusRow.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.currencyText = (MaterialTextView) bindings[10];
        this.currencyText.setTag(null);
        this.titleText4 = (MaterialTextView) bindings[2];
        this.titleText4.setTag(null);
        this.cashBackText = (MaterialTextView) bindings[3];
        this.cashBackText.setTag(null);
        this.discountText = (MaterialTextView) bindings[4];
        this.discountText.setTag(null);
        this.undefinedText = (MaterialTextView) bindings[5];
        this.undefinedText.setTag(null);
        this.descriptionText = (MaterialTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.priceText2 = (MaterialTextView) bindings[9];
        this.priceText2.setTag(null);
        this.countText.setTag(null);
        this.footerRow.setTag(null);

        // Registers this binding on the root view, then marks everything dirty so the first
        // executeBindings writes every view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock; inputs changing during the pass set fresh
        // bits and request another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Offer viewModel = mViewModel;
        OffersAdapter.OfferItemViewHolder itemHolder = mItemHolder;
        int goneVisibility = View.GONE;
        String missingTemplateName = null;
        boolean deliveryForbidden;
        boolean deliveryAllowed;
        boolean priceVisible;
        boolean canPreOrder;
        String priceString;
        int footerRowVisibility;
        Boolean preOrderAllowedValue;
        int counterVisibility;
        int rootLayoutTint;
        int subtitleTextColor;
        boolean novelty;
        boolean counterClickable;
        String ingredients;
        int subtitleTint;
        String currencyString;
        String name;
        int priceText2Visibility;
        OfferPermissions permissions;
        // 0x1f means any of the five input bits. Bits above 0x1f are set only on this local copy.
        // Each records which side of a condition was taken, so later blocks know whether to read
        // their inputs; for example, 0x1000000 (price visible) gates the rank lookup.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x14 means view model or invalidate-all. Only then are the Offer's fields re-read,
            // so a rank or shop change alone leaves these locals at their defaults.
            long viewModelDirty = dirtyFlags & 0x14L;
            if (viewModelDirty != 0L) {
                String variantDisplay;
                Boolean isNovelty;
                boolean isDiscountPromotion;
                String variantValue;
                int count;
                // A null Offer yields null texts, count 0 and false flags, so the row's texts are
                // empty and its counters hidden.
                if (viewModel != null) {
                    variantDisplay = viewModel.getVariantDisplay();
                    isNovelty = viewModel.isNovelty;
                    isDiscountPromotion = viewModel.isDiscountPromotion();
                    ingredients = viewModel.ingredients;
                    permissions = viewModel.permissions;
                    variantValue = viewModel.getVariantValue();
                    name = viewModel.name;
                    count = viewModel.count;
                } else {
                    ingredients = null;
                    permissions = null;
                    variantDisplay = null;
                    isNovelty = null;
                    name = null;
                    variantValue = null;
                    count = 0;
                    isDiscountPromotion = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= isDiscountPromotion ? 4398046511104L : 2199023255552L;
                }
                // Each format string is read from the resources of the view it will fill.
                currencyString = this.currencyText.getResources().getString(R.string.format_string_currency, variantDisplay);
                boolean noveltyValue = ViewDataBinding.safeUnbox(isNovelty);
                priceText2Visibility = isDiscountPromotion ? View.VISIBLE : View.GONE;
                priceString = this.priceText2.getResources().getString(R.string.format_string_currency_price, variantValue);
                // Count drives several looks. With count 3, the title and count texts are VISIBLE,
                // the subtitle uses the primary caption color and the root gets the clickable
                // tint. With count 0, those texts are GONE, the caption is light and the root gets
                // the surface background.
                boolean hasCount = count > 0;
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (hasCount) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 0x100000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L | 0x80000000L | 0x800000000L;
                    }
                }
                Boolean deliveryAllowedValue;
                if (permissions != null) {
                    preOrderAllowedValue = permissions.preOrderAllowed;
                    deliveryAllowedValue = permissions.deliveryAllowed;
                } else {
                    preOrderAllowedValue = null;
                    deliveryAllowedValue = null;
                }
                novelty = noveltyValue;
                subtitleTextColor = hasCount ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.colorTextCaptionPrimary)
                        : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.colorTextCaptionLight);
                counterVisibility = hasCount ? View.VISIBLE : View.GONE;
                // Both tints are resolved here but applied only on API 21 and up, further down.
                rootLayoutTint = ViewDataBinding.getColorFromResource(this.rootLayout,
                        !hasCount ? R.color.colorSurfaceBackground
                        : R.color.colorLayoutClickableBackground);
                subtitleTint = ViewDataBinding.getColorFromResource(this.subtitleText,
                        hasCount ? R.color.colorLayoutClickableBackground
                        : R.color.colorAccent);
                // safeUnbox turns a missing permission into false, so an Offer without permissions
                // counts as neither pre-orderable nor deliverable.
                canPreOrder = ViewDataBinding.safeUnbox(preOrderAllowedValue);
                deliveryAllowed = ViewDataBinding.safeUnbox(deliveryAllowedValue);
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (novelty) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (canPreOrder) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                deliveryForbidden = !deliveryAllowed;
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (deliveryForbidden) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Title and subtitle clickability follow the offer's own pre-order flag, before
                // the rank and shop narrow it further down.
                counterClickable = canPreOrder;
            } else {
                currencyString = null;
                permissions = null;
                name = null;
                preOrderAllowedValue = null;
                priceString = null;
                ingredients = null;
                subtitleTint = 0;
                novelty = false;
                rootLayoutTint = 0;
                priceText2Visibility = 0;
                canPreOrder = false;
                counterClickable = false;
                subtitleTextColor = 0;
                counterVisibility = 0;
                deliveryAllowed = false;
                deliveryForbidden = false;
            }
            // Read outside the view-model block so rank-only or shop-only changes still know
            // whether the price is hidden; a null Offer counts as not hidden.
            priceVisible = !ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isPriceHidden : null);
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= priceVisible ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x1fL) != 0L) {
                if (priceVisible) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                // INVISIBLE rather than GONE keeps the footer's space when the price is hidden.
                footerRowVisibility = priceVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                footerRowVisibility = 0;
            }
        } else {
            currencyString = null;
            name = null;
            ingredients = null;
            permissions = null;
            preOrderAllowedValue = null;
            priceString = null;
            priceVisible = false;
            subtitleTint = 0;
            novelty = false;
            rootLayoutTint = 0;
            priceText2Visibility = 0;
            counterClickable = false;
            subtitleTextColor = 0;
            counterVisibility = 0;
            canPreOrder = false;
            deliveryAllowed = false;
            deliveryForbidden = false;
            footerRowVisibility = 0;
        }
        boolean hasBonusContent;
        // Set only when the offer is not a novelty, so isPromotionActive is asked only when
        // novelty alone does not already decide the bonus row.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            boolean viewModelHasPromotions;
            if (viewModel != null) {
                viewModelHasPromotions = viewModel.isPromotionActive();
            } else {
                viewModelHasPromotions = false;
            }
            hasBonusContent = viewModelHasPromotions;
        } else {
            hasBonusContent = false;
        }
        // Re-reads the offer's pre-order permission when delivery is forbidden; it feeds the
        // pre-order-only label below.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (viewModel != null) {
                permissions = viewModel.permissions;
            }
            if (permissions != null) {
                preOrderAllowedValue = permissions.preOrderAllowed;
            }
            canPreOrder = ViewDataBinding.safeUnbox(preOrderAllowedValue);
            if ((dirtyFlags & 0x14L) != 0L) {
                if (canPreOrder) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean rankAllowsOrder;
        // The rank is consulted only when the price is visible. Registering at local id 0
        // subscribes to the LiveData, so its later changes arrive through onChangeItemRank.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            LiveData<Rank> rankData;
            if (itemHolder != null) {
                rankData = itemHolder.rank;
            } else {
                rankData = null;
            }
            updateLiveDataRegistration(0, rankData);
            Rank rank;
            if (rankData != null) {
                rank = rankData.getValue();
            } else {
                rank = null;
            }
            RankPermissions rankPermissions;
            if (rank != null) {
                rankPermissions = rank.permissions;
            } else {
                rankPermissions = null;
            }
            rankAllowsOrder = ViewDataBinding.safeUnbox(rankPermissions != null ? rankPermissions.preOrderAllowed : null);
        } else {
            rankAllowsOrder = false;
        }
        long allDirty = dirtyFlags & 0x1fL;
        if (allDirty != 0L) {
            // A hidden price forces the rank permission to false, so an offer with a hidden price
            // never shows the root row.
            if (!priceVisible) {
                rankAllowsOrder = false;
            }
            if (allDirty != 0L) {
                if (rankAllowsOrder) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
        } else {
            rankAllowsOrder = false;
        }
        long viewModelDirty = dirtyFlags & 0x14L;
        int titleText4Visibility;
        // Novelty, or an active promotion found above, means bonus content.
        if (viewModelDirty != 0L) {
            if (novelty) {
                hasBonusContent = true;
            }
            boolean preOrderOnly;
            // Pre-order-only label: with delivery not allowed and the offer's pre-order allowed,
            // titleText4 is VISIBLE; any other pair leaves it GONE.
            if (deliveryForbidden) {
                preOrderOnly = canPreOrder;
            } else {
                preOrderOnly = false;
            }
            if (viewModelDirty != 0L) {
                if (hasBonusContent) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= preOrderOnly ? 1099511627776L : 549755813888L;
            }
            titleText4Visibility = preOrderOnly ? View.VISIBLE : View.GONE;
        } else {
            titleText4Visibility = 0;
            hasBonusContent = false;
        }
        boolean bonusRowVisible;
        // Without bonus content, the bonus row still shows when delivery is not allowed; with
        // bonus content it shows regardless, as set below.
        if ((dirtyFlags & 0x20L) != 0L) {
            bonusRowVisible = !deliveryAllowed;
        } else {
            bonusRowVisible = false;
        }
        // Reached when the rank permits ordering. It re-reads the Offer's permission because a
        // rank-only rebind skips the view-model block, which leaves canPreOrder false.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (viewModel != null) {
                permissions = viewModel.permissions;
            }
            canPreOrder = ViewDataBinding.safeUnbox(permissions != null ? permissions.preOrderAllowed : preOrderAllowedValue);
            if ((dirtyFlags & 0x14L) != 0L) {
                if (canPreOrder) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        long bonusDirty = dirtyFlags & 0x14L;
        int bonusRowVisibility;
        if (bonusDirty != 0L) {
            if (hasBonusContent) {
                bonusRowVisible = true;
            }
            if (bonusDirty != 0L) {
                dirtyFlags |= bonusRowVisible ? 4096L : 2048L;
            }
            if (!bonusRowVisible) {
                bonusRowVisibility = View.GONE;
            } else {
                bonusRowVisibility = View.VISIBLE;
            }
        } else {
            bonusRowVisibility = 0;
        }
        long preOrderDirty = dirtyFlags & 0x1fL;
        if (preOrderDirty != 0L) {
            // From here on, canPreOrder means both the offer and the rank allow it; only then is
            // the shop asked.
            if (!rankAllowsOrder) {
                canPreOrder = false;
            }
            if (preOrderDirty != 0L) {
                if (canPreOrder) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            canPreOrder = false;
        }
        long shopDirty = dirtyFlags & 0x100L;
        boolean shopPreOrderAllowed;
        LiveData<Shop> shopData;
        Shop shop;
        // The shop LiveData is registered at local id 1 and read; its pre-order flag decides
        // between bits 0x40000 and 0x20000.
        if (shopDirty != 0L) {
            if (itemHolder != null) {
                shopData = itemHolder.shop;
            } else {
                shopData = null;
            }
            updateLiveDataRegistration(1, shopData);
            if (shopData != null) {
                shop = shopData.getValue();
            } else {
                shop = null;
            }
            shopPreOrderAllowed = ViewDataBinding.safeUnbox(shop != null && shop.permissions != null ? shop.permissions.isPreOrderAllowed : null);
            if (shopDirty != 0L) {
                if (shopPreOrderAllowed) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            shop = null;
            shopData = null;
            shopPreOrderAllowed = false;
        }
        boolean shopPermitsOrder;
        // When the shop does not allow pre-order, a missing shop still counts as permitting it:
        // shopPermitsOrder is true only if no Shop value is present.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (itemHolder != null) {
                shopData = itemHolder.shop;
            }
            updateLiveDataRegistration(1, shopData);
            if (shopData != null) {
                shop = shopData.getValue();
            }
            shopPermitsOrder = shop == null;
        } else {
            shopPermitsOrder = false;
        }
        boolean shopAllowsPreOrder;
        // Shop approval is therefore true when the shop allows pre-order or there is no shop, and
        // it survives only if canPreOrder held.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (shopPreOrderAllowed) {
                shopAllowsPreOrder = true;
            } else {
                shopAllowsPreOrder = shopPermitsOrder;
            }
        } else {
            shopAllowsPreOrder = false;
        }
        long shopPreOrderDirty = dirtyFlags & 0x1fL;
        if (shopPreOrderDirty != 0L) {
            if (!canPreOrder) {
                shopAllowsPreOrder = false;
            }
            if (shopPreOrderDirty != 0L) {
                if (shopAllowsPreOrder) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            shopAllowsPreOrder = false;
        }
        // When the shop step passed, the same LiveData is registered and read again, and
        // permission is recomputed the same way: allowed by the shop, or no shop present.
        long shopPermissionsDirty = dirtyFlags & 0x100000000000L;
        boolean shopOrderAllowed;
        if (shopPermissionsDirty != 0L) {
            if (itemHolder != null) {
                shopData = itemHolder.shop;
            }
            updateLiveDataRegistration(1, shopData);
            if (shopData != null) {
                shop = shopData.getValue();
            }
            ShopPermissions shopPermissions;
            if (shop != null) {
                shopPermissions = shop.permissions;
            } else {
                shopPermissions = null;
            }
            shopOrderAllowed = ViewDataBinding.safeUnbox(shopPermissions != null ? shopPermissions.isPreOrderAllowed : null);
            if (shopPermissionsDirty != 0L) {
                if (shopOrderAllowed) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            shopOrderAllowed = false;
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            shopPermitsOrder = shop == null;
        }
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (shopOrderAllowed) {
                shopPermitsOrder = true;
            }
        } else {
            shopPermitsOrder = false;
        }
        long shopPermitsDirty = dirtyFlags & 0x1fL;
        // The result is cut to false again when the earlier shop step failed, so shopPermitsOrder
        // can only be true where shopAllowsPreOrder was.
        if (shopPermitsDirty != 0L) {
            if (!shopAllowsPreOrder) {
                shopPermitsOrder = false;
            }
            if (shopPermitsDirty != 0L) {
                if (shopPermitsOrder) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            shopPermitsOrder = false;
        }
        boolean counterShown;
        if ((dirtyFlags & 0x400000L) != 0L) {
            // The holder can suppress the counter outright; a null holder does not.
            counterShown = !(itemHolder != null ? itemHolder.isCounterHidden : false);
        } else {
            counterShown = false;
        }
        long counterDirty = dirtyFlags & 0x1fL;
        if (counterDirty != 0L) {
            if (!shopPermitsOrder) {
                counterShown = false;
            }
            if (counterDirty != 0L) {
                if (counterShown) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            counterShown = false;
        }
        boolean notRetail;
        if ((dirtyFlags & 0x100000L) != 0L) {
            // A template other than RETAIL counts as not retail, and so does a missing
            // configurator or template; only a RETAIL template hides the row at this step.
            String retailName = Template.RETAIL.name();
            Configurator configurator;
            if (itemHolder != null) {
                configurator = itemHolder.configurator;
            } else {
                configurator = null;
            }
            Template template;
            if (configurator != null) {
                template = configurator.getTemplate();
            } else {
                template = null;
            }
            // enum names are interned constants, so reference comparison matches equality here
            notRetail = (template != null ? template.name() : missingTemplateName) != retailName;
        } else {
            notRetail = false;
        }
        long rootDirty = dirtyFlags & 0x1fL;
        int rootLayoutVisibility;
        // Worked case: price shown, rank and offer allowing pre-order, no shop value, counter not
        // hidden and no template gives VISIBLE. A hidden price alone gives GONE.
        if (rootDirty != 0L) {
            if (!counterShown) {
                notRetail = false;
            }
            if (rootDirty != 0L) {
                dirtyFlags |= notRetail ? 1073741824L : 536870912L;
            }
            rootLayoutVisibility = notRetail ? View.VISIBLE : goneVisibility;
        } else {
            rootLayoutVisibility = 0;
        }
        // Child views are written only for view-model or invalidate-all changes; rank and shop
        // changes touch only the root visibility further down.
        if ((dirtyFlags & 0x14L) != 0L) {
            // setBackgroundTintList on View exists only from API 21, so older devices keep their
            // default backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(rootLayoutTint));
                this.subtitleText.setBackgroundTintList(ColorStateList.valueOf(subtitleTint));
            }
            this.titleText.setClickable(counterClickable);
            this.titleText.setFocusable(counterClickable);
            this.titleText.setVisibility(counterVisibility);
            this.subtitleText.setClickable(counterClickable);
            this.subtitleText.setFocusable(counterClickable);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.priceText, ingredients);
            this.bonusRow.setVisibility(bonusRowVisibility);
            TextViewBindingAdapter.setText(this.currencyText, currencyString);
            this.titleText4.setVisibility(titleText4Visibility);
            // Each promotion chip is filled from the Offer for its own promotion type; only the
            // UNDEFINED chip passes true as the last argument.
            PromotionBindings.setPromotionChip(this.cashBackText, viewModel,
                    PromotionOverallType.CASH_BACK, false);
            PromotionBindings.setPromotionChip(this.discountText, viewModel,
                    PromotionOverallType.DISCOUNT, false);
            PromotionBindings.setPromotionChip(this.undefinedText, viewModel,
                    PromotionOverallType.UNDEFINED, true);
            TextViewBindingAdapter.setText(this.descriptionText, name);
            this.priceText2.setVisibility(priceText2Visibility);
            com.afollestad.materialdialogs.utils.a_2.j0(this.priceText2, priceString);
            this.countText.setVisibility(counterVisibility);
            AppHelpers.setOfferAmount(this.countText, viewModel);
            this.footerRow.setVisibility(footerRowVisibility);
            LinearLayoutCompat footer = this.footerRow;
            com.afollestad.materialdialogs.utils.a_2.r(footer, "<this>");
            // Discount offers with a positive count stack the footer vertically, and other offers
            // lay it out horizontally; with a null Offer the orientation is left as it was.
            if (viewModel != null) {
                footer.setOrientation(viewModel.isDiscountPromotion() && viewModel.count > 0
                        ? LinearLayoutCompat.VERTICAL : LinearLayoutCompat.HORIZONTAL);
            }
        }
        // Root visibility is rewritten on any input change, including rank or shop LiveData
        // updates.
        if ((0x1fL & dirtyFlags) != 0L) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 for rank, 1 for shop;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemRank((LiveData<Rank>) object, fieldId);
            case 1:
                return onChangeItemShop((LiveData<Shop>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemRank(LiveData<Rank> ItemRank, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Marks the rank bit; returning true tells the base class the change matters, so it
            // requests a rebind.
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShop(LiveData<Shop> ItemShop, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Same as for rank, with the shop bit 0x2.
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 4 is the Offer and id 3 the item holder; any other id returns false so the
        // caller knows it was not handled.
        if (4 == variableId) {
            this.mViewModel = (Offer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            this.mItemHolder = (OffersAdapter.OfferItemViewHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, input or invalidate-all, is waiting for a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x10 alone makes every 0x14 and 0x1f check pass,
            // so the next pass rewrites all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
