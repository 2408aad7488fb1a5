/*
 * Static helpers that fill charity-campaign views. They show the campaign deadline text, format an
 * amount string with grouping, and style one amount-option button. The button's colour, elevation
 * and click listener depend on whether the balance covers the option and whether it is the
 * selected amount.
 */
package ua.com.wl.presentation.views.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.d1_2;

import io.uployal.chilltime.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import dto.DatesRangeDto;
import charity.CharityCampaign;
import ua.com.wl.dlp.data.api.responses.embedded.charity.CharityStatusEnum;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment;
import ua.com.wl.utils.DateFormatter;
import ua.com.wl.utils.DateTimeUtils;

import com.afollestad.materialdialogs.utils.a_2;

public final class CharityBindings {
    @SuppressLint("SimpleDateFormat")
    public static final void setCharityDeadlineText(MaterialTextView view, final CharityCampaign charityCampaign) {
        a_2.r(view, "<this>");
        DatesRangeDto range;
        // The end of the campaign's date range is taken as the deadline; a null campaign or null
        // range yields no deadline.
        String upper = (charityCampaign == null || (range = charityCampaign.getDatetimeRange()) == null) ? null : range.getUpper();
        if (upper == null) {
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        final Date date = new Date();
        // Now and the deadline are both brought to the "yyyy-MM-dd HH:mm" pattern before they are
        // passed to the difference helper; only its days field is used.
        final String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        long days = DateTimeUtils.getDifference("yyyy-MM-dd HH:mm", format, DateFormatter.formatDateTime("yyyy-MM-dd HH:mm", upper), false, 8).days;
        final CharityStatusEnum status = charityCampaign.getStatus();
        // The day count is computed for every campaign but shown only for ACTIVE ones; any other
        // status shows the completed text.
        view.setText(status == CharityStatusEnum.ACTIVE ? view.getContext().getString(R.string.social_projects_days_to_completion, Long.valueOf(days)) : view.getContext().getString(R.string.social_projects_completed));
    }

    /**
     * Formats with French grouping and then turns the decimal comma into a point, so "1234.5"
     * becomes "1 234.5" with the locale's space-like separator. NumberFormat keeps at most three
     * fraction digits, so "2.34567" becomes "2.346". Text that is not a number makes parseDouble
     * throw.
     */
    public static final String normalizeAmount(String str) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.FRANCE);
        String format = numberInstance.format(Double.parseDouble(str));
        a_2.q(format, "getNumberInstance(Locale\u2026format(number.toDouble())");
        return StringsKt.replace(format, ',', '.', false);
    }

    public static final void setParticipateButtonState(MaterialButton materialButton, ToParticipateInSocialProjectFragment toParticipateInSocialProjectFragment, long amount, long selectedAmount, long balance) {
        a_2.r(materialButton, "<this>");
        // Without a fragment the button is left exactly as it was.
        if (toParticipateInSocialProjectFragment == null) {
            return;
        }
        // The button is enabled only when the balance covers the option: amount 50 with balance 40
        // disables it, and balance 50 enables it.
        boolean isLargeEnough = balance >= amount;
        materialButton.setEnabled(isLargeEnough);
        Context context;
        int colorResId;
        // Text colour is branded for an affordable selected option and the plain enabled caption
        // for an affordable unselected one. An unaffordable option takes the disabled caption even
        // when it is selected.
        if (isLargeEnough) {
            if (selectedAmount == amount) {
                context = materialButton.getContext();
                a_2.q(context, "context");
                colorResId = R.color.colorBranded;
            } else {
                context = materialButton.getContext();
                a_2.q(context, "context");
                colorResId = R.color.colorButtonTextCaptionPrimaryEnabled;
            }
        } else {
            context = materialButton.getContext();
            a_2.q(context, "context");
            colorResId = R.color.colorButtonTextCaptionSecondaryDisabled;
        }
        materialButton.setTextColor(d1_2.l(context, colorResId));
        // Elevation depends only on selection: 6 pixels when this option equals the selected
        // amount, otherwise 0, whether or not it is affordable.
        boolean isSelected = selectedAmount == amount;
        float elevation = 0.0f;
        if (isSelected) {
            elevation = 6.0f;
        }
        materialButton.setElevation(elevation);
        // Each bind installs a new listener carrying this option's amount, replacing the one from
        // the previous bind.
        materialButton.setOnClickListener(new AmountOptionClickListener(toParticipateInSocialProjectFragment, amount));
    }
}
