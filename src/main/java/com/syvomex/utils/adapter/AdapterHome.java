/*
 * Drives the home feed list. The constructor fills a separate header (author name and avatar) from
 * the first item and fires ScrollCallback once at position 0, after which the adapter never
 * touches the header again. Each bind wires the row and its map button to Gesture with the item
 * captured at bind time.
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
import com.syvomex.data.pojo.login.Syvomex;

import java.util.ArrayList;
import java.util.List;

/**
 * Home carousel of syvomex flyers. Tapping an item reports gesture type 1, its map button type 2.
 */
public class AdapterHome extends RecyclerView.Adapter<AdapterHome.ViewHolder> {
    FragmentActivity activity;
    /**
     * Kept by reference, so the adapter reads the caller's list on each bind and count.
     */
    ArrayList<Syvomex> list;
    Gesture gesture;

    /**
     * Shows the first item's author in the header, then hands the list to scrollCallback so the
     * caller can keep the header in step with the centred item.
     */
    public AdapterHome(FragmentActivity activity, ArrayList<Syvomex> list, TextView tvUserName, ImageView ivImg, Gesture gesture, View llUserInitials, RecyclerView recyclerView, ScrollCallback scrollCallback) {
        this.activity = activity;
        this.list = list;
        this.gesture = gesture;
        // An empty list hides the header block and skips the author lookups, but onScroll still
        // runs with position 0 on the empty list.
        llUserInitials.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        if (!list.isEmpty()) {
            tvUserName.setText(list.get(0).getAuthor().getName());
            Glide.with(activity).load(list.get(0).getAuthor().getAvatarUrl()).centerCrop().placeholder(R.drawable.ic_account).into(ivImg);
        }
        scrollCallback.onScroll(list, 0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Syvomex item = list.get(position);
        holder.tvTitle.setText(item.getTitle());
        Glide.with(activity).load(item.getFlyerUrl()).placeholder(R.drawable.ic_image).into(holder.ivFlyer);
        // Listeners are set anew on each bind, so a recycled holder reports the item it now shows
        // rather than the one it first held.
        holder.itemView.setOnClickListener(v -> gesture.swipUp(item, 1));
        holder.ivMap.setOnClickListener(v -> gesture.swipUp(item, 2));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFlyer, ivMap;
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFlyer = itemView.findViewById(R.id.ivFlyer);
            ivMap = itemView.findViewById(R.id.ivMap);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public interface Gesture {
        /**
         * type 1 opens the item's detail, type 2 the map.
         */
        void swipUp(Syvomex postData, Integer type);

        /**
         * Not called by this adapter.
         */
        void setTitle(String title);
    }

    public interface ScrollCallback {
        /**
         * position is an index into list; the constructor sends 0.
         */
        void onScroll(List<Syvomex> list, int position);
    }
}
