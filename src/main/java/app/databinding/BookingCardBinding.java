/*
 * Binds one Booking to a card: the booking date, shop name, address, guest count, shop image and a
 * status-coloured badge. The constructor maps 18 views into an array, passes most of them to
 * OrderItemBinding, keeps two more itself and registers the binding on the root view. setVariable
 * stores the booking and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings
 * takes and clears those bits under the object lock, then rewrites the views. The tip text is
 * written only on a full refresh, because only bit 2 reaches that block.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.ShopBindingAdapters;
import booking.Booking;
import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;
import shop.BookingDetails;
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingStatusEnum;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.utils.DateTimeUtils;

public class BookingCardBinding extends OrderItemBinding {

	/**
	 * Maps layout ids to fixed slots 10 to 17 of the array that mapBindings fills; the constructor
	 * reads those views back from the same slots.
	 */
	public static final SparseIntArray viewIndexMap;

	/**
	 * Bit 1 means itemModel changed and bit 2 means a full refresh was requested; zero means
	 * nothing is pending.
	 */
	public long dirtyFlags;
	public final AppCompatImageView iconView2;
	public final MaterialTextView labelView;

	static {
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.shops_layout, 10);
		viewIndexMap.put(R.id.image_guests, 11);
		viewIndexMap.put(R.id.image_date, 12);
		viewIndexMap.put(R.id.image_time, 13);
		viewIndexMap.put(R.id.title_quests, 14);
		viewIndexMap.put(R.id.title_date, 15);
		viewIndexMap.put(R.id.title_time, 16);
		viewIndexMap.put(R.id.time, 17);
	}

	public BookingCardBinding(
		DataBindingComponent dataBindingComponent,
		View view
	) {
		// The views are mapped once and handed to the constructor below.
		this(
			dataBindingComponent,
			view,
			ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, viewIndexMap)
		);
	}

	private BookingCardBinding(
		DataBindingComponent dataBindingComponent,
		View view,
		Object[] intAttributes
	) {
		super(
			dataBindingComponent,
			view,
			0,
			(MaterialCardView) intAttributes[0],
			(AppCompatTextView) intAttributes[9],
			(AppCompatImageView) intAttributes[12],
			(AppCompatImageView) intAttributes[11],
			(AppCompatImageView) intAttributes[13],
			(MaterialTextView) intAttributes[6],
			(MaterialTextView) intAttributes[5],
			(MaterialTextView) intAttributes[7],
			(AppCompatTextView) intAttributes[8],
			(ConstraintLayout) intAttributes[10],
			(LinearLayoutCompat) intAttributes[1],
			(AppCompatImageView) intAttributes[4],
			(AppCompatTextView) intAttributes[17],
			(AppCompatTextView) intAttributes[15],
			(AppCompatTextView) intAttributes[14],
			(AppCompatTextView) intAttributes[16]
		);
		// All bits are set until invalidateAll below narrows the field to the full-refresh bit.
		this.dirtyFlags = -1;
		// Clears the tags mapBindings used to locate each bound view.
		this.cardView.setTag(null);
		this.titleView.setTag(null);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		this.iconView2 = (AppCompatImageView) intAttributes[2];
		this.iconView2.setTag(null);
		this.labelView = (MaterialTextView) intAttributes[3];
		this.labelView.setTag(null);
		this.valueView.setTag(null);
		this.statusView.setTag(null);
		this.iconView.setTag(null);
		// Registers this binding on the root so it can be looked up from the view later.
		view.setTag(R.id.dataBinding, this);
		// Schedules the first bind with bit 2 set, so both update blocks in executeBindings run.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l2;
		// Copies and clears the flags in one locked step, so a setVariable arriving during the
		// bind is kept for the next pass instead of being lost.
		synchronized (this) {
			l2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Booking booking = this.itemModel;
		int thirdTextVisibility = 0;
		Drawable background = null;
		// Nonzero when the model changed (bit 1) or a full refresh was requested (bit 2).
		long l3 = l2 & 3L;
		String date;
		String address;
		String name;
		String image;
		String amount;
		if (l3 != 0L) {
			BookingDetails shop;
			Integer count;
			if (booking != null) {
				shop = booking.shop;
				date = booking.dateTimeFrom;
				count = booking.guestsCount;
			} else {
				shop = null;
				date = null;
				count = null;
			}
			if (shop != null) {
				address = shop.address;
				name = shop.name;
				image = shop.thumbLogoUrl;
			} else {
				image = null;
				address = null;
				name = null;
			}
			amount = count != null ? count.toString() : null;
			// A null or empty address hides the third text: 8 is View.GONE, while the default 0 is
			// View.VISIBLE.
			boolean hasThirdText = !TextUtils.isEmpty(address);
			if (l3 != 0L) {
				if (hasThirdText) {
					l2 |= 8;
				} else {
					l2 |= 4;
				}
			}
			if (!hasThirdText) {
				thirdTextVisibility = 8;
			}
		} else {
			image = null;
			date = null;
			amount = null;
			address = null;
			name = null;
		}
		if ((l2 & 3) != 0) {
			TextView textView = this.titleView;
			// The booking's dateTimeFrom string goes to DateTimeUtils with the pattern dd MMMM
			// yyyy; it is null when there is no booking.
			textView.setText(DateTimeUtils.formatDate(date, "dd MMMM yyyy"));
			TextViewBindingAdapter.setText(this.firstText, name);
			this.thirdText.setVisibility(thirdTextVisibility);
			this.thirdText.setText(address);
			ShopBindingAdapters.bindBookingImage(this.iconView2, booking);
			ShopBindingAdapters.bindBookingLabel(this.labelView, booking);
			TextViewBindingAdapter.setText(this.valueView, amount);
			View view = this.statusView;
			String type = booking != null
				? booking.status
				: null;
			// The background colour follows the booking status.
			if (Objects.equals(type, BookingStatusEnum.OPENED.getValue())) {
				Context context = view.getContext();
				background = ContextCompat.getDrawable(context, R.color.colorBookingOpened);
			} else if (Objects.equals(type, BookingStatusEnum.CONFIRMED.getValue())) {
				Context context = view.getContext();
				background = ContextCompat.getDrawable(context, R.color.colorBookingConfirmed);
			} else if (Objects.equals(type, BookingStatusEnum.REJECTED.getValue())) {
				Context context = view.getContext();
				background = ContextCompat.getDrawable(context, R.color.colorBookingRejected);
			} else if (Objects.equals(type, BookingStatusEnum.REJECTED_BY_CONSUMER.getValue())) {
				Context context = view.getContext();
				background = ContextCompat.getDrawable(context, R.color.colorBookingRejectedByConsumer);
			}
			// A status that matches none of the four values, or a null booking, leaves background
			// null and clears any earlier colour.
			view.setBackground(background);
			// The shop's thumbnail URL goes through BarcodeBindings, or null when the booking or
			// shop is missing.
			BarcodeBindings.setBarcode(this.iconView, image);
		}
		// Only invalidateAll sets bit 2, so the tip text is written on the first bind and on full
		// refreshes, not on model changes.
		if ((l2 & 2) != 0) {
			TextView textView = this.secondText;
			TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.shop_tip));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any dirty bit is still waiting for executeBindings.
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		boolean bl = true;
		// Only variable id 4 is handled, and a non-Booking object fails the cast; any other id
		// returns false to show it was not handled.
		if (4 == variableId) {
			this.itemModel = (Booking) object;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			// Listeners are notified of property 4 before the rebind is scheduled.
			this.notifyPropertyChanged(4);
			this.requestRebind();
		} else {
			bl = false;
		}
		return bl;
	}
}
