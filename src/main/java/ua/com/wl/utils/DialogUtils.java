package ua.com.wl.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import io.uployal.chilltime.R;

import java.util.List;

/**
 *  Функции для отображения диалогов: сообщения, произвольного макета,
 *  поля ввода, прогресса и списка с одиночным выбором.
 */
public final class DialogUtils {
    /**
     * Each mask bit restores a default. Bits 2 and 4 clear title and message. Bits 32 and 128
     * clear the labels, and 64 and 256 clear their callbacks. Bits 8 and 16 make the dialog
     * cancelable and closable by an outside touch.
     */
    @NonNull
    public final static MaterialDialog showMessageDialog(
            @NonNull Context context,
            @Nullable String title,
            @Nullable String message,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            @Nullable String positiveLabel,
            @Nullable lb.l_2 positiveClicked,
            @Nullable String negativeLabel,
            @Nullable lb.l_2 negativeClicked,
            int mask
    ) {
        if ((mask & 2) != 0) {
            title = (String) null;
        }

        if ((mask & 4) != 0) {
            message = (String) null;
        }

        if ((mask & 8) != 0) {
            cancelable = true;
        }

        if ((mask & 16) != 0) {
            cancelOnTouchOutside = true;
        }

        if ((mask & 32) != 0) {
            positiveLabel = (String) null;
        }

        if ((mask & 64) != 0) {
            positiveClicked = (lb.l_2) null;
        }

        if ((mask & 128) != 0) {
            negativeLabel = (String) null;
        }

        if ((mask & 256) != 0) {
            negativeClicked = (lb.l_2) null;
        }

        MaterialDialog dialog = new MaterialDialog(context, null, 2);

        // Only a context that is a LifecycleOwner is handed over together with the dialog.
        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.a(dialog, (LifecycleOwner) context);
        }

        if (title != null) {
            MaterialDialog.g(dialog, null, title, 1);
        }

        if (message != null) {
            v3.a_2 util = v3.a_2.y;
            util.f("message", message, null);
            DialogContentLayout contentLayout = dialog.y.getContentLayout();

            Typeface typeFace = dialog.v_3;
            contentLayout.a(false);
            // A message view is inflated and added only when none exists yet, so showing a message
            // again reuses that view instead of stacking a second one.
            if (contentLayout.t == null) {
                ViewGroup container = contentLayout.s;

                TextView messageView = (TextView) com.facebook.internal.e_2.E(contentLayout,
                        R.layout.md_dialog_stub_message, container);


                container = contentLayout.s;

                container.addView(messageView);
                contentLayout.t = messageView;
            }

            TextView textBlock = contentLayout.t;

            // Without a dialog typeface, the inflated view keeps the font from its layout.
            if (typeFace != null) {
                textBlock.setTypeface(typeFace);
            }


            util.x(textBlock,
                    dialog.F,
                    R.attr.md_color_content,
                    null);
            Context dialogContext = dialog.F;

            // The multiplier comes from the theme attribute md_line_spacing_body, defaulting to
            // 1.1. The TypedArray is recycled in finally, so it is released even if reading fails.
            TypedArray attributes = dialogContext.getTheme().obtainStyledAttributes(new int[]{R.attr.md_line_spacing_body});
            float lineSpacing;

            try {
                lineSpacing = attributes.getFloat(0, 1.1F);
            } finally {
                attributes.recycle();
            }

            textBlock.setLineSpacing(0.0F, lineSpacing);

            textBlock.setText(message);

        }

        // Cancel flags and buttons are set before show(). A null label omits that button, and its
        // callback is then never attached.
        dialog.b(cancelable);
        dialog.a(cancelOnTouchOutside);
        if (positiveLabel != null) {
            MaterialDialog.d(dialog, null, positiveLabel, positiveClicked, 1);
        }

        if (negativeLabel != null) {
            MaterialDialog.e(dialog, null, negativeLabel, negativeClicked, 1);
        }

