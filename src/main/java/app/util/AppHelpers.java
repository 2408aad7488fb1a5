/*
 * Gathers unrelated helpers around one barcode encoder. encode turns text into an Aztec symbol and
 * scales it by a whole factor into a centred bitmap at least as large as requested. The static
 * methods register a notification channel, judge the theme's text colour, fill an offer's amount
 * text and copy DTO fields into domain objects. The instance list methods convert between a list
 * and a comma-joined string. No method reads or writes the static fields, so calls may come in any
 * order.
 */
package app.util;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import app.barcode.BarcodeEncoder;
import bindings.ShopBindingAdapters;
import color.ColorAlpha;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;
import io.uployal.chilltime.R;
import offer.Offer;
import app.api.order.OrderStaffMemberDto;
import app.shop.preorder.ShopPreOrderSchedule;
import androidx.core.content.ContextCompat;
import app.shop2.ShopPreOrderScheduleDto;
import orderinfo.OrderStaff;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ua.makovskyi.notificator.data.Light;

import androidx.core.app.NotificationManagerCompat;

public class AppHelpers implements BarcodeEncoder {

    public static ColorAlpha instance;
    public static final AppHelpers defaultInstance = new AppHelpers();
    public static final AppHelpers alternateInstance = new AppHelpers();

    /**
     * Builds the channel from the description's id, name, importance and lockscreen visibility.
     * Sound, vibration and lights are added only when the alarm supplies each one, and a null
     * description, sound, vibration pattern or light leaves that setting untouched.
     */
    public static final void createNotificationChannel(Context context, ua.makovskyi.notificator.data.Channel channel,
            ua.makovskyi.notificator.data.Alarm alarm) {
        com.afollestad.materialdialogs.utils.a_2.r(channel, "channel");
        com.afollestad.materialdialogs.utils.a_2.r(alarm, "alarm");
        String channelId = channel.getInfo().getId();
        CharSequence name = channel.getInfo().getName();
        NotificationChannel notificationChannel = new NotificationChannel(channelId, name, channel.getInformativeness().getImportance());
        notificationChannel.setLockscreenVisibility(channel.getLockscreenVisibility());
        String description = channel.getInfo().getDescription();
        if (description != null) {
            notificationChannel.setDescription(description);
        }
        Uri sound = alarm.getCircuit();
        if (sound != null) {
            // The sound is attached with notification usage and sonification content type. The
            // alarm's capture policy is applied only on Android Q or newer, because
            // setAllowedCapturePolicy exists only from that API level.
            AudioAttributes.Builder audioAttributeBuilder = new AudioAttributes.Builder();
            audioAttributeBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
            audioAttributeBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
            if (ShopBindingAdapters.isAtLeastSdk(Build.VERSION_CODES.Q)) {
                audioAttributeBuilder.setAllowedCapturePolicy(alarm.getCapture().getPolicy());
            }
            notificationChannel.setSound(sound, audioAttributeBuilder.build());
        }
        long[] vibrationPattern = alarm.getVibration();
        if (vibrationPattern != null) {
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(vibrationPattern);
        }
        Light lightInfo = alarm.getBliss();
        if (lightInfo != null) {
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(lightInfo.getColor());
        }
        // Registration needs Android O or newer. Because a device that already has this id skips
        // creation, changed sound, vibration or light settings never reach that existing channel
        // through this method.
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        if (ShopBindingAdapters.isAtLeastSdk(Build.VERSION_CODES.O)) {
            String existingChannelId = channel.getInfo().getId();
            int sdkInt = Build.VERSION.SDK_INT;
            // only create the channel when none with this id exists yet
            if ((sdkInt >= Build.VERSION_CODES.O ? managerCompat.getNotificationChannel(existingChannelId) : null) == null
                    && sdkInt >= Build.VERSION_CODES.O) {
                managerCompat.createNotificationChannel(notificationChannel);
            }
        }
    }

    public static final CoroutineScope getViewModelScope(ViewModel androidViewModel) {
        return ViewModelKt.getViewModelScope(androidViewModel);
    }

