/*
 * Serves two click actions, chosen by mode. Mode 0 runs an optional handler and then dismisses a
 * dialog, and any other mode opens a new barcode dialog for the card screen. The meaning of owner
 * and payload depends on mode, so the constructor arguments must match it or the casts in onClick
 * fail.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardFragmentBinding3;

import io.uployal.chilltime.R;

import kotlin.jvm.functions.Function0;

import ua.com.wl.presentation.screens.card.CardFragmentVM;

@SuppressWarnings("LambdaParameterHidden")
public final class DialogClickListener implements View.OnClickListener {

  /**
   * Mode 0 expects owner to be a Function0 and payload a Dialog. Any other mode expects an
   * AppCompatImageView and a CardFragmentVM.
   */
  public final int mode;
  public final Object owner;
  public final Object payload;

  public DialogClickListener(Object owner, Object payload, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        Function0 owner = (Function0) this.owner;
        Dialog payload = (Dialog) this.payload;
        com.afollestad.materialdialogs.utils.a_2.r(payload, "$dialog");
        // The handler may be null, but the dialog is still dismissed afterwards.
        if (owner != null) {
          owner.invoke();
        }
        payload.dismiss();
        break;
      }
      default: {
        ImageView owner = (AppCompatImageView) this.owner;
        CardFragmentVM payload = (CardFragmentVM) this.payload;
        com.afollestad.materialdialogs.utils.a_2.r(owner, "$this_setBarcodeDialog");
        Context context = owner.getContext();
        com.afollestad.materialdialogs.utils.a_2.q(context, "context");
        // A new dialog is created on every click, using the image view's context and the
        // Theme_Dialog style.
        Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        CardFragmentBinding3 binding = (CardFragmentBinding3) DataBindingUtil.inflate(inflater, R.layout.dialog_barcode, null, false);
        com.afollestad.materialdialogs.utils.a_2.q(binding, "inflate(inflater)");
        // The dialog_barcode layout is bound to the card view model passed in as payload.
        binding.setViewModel(payload);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        break;
      }
    }
  }
}
