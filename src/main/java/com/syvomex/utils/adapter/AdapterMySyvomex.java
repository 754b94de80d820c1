/*
 * Renders each FollowoutsItem of a caller-owned list into an item_my_syvomex row with its title
 * and flyer; it sets no click listeners.
 */
package com.syvomex.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.data.pojo.myfollowout.FollowoutsItem;

import java.util.ArrayList;

/**
 * Carousel of followout flyers with their titles.
 */
public class AdapterMySyvomex extends RecyclerView.Adapter<AdapterMySyvomex.ViewHolder> {
    FragmentActivity activity;
    /**
     * Read by position on every bind, so later changes to the caller's list appear after a notify.
     */
    ArrayList<FollowoutsItem> list;

    public AdapterMySyvomex(FragmentActivity activity, ArrayList<FollowoutsItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_syvomex, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title and flyer come from the same position; Glide replaces any load still pending
        // on a recycled ImageView, and ic_image fills the view until the flyer arrives.
        holder.tvTitle.setText(list.get(position).getTitle());
        Glide.with(activity).load(list.get(position).getFlyerUrl()).placeholder(R.drawable.ic_image).into(holder.ivFlyer);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFlyer;
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFlyer = itemView.findViewById(R.id.ivFlyer);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
