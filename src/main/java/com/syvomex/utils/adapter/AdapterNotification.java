/*
 * Shows each notification's message and passes remove taps outward. The adapter itself never
 * removes anything: the list it holds is the caller's, and it changes only when the caller edits
 * it and notifies.
 */
package com.syvomex.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvomex.R;
import com.syvomex.data.pojo.notification.NotificationsItem;

import java.util.ArrayList;

/**
 * Notification rows; the remove button hands the notification id and row position to onRemove.
 */
public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.ViewHolder> {
    Context context;
    /**
     * This is the same list object as the caller's, and the remove handler's index lookup relies
     * on it matching the rows on screen.
     */
    ArrayList<NotificationsItem> list;
    OnRemove onRemove;

    public AdapterNotification(Context context, ArrayList<NotificationsItem> list, OnRemove onRemove) {
        this.context = context;
        this.list = list;
        this.onRemove = onRemove;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvMessage.setText(list.get(position).getData().getMessage());
        // The position is read at tap time, since earlier removals shift the rows.
        holder.btnRemove.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            // Both the id and the position come from the current index. For example, after row 0
            // is removed and notified, the row first bound at 2 reports position 1 and the
            // notification now stored at index 1.
            onRemove.onRemove(list.get(current).getId(), current);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage;
        View btnRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            btnRemove = itemView.findViewById(R.id.btnRemove);
        }
    }

    public interface OnRemove {
        /**
         * position is the row's index at tap time, the same index used to read the id from list.
         */
        void onRemove(String notificationId, int position);
    }
}
