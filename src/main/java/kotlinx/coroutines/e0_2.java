/*
 * Static helpers for Navigation, Room coroutine dispatchers, barcode images, date pickers and
 * order mapping. The navigation helpers find the fragment's NavController and read or write the
 * SavedStateHandle of the current or previous back-stack entry, so one screen can hand a value to
 * another. Room dispatchers are built once per database and kept in a weak, synchronized map that
 * is the only mutable static state here. As a zxing Writer, encode lays out a PDF417 symbol,
 * rotates it with u when the requested shape disagrees, then pads it through b. f renders a
 * MultiFormatWriter result into an ARGB bitmap.
 */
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


import dto.DatesRangeDto;

import offers2.OfferDatesRange;


import checks.DetailedCheck;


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
    /**
     * The class has no instance fields, so these shared instances carry no state of their own.
     */
    public static final e0_2 v_3 = new e0_2();
    public static final e0_2 w = new e0_2();

    public e0_2() {
    }

    /**
     * The owner argument is not kept; construct needs nothing from it.
     */
    public e0_2(com.google.gson.internal.ConstructorConstructor owner) {
    }

    /** Builds toolbar content from a builder block. */
    public static final ToolbarContent A(Function1<? super ToolbarContent.Builder, kotlin.Unit> init) {
        ToolbarContent.Builder builder = new ToolbarContent.Builder();
        // The block runs before any field is read, so everything it sets reaches the content; the
        // fifth and seventh constructor arguments are always null here.
        init.invoke(builder);
        return new ToolbarContent(builder.title, builder.subtitle, builder.navigationIcon, builder.onNavigationClick,
                null, builder.menuRes, null, builder.onMenuItemClick, builder.isBackVisible, builder.isTransparent);
    }

    /** Returns the entry of {@code values} at the position where {@code keys} holds {@code value}. */
    public static String B(String value, String[] keys, String[] values) {
        // Only the shorter array's length is scanned. With three keys and two values, the third
        // key can never match.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String key = keys[i];
            // A null value matches a null key, and the first matching index wins when keys repeat.
            if (value == null && key == null || value != null && value.equals(key)) {
                return values[i];
            }
        }
        return null;
    }

    /** Reads the "google_app_id" string resource of the given package, or of the app itself. */
    public static String C(Context context, String ignored, String packageName) {
        // A null context fails at once with a NullPointerException carrying this message; the
        // second argument is never read.
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        // A null or empty package name falls back to the context's own package.
        int identifier = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName);
        String appId = null;
        // getIdentifier yields 0 when no such string exists, so null is returned without a lookup.
        if (identifier != 0) {
            try {
                // A NotFoundException here is swallowed and the result stays null.
                appId = resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return appId;
    }

    /** Copies a byte matrix into a bit grid, surrounded by {@code margin} empty cells. */
    public static BitMatrix b(byte[][] input, int margin) {
        // The margin is added on both sides: 3 rows of 5 bytes with margin 2 give a grid 9 wide
        // and 7 high.
        int doubleMargin = margin * 2;
        // Needs at least one row, and every row must be at least as long as the first.
        BitMatrix grid = new BitMatrix(input[0].length + doubleMargin, input.length + doubleMargin);
        grid.clear();
        // Rows are written bottom-up, so the image is flipped vertically. With height 7 and margin
        // 2, the first row lands at y 4, then 3, then 2.
        int y = grid.getHeight() - margin - 1;
        for (byte[] row : input) {
            for (int x = 0; x < input[0].length; x++) {
                // Only byte value 1 sets a bit; any other value stays clear.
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
        // A null result means the current destination is missing or is not destinationId, so the
        // caller gets no controller to act on.
        androidx.navigation.NavDestination destination = j(fragment);
        NavController controller = null;
        Integer currentId;
        if (destination != null) {
            currentId = destination.getId();
        } else {
            currentId = null;
        }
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
            // Margin 0 asks the writer for no quiet zone, so the symbol fills the bitmap.
            hints.put(EncodeHintType.MARGIN, Integer.valueOf(0));
            String charsetName = null;
            if (content != null) {
                for (int i = 0; i < content.length(); i++) {
                    // Only a char above 0xFF adds a UTF-8 hint. "Café" stays unhinted, while
                    // Cyrillic text gets UTF-8; without the hint the writer's default charset
                    // applies.
                    if (content.charAt(i) > '\u00ff') {
                        charsetName = "UTF-8";
                        break;
                    }
                }
            }
            if (charsetName != null) {
                hints.put(EncodeHintType.CHARACTER_SET, charsetName);
            }
            grid = new MultiFormatWriter().encode(content, barcodeFormat.toZxingFormat(), width, height, hints);
        } catch (Exception e) {
            return null;
        }
        int gridWidth = grid.getWidth();
        int gridHeight = grid.getHeight();
        // Pixels are row-major: with a grid 200 wide, module (3, 2) goes to index 403.
        int[] pixels = new int[gridWidth * gridHeight];
        for (int y = 0; y < gridHeight; y++) {
            int offset = y * gridWidth;
            for (int x = 0; x < gridWidth; x++) {
                pixels[offset + x] = grid.get(x, y) ? onColor : offColor;
            }
        }
        // ARGB_8888 keeps the colour ints as full ARGB, alpha included.
        Bitmap bitmap = Bitmap.createBitmap(gridWidth, gridHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, gridWidth, 0, 0, gridWidth, gridHeight);
        return bitmap;
    }

    public static final androidx.navigation.NavDestination j(Fragment fragment) {
        // findNavController throws when the fragment isn't hosted by a NavHostFragment; the
        // destination is null when the graph has none yet.
        NavController controller = NavHostFragment.findNavController(fragment);
        return controller.getCurrentDestination();
    }

    /** Observes a value stored under {@code key} in the current back stack entry, if present. */
    public static final LiveData l(Fragment fragment, String key) {
        NavController controller = NavHostFragment.findNavController(fragment);
        androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (entry != null) {
            androidx.lifecycle.SavedStateHandle handle = entry.getSavedStateHandle();
            // Checking contains first means a missing key yields null, and no new live value is
            // registered under it.
            if (handle != null && handle.contains(key)) {
                return handle.getLiveData(key);
            }
        }
        return null;
    }

    /**
     * The first call wraps the database's query executor; later calls return the dispatcher cached
     * in the per-database map.
     */
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase database) {
        Map<String, Object> backingFieldMap = backingFieldMap(database);
        // The key keeps this dispatcher apart from the transaction one stored in the same map.
        Object dispatcher = backingFieldMap.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor queryExecutor = database.getQueryExecutor();
            dispatcher = from(queryExecutor);
            backingFieldMap.put("QueryDispatcher", dispatcher);
        }
        return (CoroutineDispatcher) dispatcher;
    }

    /**
     * The per-database store of the dispatchers above (Room keeps no public one), dropped with
     * its database.
     */
    private static final Map<RoomDatabase, Map<String, Object>> BACKING_FIELDS = new java.util.WeakHashMap<>();

    /**
     * Synchronized because WeakHashMap is not thread-aware. The inner map is concurrent because
     * the getters write to it outside this lock.
     */
    private static synchronized Map<String, Object> backingFieldMap(RoomDatabase database) {
        Map<String, Object> map = BACKING_FIELDS.get(database);
        if (map == null) {
            map = new java.util.concurrent.ConcurrentHashMap<>();
            BACKING_FIELDS.put(database, map);
        }
        return map;
    }

    public static final String n(androidx.navigation.NavDestination destination) {
        CharSequence label = destination.getLabel();
        // A destination without a label gives null, not the string "null".
        return label != null ? label.toString() : null;
    }

    /**
     * Same caching as getQueryDispatcher, but it wraps the transaction executor under its own key.
     */
    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase database) {
        Map<String, Object> backingFieldMap = backingFieldMap(database);
        Object dispatcher = backingFieldMap.get("TransactionDispatcher");
        if (dispatcher == null) {
            Executor transactionExecutor = database.getTransactionExecutor();
            dispatcher = from(transactionExecutor);
            backingFieldMap.put("TransactionDispatcher", dispatcher);
        }
        return (CoroutineDispatcher) dispatcher;
    }

    /** Pops back to the start destination, then navigates through the actions; only the last gets the bundle. */
    public static final void p(NavController controller, List actionIds, Bundle bundle) {
        int index = 0;
        // Mask 1 makes r pop non-inclusively, so the start destination stays and every action
        // below runs from it.
        r(controller, false, 1);
        for (Object actionId : actionIds) {
            int nextIndex = index + 1;
            if (index < 0) {
                com.google.android.play.core.appupdate.t_2.i0();
                throw null;
            }
            // Each element must be a Number or a ClassCastException is thrown. An empty list
            // leaves only the pop.
            int id = ((Number) actionId).intValue();
            // Only the action whose index equals t_2.z(actionIds) receives the bundle; all others
            // navigate with null arguments.
            if (index == com.google.android.play.core.appupdate.t_2.z(actionIds)) {
                controller.navigate(id, bundle);
            } else {
                controller.navigate(id, null);
            }
            index = nextIndex;
        }
    }

    public static void r(NavController controller, boolean inclusive, int mask) {
        // Bit 1 of mask forces a non-inclusive pop whatever inclusive says; the boolean
        // popBackStack returns is dropped.
        boolean popInclusive = (mask & 1) != 0 ? false : inclusive;
        controller.popBackStack(controller.getGraph().getStartDestinationId(), popInclusive);
    }

    /** Removes and returns the value stored under {@code key} in the current back stack entry. */
    public static final Object s(Fragment fragment, String key) {
        NavController controller = NavHostFragment.findNavController(fragment);
        androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        Object value = null;
        if (entry != null) {
            androidx.lifecycle.SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                // Removing consumes the value: a second call returns null, as does an absent key
                // or a missing entry.
                value = handle.remove(key);
            }
        }
        return value;
    }

    /** Resolves a theme attribute and returns its data value. */
    public static int t(Context context, int attr, boolean resolveRefs, int mask) {
        // Bit 2 of mask forces reference resolution even when resolveRefs is false.
        boolean resolve = (mask & 2) != 0 ? true : resolveRefs;
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, resolve);
        // If the theme lacks the attribute, the fresh TypedValue keeps data 0, and 0 is returned.
        return value.data;
    }

    /** Stores a value under {@code key} in the previous back stack entry. */
    public static final void v(Fragment fragment, String key, Object value) {
        NavController controller = NavHostFragment.findNavController(fragment);
        // Writing to the previous entry hands the value back to the screen below. With no previous
        // entry nothing is stored.
        androidx.navigation.NavBackStackEntry entry = controller.getPreviousBackStackEntry();
        if (entry != null) {
            androidx.lifecycle.SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                handle.set(key, value);
            }
        }
    }

    /**
     * The birth-date form of w: starts at selected (today when null), allows no date after
     * maxDate, shows the year.
     */
    public static void w(Context context, Calendar selected, Calendar maxDate,
            kotlin.jvm.functions.Function1<? super Calendar, kotlin.Unit> onDateSet) {
        // Mask 0 keeps every argument as given; the full form reads only bits 2, 4 and 0x10.
        w(context, selected, maxDate, null, true, onDateSet, 0);
    }

    /** Shows a spinner date picker styled with the branded colour. */
    public static void w(Context context, Calendar selected, Calendar maxDate, Calendar minDate, boolean showYear,
            Function1 onDateSet, int mask) {
        // Bit 2 drops selected, bit 4 drops maxDate and bit 0x10 forces the year to show.
        if ((mask & 2) != 0) {
            selected = null;
        }
        if ((mask & 4) != 0) {
            maxDate = null;
        }
        if ((mask & 0x10) != 0) {
            showYear = true;
        }
        if (selected == null) {
            selected = Calendar.getInstance();
        }
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, as DatePickerDialog expects, so no adjustment is needed.
        int month = selected.get(Calendar.MONTH);
        int year = selected.get(Calendar.YEAR);
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.AppSpinnerDatePickerStyle,
                new CalendarDateSetListener(selected, onDateSet), year, month, day);
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        // Blocking descendant focus keeps the spinner's text fields from taking focus for typing.
        dialog.getDatePicker().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.background_layout_clickable);
        }
        // The dialog must be shown before getButton, since the buttons don't exist until then.
        dialog.show();
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorBranded));
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.colorBranded));
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        // If the platform has no view by this name, getIdentifier gives 0, findViewById gives
        // null, and the guard below skips hiding.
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
        // Comment, staff member, receipt and promotions come from remote, each null when absent;
        // the other fields come from listed.
        result = new Order(listed.id, listed.openedAt, listed.closedAt, listed.moneyCashBack,
                listed.bonusesCashBack, remote.getComment(), listed.rate, listed.shop,
                (staffMemberDto = remote.getStaffMember()) != null
                        ? com.afollestad.materialdialogs.utils.a_2.D0(staffMemberDto) : null,
                listed.rsInfo,
                (receiptDto = remote.getReceipt()) != null ? ReceiptMapper.toModel(receiptDto) : null,
                (items = remote.getPromotions()) != null ? com.facebook.appevents.ml.d.T(items) : null);
        // The constructor takes no index, so it is copied from listed afterwards.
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
        if (format != BarcodeFormat.PDF_417) {
            // Other formats fail with IllegalArgumentException rather than WriterException.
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
                // Parsing toString accepts Boolean.TRUE or the string "true"; any other value
                // means false.
                compact = Boolean.valueOf(hints.get(compactHint).toString());
            } else {
                compact = false;
            }
            EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
            if (hints.containsKey(compactionHint)) {
                // An unknown compaction name throws IllegalArgumentException from valueOf.
                compaction = Compaction.valueOf(hints.get(compactionHint).toString());
            }
            EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
            if (hints.containsKey(dimensionsHint)) {
                // The hint must be a Dimensions, otherwise the cast throws ClassCastException.
                Dimensions dimensions = Objects.requireNonNull((Dimensions) hints.get(dimensionsHint));
                minCols = dimensions.getMinCols();
                maxCols = dimensions.getMaxCols();
                minRows = dimensions.getMinRows();
                maxRows = dimensions.getMaxRows();
            } else {
                // These defaults match the no-hints branch below: 2 to 30 columns and rows, margin
                // 30, error correction level 2.
                minCols = 2;
                maxCols = 30;
                minRows = 2;
                maxRows = 30;
            }
            EncodeHintType marginHint = EncodeHintType.MARGIN;
            if (hints.containsKey(marginHint)) {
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
        // The rows are laid out by zxing's PDF417 encoder with the options read above.
        com.google.zxing.pdf417.encoder.PDF417 encoder = new com.google.zxing.pdf417.encoder.PDF417(compact);
        encoder.setCompaction(compaction);
        // zxing takes the maximums before the minimums, columns first.
        encoder.setDimensions(maxCols, minCols, maxRows, minRows);
        if (charset != null) {
            encoder.setEncoding(charset);
        }
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
        com.google.zxing.pdf417.encoder.BarcodeMatrix barcodeMatrix = encoder.getBarcodeMatrix();
        // Scale 1 across and 4 down gives each module a 1:4 width-to-height shape at the smallest
        // size.
        byte[][] scaled = barcodeMatrix.getScaledMatrix(1, 4);
        boolean rotated;
        // Rotates when the requested box and the matrix differ in orientation. For example, width
        // 100 and height 300 is portrait while a matrix 200 wide and 60 high is landscape, so it
        // is turned.
        if ((height > width) != (scaled[0].length < scaled.length)) {
            scaled = u(scaled);
            rotated = true;
        } else {
            rotated = false;
        }
        // The whole-number scale is the smaller of the two fits: 600/150 gives 4 and 300/120 gives
        // 2, so 2 is used.
        int scaleX = width / scaled[0].length;
        int scaleY = height / scaled.length;
        if (scaleX >= scaleY) {
            scaleX = scaleY;
        }
        BitMatrix result;
        if (scaleX > 1) {
            // The matrix is rebuilt at the final scale, keeping the 1:4 shape, and rotated again
            // if the smaller one was.
            byte[][] enlarged = barcodeMatrix.getScaledMatrix(scaleX, scaleX << 2);
            // The margin is added after scaling, so it counts output cells, not modules.
            result = b(rotated ? u(enlarged) : enlarged, margin);
        } else {
            // At scale 1 or below the 1:4 matrix is used as is, even if larger than the requested
            // size.
            result = b(scaled, margin);
        }
        return result;
    }

    /** Parses the value with the given pattern, falling back to the current date. */
    public static final Calendar c(String value, String pattern) {
        Calendar calendar = DateTimeUtils.currentCalendar();
        // Empty or null input, a parse exception and a null parse result all give the current
        // date.
        if (value == null || value.length() == 0) {
            return calendar;
        }
        Date date;
        try {
            date = DateTimeUtils.parseDateWithDefaultLocale$default(pattern, value, null, 4);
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
        // Every executor is wrapped in a new ExecutorCoroutineDispatcherImpl; reuse comes only
        // from the getters' cache.
        return new ExecutorCoroutineDispatcherImpl(executor);
    }

    public static final String getClassSimpleName(Object o) {
        return o.getClass().getSimpleName();
    }

    public static final String getHexAddress(Object o) {
        // The identity hash ignores any overridden hashCode, so two equal objects still show
        // different tags.
        return Integer.toHexString(System.identityHashCode(o));
    }

    public static void q(NavController controller, List actionIds, Bundle bundle, int mask) {
        // Bit 2 of mask drops the bundle before delegating to p.
        p(controller, actionIds, (mask & 2) != 0 ? null : bundle);
    }

    /** Rotates a byte matrix by 90 degrees. */
    public static byte[][] u(byte[][] input) {
        // Rotates clockwise: element (y, x) moves to [x][height - 1 - y], so in a 2-by-3 input,
        // [0][0] ends at [0][1].
        int width = input[0].length;
        int height = input.length;
        int[] dimensions = new int[2];
        dimensions[1] = height;
        dimensions[0] = width;
        // The result is width rows by height columns, the input's shape transposed.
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
        // Dispatched continuations keep their own toString. For the rest, a throwing toString
        // falls back to the class name plus the identity hex.
        if (continuation instanceof DispatchedContinuation) {
            result = continuation.toString();
        } else {
            Object outcome;
            try {
                outcome = continuation + "@" + getHexAddress(continuation);
            } catch (Throwable e) {
                outcome = null;
            }
            result = (String) (outcome == null
                    ? continuation.getClass().getName() + "@" + getHexAddress(continuation) : outcome);
        }
        return result;
    }

    public static final OfferDatesRange y(DatesRangeDto dto) {
        // Lower and upper bounds are copied across unchanged.
        return new OfferDatesRange(dto.getLower(), dto.getUpper());
    }

    @Override
    public Object construct() {
        // Each call returns a fresh map; LinkedHashMap keeps entries in the order gson inserts
        // them.
        return new LinkedHashMap<>();
    }
}
