/*
 * Builds and shows modal Material Dialogs, each along the same path: create the dialog, tie it to
 * the context's lifecycle when the context is a LifecycleOwner, add an optional title, add the
 * body (a message, a custom layout, an input field, a progress layout or a single-choice list),
 * set the cancel options and buttons, then call show() and return the dialog so the caller can
 * dismiss or update it later. Every method except showCustomViewDialog takes a mask whose set bits
 * replace matching arguments with built-in defaults before anything is built. A button appears
 * only when its label is non-null.
 */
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
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import io.uployal.chilltime.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 *  Функции для отображения диалогов: сообщения, произвольного макета,
 *  поля ввода, прогресса и списка с одиночным выбором.
 */
public final class DialogUtils {
    @NonNull
    public final static MaterialDialog showMessageDialog(
            @NonNull Context context,
            @Nullable String title,
            @Nullable String message,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            @Nullable String positiveLabel,
            @Nullable Function1 positiveClicked,
            @Nullable String negativeLabel,
            @Nullable Function1 negativeClicked,
            int mask
    ) {
        // Bits 2, 4, 32 and 128 set the title, message, positive label and negative label to null;
        // bits 8 and 16 turn both cancel options on; bits 64 and 256 drop the click callbacks.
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
            positiveClicked = (Function1) null;
        }

        if ((mask & 128) != 0) {
            negativeLabel = (String) null;
        }

