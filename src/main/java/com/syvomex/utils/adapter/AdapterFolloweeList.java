/*
 * Holds the caller's list by reference and reads it on every bind and count, so changes to that
 * list show up once the caller notifies the adapter.
 */
package com.syvomex.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.data.syvomex.Followee;

import java.util.List;

/**
 * Avatar and name of each followee of a syvomex.
 */
public class AdapterFolloweeList extends RecyclerView.Adapter<AdapterFolloweeList.ViewHolder> {
    Context context;
    /**
     * The adapter keeps this same list object rather than a copy, so its position indexes follow
     * the caller's list.
     */
    List<Followee> list;

    public AdapterFolloweeList(Context context, List<Followee> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the RecyclerView's layout
        // params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_followee, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Followee followee = list.get(position);
        holder.tvName.setText(followee.user.name);
        // Glide ties the load to context's lifecycle and replaces any earlier request on a
        // recycled ImageView, so a reused row does not end up with the previous user's avatar;
        // ic_account shows until the image arrives.
        Glide.with(context).load(followee.user.avatar_url).centerCrop().placeholder(R.drawable.ic_account).into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
