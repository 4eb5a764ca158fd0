/*
 * Gives typed access to the history_item layout: a CardView holding calculation, result and time
 * text views plus two separator views. The inflate overloads create the card and pass it to bind.
 * bind looks up all five children in a fixed order and builds the binding only when each one is
 * found; otherwise it throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dualspace.multiapp.clone.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class HistoryItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView historyItemCalculation;

    @NonNull
    public final TextView historyItemResult;

    /**
     * The two separators are plain View fields, so any view type with these ids can be bound, but
     * callers get only View methods on them.
     */
    @NonNull
    public final View historySameDateSeparator;

    @NonNull
    public final View historySeparator;

    @NonNull
    public final TextView historyTime;

    private HistoryItemBinding(@NonNull CardView rootView,
            @NonNull TextView historyItemCalculation, @NonNull TextView historyItemResult,
            @NonNull View historySameDateSeparator, @NonNull View historySeparator,
            @NonNull TextView historyTime) {
        this.rootView = rootView;
        this.historyItemCalculation = historyItemCalculation;
        this.historyItemResult = historyItemResult;
        this.historySameDateSeparator = historySameDateSeparator;
        this.historySeparator = historySeparator;
        this.historyTime = historyTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the card itself; the manual addView below then
        // attaches it when requested, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The lookup order is calculation, result, same-date separator, separator, then time. The
        // block is left at the first null, and id still holds that step's id.
        missingId: {
            id = R.id.history_item_calculation;
            TextView historyItemCalculation = ViewBindings.findChildViewById(rootView, id);
            if (historyItemCalculation == null) {
                break missingId;
            }
            id = R.id.history_item_result;
            TextView historyItemResult = ViewBindings.findChildViewById(rootView, id);
            if (historyItemResult == null) {
                break missingId;
            }
            id = R.id.history_same_date_separator;
            View historySameDateSeparator = ViewBindings.findChildViewById(rootView, id);
            if (historySameDateSeparator == null) {
                break missingId;
            }
            id = R.id.history_separator;
            View historySeparator = ViewBindings.findChildViewById(rootView, id);
            if (historySeparator == null) {
                break missingId;
            }
            id = R.id.history_time;
            TextView historyTime = ViewBindings.findChildViewById(rootView, id);
            if (historyTime == null) {
                break missingId;
            }
            // The root is cast to CardView, so binding a view of another type throws
            // ClassCastException.
            return new HistoryItemBinding((CardView) rootView, historyItemCalculation, historyItemResult, historySameDateSeparator, historySeparator, historyTime);
        }
        // The failed id is turned into its resource name, and the exception message ends with that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
