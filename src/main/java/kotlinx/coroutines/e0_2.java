package kotlinx.coroutines;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;


import codewords.CodewordPatterns;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;

import androidx.core.content.ContextCompat;

import delivery.Delivery;

import errorcorrection.ErrorCorrectionTables;

import kotlin.jvm.functions.Function1;

import io.uployal.chilltime.R;

import promotions2.OrderPromotionDto;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuation;

import mappers.ReceiptMapper;

import checks.Check;
import app.data.promotion.OrderPromotion;
import receipts.OrderReceipt;

import orders.Order;

import pdf417.Pdf417Matrix;
import pdf417.Pdf417TextEncoder;

import dto.DatesRangeDto;

import offers2.OfferDatesRange;

import receiptdto.CheckDto;
import receiptdto.ReceiptDto;

import checks.DetailedCheck;

import staff.StaffMember;

import app.api.order.OrderStaffMemberDto;

import toolbar.ToolbarContent;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.CalendarDateSetListener;
import ua.com.wl.utils.DateTimeUtils;

/**
 * Groups unrelated static helpers for navigation, Room dispatchers, barcode rendering, date
 * picking and order mapping. As a zxing Writer it encodes PDF417 only.
 */
public class e0_2 implements Writer, com.google.gson.internal.ObjectConstructor {
    public static final int[] s = {android.R.attr.name};
    public static final int[] t = {android.R.attr.name};
    public static final int[] u = {R.attr.defaultNavHost};
    public static final e0_2 v_3 = new e0_2();
    public static final e0_2 w = new e0_2();

    public e0_2() {
    }

    public e0_2(com.google.gson.internal.b_2 owner) {
    }

    /** Builds toolbar content from a builder block. */
    public static final ToolbarContent A(Function1<? super ToolbarContent.Builder, kotlin.Unit> init) {
        ToolbarContent.Builder builder = new ToolbarContent.Builder();
        init.invoke(builder);
        return new ToolbarContent(builder.title, builder.subtitle, builder.navigationIcon, builder.onNavigationClick,
                null, builder.menuRes, null, builder.onMenuItemClick, builder.isBackVisible, builder.isTransparent);
    }

