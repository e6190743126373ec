/*
 * Base binding that holds the card view of a card layout and reserves no observable field slots in
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;

    public CardBinding(Object obj, View root, CardView card) {
        super(obj, root, 0);
        this.card = card;
    }
}
