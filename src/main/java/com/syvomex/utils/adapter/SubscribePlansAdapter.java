/*
 * Shows subscription plans as cards with a title, description and price, and tracks one chosen
 * card. Tapping a card highlights it, reports the plan id through OnSelection and records the
 * card's position. update() sets the chosen position from outside and rebinds every row, so only
 * that card keeps the selected background.
 */
package com.syvomex.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvomex.R;
import com.syvomex.data.SubscribePlans;
import com.syvomex.databinding.ItemSubscriptionPlanBinding;

import java.util.ArrayList;

public class SubscribePlansAdapter extends RecyclerView.Adapter<SubscribePlansAdapter.PlanViewHolder>{

    Context mContext;
    ArrayList<SubscribePlans> plans;
    OnSelection onSelection;
    /**
     * Position of the highlighted card; -1 means none is chosen, so every card shows plan_bg.
     */
    int checkedPosition = -1;
    public SubscribePlansAdapter(Context mContext, ArrayList<SubscribePlans> plans, OnSelection onSelection){
        this.mContext = mContext;
        this.plans = plans;
        this.onSelection = onSelection;
    }
    @NonNull
    @Override
    public SubscribePlansAdapter.PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subscription_plan,parent,false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribePlansAdapter.PlanViewHolder holder, int position) {
        // Each bind sets the background in both branches, since a recycled view may still carry
        // the other background.
        if(position == checkedPosition){
            holder.binding.clMain.setBackground(ContextCompat.getDrawable(mContext,R.drawable.selected_plan_bg));

        } else {
            holder.binding.clMain.setBackground(ContextCompat.getDrawable(mContext,R.drawable.plan_bg));
        }
        holder.binding.tvSubscriptionTitle.setText(plans.get(position).getPlanTitle());
        holder.binding.tvPlanDesc.setText(plans.get(position).getPlanDesc());
        holder.binding.tvPrice.setText(plans.get(position).getPlanPrice());
        // The lambda keeps the position from this bind and uses it both for the plan id it reports
        // and for checkedPosition.
        holder.binding.llClick.setOnClickListener(view -> {
            holder.binding.clMain.setBackground(ContextCompat.getDrawable(mContext,R.drawable.selected_plan_bg));
            onSelection.onClick(plans.get(position).getId());
            checkedPosition = position;
        });

    }

    @Override
    public int getItemCount() {
        return plans.size();
    }
    public class PlanViewHolder extends RecyclerView.ViewHolder {

        ItemSubscriptionPlanBinding binding;
        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSubscriptionPlanBinding.bind(itemView);
        }
    }
    public interface OnSelection{
        void onClick(int planId);
    }
    /**
     * Example: update(2) sets checkedPosition to 2, and the full rebind gives card 2
     * selected_plan_bg and every other card plan_bg.
     */
    public void update(int pos){
        checkedPosition = pos;
        notifyDataSetChanged();
    }
}