    /** Returns the entry of {@code values} at the position where {@code keys} holds {@code value}. */
    public static String B(String value, String[] keys, String[] values) {
        // Only the shorter array's length is searched, and the first match wins. A null value
        // matches a null key. A null result means either no match or a null mapped value.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String key = keys[i];
            if (value == null && key == null || value != null && value.equals(key)) {
                return values[i];
            }
        }
        return null;
    }

    /** Reads the "google_app_id" string resource of the given package, or of the app itself. */
    public static String C(Context context, String ignored, String packageName) {
        // A null context throws NullPointerException with the message "null reference".
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        // A null or empty package name falls back to the context's own package.
        int identifier = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName);
        String appId = null;
        // getIdentifier returns 0 when the resource is absent, so a missing resource yields null.
        if (identifier != 0) {
            try {
                appId = resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return appId;
    }

    /** Copies a byte matrix into a bit grid, surrounded by {@code margin} empty cells. */
    public static BitMatrix b(byte[][] input, int margin) {
        // Both dimensions grow by twice the margin. A 3-row, 5-column input with margin 2 gives a
        // grid 9 wide and 7 tall.
        int doubleMargin = margin * 2;
        // The input must have at least one row; its first row sets the width for all rows.
        BitMatrix grid = new BitMatrix(input[0].length + doubleMargin, input.length + doubleMargin);
        grid.clear();
        // Rows are written bottom-up, so the first input row lands at height - margin - 1. For a
        // 7-tall grid with margin 2, three rows go to y = 4, 3 and 2.
        int y = grid.getHeight() - margin - 1;
        for (byte[] row : input) {
            for (int x = 0; x < input[0].length; x++) {
                if (row[x] == 1) {
                    grid.set(x + margin, y);
                }
            }
            y--;
        }
        return grid;
    }

    /** Returns the fragment's nav controller only while the given destination is the current one. */
    public static final NavController d(Fragment fragment, int destinationId) {
        androidx.navigation.NavDestination destination = j(fragment);
        NavController controller = null;
        Integer currentId;
        if (destination != null) {
            currentId = destination.getId();
        } else {
            currentId = null;
        }
        // The result is null when there is no current destination or it is a different one, so
        // callers must check.
        if (currentId != null && currentId.intValue() == destinationId) {
            controller = NavHostFragment.findNavController(fragment);
        }
        return controller;
    }

    /** Renders the content as a barcode bitmap, or returns null when encoding fails. */
    public static final Bitmap f(int width, int height, int onColor, int offColor,
            Configurator.BarcodeFormat barcodeFormat, String content) {
        BitMatrix grid;
        try {
            EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A zero margin means the bitmap holds the symbol with no added quiet zone.
            hints.put(EncodeHintType.MARGIN, Integer.valueOf(0));
            String charsetName = null;
            if (content != null) {
                for (int i = 0; i < content.length(); i++) {
                    // The UTF-8 hint is added only when a character lies above U+00FF; otherwise
                    // the writer uses its default charset.
                    if (content.charAt(i) > '\u00ff') {
                        charsetName = "UTF-8";
                        break;
                    }
                }
            }
            if (charsetName != null) {
                hints.put(EncodeHintType.CHARACTER_SET, charsetName);
            }
            // Any failure, including null content or content too long for the format, makes this
            // method return null.
            grid = new MultiFormatWriter().encode(content, barcodeFormat.toZxingFormat(), width, height, hints);
        } catch (Exception e) {
            return null;
        }
        int gridWidth = grid.getWidth();
        int gridHeight = grid.getHeight();
        int[] pixels = new int[gridWidth * gridHeight];
        for (int y = 0; y < gridHeight; y++) {
            int offset = y * gridWidth;
            for (int x = 0; x < gridWidth; x++) {
                pixels[offset + x] = grid.get(x, y) ? onColor : offColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static final androidx.navigation.NavDestination j(Fragment fragment) {
        NavController controller = NavHostFragment.findNavController(fragment);
        return controller.getCurrentDestination();
    }

    /** Observes a value stored under {@code key} in the current back stack entry, if present. */
    public static final LiveData l(Fragment fragment, String key) {
        NavController controller = NavHostFragment.findNavController(fragment);
        androidx.navigation.i_2 entry = controller.c();
        if (entry != null) {
            androidx.lifecycle.y handle = entry.b();
            if (handle != null && handle.a.containsKey(key)) {
                return handle.a(key);
            }
        }
        return null;
    }

    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase database) {
        // Each database keeps one dispatcher per executor in database.l. The first call creates
        // and stores it, and later calls return the same instance.
        Map<String, Object> backingFieldMap = database.l;
        Object dispatcher = backingFieldMap.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor queryExecutor = database.b;
            dispatcher = from(queryExecutor);
            backingFieldMap.put("QueryDispatcher", dispatcher);
        }
        return (CoroutineDispatcher) dispatcher;
    }

    public static final String n(androidx.navigation.NavDestination destination) {
        CharSequence label = destination.getLabel();
        return label != null ? label.toString() : null;
    }

    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase database) {
        Map<String, Object> backingFieldMap = database.l;
        Object dispatcher = backingFieldMap.get("TransactionDispatcher");
        if (dispatcher == null) {
            Executor transactionExecutor = database.c;
            dispatcher = from(transactionExecutor);
            backingFieldMap.put("TransactionDispatcher", dispatcher);
        }
        return (CoroutineDispatcher) dispatcher;
    }

    /** Pops back to the start destination, then navigates through the actions; only the last gets the bundle. */
    public static final void p(NavController controller, List actionIds, Bundle bundle) {
        int index = 0;
        // Mask bit 1 forces a non-inclusive pop, so the start destination stays on the stack.
        r(controller, false, 1);
        for (Object actionId : actionIds) {
            int nextIndex = index + 1;
            // The index only grows from 0, so this branch is reached only after integer overflow.
            if (index < 0) {
                com.google.android.play.core.appupdate.t_2.i0();
                throw null;
            }
            int id = ((Number) actionId).intValue();
            if (index == com.google.android.play.core.appupdate.t_2.z(actionIds)) {
                controller.i(id, bundle);
            } else {
                controller.i(id, null);
            }
            index = nextIndex;
        }
    }

    public static void r(NavController controller, boolean inclusive, int mask) {
        // Mask bit 1 replaces the given inclusive flag with false.
        boolean popInclusive = (mask & 1) != 0 ? false : inclusive;
        controller.n(controller.f().B, popInclusive);
    }

    /** Removes and returns the value stored under {@code key} in the current back stack entry. */
    public static final Object s(Fragment fragment, String key) {
        NavController controller = NavHostFragment.findNavController(fragment);
        androidx.navigation.i_2 entry = controller.c();
        Object value = null;
        if (entry != null) {
            androidx.lifecycle.y handle = entry.b();
            if (handle != null) {
                // The value and its entry in c are both removed, so a later l() for this key
                // returns null.
                value = handle.a.remove(key);
                androidx.lifecycle.y.b_2 liveData = handle.c.remove(key);
                if (liveData != null) {
                    liveData.m = null;
                }
            }
        }
        return value;
    }

    /** Resolves a theme attribute and returns its data value. */
    public static int t(Context context, int attr, boolean resolveRefs, int mask) {
        // Mask bit 2 replaces the given flag with true.
        boolean resolve = (mask & 2) != 0 ? true : resolveRefs;
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, resolve);
        // When the attribute is not found, data keeps its initial value of 0.
        return value.data;
    }

    /** Stores a value under {@code key} in the previous back stack entry. */
    public static final void v(Fragment fragment, String key, Object value) {
        NavController controller = NavHostFragment.findNavController(fragment);
        androidx.navigation.i_2 entry = controller.g();
        if (entry != null) {
            androidx.lifecycle.y handle = entry.b();
            // Without a handle the value is dropped silently.
            if (handle != null) {
                handle.b(key, value);
            }
        }
    }

    /** Shows a spinner date picker styled with the branded colour. */
    public static void w(Context context, Calendar selected, Calendar maxDate, Calendar minDate, boolean showYear,
            Function1 onDateSet, int mask) {
        // Mask bits 2, 4 and 0x10 reset selected, maxDate and showYear to their defaults.
        if ((mask & 2) != 0) {
            selected = null;
        }
        if ((mask & 4) != 0) {
            maxDate = null;
        }
        if ((mask & 0x10) != 0) {
            showYear = true;
        }
        // A missing selection starts the picker at today, and that same calendar is handed to the
        // listener.
        if (selected == null) {
            selected = Calendar.getInstance();
        }
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
        int month = selected.get(Calendar.MONTH);
        int year = selected.get(Calendar.YEAR);
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.AppSpinnerDatePickerStyle,
                new CalendarDateSetListener(selected, onDateSet), year, month, day);
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        // This keeps the spinners' text fields from taking focus, so values are changed only by
        // scrolling.
        dialog.getDatePicker().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.background_layout_clickable);
        }
        // getButton returns the buttons only after show() has built the dialog, so styling must
        // follow it.
        dialog.show();
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorBranded));
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.colorBranded));
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        // If the system id or view is not found, the year stays visible.
        View yearView = dialog.findViewById(Resources.getSystem().getIdentifier("android:id/year", null, null));
        if (yearView != null && !showYear) {
            yearView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a detailed order to the stored one: what the order list gives (see d1_2.w0) plus the
     * comment, staff member, receipt and promotions; the stored order's place in the list stays.
     */
    public static final Order z(DetailedCheck remote, Order existing) {
        Order result;
        OrderStaffMemberDto staffMemberDto;
        receipts.Receipt receiptDto;
        List<OrderPromotionDto> items;
        Order listed = com.google.android.play.core.assetpacks.d1_2.w0(remote,
                existing != null ? existing.indexInResponse : 0, existing);
        result = new Order(listed.id, listed.openedAt, listed.closedAt, listed.moneyCashBack,
                listed.bonusesCashBack, remote.getComment(), listed.rate, listed.shop,
                (staffMemberDto = remote.getStaffMember()) != null
                        ? com.afollestad.materialdialogs.utils.a_2.D0(staffMemberDto) : null,
                listed.rsInfo,
                (receiptDto = remote.getReceipt()) != null ? ReceiptMapper.toModel(receiptDto) : null,
                (items = remote.getPromotions()) != null ? com.facebook.appevents.ml.d.T(items) : null);
        result.indexInResponse = listed.indexInResponse;
        return result;
    }

    /** Encodes the contents as a PDF417 symbol, with no hints. */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    /** Encodes the contents as a PDF417 symbol. */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints)
            throws WriterException {
        // Any format other than PDF_417 fails with IllegalArgumentException, not WriterException.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(format)));
        }
        Compaction compaction = Compaction.AUTO;
        int maxCols;
        int minRows;
        int maxRows;
        Charset charset;
        boolean compact;
        int minCols;
        int margin;
        int errorCorrectionLevel;
        if (hints != null) {
            EncodeHintType compactHint = EncodeHintType.PDF417_COMPACT;
            if (hints.containsKey(compactHint)) {
                // Hint values are read through toString(), so both Boolean.TRUE and "true" enable
                // compact mode.
                compact = Boolean.valueOf(hints.get(compactHint).toString());
            } else {
                compact = false;
            }
            EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
            if (hints.containsKey(compactionHint)) {
                // An unknown compaction name throws IllegalArgumentException.
                compaction = Compaction.valueOf(hints.get(compactionHint).toString());
            }
            EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
            if (hints.containsKey(dimensionsHint)) {
                Objects.requireNonNull((Dimensions) hints.get(dimensionsHint));
                minCols = 0;
                maxCols = 0;
                minRows = 0;
                maxRows = 0;
            } else {
                minCols = 2;
                maxCols = 30;
                minRows = 2;
                maxRows = 30;
            }
            EncodeHintType marginHint = EncodeHintType.MARGIN;
            if (hints.containsKey(marginHint)) {
                // The margin is counted in output grid cells on each side. A non-integer hint
                // throws NumberFormatException.
                margin = Integer.parseInt(hints.get(marginHint).toString());
            } else {
                margin = 30;
            }
            EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
            if (hints.containsKey(errorCorrectionHint)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(errorCorrectionHint).toString());
            } else {
                errorCorrectionLevel = 2;
            }
            EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
            if (hints.containsKey(charsetHint)) {
                charset = Charset.forName(hints.get(charsetHint).toString());
            } else {
                charset = null;
            }
        } else {
            charset = null;
            compact = false;
            minCols = 2;
            maxCols = 30;
            minRows = 2;
            maxRows = 30;
            margin = 30;
            errorCorrectionLevel = 2;
        }
        int ecCount = ErrorCorrectionTables.codewordCount(errorCorrectionLevel);
        byte[] byteTable = Pdf417TextEncoder.BYTE_TABLE;
        StringBuilder codewords = new StringBuilder(contents.length());
        // With no charset hint the default charset is used, and no ECI is written.
        if (charset == null) {
            charset = Pdf417TextEncoder.DEFAULT_CHARSET;
        } else if (!Pdf417TextEncoder.DEFAULT_CHARSET.equals(charset)) {
            // Non-default charsets are announced with an ECI codeword sequence.
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(charset.name());
            // A charset without a known ECI is used for byte encoding with no ECI announced.
            if (eci != null) {
                int value = eci.getValue();
                char last;
                // ECI values below 900 take one codeword. Values 900 to 810899 take two: value /
                // 900 - 1, then value % 900. For example, 1000 gives 0 and 100.
                if (value >= 0 && value < 900) {
                    codewords.append('\u039f');
                    last = (char) value;
                } else if (value >= 810900) {
                    // Values from 811800 upward are rejected.
                    if (value >= 811800) {
                        throw new WriterException("ECI number not in valid range from 0..811799, but was "
                                .concat(String.valueOf(value)));
                    }
                    codewords.append('\u039d');
                    last = (char) (810900 - value);
                } else {
                    codewords.append('\u039e');
                    codewords.append((char) (value / 900 - 1));
                    value %= 900;
                    last = (char) value;
                }
                codewords.append(last);
            }
        }
        int contentLength = contents.length();
        switch (compaction) {
            case TEXT:
                {
                    Pdf417TextEncoder.encodeText(contents, 0, contentLength, codewords, 0);
                    break;
                }
            case BYTE:
                {
                    // Byte compaction encodes the bytes of the chosen charset, not the characters
                    // themselves.
                    byte[] bytes = contents.getBytes(charset);
                    Pdf417TextEncoder.encodeBinary(bytes, 0, bytes.length, 1, codewords);
                    break;
                }
            case NUMERIC:
                {
                    codewords.append('\u0386');
                    Pdf417TextEncoder.encodeNumeric(contents, 0, contentLength, codewords);
                    break;
                }
            default:
                {
                    // Automatic compaction: switches between numeric, text and byte modes as the input demands.
                    int position = 0;
                    // The mode is 0 after text, 1 after bytes and 2 after numeric, as set below.
                    int encodingMode = 0;
                    outer: while (true) {
                        // The text submode restarts at 0 whenever the outer loop resumes after a
                        // numeric run.
                        int textSubMode = 0;
                        while (position < contentLength) {
                            int digitLimit = contents.length();
                            int digitCount = 0;
                            if (position < digitLimit) {
                                int index = position;
                                char ch = contents.charAt(index);
                                while (Pdf417TextEncoder.isDigit(ch) && index < digitLimit) {
                                    digitCount++;
                                    index++;
                                    if (index < digitLimit) {
                                        ch = contents.charAt(index);
                                    }
                                }
                            }
                            // Only runs of 13 or more digits switch to numeric mode; shorter runs
                            // stay in text or byte mode.
                            if (digitCount >= 13) {
                                codewords.append('\u0386');
                                Pdf417TextEncoder.encodeNumeric(contents, position, digitCount, codewords);
                                position += digitCount;
                                encodingMode = 2;
                                continue outer;
                            }
                            int textLimit = contents.length();
                            int index = position;
                            int textCount;
                            while (true) {
                                if (index < textLimit) {
                                    char ch = contents.charAt(index);
                                    int digits = 0;
                                    // Inside the text scan, digit runs shorter than 13 count as
                                    // text. A run of 13 or more ends the text before its first
                                    // digit.
                                    while (digits < 13 && Pdf417TextEncoder.isDigit(ch) && index < textLimit) {
                                        digits++;
                                        if (++index < textLimit) {
                                            ch = contents.charAt(index);
                                        }
                                    }
                                    if (digits >= 13) {
                                        textCount = index - position - digits;
                                        break;
                                    }
                                    if (digits > 0) {
                                        continue;
                                    }
                                    char textChar = contents.charAt(index);
                                    // Only tab, line feed, carriage return and printable ASCII
                                    // from space to tilde count as text; any other character ends
                                    // the run.
                                    if (textChar == '\t' || textChar == '\n' || textChar == '\r'
                                            || (textChar >= ' ' && textChar <= '~')) {
                                        index++;
                                        continue;
                                    }
                                }
                                textCount = index - position;
                                break;
                            }
                            // Text runs shorter than 5 characters go to byte mode, unless the
                            // whole input is one digit run.
                            if (textCount < 5 && digitCount != contentLength) {
                                CharsetEncoder encoder = charset.newEncoder();
                                int byteLimit = contents.length();
                                int end;
                                for (end = position; end < byteLimit; end++) {
                                    char ch = contents.charAt(end);
                                    int digits = 0;
                                    while (digits < 13 && Pdf417TextEncoder.isDigit(ch)) {
                                        digits++;
                                        int next = end + digits;
                                        if (next >= byteLimit) {
                                            break;
                                        }
                                        ch = contents.charAt(next);
                                    }
                                    if (digits >= 13) {
                                        break;
                                    }
                                    char byteChar = contents.charAt(end);
                                    // A character the charset cannot encode aborts with a
                                    // WriterException naming the character and its code.
                                    if (!encoder.canEncode(byteChar)) {
                                        throw new WriterException("Non-encodable character detected: " + byteChar
                                                + " (Unicode: " + (int) byteChar + ")");
                                    }
                                }
                                int byteCount = end - position;
                                // At least one character is consumed, so the loop always advances.
                                if (byteCount == 0) {
                                    byteCount = 1;
                                }
                                int next = byteCount + position;
                                byte[] bytes = contents.substring(position, next).getBytes(charset);
                                // A single byte met while in text mode is written with mode 0 and
                                // the text mode is kept. Longer byte runs switch the mode to 1.
                                if (bytes.length == 1 && encodingMode == 0) {
                                    Pdf417TextEncoder.encodeBinary(bytes, 0, 1, 0, codewords);
                                } else {
                                    Pdf417TextEncoder.encodeBinary(bytes, 0, bytes.length, encodingMode, codewords);
                                    encodingMode = 1;
                                    textSubMode = 0;
                                }
                                position = next;
                            } else {
                                // Leaving byte or numeric mode writes a latch codeword and
                                // restarts the text submode.
                                if (encodingMode != 0) {
                                    codewords.append('\u0384');
                                    encodingMode = 0;
                                    textSubMode = 0;
                                }
                                // The returned submode carries over into the next text run.
                                textSubMode = Pdf417TextEncoder.encodeText(contents, position, textCount, codewords,
                                        textSubMode);
                                position += textCount;
                            }
                        }
                        break;
                    }
                    break;
                }
        }
        String dataCodewords = codewords.toString();
        int dataLength = dataCodewords.length();
        // Pick the column/row count whose aspect ratio is closest to 3.
        float bestRatio = 0.0F;
        int[] dimensions = null;
        for (int cols = minCols; cols <= maxCols; cols++) {
            // The total is the data codewords, plus one length descriptor, plus the error
            // correction codewords.
            int total = dataLength + 1 + ecCount;
            // This yields the ceiling of total / cols. For total 40 and 4 columns, 11 becomes 10;
            // for total 41 it stays 11.
            int rows = total / cols + 1;
            if (cols * rows >= total + cols) {
                rows--;
            }
            // Rows never grow as columns grow, so once rows drop below minRows no later column
            // count can fit.
            if (rows < minRows) {
                break;
            }
            if (rows <= maxRows) {
                // The candidate closest to an aspect ratio of 3 wins. Because the test is "not
                // further", a tie goes to the later, wider column count.
                float ratio = (cols * 17 + 69) * 0.357F / (rows * 2.0F);
                if (dimensions == null || !(Math.abs(ratio - 3.0F) > Math.abs(bestRatio - 3.0F))) {
                    dimensions = new int[]{cols, rows};
                    bestRatio = ratio;
                }
            }
        }
        if (dimensions == null) {
            int total = dataLength + 1 + ecCount;
            int rows = total / minCols + 1;
            if ((minCols * rows >= total + minCols ? rows - 1 : rows) < minRows) {
                dimensions = new int[]{minCols, minRows};
            }
        }
        if (dimensions == null) {
            throw new WriterException("Unable to fit message in columns");
        }
        int cols = dimensions[0];
        int rows = dimensions[1];
        // Padding fills every cell the data and error correction leave free, so each row below
        // reads exactly cols codewords.
        int capacity = cols * rows - ecCount;
        int padCount;
        if (capacity > dataLength + 1) {
            padCount = capacity - dataLength - 1;
        } else {
            padCount = 0;
        }
        // The 929 limit applies to the data, the descriptor and the error correction together.
        if (ecCount + dataLength + 1 > 929) {
            throw new WriterException("Encoded message contains too many code words, message too big ("
                    + contents.length() + " bytes)");
        }
        int totalLength = dataLength + padCount + 1;
        StringBuilder padded = new StringBuilder(totalLength);
        // The first codeword counts itself, the data and the padding. For example, 20 data
        // codewords and 4 pads give 25.
        padded.append((char) totalLength);
        padded.append(dataCodewords);
        for (int i = 0; i < padCount; i++) {
            padded.append('\u0384');
        }
        String fullCodewords = padded.toString();
        // Reed-Solomon error correction codewords over GF(929).
        int ecLength = ErrorCorrectionTables.codewordCount(errorCorrectionLevel);
        char[] ecCodes = new char[ecLength];
        int fullLength = fullCodewords.length();
        // Each codeword is fed through a shift register. The feedback comes from the highest slot,
        // and every slot is updated modulo 929.
        for (int i = 0; i < fullLength; i++) {
            char ch = fullCodewords.charAt(i);
            int k = ecLength - 1;
            int feedback = (ch + ecCodes[k]) % 929;
            int previous;
            for (; k > 0; k = previous) {
                int term = 929 - ErrorCorrectionTables.COEFFICIENTS[errorCorrectionLevel][k] * feedback % 929;
                previous = k - 1;
                ecCodes[k] = (char) ((ecCodes[previous] + term) % 929);
            }
            ecCodes[0] = (char) ((929 - feedback * ErrorCorrectionTables.COEFFICIENTS[errorCorrectionLevel][0] % 929)
                    % 929);
        }
        StringBuilder ecBuilder = new StringBuilder(ecLength);
        // The codes are emitted highest slot first, and each nonzero code is replaced by 929 minus
        // itself.
        while (--ecLength >= 0) {
            if (ecCodes[ecLength] != '\0') {
                ecCodes[ecLength] = (char) (929 - ecCodes[ecLength]);
            }
            ecBuilder.append(ecCodes[ecLength]);
        }
        String ecCodewords = ecBuilder.toString();
        Pdf417Matrix barcodeMatrix = new Pdf417Matrix(rows, cols);
        String allCodewords = androidx.fragment.app.l_2.f(fullCodewords, ecCodewords);
        int codewordIndex = 0;
        for (int row = 0; row < rows; row++) {
            // The cluster cycles 0, 1, 2 over the rows, and every three rows share one base. For
            // example, row 7 is cluster 1 with base 60.
            int cluster = row % 3;
            barcodeMatrix.rowIndex++;
            CodewordPatterns.appendPattern(130728, 17, barcodeMatrix.getCurrentRow());
            int base = row / 3 * 30;
            int left;
            int right;
            if (cluster == 0) {
                left = (rows - 1) / 3 + base;
                right = cols - 1 + base;
            } else if (cluster != 1) {
                left = cols - 1 + base;
                right = (rows - 1) % 3 + (errorCorrectionLevel * 3 + base);
            } else {
                int lastRow = rows - 1;
                left = lastRow % 3 + (errorCorrectionLevel * 3 + base);
                right = lastRow / 3 + base;
            }
            CodewordPatterns.appendPattern(CodewordPatterns.TABLE[cluster][left], 17, barcodeMatrix.getCurrentRow());
            // Codewords are consumed row by row, cols per row, in the order of allCodewords.
            for (int col = 0; col < cols; col++) {
                CodewordPatterns.appendPattern(CodewordPatterns.TABLE[cluster][allCodewords.charAt(codewordIndex)],
                        17, barcodeMatrix.getCurrentRow());
                codewordIndex++;
            }
            // Compact symbols drop the right-hand indicator and end with a single-module pattern.
            if (compact) {
                CodewordPatterns.appendPattern(260649, 1, barcodeMatrix.getCurrentRow());
            } else {
                CodewordPatterns.appendPattern(CodewordPatterns.TABLE[cluster][right], 17,
                        barcodeMatrix.getCurrentRow());
                CodewordPatterns.appendPattern(260649, 18, barcodeMatrix.getCurrentRow());
            }
        }
        // This is the unscaled layout: one unit wide and four tall per module, so rows come out
        // four times taller than modules are wide.
        byte[][] scaled = barcodeMatrix.getScaledMatrix(1, 4);
        boolean rotated;
        // The matrix is rotated only when the requested orientation differs from the symbol's own.
        if ((height > width) != (scaled[0].length < scaled.length)) {
            scaled = u(scaled);
            rotated = true;
        } else {
            rotated = false;
        }
        // A single integer scale, the smaller of the two fits, keeps modules square-proportioned.
        // A scale of 1 or less keeps the base matrix.
        int scaleX = width / scaled[0].length;
        int scaleY = height / scaled.length;
        if (scaleX >= scaleY) {
            scaleX = scaleY;
        }
        BitMatrix result;
        if (scaleX > 1) {
            // This rescales with the same 1:4 ratio, so the rotation decision above still holds.
            byte[][] enlarged = barcodeMatrix.getScaledMatrix(scaleX, scaleX << 2);
            result = b(rotated ? u(enlarged) : enlarged, margin);
        } else {
            result = b(scaled, margin);
        }
        return result;
    }

    /** Parses the value with the given pattern, falling back to the current date. */
    public static final Calendar c(String value, String pattern) {
        // Null, empty or unparseable input, or a null parse result, all yield the current date.
        Calendar calendar = DateTimeUtils.currentCalendar();
        if (value == null || value.length() == 0) {
            return calendar;
        }
        Date date;
        try {
            date = DateTimeUtils.parseDate(pattern, value, null, 4);
        } catch (Exception e) {
            return calendar;
        }
        calendar.setTime(date == null ? calendar.getTime() : date);
        return calendar;
    }

    public static final CoroutineDispatcher from(Executor executor) {
        if (executor instanceof DispatcherExecutor) {
            DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) executor;
        }
        return new ExecutorCoroutineDispatcherImpl(executor);
    }

    public static final String getClassSimpleName(Object o) {
        return o.getClass().getSimpleName();
    }

    public static final String getHexAddress(Object o) {
        // This uses the identity hash, so an overridden hashCode() has no effect.
        return Integer.toHexString(System.identityHashCode(o));
    }

    public static void q(NavController controller, List actionIds, Bundle bundle, int mask) {
        p(controller, actionIds, null);
    }

    /** Rotates a byte matrix by 90 degrees. */
    public static byte[][] u(byte[][] input) {
        int width = input[0].length;
        int height = input.length;
        int[] dimensions = new int[2];
        dimensions[1] = height;
        dimensions[0] = width;
        // The output has the input's width as its row count. Input row y becomes output column
        // height - 1 - y, so the top row ends up rightmost.
        byte[][] output = (byte[][]) Array.newInstance(byte.class, dimensions);
        for (int y = 0; y < input.length; y++) {
            int target = input.length - y - 1;
            for (int x = 0; x < input[0].length; x++) {
                output[x][target] = input[y][x];
            }
        }
        return output;
    }

    public static final String toDebugString(Continuation continuation) {
        String result;
        if (continuation instanceof DispatchedContinuation) {
            result = continuation.toString();
        } else {
            Object outcome;
            try {
                // The continuation's toString() may throw; in that case the class name is used
                // with the same identity hash.
                outcome = Result.constructor_impl(continuation + "@" + getHexAddress(continuation));
            } catch (Throwable e) {
                outcome = Result.constructor_impl(com.afollestad.materialdialogs.utils.a_2.x(e));
            }
            result = (String) (Result.exceptionOrNull_impl(outcome) != null
                    ? continuation.getClass().getName() + "@" + getHexAddress(continuation) : outcome);
        }
        return result;
    }

    public static final OfferDatesRange y(DatesRangeDto dto) {
        return new OfferDatesRange(dto.getStart(), dto.getEnd());
    }

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }
}
