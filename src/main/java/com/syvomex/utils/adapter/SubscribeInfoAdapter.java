/*
 * Lists description strings, one per row, in the order of the list passed in. The adapter keeps a
 * reference to that list, so a caller that changes it must notify the adapter before the rows
 * refresh.
 */
package com.syvomex.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvomex.R;
import com.syvomex.databinding.ItemSubscribeInfoBinding;

import java.util.ArrayList;

public class SubscribeInfoAdapter extends RecyclerView.Adapter<SubscribeInfoAdapter.InfoViewHolder>{

    Context mContext;
    ArrayList<String> desc;
    public SubscribeInfoAdapter(Context mContext, ArrayList<String> desc){
        this.mContext = mContext;
        this.desc = desc;
    }
    @NonNull
    @Override
    public SubscribeInfoAdapter.InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToRoot false; the holder then binds to the
        // returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subscribe_info,parent,false);
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribeInfoAdapter.InfoViewHolder holder, int position) {
        // The row index maps straight to the list index, so the row count and the list size always
        // agree.
        holder.binding.tvDesc.setText(desc.get(position));

    }

    @Override
    public int getItemCount() {
        return desc.size();
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        ItemSubscribeInfoBinding binding;
        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind looks up the child views inside the layout that was already inflated.
            binding = ItemSubscribeInfoBinding.bind(itemView);
        }
    }
}
