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
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.measurement.internal.f2_2;
import com.google.android.gms.measurement.internal.h2_2;
import com.google.android.gms.measurement.internal.i2_2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import io.uployal.chilltime.R;
import offer.Offer;
import app.api.order.OrderStaffMemberDto;
import app.shop.preorder.ShopPreOrderSchedule;
import androidx.core.content.ContextCompat;
import app.shop2.ShopPreOrderScheduleDto;
import orderinfo.OrderStaff;
import views.ViewExtensions;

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

public class AppHelpers implements BarcodeEncoder, f2_2 {

    public static ColorAlpha instance;
    public static final AppHelpers defaultInstance = new AppHelpers();
    public static final AppHelpers alternateInstance = new AppHelpers();

    /**
     * Builds a notification channel from the channel and alarm settings and registers it. Sound,
     * vibration and lights are set only when the alarm provides them.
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
            AudioAttributes.Builder audioAttributeBuilder = new AudioAttributes.Builder();
            audioAttributeBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
            audioAttributeBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
            // The capture policy setter exists only from Android 10 (API 29), so older versions
            // keep the default policy.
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
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        // Android keeps a channel's settings once it is created, so an existing id keeps its old
        // sound, vibration and lights even if these arguments differ.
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

    /**
     * Returns the scope stored on the view model under JOB_KEY, creating it on first use with a
     * new job and the main dispatcher. The key is read before it is written, so later calls reuse
     * one scope per view model.
     */
    public static final CoroutineScope getViewModelScope(ViewModel androidViewModel) {
        return ViewModelKt.getViewModelScope(androidViewModel);
    }

