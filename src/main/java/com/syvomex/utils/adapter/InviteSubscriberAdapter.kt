package com.syvomex.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvomex.data.pojo.WhoSyvoMexCheckinItem
import com.syvomex.data.syvomex.SyvomexDetails
import com.syvomex.databinding.ItemInviteSubscriberBinding
import com.syvomex.viewModel.MainViewModel

/**
 * One row per entry in userList; each row's name, avatar and invite checkbox come from the
 * syvomex details loaded for that entry's syvomex_id.
 */
class InviteSubscriberAdapter(var userList: List<WhoSyvoMexCheckinItem>, var mainViewModel: MainViewModel,
                              var lifecycleOwner: LifecycleOwner, var context: Context) : RecyclerView.Adapter<InviteSubscriberAdapter.ViewHolder>() {
    var binding: ItemInviteSubscriberBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemInviteSubscriberBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding!!.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = ItemInviteSubscriberBinding.bind(holder.itemView)

        // Starts loading this row's details; the observer below fills the row when
        // syvomexDetails emits.
        mainViewModel.getSyvomexDetails(userList.get(position).syvomex_id);
        // Each row keeps one observer: the one from the holder's previous bind is removed first.
        holder.observer?.let { mainViewModel.syvomexDetails.removeObserver(it) }
        holder.observer = Observer<SyvomexDetails> {
            binding.tvUserName.setText(it.data.syvomex.author.name)
            Glide.with(context).load(it.data.syvomex.author.avatar_url).into(binding.ivUserImage)

            // Keep the selected followouts in the view model's invite list
            binding?.cbInvite?.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    // Checking adds the emitted details object to the view model's shared invite
                    // list; unchecking removes that same object.
                    mainViewModel.syvomexDetailsArrayList.add(it)
                }else{
                    mainViewModel.syvomexDetailsArrayList.remove(it)
                }

            }
        }
        mainViewModel.syvomexDetails.observe(lifecycleOwner, holder.observer!!)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var observer: Observer<SyvomexDetails>? = null
    }
}
