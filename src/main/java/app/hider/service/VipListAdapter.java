/*
 * Shows VipItem rows from vip_list_item in a RecyclerView. Each row has a text, a main icon, a
 * premium icon and a basic icon, all taken from the item at the bound position. The constructor's
 * list is read directly rather than copied, so later changes to it appear only after the caller
 * notifies the adapter. Rows have no click handling.
 */
package app.hider.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dualspace.multiapp.clone.app.R;

import StringCodec.StringDecoder;

import java.util.List;

public class VipListAdapter extends RecyclerView.Adapter<VipListAdapter.VipViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and no rows are bound.
     */
    public List<VipItem> items;
    /**
     * Decoded once when the class loads and shared by every instance.
     */
    public static final String decodedValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    public VipListAdapter(List<VipItem> items) {
        this.items = items;
    }

    /**
     * Finds the four child views once per inflated row, so binding can set them directly.
     */
    public static class VipViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView contentText;
        public final ImageView premiumIcon;
        public final ImageView basicIcon;

        public VipViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.iv_icon);
            contentText = v.findViewById(R.id.tv_content);
            premiumIcon = v.findViewById(R.id.ivPremium);
            basicIcon = v.findViewById(R.id.ivBasic);
        }

        public static TextView getContentText(VipViewHolder holder) {
            return holder.contentText;
        }

        public static ImageView getPremiumIcon(VipViewHolder holder) {
            return holder.premiumIcon;
        }

        public static ImageView getBasicIcon(VipViewHolder holder) {
            return holder.basicIcon;
        }

        public static ImageView getIcon(VipViewHolder holder) {
            return holder.icon;
        }

    }

    @Override
    public void onBindViewHolder(final VipViewHolder holder, final int position) {

        // All four values come from items.get(position), so position must be below the list size
        // reported by getItemCount.
        VipViewHolder.getContentText(holder).setText(items.get(position).text);
        holder.icon.setImageResource(items.get(position).iconRes);
        holder.premiumIcon.setImageResource(items.get(position).premiumIconRes);
        holder.basicIcon.setImageResource(items.get(position).basicIconRes);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public VipListAdapter.VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_list_item, parent, false);
        return new VipViewHolder(view);
    }

    public int selectedPosition = 0;

}
