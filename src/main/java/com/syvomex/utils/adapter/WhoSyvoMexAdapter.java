package com.syvomex.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.data.pojo.WhoSyvoMexCheckinItem;
import com.syvomex.data.syvomex.SyvomexDetails;
import com.syvomex.databinding.ItemWhoSyvoMexBinding;
import com.syvomex.viewModel.MainViewModel;

import java.util.List;

public class WhoSyvoMexAdapter extends RecyclerView.Adapter<WhoSyvoMexAdapter.ViewHolder> {

    List<WhoSyvoMexCheckinItem> userList ;
    /**
     * Holds the binding of the most recently created row; onBindViewHolder writes to the row that
     * it binds.
     */
    ItemWhoSyvoMexBinding binding;
    MainViewModel mainViewModel;
    LifecycleOwner lifecycleOwner;
    Context context;
    public WhoSyvoMexAdapter(List<WhoSyvoMexCheckinItem> userList,
                               MainViewModel mainViewModel, LifecycleOwner lifecycleOwner, Context context){
        this.userList = userList;
        this.mainViewModel = mainViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root takes the layout manager's default layout
        // params instead of those in the XML.
        binding = ItemWhoSyvoMexBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemWhoSyvoMexBinding binding = ItemWhoSyvoMexBinding.bind(holder.itemView);
        // Each bind requests details for this row's syvomex id, and the result comes back
        // through the shared syvomexDetails LiveData.
        mainViewModel.getSyvomexDetails(userList.get(position).getSyvomex_id());
        // Each row keeps one observer: the one from the holder's previous bind is removed first.
        if (holder.observer != null) mainViewModel.syvomexDetails.removeObserver(holder.observer);
        holder.observer = it -> {
            binding.tvUserName.setText(it.data.syvomex.author.name);
            Glide.with(context)
                    .load(it.data.syvomex.author.avatar_url)
                    .into(binding.ivUserImage);

        };
        mainViewModel.syvomexDetails.observe(lifecycleOwner, holder.observer);

    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Observer<SyvomexDetails> observer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