    /**
     * Reads textColorPrimary from the context's theme, and recycles the TypedArray even if
     * getColor throws.
     */
    public static final boolean isPrimaryTextDark(Context context) {
        Integer textColorId = android.R.attr.textColorPrimary;
        int textColor = 0;
        if (textColorId != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[] {textColorId.intValue()});
            try {
                textColor = typedArray.getColor(0, 0);
            } finally {
                typedArray.recycle();
            }
        } else {
            textColor = ContextCompat.getColor(context, 0);
        }
        // Convert RGB levels to luminance, as per SMPTE C / Rec601
        boolean isDarkColor = false;
        // A colour of 0, which getColor also returns when the attribute is missing, skips the test
        // and reports not dark. Otherwise a value of 1 minus the weighted brightness that falls
        // below 0.5 means light. White (255,255,255) gives 1 - 255/255 = 0, so the result is
        // false; black (0,0,0) gives 1 - 0 = 1, so the result is true.
        if (textColor != 0) {
            isDarkColor = !(1 - ((0.299 * Color.red(textColor))
                                + (0.587 * Color.green(textColor))
                                + (0.114 * Color.blue(textColor))) / 255 < 0.5);
        }
        return isDarkColor;
    }

    /**
     * A null offer writes nothing and leaves the previous text in place. Depending on isWeight,
     * the text is either the selected weight, formatted through one of two string resources chosen
     * from the weight unit, or the plain count.
     */
    public static final void setOfferAmount(TextView offerWeightTextView, Offer offer) {
        com.afollestad.materialdialogs.utils.a_2.r(offerWeightTextView, "<this>");
        if (offer != null) {
            String offerWeight = com.afollestad.materialdialogs.utils.a_2.g(offer.isWeight, Boolean.TRUE)
                    ? (com.afollestad.materialdialogs.utils.a_2.f(offer.weightUnit, 0.05F)
                    ? offerWeightTextView.getContext().getString(R.string.format_double_offer_weight_two_decimals, Float.valueOf(offer.selectedWeight))
                    : offerWeightTextView.getContext().getString(R.string.format_double_offer_weight, Float.valueOf(offer.selectedWeight)))
                    : String.valueOf(offer.count);
            offerWeightTextView.setText(offerWeight);
        }
    }

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
     * suppress itself, so passing the same object twice is ignored instead.
     */
    public static final void addSuppressed(Throwable th, Throwable exception) {
        com.afollestad.materialdialogs.utils.a_2.r(th, "<this>");
        com.afollestad.materialdialogs.utils.a_2.r(exception, "exception");
        if (th != exception) {
            th.addSuppressed(exception);
        }
    }

    /**
     * Appends the class's simple name, an opening brace and the identity hash in hex, or just
     * null. Anonymous classes have an empty simple name, so the text after the last dot of getName
     * is used instead: app.Outer$1 gives Outer$1.
     */
    public static void appendIdentity(Object obj, StringBuilder sb) {
        String str;
        if (obj == null) {
            str = "null";
        } else {
            String shortName = obj.getClass().getSimpleName();
            if (shortName.length() <= 0) {
                String canonicalName = obj.getClass().getName();
                int lastDot = canonicalName.lastIndexOf('.');
                shortName = lastDot > 0 ? canonicalName.substring(lastDot + 1) : canonicalName;
            }
            sb.append(shortName).append('{');
            str = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(str);
    }

    public static final OrderStaff toOrderStaff(OrderStaffMemberDto orderStaffMemberDto) {
        return new OrderStaff(Integer.valueOf(orderStaffMemberDto.getStaffMemberId()), orderStaffMemberDto.getFullName());
    }

    public static final ShopPreOrderSchedule toShopPreOrderSchedule(ShopPreOrderScheduleDto dto) {
        com.afollestad.materialdialogs.utils.a_2.r(dto, "<this>");
        return new ShopPreOrderSchedule(dto.getWeekDay(), dto.getTimeFrom(), dto.getTimeUntil());
    }

    /**
     * Shifts 0 through 4 up by one, so 2 becomes 3. Any other value, including negatives and 5,
     * maps to 0.
     */
    public static int toOneBased(int i2) {
        if (i2 == 0) {
            return 1;
        }
        if (i2 == 1) {
            return 2;
        }
        if (i2 == 2) {
            return 3;
        }
        if (i2 == 3) {
            return 4;
        }
        return i2 != 4 ? 0 : 5;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int defaultECC = 33;
        int userSpecifiedLayers;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                defaultECC = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                userSpecifiedLayers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            } else {
                userSpecifiedLayers = 0;
            }
        } else {
            userSpecifiedLayers = 0;
        }
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + String.valueOf(format));
        }
        // The symbol comes from zxing's Aztec encoder with the ECC percentage and layer count read
        // above; it is then scaled into the requested size.
        BitMatrix matrix = Encoder.encode(contents.getBytes(charset), defaultECC, userSpecifiedLayers).getMatrix();
        int sourceWidth = matrix.getWidth();
        int sourceHeight = matrix.getHeight();
        // The output is never smaller than the symbol. Each module becomes a square of multiple
        // pixels, and the leftover space is split as margin. A 23-module symbol in a 100 by 100
        // request gives multiple 4 and an offset of (100 - 92) / 2 = 4. A 50 by 50 request gives
        // multiple 2 and offset 2.
        int outputWidth = Math.max(width, sourceWidth);
        int outputHeight = Math.max(height, sourceHeight);
        int multiple = Math.min(outputWidth / sourceWidth, outputHeight / sourceHeight);
        int prevX = (outputWidth - (sourceWidth * multiple)) / 2;
        int prevY = (outputHeight - (sourceHeight * multiple)) / 2;
        BitMatrix result = new BitMatrix(outputWidth, outputHeight);
        int y = 0;
        // Source rows and columns advance in step with output offsets that grow by multiple. Only
        // set modules fill a square; all other pixels stay clear.
        while (y < sourceHeight) {
            int x = 0;
            int outputX = prevX;
            while (x < sourceWidth) {
                if (matrix.get(x, y)) {
                    result.setRegion(outputX, prevY, multiple, multiple);
                }
                x++;
                outputX += multiple;
            }
            y++;
            prevY += multiple;
        }
        return result;
    }

    /**
     * Joins with a comma, with no prefix, suffix or truncation, so [arm64, x86] becomes arm64,x86
     * and stringToList splits it back. Null maps to null in both directions.
     */
    public String listToString(List architectures) {
        return architectures != null ? CollectionsKt.joinToString(architectures, ",", "", "", -1, "...", null) : null;
    }

    /**
     * Splitting keeps empty pieces, so an empty string gives a one-element list holding an empty
     * string, not an empty list.
     */
    public List stringToList(String architecture) {
        return architecture != null ? kotlin.text.StringsKt.split(architecture, new String[]{","}, false, 0) : null;
    }

    /** Room's CursorUtil.getColumnIndexOrThrow(cursor, name): a missing column throws. */
    public static int getColumnIndex(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

}