        dialog.show();
        return dialog;
    }


    /**
     * Takes no mask, so every argument is used exactly as passed. The layoutRes content replaces a
     * text message.
     */
    @NonNull
    public final static MaterialDialog showCustomViewDialog(@NonNull Context windowContext,
                                                            @Nullable String title,
                                                            @LayoutRes
                                                                    int layoutRes,
                                                            boolean cancelable,
                                                            boolean cancelOnTouchOutside,
                                                            @Nullable String positiveLabel,
                                                            @Nullable lb.l_2<? super MaterialDialog, kotlin.Unit> positiveClicked,
                                                            @Nullable String negativeLabel,
                                                            @Nullable lb.l_2<? super MaterialDialog, kotlin.Unit> negativeClicked) {
        MaterialDialog dialog =
                new MaterialDialog(windowContext, null, 2);




        if (windowContext instanceof LifecycleOwner) {
            LifecycleExtKt.a(dialog, (LifecycleOwner) windowContext);
        }

        if (title != null) {
            MaterialDialog.g(dialog, null, title, 1);
        }

        com.afollestad.materialdialogs.customview.a_2.a(dialog, layoutRes, null, false, false, false, false, 62);
        dialog.b(cancelable);
        dialog.a(cancelOnTouchOutside);
        if (positiveLabel != null) {
            MaterialDialog.d(dialog, null, positiveLabel, positiveClicked, 1);
        }

        if (negativeLabel != null) {
            MaterialDialog.e(dialog, null, negativeLabel, negativeClicked, 1);
        }


        dialog.show();


        return dialog;
    }

    @NonNull
    public final static MaterialDialog showInputDialog(
            @NonNull Context context,
            @Nullable String title,
            int inputType,
            @Nullable String prefill,
            @Nullable String hint,
            boolean allowEmpty,
            boolean selectAllPrefill,
            @Nullable lb.p_2 onInput,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            @Nullable String positiveLabel,
            @Nullable lb.l_2 positiveClicked,
            @Nullable String negativeLabel,
            @Nullable lb.l_2 negativeClicked,
            int mask) {
        // Bits 2, 8, 16 and 128 clear title, prefill, hint and onInput. Bit 4 sets inputType 1,
        // InputType.TYPE_CLASS_TEXT. Bits 32 and 64 turn off allowEmpty and selectAllPrefill. Bits
        // 256 and 512 make it cancelable and closable by an outside touch.
        if ((mask & 2) != 0) {
            title = (String) null;
        }

        if ((mask & 4) != 0) {
            inputType = 1;
        }

        if ((mask & 8) != 0) {
            prefill = (String) null;
        }

        if ((mask & 16) != 0) {
            hint = (String) null;
        }

        if ((mask & 32) != 0) {
            allowEmpty = false;
        }

        if ((mask & 64) != 0) {
            selectAllPrefill = false;
        }

        if ((mask & 128) != 0) {
            onInput = (lb.p_2) null;
        }

        if ((mask & 256) != 0) {
            cancelable = true;
        }

        if ((mask & 512) != 0) {
            cancelOnTouchOutside = true;
        }

        if ((mask & 4096) != 0) {
            negativeLabel = (String) null;
        }

        MaterialDialog dialog = new MaterialDialog(context, null, 2);

        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.a(dialog, (LifecycleOwner) context);
        }


        if (title != null) {
            MaterialDialog.g(dialog, null, title, 1);
        }

        com.afollestad.materialdialogs.input.a_2.c(dialog, prefill, null, hint, null, inputType, null, selectAllPrefill, allowEmpty, onInput, 42);
        dialog.b(cancelable);
        dialog.a(cancelOnTouchOutside);

        // The negative button gets no callback. The text watcher, built from allowEmpty and the
        // dialog, is attached only when a negative label is given.
        if (negativeLabel != null) {
            MaterialDialog.e(dialog, null, negativeLabel, null, 1);

            EditText input =
                    com.afollestad.materialdialogs.input.a_2.a(dialog);

            DialogUtilsKt$showInputFieldDialog$1$1 onTextChanged =
                    new DialogUtilsKt$showInputFieldDialog$1$1(allowEmpty, dialog);

            input.addTextChangedListener(new com.afollestad.materialdialogs.utils.b_2(onTextChanged));

        }

        dialog.show();
        return dialog;
    }


    @NonNull
    public final static MaterialDialog showProgressDialog(
            @NonNull Context context,
            @Nullable String title,
            @Nullable String message,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            @Nullable String positiveLabel,
            @Nullable lb.l_2 positiveClicked,
            int mask) {
        // Unlike the other dialogs here, bits 8 and 16 default to a dialog that cannot be
        // cancelled or closed by an outside touch.
        if ((mask & 4) != 0) {
            message = (String) null;
        }

        if ((mask & 8) != 0) {
            cancelable = false;
        }

        if ((mask & 16) != 0) {
            cancelOnTouchOutside = false;
        }

        MaterialDialog dialog = new MaterialDialog(context, null, 2);

        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.a(dialog, (LifecycleOwner) context);
        }

        // Without a message no progress layout is set, so the dialog shows only what the other
        // calls add.
        if (message != null) {
            com.afollestad.materialdialogs.customview.a_2.a(dialog, R.layout.progress_dialog_item,
                    null, false, false, false, false,
                    58);

            ((AppCompatTextView)
                    com.afollestad.materialdialogs.customview.a_2.b(dialog)
                            .findViewById(R.id.progress_message_text_view)).setText(message);
        }

        dialog.b(cancelable);
        dialog.a(cancelOnTouchOutside);
        dialog.show();


        return dialog;
    }


    @NonNull
    public final static MaterialDialog showListDialog(
            @NonNull Context context,
            @Nullable String title,
            int initialSelection,
            @NonNull List variants,
            boolean stateful,
            @Nullable lb.q_2 itemSelectedCallback,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            @Nullable String positiveLabel,
            @Nullable lb.l_2 positiveClicked,
            @Nullable String negativeLabel,
            @Nullable lb.l_2 negativeClicked,
            int mask) {
        boolean stateDefault,
                cancelableDefault,
                cancelOnTouchOutsideDefault;
        lb.q_2 itemSelectionDefault;

        if ((mask & 2) != 0) {
            title = (String) null;
        }

        if ((mask & 4) != 0) {
            initialSelection = -1;
        }

        if ((mask & '\u0010') != 0) {
            stateDefault = false;
        } else {
            stateDefault = stateful;
        }

        if ((mask & ' ') != 0) {
            itemSelectionDefault = null;
        } else {
            itemSelectionDefault = itemSelectedCallback;
        }

        if ((mask & '@') != 0) {
            cancelableDefault = true;
        } else {
            cancelableDefault = cancelable;
        }

        if ((mask & 128) != 0) {
            cancelOnTouchOutsideDefault = true;
        } else {
            cancelOnTouchOutsideDefault = cancelOnTouchOutside;
        }


        MaterialDialog dialog = new MaterialDialog(context, null, 2);


        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.a(dialog, (LifecycleOwner) context);
        }
        if (title != null) {
            MaterialDialog.g(dialog, null, title, 1);
        }


        if (initialSelection < -1 && initialSelection >= variants.size()) {
            String errorMessage = "Initial selection " + initialSelection + " must be between -1 and the size of your items array " + variants.size();
            throw new IllegalArgumentException(errorMessage.toString());
        } else {
            // An adapter already on the dialog must be of type d, else IllegalStateException. Its
            // items, and the callback when one is given, are swapped in place instead of building
            // a new list.
            if (com.facebook.internal.e_2.C(dialog) != null) {

                Log.w("MaterialDialogs", "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");

                RecyclerView.Adapter adapter = com.facebook.internal.e_2.C(dialog);
                if (!(adapter instanceof com.afollestad.materialdialogs.internal.list.d)) {
                    throw new IllegalStateException("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.".toString());
                }

                com.afollestad.materialdialogs.internal.list.d choiceAdapter =
                        (com.afollestad.materialdialogs.internal.list.d) adapter;

                choiceAdapter.g = variants;
                if (itemSelectionDefault != null) {
                    choiceAdapter.i = itemSelectionDefault;
                }

                choiceAdapter.a.b();
            } else {

                // True only for a selection above -1, so index 0, the first item, counts as
                // selected.
                boolean isVisible = initialSelection > -1;

                kotlin.reflect.p_2.t(dialog, WhichButton.POSITIVE, isVisible);

                com.facebook.internal.e_2.p(dialog,
                        new com.afollestad.materialdialogs.internal.list.d(dialog, variants, null,
                                initialSelection, stateDefault, itemSelectionDefault), null, 2);

            }
        }

        // The resolved defaults are applied, not the raw arguments.
        dialog.b(cancelableDefault);
        dialog.a(cancelOnTouchOutsideDefault);
        dialog.show();
        return dialog;

    }
}
