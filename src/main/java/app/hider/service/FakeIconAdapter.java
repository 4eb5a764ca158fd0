/*
 * Shows ConnectionInfo entries in a RecyclerView, one row each from fake_icon_item with the
 * entry's label and icon. A tap on a row's layoutItem view is passed to the optional listener as
 * the row position. setItems must be called before the list is laid out, because getItemCount
 * calls size on the list directly. setItems does not notify the adapter, so callers refresh it
 * themselves after replacing the list.
 */
package app.hider.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dualspace.multiapp.clone.app.R;

import java.util.List;

public class FakeIconAdapter extends RecyclerView.Adapter<FakeIconAdapter.FakeIconViewHolder> {
    public List<ConnectionInfo> items;
    public final LayoutInflater inflater;
    /**
     * Optional; while it is null, onItemClicked ignores taps.
     */
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public FakeIconAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<ConnectionInfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public FakeIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fake_icon_item, parent, false);
        return new FakeIconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FakeIconViewHolder holder, int position) {
        // The label and the icon resource both come from the ConnectionInfo at the bound position.
        FakeIconViewHolder.getName(holder).setText(items.get(position).label);
        holder.icon.setImageResource(items.get(position).iconRes);
        // The lambda keeps the position it was bound with and reports that value when the row is
        // tapped.
        FakeIconViewHolder.getItemLayout(holder).setOnClickListener(
            view -> onItemClicked(position, view)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the three child views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class FakeIconViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final View itemLayout;

        public FakeIconViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            itemLayout = itemView.findViewById(R.id.layoutItem);
        }

        public static TextView getName(FakeIconViewHolder holder) {
            return holder.name;
        }

        public static View getItemLayout(FakeIconViewHolder holder) {
            return holder.itemLayout;
        }

        public static ImageView getIcon(FakeIconViewHolder holder) {
            return holder.icon;
        }

    }

    /**
     * The listener field is read at tap time, so a listener set after rows were bound still
     * receives their taps.
     */
    private void onItemClicked(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }
}
