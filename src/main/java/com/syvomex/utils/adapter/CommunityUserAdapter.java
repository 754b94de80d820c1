package com.syvomex.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvomex.data.pojo.claimData.User;
import com.syvomex.databinding.ItemCommunityBinding;

import java.util.Objects;

/**
 * CommunityUserAdapter class.
 *
 */
public class CommunityUserAdapter extends ListAdapter<User, CommunityUserAdapter.CommunityUserViewHolder> {

    /**
     * Items count as the same when their ids match. Objects.equals handles null ids here.
     */
    private static final DiffUtil.ItemCallback<User> diffCallback = new DiffUtil.ItemCallback<User>() {
        @Override
        public boolean areItemsTheSame(@NonNull User oldItem, @NonNull User newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull User oldItem, @NonNull User newItem) {
            // The row shows the name and avatar, so a change in either rebinds it.
            return Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getAvatarUrl(), newItem.getAvatarUrl());
        }
    };

    /**
     * Instantiates a new Community user adapter.
     */
    public CommunityUserAdapter() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public CommunityUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommunityBinding binding = ItemCommunityBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CommunityUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityUserViewHolder holder, int position) {
        final User user = getItem(position);
        // A null user skips binding, but the click listener is still attached and passes null to
        // onItemClick.
        if (user != null) {
            holder.binding.textView.setText(user.getName());
            // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk.
            Glide.with(holder.itemView.getContext())
                    .load(user.getAvatarUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.circleImageView);
        }
        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional and read at click time. Clicks do nothing until it is
                // set, and setting it later also covers rows already bound.
                if (listener != null) {
                    listener.onItemClick(user);
                }
            }
        });
    }

    private OnItemClickListener listener;

    /**
     * Sets on item click listener.
     *
     * @param listener the listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The interface On item click listener.
     */
// Define an interface for handling item click events
    public interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param user the user
         */
        void onItemClick(User user);
    }

    /**
     * The type Community user view holder.
     */
    public static class CommunityUserViewHolder extends RecyclerView.ViewHolder {

        private final ItemCommunityBinding binding;

        /**
         * Instantiates a new Community user view holder.
         *
         * @param binding the binding
         */
        public CommunityUserViewHolder(ItemCommunityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
