/*
 * Shows user search results as rows with a name, about text and avatar, and sends taps to one
 * listener. Callers hand lists to ListAdapter, which diffs them with the static callback, so a row
 * rebinds only when its id matches but its name, about text or avatar changed. Each bind wires a
 * row tap and an options menu whose subscribe and block items call the listener with that row's
 * user.
 */
package com.syvomex.utils.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvomex.R;
import com.syvomex.data.pojo.claimData.User;
import com.syvomex.databinding.SearchItemBinding;

import java.util.Objects;

/**
 * Rows are diffed by the callback below and keyed by user id.
 */
public class SearchAdapter extends ListAdapter<User, SearchAdapter.SearchViewHolder> {

    /**
     * Set through setOnCLickListener and may stay null, in which case taps on rows and menu items
     * do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(User user);
        void onBlockClick(User user);
        void onSubscribeClick(User user);
    }
    /**
     * Static and stateless, so every adapter instance shares this one callback.
     */
    private static final DiffUtil.ItemCallback<User> diffUtilItemCallback = new DiffUtil.ItemCallback<User>() {

        // Objects.equals counts two null ids as equal, so users that both lack an id are treated
        // as the same item.
        @Override
        public boolean areItemsTheSame(@NonNull User oldItem, @NonNull User newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull User oldItem, @NonNull User newItem) {
            // The row shows the name, about text and avatar, so a change in any of them rebinds it.
            return Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getAbout(), newItem.getAbout())
                    && Objects.equals(oldItem.getAvatarUrl(), newItem.getAvatarUrl());
        }
    };

    public SearchAdapter() {
        super(diffUtilItemCallback);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        SearchItemBinding itemBinding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {

        User user = getItem(position);
        holder.binding.name.setText(user.getName());
        holder.binding.about.setText(user.getAbout());

        // The Glide request is tied to the row's context; DiskCacheStrategy.ALL keeps both the
        // downloaded image and the resized one on disk.
        Glide.with(holder.itemView.getContext())
                .load(user.getAvatarUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.civProfileImage);

        // The row tap is wired only if a listener exists at bind time, so rows bound before
        // setOnCLickListener get it on their next bind.
        if (onItemClickListener != null){
            holder.binding.mainLayout.setOnClickListener(view ->
                    onItemClickListener.onItemClick(user));
        }
        holder.binding.optionMenu.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(),
                    holder.binding.optionMenu);

            // The listener is read when an item is picked, not when the row was bound, so a
            // listener set later still gets menu clicks.
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()){
                    case R.id.act_subscribe:
                        if (onItemClickListener != null)
                            onItemClickListener.onSubscribeClick(user);
                        break;
                    case R.id.act_block:
                        if (onItemClickListener != null)
                            onItemClickListener.onBlockClick(user);
                }
                return false;
            });
            // The menu must be inflated before show() so its subscribe and block items exist.
            popupMenu.inflate(R.menu.user_opt_menu);
            popupMenu.show();
        });

    }

    /**
     * Replaces any earlier listener; rows already on screen pick up the new one for row taps only
     * when they are rebound.
     */
    public void setOnCLickListener (OnItemClickListener onItemClicklistener) {
        this.onItemClickListener = onItemClicklistener;
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {

        private final SearchItemBinding binding;

        public SearchViewHolder(SearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
