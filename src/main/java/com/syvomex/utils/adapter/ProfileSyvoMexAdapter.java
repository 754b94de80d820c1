/*
 * Shows rows of flyer images, one per followout item, and opens a detail screen when a row is
 * tapped. Each bind serialises the item to JSON with Gson. The click passes that string as the
 * json_data extra and then sets a bottom slide animation for the transition. update replaces the
 * backing list with a fresh copy of the given items and redraws every row.
 */
package com.syvomex.utils.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.data.pojo.profile.FollowoutsItem;
import com.syvomex.databinding.ItemProfileSyvoMexBinding;
import com.syvomex.ui.activity.ActivityOpenSyvomex;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * ProfileSyvoMexAdapter class.
 *
 */
public class ProfileSyvoMexAdapter extends RecyclerView.Adapter<ProfileSyvoMexAdapter.InfoViewHolder> {
    Context mContext;

    /**
     * Instantiates a new Profile follow out adapter.
     *
     * @param mContext        the m context
     * @param followoutsItems the followouts items
     */
    public ProfileSyvoMexAdapter(Context mContext, ArrayList<FollowoutsItem> followoutsItems) {
        this.mContext = mContext;
        this.followoutsItems = followoutsItems;
    }

    ArrayList<FollowoutsItem> followoutsItems;

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_profile_follow_out, parent, false);
        return new InfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        FollowoutsItem itemData = followoutsItems.get(position);
        // The JSON is built at bind time, so a tap sends the item as it stood when the row was
        // bound.
        String jsonData = new Gson().toJson(itemData);
        Glide.with(mContext).load(itemData.getFlyerUrl()).into(holder.binding.imgFlyer);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ActivityOpenSyvomex.class);
            intent.putExtra("json_data", jsonData);
            mContext.startActivity(intent);
            ((Activity) mContext).overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.push_out_to_bottom);
        });
    }

    @Override
    public int getItemCount() {
        return followoutsItems.size();
    }

    /**
     * Update.
     *
     * @param newData the new data
     */
    public void update(ArrayList<FollowoutsItem> newData) {
        // Copying into a new list keeps later changes to the caller's list out of the adapter; a
        // null newData makes addAll throw NullPointerException.
        followoutsItems = new ArrayList<>();
        followoutsItems.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * The type Info view holder.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        ItemProfileSyvoMexBinding binding;

        /**
         * Instantiates a new Info view holder.
         *
         * @param itemView the item view
         */
        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemProfileSyvoMexBinding.bind(itemView);
        }
    }
}
