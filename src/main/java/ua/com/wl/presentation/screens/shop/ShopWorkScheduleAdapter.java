/*
 * Lists a shop's pre-order working hours. Each row titles a ShopPreOrderSchedule with the name of
 * a day or day range, then shows its opening and closing times in the format the Configurator
 * returns. The configurator is given to the adapter once, and the inner holders read it on every
 * bind.
 */
package ua.com.wl.presentation.screens.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.TwoTextViewsBinding;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import app.shop.preorder.ShopPreOrderSchedule;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay;
import ua.com.wl.presentation.views.adapters.BaseListAdapter;
import ua.com.wl.utils.DateTimeUtils;

public final class ShopWorkScheduleAdapter extends BaseListAdapter<ShopPreOrderSchedule, ShopWorkScheduleAdapter.WorkScheduleViewHolder> {

    /**
     * Its time format is fetched on each bind, so rows bound after the format changes use the new
     * one.
     */
    public final Configurator configurator;

    public ShopWorkScheduleAdapter(Configurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public WorkScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses this layout.
        return new WorkScheduleViewHolder(t_2.G(parent, R.layout.item_shop_pre_order_work_schedule));
    }

    public final class WorkScheduleViewHolder extends BindingViewHolder<TwoTextViewsBinding, ShopPreOrderSchedule> {
        public WorkScheduleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onSafeBind(ShopPreOrderSchedule schedule) {
            TextView textView = ((TwoTextViewsBinding) binding).titleView;
            // The number is compared in turn with each WeekDay's getNumber: seven single days,
            // then MON_FRI, then SAT_SUN.
            int weekDay = schedule.getWeekDay();
            // A number that matches none of them gives an empty title rather than an error. If two
            // WeekDay values shared a number, the one earlier in this chain would win.
            String string = weekDay == WeekDay.MONDAY.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_week_day_monday) : weekDay == WeekDay.TUESDAY.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_week_day_tuesday) : weekDay == WeekDay.WEDNESDAY.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_week_day_wednesday) : weekDay == WeekDay.THURSDAY.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_week_day_thursday) : weekDay == WeekDay.FRIDAY.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_week_day_friday) : weekDay == WeekDay.SATURDAY.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_week_day_saturday) : weekDay == WeekDay.SUNDAY.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_week_day_sunday) : weekDay == WeekDay.MON_FRI.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_weekdays) : weekDay == WeekDay.SAT_SUN.getNumber() ? itemView.getContext().getString(R.string.shop_schedule_weekend) : "";
            textView.setText(string);
            // timeUntil is formatted first but shown second. For example, times that format to
            // "09:00" and "18:00" give the subtitle "09:00-18:00", joined by a plain hyphen with
            // no spaces.
            String l = DateTimeUtils.formatTimeString(schedule.getTimeUntil(), configurator.getTimeFormat());
            String l2 = DateTimeUtils.formatTimeString(schedule.getTimeFrom(), configurator.getTimeFormat());
            ((TwoTextViewsBinding) binding).subtitleView.setText(l2 + "-" + l);
        }
    }
}
