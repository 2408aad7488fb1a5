/*
 * Abstract base for a FAQ card binding that keeps the card, the question and answer text views and
 * the bound FaqItem, leaving the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.faq.FaqItem;

public abstract class FaqItemBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public FaqItem faqItem;
    public final MaterialTextView questionText;
    public final MaterialTextView answerText;

    /**
     * The two image views are accepted but not stored, so this class gives no access to them.
     */
    public FaqItemBinding(Object o, View view, int n, MaterialCardView card, MaterialTextView questionText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView answerText) {
        super(o, view, n);
        this.card = card;
        this.questionText = questionText;
        this.answerText = answerText;
    }
}
