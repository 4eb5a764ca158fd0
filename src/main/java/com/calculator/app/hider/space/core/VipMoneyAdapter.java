/*
 * Shows a list of AppEntry price options in a RecyclerView, one row per entry, with its title,
 * price, currency code and a struck-through original price. The row at selectedPosition is drawn
 * with the vip border and colour, and every other row with the plain border and secondary text
 * colour. Tapping a row stores its position in selectedPosition and passes it to the listener set
 * through setListener. The new highlight shows only when rows are bound again.
 */
package com.calculator.app.hider.space.core;

import app.hider.service.AppEntry;

import StringCodec.StringDecoder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.app.hider.space.PrivacyApplication;
import com.calculator.app.hider.space.R;

import java.util.List;

public class VipMoneyAdapter extends RecyclerView.Adapter<VipMoneyAdapter.VipMoneyViewHolder> {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public List<AppEntry> items;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row shows as
     * selected until a row is tapped.
     */
    public int selectedPosition;
    public OnItemClickListener listener;
    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    @Override
    public VipMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.vip_money_list_item, parent, false);
        return new VipMoneyViewHolder(view);
    }
    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be built with null and the list simply
        // shows nothing.
        return items == null ? 0 : items.size();
    }

    public VipMoneyAdapter(List<AppEntry> items){
        this.items = items;
    }

    @Override
    public void onBindViewHolder(VipMoneyViewHolder holder, int position) {
        holder.title.setText(items.get(position).title);
        holder.money.setText(items.get(position).price);
        holder.moneyType.setText(items.get(position).currencyCode);
        holder.originalMoney.setText(items.get(position).originalPrice);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. A listener must have been set
                // through setListener before the first tap, because it is called directly here.
                selectedPosition = position;
                listener.onItemClick(position);
            }
        });
        // Both branches set the background and all four text colours, so a recycled view never
        // keeps the previous row's style. For example, with selectedPosition 2, row 2 gets the vip
        // look and rows 0, 1 and 3 get the plain one.
        if(selectedPosition == position){
            holder.layout.setBackgroundResource(R.drawable.back_ground_border_vip_selected);
            holder.title.setTextColor(PrivacyApplication.getInstance().getColor(R.color.vip));
            holder.money.setTextColor(PrivacyApplication.instance.getColor(R.color.vip));
            holder.moneyType.setTextColor(PrivacyApplication.instance.getColor(R.color.vip));
            holder.originalMoney.setTextColor(PrivacyApplication.instance.getColor(R.color.vip));
        }
        else{
            holder.layout.setBackgroundResource(R.drawable.back_ground_border);
            holder.title.setTextColor(PrivacyApplication.getInstance().getColor(R.color.colorTextSecondary));
            holder.money.setTextColor(PrivacyApplication.instance.getColor(R.color.colorTextSecondary));
            holder.moneyType.setTextColor(PrivacyApplication.instance.getColor(R.color.colorTextSecondary));
            holder.originalMoney.setTextColor(PrivacyApplication.instance.getColor(R.color.colorTextSecondary));
        }
        // OR-ing keeps the existing paint flags and adds strikethrough. Binding a recycled view
        // again leaves the flag set, so the original price always appears crossed out.
        holder.originalMoney.setPaintFlags(holder.originalMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
    public class VipMoneyViewHolder extends RecyclerView.ViewHolder{
        public final TextView title;
        public final View layout;
        public final TextView money;
        public final TextView originalMoney;
        public final TextView moneyType;

        public VipMoneyViewHolder(View itemView) {
            super(itemView);
            // These IDs belong to vip_money_list_item, which onCreateViewHolder inflates. layout
            // is the clickable row container that carries the border.
            layout = itemView.findViewById(R.id.layoutMoney);
            title = itemView.findViewById(R.id.tvTitle);
            money = itemView.findViewById(R.id.tvMoney);
            moneyType = itemView.findViewById(R.id.tvMoneyType);
            originalMoney = itemView.findViewById(R.id.tvOriMoney);
        }
    }

}