        if ((mask & 256) != 0) {
            negativeClicked = (Function1) null;
        }

        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);

        // Only a context that is a LifecycleOwner ties the dialog to its lifecycle; any other
        // context shows the dialog with no such binding.
        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.lifecycleOwner(dialog, (LifecycleOwner) context);
        }

        if (title != null) {
            dialog.title(null, title);
        }

        if (message != null) {
            // message() adds the text view once, with the dialog body font, content colour and
            // md_line_spacing_body line spacing (1.1 by default), then sets the text.
            dialog.message(null, message, null);

        }

        dialog.cancelable(cancelable);
        dialog.cancelOnTouchOutside(cancelOnTouchOutside);
        // A callback given without its label has no effect, because a button is added only when
        // its label is non-null.
        if (positiveLabel != null) {
            dialog.positiveButton(null, positiveLabel, positiveClicked);
        }

        if (negativeLabel != null) {
            dialog.negativeButton(null, negativeLabel, negativeClicked);
        }

        // show() comes last, so title, body, cancel options and buttons are all in place before
        // the dialog appears.
        dialog.show();
        return dialog;
    }


    @NonNull
    public final static MaterialDialog showCustomViewDialog(@NonNull Context windowContext,
                                                            @Nullable String title,
                                                            @LayoutRes
                                                                    int layoutRes,
                                                            boolean cancelable,
                                                            boolean cancelOnTouchOutside,
                                                            @Nullable String positiveLabel,
                                                            @Nullable Function1<? super MaterialDialog, kotlin.Unit> positiveClicked,
                                                            @Nullable String negativeLabel,
                                                            @Nullable Function1<? super MaterialDialog, kotlin.Unit> negativeClicked) {
        MaterialDialog dialog =
                new MaterialDialog(windowContext, ModalDialog.INSTANCE);




        // Same lifecycle binding as in showMessageDialog; all arguments here are used exactly as
        // passed, since there is no mask.
        if (windowContext instanceof LifecycleOwner) {
            LifecycleExtKt.lifecycleOwner(dialog, (LifecycleOwner) windowContext);
        }

        if (title != null) {
            dialog.title(null, title);
        }

        // Inflates layoutRes into the dialog body with all four flags false; the inflated view can
        // be fetched afterwards through DialogCustomViewExtKt.getCustomView, as showProgressDialog
        // does.
        DialogCustomViewExtKt.customView(dialog, layoutRes, null, false, false, false, false);
        dialog.cancelable(cancelable);
        dialog.cancelOnTouchOutside(cancelOnTouchOutside);
        if (positiveLabel != null) {
            dialog.positiveButton(null, positiveLabel, positiveClicked);
        }

        if (negativeLabel != null) {
            dialog.negativeButton(null, negativeLabel, negativeClicked);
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
            @Nullable Function2 onInput,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            @Nullable String positiveLabel,
            @Nullable Function1 positiveClicked,
            @Nullable String negativeLabel,
            @Nullable Function1 negativeClicked,
            int mask) {
        // Bits 2 to 512 and bit 4096 restore defaults: title, prefill, hint, callback and negative
        // label become null, inputType becomes 1 (the text class), allowEmpty and selectAllPrefill
        // become false, and both cancel options become true. Positive label, positive callback and
        // negative callback have no bit applied here.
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
            onInput = (Function2) null;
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

        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);

        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.lifecycleOwner(dialog, (LifecycleOwner) context);
        }


        if (title != null) {
            dialog.title(null, title);
        }

        // The input field must exist before getInputField reads it further down, so this call has
        // to stay ahead of the negative-button block.
        DialogInputExtKt.input(dialog, prefill, null, hint, null, inputType, null, selectAllPrefill, allowEmpty, onInput);
        dialog.cancelable(cancelable);
        dialog.cancelOnTouchOutside(cancelOnTouchOutside);
        if (positiveLabel != null) {
            dialog.positiveButton(null, positiveLabel, positiveClicked);
        }

        if (negativeLabel != null) {
            dialog.negativeButton(null, negativeLabel, null);

            EditText input =
                    DialogInputExtKt.getInputField(dialog);

            // InputFieldTextAction is built from allowEmpty and this dialog and is registered for
            // every change of the field's text; this listener is attached only when a negative
            // button is added, and before show().
            InputFieldTextAction onTextChanged =
                    new InputFieldTextAction(allowEmpty, dialog);

            com.afollestad.materialdialogs.utils.MDUtil.INSTANCE.textChanged(input, onTextChanged);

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
            @Nullable Function1 positiveClicked,
            int mask) {
        // Unlike the other builders, this one's mask defaults leave the dialog non-cancelable:
        // bits 8 and 16 set both cancel options false, and bit 4 drops the message. The title has
        // no default bit.
        if ((mask & 4) != 0) {
            message = (String) null;
        }

        if ((mask & 8) != 0) {
            cancelable = false;
        }

        if ((mask & 16) != 0) {
            cancelOnTouchOutside = false;
        }

        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);

        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.lifecycleOwner(dialog, (LifecycleOwner) context);
        }

        if (title != null) {
            dialog.title(null, title);
        }

        // Without a message no progress layout is added, so the dialog shows only its title and
        // button. With one, progress_dialog_item is inflated and its progress_message_text_view
        // receives the text, which assumes that view exists in the layout as an AppCompatTextView.
        if (message != null) {
            DialogCustomViewExtKt.customView(dialog, R.layout.progress_dialog_item,
                    null, false, false, false, false);

            ((AppCompatTextView)
                    DialogCustomViewExtKt.getCustomView(dialog)
                            .findViewById(R.id.progress_message_text_view)).setText(message);
        }

        dialog.cancelable(cancelable);
        dialog.cancelOnTouchOutside(cancelOnTouchOutside);
        if (positiveLabel != null) {
            dialog.positiveButton(null, positiveLabel, positiveClicked);
        }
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
            @Nullable Function3 itemSelectedCallback,
            boolean cancelable,
            boolean cancelOnTouchOutside,
            @Nullable String positiveLabel,
            @Nullable Function1 positiveClicked,
            @Nullable String negativeLabel,
            @Nullable Function1 negativeClicked,
            int mask) {
        boolean stateDefault,
                cancelableDefault,
                cancelOnTouchOutsideDefault;
        Function3 itemSelectionDefault;

        // The char literals in the checks below equal 16, 32 and 64, so bits 2, 4, 16, 32, 64 and
        // 128 reset the title, initialSelection (to -1, nothing preselected), stateful, the item
        // callback and both cancel options.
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


        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);


        if (context instanceof LifecycleOwner) {
            LifecycleExtKt.lifecycleOwner(dialog, (LifecycleOwner) context);
        }
        if (title != null) {
            dialog.title(null, title);
        }


        if (initialSelection < -1 && initialSelection >= variants.size()) {
            String errorMessage = "Initial selection " + initialSelection + " must be between -1 and the size of your items array " + variants.size();
            throw new IllegalArgumentException(errorMessage.toString());
        } else {
            // When e_2.C(dialog) gives a non-null value, a warning is logged and the items are
            // replaced through updateListItemsSingleChoice, which receives neither
            // initialSelection nor stateful; otherwise a fresh single-choice list is attached.
            if (com.facebook.internal.e_2.C(dialog) != null) {

                Log.w("MaterialDialogs", "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");

                com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.updateListItemsSingleChoice(dialog, null, variants, null, itemSelectionDefault);
            } else {

                // isVisible is true only for an index of 0 or more, so the default of -1 gives
                // false.
                boolean isVisible = initialSelection > -1;

                kotlin.reflect.p_2.t(dialog, WhichButton.POSITIVE, isVisible);

                // -1 keeps the library's default item colours.
                com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, variants, null,
                        initialSelection, stateDefault, -1, -1, itemSelectionDefault);

            }
        }

        if (positiveLabel != null) {
            dialog.positiveButton(null, positiveLabel, positiveClicked);
        }

        if (negativeLabel != null) {
            dialog.negativeButton(null, negativeLabel, negativeClicked);
        }

        // The cancel options are set after the list and buttons but before show(), so they apply
        // from the moment the dialog appears.
        dialog.cancelable(cancelableDefault);
        dialog.cancelOnTouchOutside(cancelOnTouchOutsideDefault);
        dialog.show();
        return dialog;

    }
}