    /**
     * Decides from Rec. 601 luma whether the theme's primary text colour is dark.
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
        // A colour of 0 skips the calculation, so the method returns false.
        if (textColor != 0) {
            // The colour counts as dark when luma is at most half. Opaque black gives 1 - 0 = 1,
            // so it is dark. White gives 1 - 1 = 0, and grey 128 gives about 0.498, so neither is
            // dark.
            isDarkColor = !(1 - ((0.299 * Color.red(textColor))
                                + (0.587 * Color.green(textColor))
                                + (0.114 * Color.blue(textColor))) / 255 < 0.5);
        }
        return isDarkColor;
    }

    /**
     * Weighed offers show the selected weight, using two decimals for one weight unit. Other
     * offers show the item count, and a null offer leaves the text unchanged.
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

    public static final void addSuppressed(Throwable th, Throwable exception) {
        com.afollestad.materialdialogs.utils.a_2.r(th, "<this>");
        com.afollestad.materialdialogs.utils.a_2.r(exception, "exception");
        // Throwable.addSuppressed throws on self-suppression, so an exception is never added to
        // itself.
        if (th != exception) {
            ib.b_2.a.a(th, exception);
        }
    }

    /**
     * Appends a short class name and the identity hash in hex, for example "Foo{1b6d3586". A null
     * object appends only "null", with no brace.
     */
    public static void appendIdentity(Object obj, StringBuilder sb) {
        String str;
        if (obj == null) {
            str = "null";
        } else {
            String shortName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part after the last dot is used
            // instead; for example, "app.Foo$1" gives "Foo$1".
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
        return new OrderStaff(Integer.valueOf(orderStaffMemberDto.getId()), orderStaffMemberDto.getName());
    }

    public static final ShopPreOrderSchedule toShopPreOrderSchedule(ShopPreOrderScheduleDto dto) {
        com.afollestad.materialdialogs.utils.a_2.r(dto, "<this>");
        return new ShopPreOrderSchedule(dto.getWeekday(), dto.getTimeFrom(), dto.getTimeTo());
    }

    /**
     * Maps 0 to 4 onto 1 to 5, and any other input gives 0.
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
    public ma.b_2 encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        // ISO-8859-1 is used unless the CHARACTER_SET hint names another charset; an unknown name
        // makes Charset.forName throw.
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
            // A negative layer count asks for a compact symbol and a positive one for a full
            // symbol. Zero picks the smallest symbol that fits.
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
        ia.c_2 highLevel = new ia.c_2(contents.getBytes(charset));
        // All candidate encodings are carried forward together, and each input byte branches every
        // candidate into the ways that byte can be written.
        Collection statesToProcess = Collections.singletonList(ia.e_2.e);
        int letter = 0;
        while (true) {
            if (letter >= highLevel.a.length) {
                break;
            }
            byte[] bytes = highLevel.a;
            int current = letter + 1;
            int next = current < bytes.length ? bytes[current] : (byte) 0;
            byte b = highLevel.a[letter];
            int punctMode = 0;
            // CR LF, ". ", ", " and ": " (bytes 13 10, 46 32, 44 32 and 58 32) each have one code
            // in the Aztec punctuation table, given here as punctMode 2 to 5.
            if (b != 13) {
                if (b != 44) {
                    if (b != 46) {
                        if (b == 58 && next == 32) {
                            punctMode = 5;
                        }
                    } else if (next == 32) {
                        punctMode = 3;
                    }
                } else if (next == 32) {
                    punctMode = 4;
                }
            } else if (next == 10) {
                punctMode = 2;
            }
            if (punctMode > 0) {
                LinkedList linkedList = new LinkedList();
                Iterator it = statesToProcess.iterator();
                while (it.hasNext()) {
                    ia.e_2 state = (ia.e_2) it.next();
                    ia.e_2 stateNoBinary = state.b(letter);
                    linkedList.add(stateNoBinary.d(4, punctMode));
                    if (state.a != 4) {
                        linkedList.add(stateNoBinary.e(4, punctMode));
                    }
                    if (punctMode == 3 || punctMode == 4) {
                        // These two pairs also get a candidate that writes them as two separate
                        // codes.
                        linkedList.add(stateNoBinary.d(2, 16 - punctMode).d(2, 1));
                    }
                    if (state.c > 0) {
                        linkedList.add(state.a(letter).a(current));
                    }
                }
                statesToProcess = ia.c_2.a(linkedList);
                // The pair consumes two bytes, so letter skips the second byte before the
                // increment below.
                letter = current;
            } else {
                LinkedList linkedList2 = new LinkedList();
                Iterator it2 = statesToProcess.iterator();
                while (it2.hasNext()) {
                    ia.e_2 state2 = (ia.e_2) it2.next();
                    char c = (char) (highLevel.a[letter] & 255);
                    boolean charInCurrentTable = ia.c_2.d[state2.a][c] > 0;
                    ia.e_2 stateNoBinary = null;
                    for (int mode = 0; mode <= 4; mode++) {
                        int charInMode = ia.c_2.d[mode][c];
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state2.b(letter);
                            }
                            // A byte already in the current table is tried only in that table and
                            // in table 2; otherwise every table holding the byte is tried.
                            if (!charInCurrentTable || mode == state2.a || mode == 2) {
                                linkedList2.add(stateNoBinary.d(mode, charInMode));
                            }
                            if (!charInCurrentTable && ia.c_2.e[state2.a][mode] >= 0) {
                                linkedList2.add(stateNoBinary.e(mode, charInMode));
                            }
                        }
                    }
                    if (state2.c <= 0 && ia.c_2.d[state2.a][c] != 0) {
                        continue;
                    }
                    linkedList2.add(state2.a(letter));
                }
                statesToProcess = ia.c_2.a(linkedList2);
            }
            letter++;
        }
        // The cheapest surviving candidate, as compared by ia.b_2, decides the final bit stream.
        ia.e_2 minState = (ia.e_2) Collections.min(statesToProcess, new ia.b_2(highLevel));
        byte[] bytesAL = highLevel.a;
        Objects.requireNonNull(minState);
        LinkedList linkedList3 = new LinkedList();
        // The chain is walked back from its last token, so addFirst puts the tokens back in input
        // order.
        for (ia.f_2 ch = minState.b(bytesAL.length).b; ch != null; ch = ch.a) {
            linkedList3.addFirst(ch);
        }
        ma.a_2 stringToEncode = new ma.a_2();
        Iterator it3 = linkedList3.iterator();
        while (it3.hasNext()) {
            ((ia.f_2) it3.next()).a(stringToEncode, bytesAL);
        }
        int sizeInBits = stringToEncode.t;
        int eccBits = android.support.v4.media.d.b(defaultECC, sizeInBits, 100, 11);
        int totalSizeBits = sizeInBits + eccBits;
        boolean compact;
        int layers;
        int totalBitsInLayer;
        int wordSize;
        ma.a_2 stuffedBits;
        // pick the smallest symbol that holds the data, or check the user-specified layer count
        layerSelection:
        {
            if (userSpecifiedLayers == 0) {
                stuffedBits = null;
                wordSize = 0;
                for (int i = 0; i <= 32; i++) {
                    // i from 0 to 3 tries compact symbols with 1 to 4 layers, then i from 4 to 32
                    // tries full symbols with i layers.
                    compact = i <= 3;
                    layers = compact ? i + 1 : i;
                    totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
                    if (totalSizeBits <= totalBitsInLayer) {
                        // Bit stuffing depends on the word size, so it is redone only when the
                        // word size changes.
                        if (stuffedBits == null || wordSize != ViewExtensions.WORD_SIZES[layers]) {
                            wordSize = ViewExtensions.WORD_SIZES[layers];
                            stuffedBits = ViewExtensions.stuffBits(stringToEncode, wordSize);
                        }
                        // Leftover bits that do not fill a whole word at the end of the layers
                        // cannot be used.
                        int usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize;
                        // The compact mode message stores the word count in 6 bits, so compact
                        // data may not exceed 64 words.
                        if ((!compact || stuffedBits.t <= wordSize << 6) && stuffedBits.t + eccBits <= usableBitsInLayers) {
                            break layerSelection;
                        }
                    }
                }
                throw new IllegalArgumentException("Data too large for an Aztec code");
            }
            compact = userSpecifiedLayers < 0;
            layers = Math.abs(userSpecifiedLayers);
            // A compact symbol allows at most 4 layers and a full one at most 32.
            if (layers > (compact ? 4 : 32)) {
                throw new IllegalArgumentException(String.format("Illegal value %s for layers",
                        Integer.valueOf(userSpecifiedLayers)));
            }
            totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
            wordSize = ViewExtensions.WORD_SIZES[layers];
            int usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize;
            stuffedBits = ViewExtensions.stuffBits(stringToEncode, wordSize);
            int stuffedSize = stuffedBits.t;
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            if (compact && stuffedSize > wordSize << 6) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
        }
        ma.a_2 messageBits = ViewExtensions.generateCheckWords(stuffedBits, totalBitsInLayer, wordSize);
        int messageSizeInWords = stuffedBits.t / wordSize;
        ma.a_2 modeMessageBits = new ma.a_2();
        int modeMessageSize;
        // The compact mode message holds 2 bits of layers - 1 and 6 bits of words - 1, padded with
        // check words to 28 bits. The full mode message uses 5 and 11 bits, padded to 40.
        if (compact) {
            modeMessageBits.c(layers - 1, 2);
            modeMessageBits.c(messageSizeInWords - 1, 6);
            modeMessageSize = 28;
        } else {
            modeMessageBits.c(layers - 1, 5);
            modeMessageBits.c(messageSizeInWords - 1, 11);
            modeMessageSize = 40;
        }
        ma.a_2 modeMessageBits2 = ViewExtensions.generateCheckWords(modeMessageBits, modeMessageSize, 4);
        // The symbol side before reference lines is 11 + 4L for compact and 14 + 4L for full; a
        // compact 1-layer symbol is 15 by 15.
        int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if (compact) {
            for (int size2 = 0; size2 < alignmentMap.length; size2++) {
                alignmentMap[size2] = size2;
            }
            matrixSize = baseMatrixSize;
        } else {
            // Full symbols get a reference line every 16 modules from the centre, and alignmentMap
            // skips those lines. For 8 layers, base is 46 and half is 23, so the side is 47 + 2 =
            // 49.
            int halfSize = baseMatrixSize / 2;
            matrixSize = (halfSize - 1) / 15 * 2 + (baseMatrixSize + 1);
            int initialPos = matrixSize / 2;
            for (int i4 = 0; i4 < halfSize; i4++) {
                int j = (i4 / 15) + i4;
                alignmentMap[(halfSize - i4) - 1] = (initialPos - j) - 1;
                alignmentMap[halfSize + i4] = initialPos + j + 1;
            }
        }
        ma.b_2 matrix = new ma.b_2(matrixSize, matrixSize);
        int rowOffset = 0;
        // Layers are drawn from the outside in. Each layer uses 8·rowSize bits, two modules deep
        // along each of the four sides.
        for (int i5 = 0; i5 < layers; i5++) {
            int rowSize = ((layers - i5) << 2) + (compact ? 9 : 12);
            for (int j2 = 0; j2 < rowSize; j2++) {
                int columnOffset = j2 << 1;
                for (int i6 = 0; i6 < 2; i6++) {
                    if (messageBits.e(rowOffset + columnOffset + i6)) {
                        matrix.g(alignmentMap[(i5 << 1) + i6], alignmentMap[(i5 << 1) + j2]);
                    }
                    if (messageBits.e((rowSize << 1) + rowOffset + columnOffset + i6)) {
                        matrix.g(alignmentMap[(i5 << 1) + j2], alignmentMap[baseMatrixSize - 1 - (i5 << 1) - i6]);
                    }
                    if (messageBits.e((rowSize << 2) + rowOffset + columnOffset + i6)) {
                        int last = baseMatrixSize - 1 - (i5 << 1);
                        matrix.g(alignmentMap[last - i6], alignmentMap[last - j2]);
                    }
                    if (messageBits.e((rowSize * 6) + rowOffset + columnOffset + i6)) {
                        matrix.g(alignmentMap[baseMatrixSize - 1 - (i5 << 1) - j2], alignmentMap[(i5 << 1) + i6]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        // draw the mode message around the center
        int center = matrixSize / 2;
        if (compact) {
            // Compact symbols use 7 mode-message bits per side, 28 in all.
            for (int i7 = 0; i7 < 7; i7++) {
                int offset = (center - 3) + i7;
                if (modeMessageBits2.e(i7)) {
                    matrix.g(offset, center - 5);
                }
                if (modeMessageBits2.e(i7 + 7)) {
                    matrix.g(center + 5, offset);
                }
                if (modeMessageBits2.e(20 - i7)) {
                    matrix.g(offset, center + 5);
                }
                if (modeMessageBits2.e(27 - i7)) {
                    matrix.g(center - 5, offset);
                }
            }
            ViewExtensions.drawBullsEye(matrix, center, 5);
        } else {
            for (int i8 = 0; i8 < 10; i8++) {
                // i8 / 5 steps over the centre reference line after the fifth bit, giving 10 bits
                // per side and 40 in all.
                int offset2 = (i8 / 5) + (center - 5) + i8;
                if (modeMessageBits2.e(i8)) {
                    matrix.g(offset2, center - 7);
                }
                if (modeMessageBits2.e(i8 + 10)) {
                    matrix.g(center + 7, offset2);
                }
                if (modeMessageBits2.e(29 - i8)) {
                    matrix.g(offset2, center + 7);
                }
                if (modeMessageBits2.e(39 - i8)) {
                    matrix.g(center - 7, offset2);
                }
            }
            ViewExtensions.drawBullsEye(matrix, center, 7);
            // draw the alignment marks
            int index = 0;
            int offset3 = 0;
            while (index < (baseMatrixSize / 2) - 1) {
                // Reference lines are dotted on every other module, matching the centre's parity,
                // and repeat every 16 modules out from the centre.
                for (int i9 = center & 1; i9 < matrixSize; i9 += 2) {
                    matrix.g(center - offset3, i9);
                    matrix.g(center + offset3, i9);
                    matrix.g(i9, center - offset3);
                    matrix.g(i9, center + offset3);
                }
                index += 15;
                offset3 += 16;
            }
        }
        int sourceWidth = matrix.s;
        int sourceHeight = matrix.t;
        // The output is never smaller than the symbol. Each module becomes a square at the largest
        // whole multiple that fits, centred in the leftover margin; a 31-module symbol in 200 by
        // 200 uses 6, leaving 7 on each side.
        int outputWidth = Math.max(width, sourceWidth);
        int outputHeight = Math.max(height, sourceHeight);
        int multiple = Math.min(outputWidth / sourceWidth, outputHeight / sourceHeight);
        int prevX = (outputWidth - (sourceWidth * multiple)) / 2;
        int prevY = (outputHeight - (sourceHeight * multiple)) / 2;
        ma.b_2 result = new ma.b_2(outputWidth, outputHeight);
        int y = 0;
        while (y < sourceHeight) {
            int x = 0;
            int outputX = prevX;
            while (x < sourceWidth) {
                if (matrix.b(x, y)) {
                    result.h(outputX, prevY, multiple, multiple);
                }
                x++;
                outputX += multiple;
            }
            y++;
            prevY += multiple;
        }
        return result;
    }

    @Override
    public Object zza() {
        h2_2 measurementLogger = i2_2.b;
        int minimumPeriod = (int) y8_2.t.zza().b();
        return minimumPeriod;
    }

    /**
     * Joins the items with commas, and null stays null. An item containing a comma splits into
     * several items in stringToList.
     */
    public String listToString(List architectures) {
        return architectures != null ? CollectionsKt.joinToString(architectures, ",", "", "", -1, "...", null) : null;
    }

    public List stringToList(String architecture) {
        // Splits on every comma, and null stays null.
        return architecture != null ? kotlin.text.StringsKt.split(architecture, new String[]{","}, false, 0) : null;
    }

}
