package com.syvomex.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvomex.R;
import com.syvomex.data.PrivacyType;
import com.syvomex.databinding.ItemSyvoMexCommunityBinding;

import java.util.ArrayList;

/**
 * SyvoMexCommunityAdapter class.
 *
 */
public class SyvoMexCommunityAdapter extends RecyclerView.Adapter<SyvoMexCommunityAdapter.InfoViewHolder> {
    Context mContext;
    ArrayList<PrivacyType> desc;
    /**
     * Must be non-null, since every row click calls it without a check.
     */
    OnSelection onSelection;

    /**
     * Instantiates a new Follow out community adapter.
     *
     * @param mContext    the m context
     * @param desc        the desc
     * @param onSelection the on selection
     */
    public SyvoMexCommunityAdapter(Context mContext, ArrayList<PrivacyType> desc, OnSelection onSelection) {
        this.mContext = mContext;
        // The list is held by reference. Changes made by the caller show only after a notify call.
        this.desc = desc;
        this.onSelection = onSelection;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_follow_out_community, parent, false);
        return new InfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        holder.binding.tvDesc.setText(desc.get(position).getValue());
        // The lambda captures the bind-time position. If desc changes without a rebind, the click
        // reports whatever element now sits at that index.
        holder.itemView.setOnClickListener(view -> onSelection.onClick(desc.get(position)));
    }

    @Override
    public int getItemCount() {
        return desc.size();
    }

    /**
     * The type Info view holder.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        ItemSyvoMexCommunityBinding binding;

        /**
         * Instantiates a new Info view holder.
         *
         * @param itemView the item view
         */
        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view must come from item_follow_out_community for this binding to find its
            // views.
            binding = ItemSyvoMexCommunityBinding.bind(itemView);
        }
    }

    /**
     * The interface On selection.
     */
    public interface OnSelection {
        /**
         * On click.
         *
         * @param type the type
         */
        void onClick(PrivacyType type);
    }
}
