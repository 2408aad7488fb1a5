/*
 * Binds a view model's rank, profile, demo-user flag, business data and configurator to the text
 * and visibility of a menu screen's views. The constructor maps the inflated layout into a 40-slot
 * array, keeps the views the base class does not hold, and tags the root with this binding.
 * Observer callbacks and setVariable only OR bits into dirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, reads just the inputs they mark, derives
 * texts and visibilities, and writes only the view groups whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;
import app.rank.Rank;
import profile.Profile;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.properties.Template;
import ua.com.wl.dlp.data.store.proto.BusinessData;
import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class OtherFragmentBinding extends OtherFragmentBindingBase {
    /**
     * Places the views that carry plain ids into fixed slots 23 to 39 of the array mapBindings
     * fills, so the constructor can pick them by index next to the tagged views in slots 0 to 22.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0 marks rank, bit 1 profile, bit 2 demo user, bit 3 business data, bit 4 the view model
     * and bit 5 (32) a full invalidation; each mask in executeBindings ORs the bits its values
     * depend on.
     */
    public long dirtyFlags;
    public final View dividerView;
    public final FrameLayout progressFrame;
    public final LinearLayoutCompat noRankLayout;
    public final MaterialTextView qrCodeTextView;
    public final ConstraintLayout rankLayout;
    public final MaterialTextView bonusesTextView;
    public final TextView unreadCountTextView;
    public final MaterialTextView initialsTextView;
    public final LinearLayoutCompat referralLayout;
    public final View noReferralDivider;
    public final View guestDivider;
    public final View userDivider;
    public final MaterialTextView accountIdTextView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.frameLayout2, 23);
        viewIdMap.put(R.id.appCompatImageView2, 24);
        viewIdMap.put(R.id.log_in_button, 25);
        viewIdMap.put(R.id.city_button, 26);
        viewIdMap.put(R.id.consumer_layout, 27);
        viewIdMap.put(R.id.rank_title_text_view, 28);
        viewIdMap.put(R.id.balance_layout, 29);
        viewIdMap.put(R.id.news_feed_layout, 30);
        viewIdMap.put(R.id.notifications_layout, 31);
        viewIdMap.put(R.id.establishments_layout, 32);
        viewIdMap.put(R.id.invite_card_view, 33);
        viewIdMap.put(R.id.invite_image_view, 34);
        viewIdMap.put(R.id.settings_layout, 35);
        viewIdMap.put(R.id.faq_layout, 36);
        viewIdMap.put(R.id.feedback_layout, 37);
        viewIdMap.put(R.id.privacy_policy, 38);
        viewIdMap.put(R.id.about_developer, 39);
    }

    public OtherFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 40 is the total slot count, covering tagged views at 0 to 22 and the ids from viewIdMap
        // at 23 to 39.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, null, viewIdMap));
    }

    private OtherFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 5 is the number of observable slots, 0 to 4, registered later; the array indices
        // must match the base constructor's parameter order exactly or the casts fail.
        super(bindingComponent, view, 5, (LinearLayoutCompat) objArr[39], (AppCompatImageView) objArr[24], (MaterialCardView) objArr[29], (LinearLayoutCompat) objArr[19], (AppCompatImageView) objArr[26], (LinearLayoutCompat) objArr[8], (MaterialCardView) objArr[27], (LinearLayoutCompat) objArr[32], (LinearLayoutCompat) objArr[36], (LinearLayoutCompat) objArr[37], (FrameLayout) objArr[23], (MaterialCardView) objArr[33], (AppCompatImageView) objArr[34], (AppCompatImageView) objArr[25], (LinearLayoutCompat) objArr[6], (MaterialTextView) objArr[3], (LinearLayoutCompat) objArr[30], (LinearLayoutCompat) objArr[31], (MaterialTextView) objArr[4], (LinearLayoutCompat) objArr[38], (ConstraintLayout) objArr[1], (MaterialTextView) objArr[16], (MaterialTextView) objArr[28], (ProgressWheel) objArr[15], (NestedScrollView) objArr[0], (LinearLayoutCompat) objArr[35], (LinearLayoutCompat) objArr[22]);
        // This value is replaced by 32 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clearing tags after mapping removes the layout's binding tags from views that now have
        // fields.
        this.reservationsLayout.setTag(null);
        this.userLayout.setTag(null);
        this.guestLayout.setTag(null);
        View view2 = (View) objArr[10];
        this.dividerView = view2;
        view2.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[11];
        this.progressFrame = frameLayout;
        frameLayout.setTag(null);
        this.noRankLayout = (LinearLayoutCompat) objArr[12];
        this.noRankLayout.setTag(null);
        this.qrCodeTextView = (MaterialTextView) objArr[13];
        this.qrCodeTextView.setTag(null);
        this.rankLayout = (ConstraintLayout) objArr[14];
        this.rankLayout.setTag(null);
        this.bonusesTextView = (MaterialTextView) objArr[17];
        this.bonusesTextView.setTag(null);
        this.unreadCountTextView = (TextView) objArr[18];
        this.unreadCountTextView.setTag(null);
        this.initialsTextView = (MaterialTextView) objArr[2];
        this.initialsTextView.setTag(null);
        this.referralLayout = (LinearLayoutCompat) objArr[20];
        this.referralLayout.setTag(null);
        this.noReferralDivider = (View) objArr[21];
        this.noReferralDivider.setTag(null);
        this.guestDivider = (View) objArr[5];
        this.guestDivider.setTag(null);
        this.userDivider = (View) objArr[7];
        this.userDivider.setTag(null);
        this.accountIdTextView = (MaterialTextView) objArr[9];
        this.accountIdTextView.setTag(null);
        this.fullNameTextView.setTag(null);
        this.contactTextView.setTag(null);
        this.userActionsLayout.setTag(null);
        this.rankNameTextView.setTag(null);
        this.progressWheel.setTag(null);
        this.scrollView.setTag(null);
        this.userFooterLayout.setTag(null);
        // Lets the binding be looked up from its root view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // The pending bits are taken and cleared in one locked step, so a change signalled during
        // the pass sets new bits and triggers another rebind instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OtherFragmentVM otherFragmentVM = this.viewModel;
        float progressValue = 0.0F;
        int gone = 8;
        boolean reservationsEnabled;
        int guestVisibility;
        boolean isDemoUser;
        Rank rank;
        float rankProgress;
        int noReferralVisibility;
        int configuratorVisibility;
        int noRank;
        int userVisibility;
        String progressText;
        int hasRank;
        String accountId;
        int referralVisibility;
        boolean notDemoUser;
        String contact;
        int unreadCountVisibility;
        String unreadCountText;
        String bonusesText;
        String qrCode;
        Configurator configurator;
        String fullName;
        // 0x3f covers all six input bits; when none is set, the else branch leaves defaults and
        // every later mask is zero, so no view is written.
        if ((0x3fL & j) != 0L) {
            // 0x35 is rank, demo user, view model and full invalidation.
            long rankFlags = j & 0x35L;
            if (rankFlags != 0L) {
                LiveData<Rank> rankData;
                LiveData isDemoUserData;
                if (otherFragmentVM != null) {
                    rankData = otherFragmentVM.rank;
                    isDemoUserData = otherFragmentVM.isDemoUser;
                } else {
                    rankData = null;
                    isDemoUserData = null;
                }
                // Slot 0 observes rank and slot 2 the demo flag; a null LiveData drops any earlier
                // observer in that slot.
                updateLiveDataRegistration(0, rankData);
                updateLiveDataRegistration(2, isDemoUserData);
                if (rankData != null) {
                    rank = rankData.getValue();
                } else {
                    rank = null;
                }
                Boolean isDemoUserValue = isDemoUserData != null ? (Boolean) isDemoUserData.getValue() : null;
                if (rank == null) {
                    noRank = 1;
                } else {
                    noRank = 0;
                }
                if (rank != null) {
                    hasRank = 1;
                } else {
                    hasRank = 0;
                }
                // A null or unset demo flag unboxes to false, so the user counts as a regular
                // user.
                isDemoUser = ViewDataBinding.safeUnbox(isDemoUserValue);
                if (rankFlags != 0L) {
                    // Bits from 0x40 upward live only in the local j and steer later branches;
                    // they are never stored back into dirtyFlags.
                    j |= noRank != 0 ? 2048L : 1024L;
                }
                if ((j & 0x35L) != 0L) {
                    if (hasRank != 0) {
                        j |= 0x80L;
                    } else {
                        j |= 0x40L;
                    }
                }
                if ((j & 0x34L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (isDemoUser) {
                        flags = j | 0x800000L;
                        extraFlags = 8589934592L;
                    } else {
                        flags = j | 0x400000L;
                        extraFlags = 4294967296L;
                    }
                    j = flags | extraFlags;
                }
                notDemoUser = !isDemoUser;
                if ((j & 0x35L) != 0L) {
                    if (notDemoUser) {
                        j = j | 0x200L | 0x80000000L;
                    } else {
                        j = j | 0x100L | 0x40000000L;
                    }
                }
                if ((j & 0x34L) != 0L) {
                    // A demo user gets user views GONE (8) and guest views VISIBLE (0); a regular
                    // user gets the reverse.
                    userVisibility = isDemoUser ? 8 : 0;
                    if (!isDemoUser) {
                        guestVisibility = 8;
                    } else {
                        guestVisibility = 0;
                    }
                } else {
                    userVisibility = 0;
                    guestVisibility = 0;
                }
                if ((0x31L & j) != 0L) {
                    if (rank != null) {
                        rankProgress = rank.getProgressPercent();
                    } else {
                        rankProgress = 0.0F;
                    }
                    // With no rank the progress is 0, which is still formatted into the text
                    // passed on to the wheel.
                    progressText = this.progressWheel.getResources()
                            .getString(R.string.format_double_non_decimals, Float.valueOf(rankProgress));
                } else {
                    progressText = null;
                    rankProgress = 0.0F;
                }
            } else {
                rank = null;
                isDemoUser = false;
                noRank = 0;
                notDemoUser = false;
                hasRank = 0;
                userVisibility = 0;
                guestVisibility = 0;
                progressText = null;
                rankProgress = 0.0F;
            }
            // 0x32 is profile, view model and full invalidation; the profile is observed in slot
            // 1.
            long profileFlags = j & 0x32L;
            if (profileFlags != 0L) {
                LiveData<Profile> profileData;
                if (otherFragmentVM != null) {
                    profileData = otherFragmentVM.profile;
                } else {
                    profileData = null;
                }
                updateLiveDataRegistration(1, profileData);
                Profile profile;
                if (profileData != null) {
                    profile = profileData.getValue();
                } else {
                    profile = null;
                }
                Integer unreadCount;
                Long bonuses;
                if (profile != null) {
                    // The account id view is filled from the profile's cityName.
                    accountId = profile.cityName;
                    fullName = profile.getFullName();
                    contact = profile.phone;
                    bonuses = profile.bonusesBalance;
                    qrCode = profile.qrCode;
                    unreadCount = profile.unreadNotificationsCount;
                } else {
                    unreadCount = null;
                    accountId = null;
                    bonuses = null;
                    fullName = null;
                    qrCode = null;
                    contact = null;
                }
                // A null balance or unread count unboxes to 0, so the texts read "0" rather than
                // being empty.
                long bonusesValue = ViewDataBinding.safeUnbox(bonuses);
                int unreadCountValue = ViewDataBinding.safeUnbox(unreadCount);
                bonusesText = Long.toString(bonusesValue);
                int noUnread;
                // An unread count of 0 hides the counter with GONE, while for example 3 shows the
                // text "3" and leaves it VISIBLE.
                if (unreadCountValue == 0) {
                    noUnread = 1;
                } else {
                    noUnread = 0;
                }
                unreadCountText = Integer.toString(unreadCountValue);
                if (profileFlags != 0L) {
                    j |= noUnread != 0 ? 2097152L : 1048576L;
                }
                unreadCountVisibility = noUnread != 0 ? 8 : 0;
            } else {
                unreadCountVisibility = 0;
                qrCode = null;
                unreadCountText = null;
                accountId = null;
                contact = null;
                bonusesText = null;
                fullName = null;
            }
            // The configurator is a plain field, not observed, so it is reread only when the view
            // model or a full invalidation is dirty.
            long configuratorFlags = j & 0x30L;
            if (configuratorFlags != 0L) {
                if (otherFragmentVM != null) {
                    configurator = otherFragmentVM.configurator;
                } else {
                    configurator = null;
                }
                boolean showReferral;
                boolean enabled;
                if (configurator != null) {
                    // The flag defaults to true when unset, but a null configurator yields false
                    // for both values.
                    showReferral = configurator.getBoolean("DLP_SHOW_REFERRAL_SYSTEM", true);
                    enabled = configurator.isEnabled();
                } else {
                    showReferral = false;
                    enabled = false;
                }
                if (configuratorFlags != 0L) {
                    j |= showReferral ? 131072L : 65536L;
                }
                if ((j & 0x30L) != 0L) {
                    j |= enabled ? 32768L : 16384L;
                }
                // With a null configurator, the referral layout, divider and progress frame are
                // GONE and only the no-referral divider is VISIBLE.
                referralVisibility = showReferral ? 0 : 8;
                boolean hideReferral = !showReferral;
                configuratorVisibility = enabled ? 0 : 8;
                if ((j & 0x30L) != 0L) {
                    j |= hideReferral ? 8192L : 4096L;
                }
                if (hideReferral) {
                    noReferralVisibility = 0;
                } else {
                    noReferralVisibility = 8;
                }
            } else {
                configurator = null;
                noReferralVisibility = 0;
                configuratorVisibility = 0;
                referralVisibility = 0;
            }
            // 0x38 is business data, view model and full invalidation; the data is observed in
            // slot 3.
            long businessFlags = j & 0x38L;
            if (businessFlags != 0L) {
                LiveData<BusinessData> businessDataLive;
                if (otherFragmentVM != null) {
                    businessDataLive = otherFragmentVM.businessData;
                } else {
                    businessDataLive = null;
                }
                updateLiveDataRegistration(3, businessDataLive);
                BusinessData businessData;
                if (businessDataLive != null) {
                    businessData = businessDataLive.getValue();
                } else {
                    businessData = null;
                }
                if (businessData != null) {
                    reservationsEnabled = businessData.isReservationsEnabled();
                } else {
                    reservationsEnabled = false;
                }
                if (businessFlags != 0L) {
                    j |= reservationsEnabled ? 33554432L : 16777216L;
                }
            } else {
                reservationsEnabled = false;
            }
        } else {
            noReferralVisibility = 0;
            qrCode = null;
            rankProgress = 0.0F;
            fullName = null;
            rank = null;
            configurator = null;
            unreadCountText = null;
            progressText = null;
            bonusesText = null;
            contact = null;
            accountId = null;
            reservationsEnabled = false;
            configuratorVisibility = 0;
            isDemoUser = false;
            userVisibility = 0;
            guestVisibility = 0;
            referralVisibility = 0;
            unreadCountVisibility = 0;
            noRank = 0;
            notDemoUser = false;
            hasRank = 0;
        }
        // The no-rank layout is shown only when there is no rank and the user is not a demo user;
        // for example, no rank and a regular user gives VISIBLE here and a GONE rank layout.
        long rankFlags = j & 0x35L;
        int noRankVisibility;
        if (rankFlags != 0L) {
            boolean showNoRank;
            if (noRank != 0) {
                showNoRank = notDemoUser;
            } else {
                showNoRank = false;
            }
            if (rankFlags != 0L) {
                j |= showNoRank ? 524288L : 262144L;
            }
            if (!showNoRank) {
                noRankVisibility = 8;
            } else {
                noRankVisibility = 0;
            }
        } else {
            noRankVisibility = 0;
        }
        int showRankLayout;
        // Marker 0x40 means there is no rank, so a demo user still gets the rank layout, which
        // then shows the demo label.
        if ((j & 0x40L) != 0L && isDemoUser) {
            showRankLayout = 1;
        } else {
            showRankLayout = 0;
        }
        // Marker 0x80000000 means a regular user, whose rank progress is read again here for the
        // wheel.
        if ((j & 0x80000000L) != 0L && rank != null) {
            rankProgress = rank.getProgressPercent();
        }
        String rankName;
        // Marker 0x200 also means a regular user; only then does the rank's own name become the
        // label.
        if ((j & 0x200L) != 0L && rank != null) {
            rankName = rank.name;
        } else {
            rankName = null;
        }
        boolean showReservations;
        // Marker 0x2000000 means reservations are enabled in the business data; only then is the
        // reservations config flag read, defaulting to true.
        if ((j & 0x2000000L) != 0L) {
            if (otherFragmentVM != null) {
                configurator = otherFragmentVM.configurator;
            }
            if (configurator != null) {
                showReservations = configurator.getBoolean("DLP_SHOW_RESERVATIONS_BLOCK", true);
            } else {
                showReservations = false;
            }
        } else {
            showReservations = false;
        }
        long rankViewFlags = j & 0x35L;
        int rankVisibility;
        if (rankViewFlags != 0L) {
            if (hasRank != 0) {
                showRankLayout = 1;
            }
            // Demo users always see the demo label in place of a rank name, and their wheel stays
            // at 0 since only regular users pass rankProgress on.
            if (!notDemoUser) {
                rankName = this.rankNameTextView.getResources()
                        .getString(R.string.authentication_login_without_registration_demo_user);
            }
            if (notDemoUser) {
                progressValue = rankProgress;
            }
            if (rankViewFlags != 0L) {
                j |= showRankLayout != 0 ? 137438953472L : 68719476736L;
            }
            // The rank layout is VISIBLE when there is a rank or the user is a demo user,
            // otherwise GONE.
            rankVisibility = showRankLayout != 0 ? 0 : 8;
        } else {
            rankName = null;
            rankVisibility = 0;
            progressValue = 0.0F;
        }
        long reservationsFlags = j & 0x38L;
        if (reservationsFlags != 0L) {
            // The block needs both the business setting and the config flag; either one false
            // keeps it hidden.
            if (!reservationsEnabled) {
                showReservations = false;
            }
            if (reservationsFlags != 0L) {
                if (showReservations) {
                    j |= 0x8000000L;
                } else {
                    j |= 0x4000000L;
                }
            }
        } else {
            showReservations = false;
        }
        // Marker 0x8000000 means both earlier conditions passed, so only then is the
        // configurator's template checked.
        long templateFlags = j & 0x8000000L;
        String templateName;
        int isPremium;
        if (templateFlags != 0L) {
            String premiumName = Template.PREMIUM.name();
            // Registering the view model in slot 4 makes its property changes set bit 16, which is
            // in the 0x38 mask, so the template check reruns.
            updateRegistration(4, otherFragmentVM);
            if (otherFragmentVM != null) {
                configurator = otherFragmentVM.configurator;
            }
            Template template;
            if (configurator != null) {
                template = configurator.getTemplate();
            } else {
                template = null;
            }
            if (template != null) {
                templateName = template.name();
            } else {
                templateName = null;
            }
            // The template's name is compared with Template.PREMIUM.name(); markers 0x20000000 and
            // 0x10000000 record which way the comparison went.
            if (templateName == premiumName) {
                isPremium = 1;
            } else {
                isPremium = 0;
            }
            if (templateFlags != 0L) {
                if (isPremium != 0) {
                    j |= 0x20000000L;
                } else {
                    j |= 0x10000000L;
                }
            }
        } else {
            templateName = null;
            isPremium = 0;
        }
        // The reservations block is shown only for the premium and optimal templates
        int showReservationsBlock;
        if ((j & 0x10000000L) != 0L && templateName == Template.OPTIMAL.name()) {
            showReservationsBlock = 1;
        } else {
            showReservationsBlock = 0;
        }
        // Without marker 0x8000000 the block stays hidden whatever the template, so both
        // conditions and the template must agree.
        if ((j & 0x8000000L) != 0L) {
            if (isPremium != 0) {
                showReservationsBlock = 1;
            }
        } else {
            showReservationsBlock = 0;
        }
        long reservationsViewFlags = j & 0x38L;
        int reservationsVisibility;
        if (reservationsViewFlags != 0L) {
            // Example: reservations enabled, flag true and template OPTIMAL gives VISIBLE (0); the
            // same with a template other than PREMIUM or OPTIMAL gives GONE (8).
            if (!showReservations) {
                showReservationsBlock = 0;
            }
            if (reservationsViewFlags != 0L) {
                j |= showReservationsBlock != 0 ? 34359738368L : 17179869184L;
            }
            reservationsVisibility = showReservationsBlock != 0 ? 0 : gone;
        } else {
            reservationsVisibility = 0;
        }
        // Visibilities are written last, after all values are known, and each group only when its
        // mask is dirty.
        if ((j & 0x38L) != 0L) {
            this.reservationsLayout.setVisibility(reservationsVisibility);
        }
        // User and guest groups flip together from the demo flag, so the two sets are never
        // VISIBLE at once.
        if ((j & 0x34L) != 0L) {
            this.userLayout.setVisibility(userVisibility);
            this.guestLayout.setVisibility(guestVisibility);
            this.guestDivider.setVisibility(guestVisibility);
            this.userDivider.setVisibility(userVisibility);
            this.userActionsLayout.setVisibility(userVisibility);
            this.userFooterLayout.setVisibility(userVisibility);
        }
        // The divider and progress frame follow isEnabled, while the referral layout and
        // no-referral divider always take opposite values.
        if ((j & 0x30L) != 0L) {
            this.dividerView.setVisibility(configuratorVisibility);
            this.progressFrame.setVisibility(configuratorVisibility);
            this.referralLayout.setVisibility(referralVisibility);
            this.noReferralDivider.setVisibility(noReferralVisibility);
        }
        // Rank views are written together so the layouts, label and wheel value always come from
        // the same rank and demo state.
        if ((j & 0x35L) != 0L) {
            this.noRankLayout.setVisibility(noRankVisibility);
            this.rankLayout.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.rankNameTextView, rankName);
            this.progressWheel.setProgressValue(progressValue);
        }
        // Profile texts are written as a group; a null profile sets them to null, except balance
        // and unread count, which show "0".
        if ((0x32L & j) != 0L) {
            TextViewBindingAdapter.setText(this.qrCodeTextView, qrCode);
            TextViewBindingAdapter.setText(this.bonusesTextView, bonusesText);
            TextViewBindingAdapter.setText(this.unreadCountTextView, unreadCountText);
            this.unreadCountTextView.setVisibility(unreadCountVisibility);
            TextView initialsView = this.initialsTextView;
            com.afollestad.materialdialogs.utils.a_2.r(initialsView, "view");
            // Shows the first letter of every space-separated word of the full name
            if ((fullName != null && fullName.length() != 0 ? 0 : 1) == 0) {
                // When the name is null or empty this block is skipped and the initials view keeps
                // whatever text it had before.
                Iterable words = kotlin.text.StringsKt.split(fullName, new char[]{' '}, false, 0);
                ArrayList initials = new ArrayList<>();
                for (String word : (Iterable<String>) words) {
                    com.afollestad.materialdialogs.utils.a_2.r(word, "<this>");
                    Character firstChar;
                    if ((word.length() == 0 ? 1 : 0) != 0) {
                        firstChar = null;
                    } else {
                        firstChar = word.charAt(0);
                    }
                    String initial;
                    if (firstChar != null) {
                        initial = firstChar.toString();
                    } else {
                        initial = null;
                    }
                    if (initial != null) {
                        initials.add(initial);
                    }
                }
                // The initials are folded from the first one onward; a name made only of spaces
                // yields no initials, and the fold then throws UnsupportedOperationException.
                Iterator iterator = initials.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object joined = iterator.next();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    joined = androidx.fragment.app.l_2.f((String) joined, next);
                }
                initialsView.setText((CharSequence) joined);
            }
            this.accountIdTextView.setText(accountId);
            TextViewBindingAdapter.setText(this.fullNameTextView, fullName);
            TextViewBindingAdapter.setText(this.contactTextView, contact);
        }
        // The formatted progress text goes with the wheel to p_2.w whenever rank, view model or
        // full invalidation is dirty.
        if ((j & 0x31L) != 0L) {
            kotlin.reflect.p_2.w(this.progressWheel, progressText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        if (8 == i) {
            updateRegistration(4, (OtherFragmentVM) obj);
            this.viewModel = (OtherFragmentVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onRankChange((LiveData) obj, i2);
            case 1:
                return onProfileChange((LiveData) obj, i2);
            case 2:
                return onDemoUserChange((androidx.lifecycle.MutableLiveData) obj, i2);
            case 3:
                return onBusinessDataChange((LiveData) obj, i2);
            case 4:
                return onViewModelChange((OtherFragmentVM) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, a change of the whole object, marks the view model dirty; any other field
     * id is ignored and returns false.
     */
    private boolean onViewModelChange(OtherFragmentVM otherFragmentVM, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Business data changes set bit 3, which feeds only the 0x38 mask and so only the reservations
     * path.
     */
    private boolean onBusinessDataChange(LiveData<BusinessData> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Rank changes set bit 0, which is part of the 0x31 and 0x35 masks.
     */
    private boolean onRankChange(LiveData<Rank> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Demo flag changes set bit 2, reaching both the rank views and the user and guest groups
     * through 0x34 and 0x35.
     */
    private boolean onDemoUserChange(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Profile changes set bit 1, which only the 0x32 mask reads.
     */
    private boolean onProfileChange(LiveData<Profile> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }
}
