/*
 * Shows one row per check-in entry, using the rows that WhoSyvoMexAdapter.ViewHolder defines. Each
 * bind asks the shared MainViewModel to load details for that entry's syvomex_id, then attaches an
 * observer to the view model's syvomexDetails LiveData. When details arrive, the observer fills in
 * the author's name and avatar and makes the row open an email draft to that author.
 */
package com.syvomex.utils.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvomex.data.pojo.WhoSyvoMexCheckinItem
import com.syvomex.data.syvomex.SyvomexDetails
import com.syvomex.databinding.ItemWhoSyvoMexBinding
import com.syvomex.viewModel.MainViewModel

/**
 * Builds WhoSyvoMexAdapter.ViewHolder rows, the type named in the adapter's generic parameter.
 */
class WhoSyvoMexAdapterMySyvoMexPostDetail(
    private var userList: List<WhoSyvoMexCheckinItem>,
    var mainViewModel: MainViewModel,
    private var lifecycleOwner: LifecycleOwner,
    var context: Context
) : RecyclerView.Adapter<WhoSyvoMexAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    var binding: ItemWhoSyvoMexBinding? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhoSyvoMexAdapter.ViewHolder {
        binding = ItemWhoSyvoMexBinding.inflate(LayoutInflater.from(parent.context))
        return WhoSyvoMexAdapter.ViewHolder(binding!!.root)
    }

    override fun onBindViewHolder(holder: WhoSyvoMexAdapter.ViewHolder, position: Int) {
        // Binds to this holder's own view, since the binding field may point at another row.
        val binding = ItemWhoSyvoMexBinding.bind(holder.itemView)
        mainViewModel.getSyvomexDetails(userList.get(position).syvomex_id);
        // Each row keeps one observer: the one from the holder's previous bind is removed first.
        holder.observer?.let { mainViewModel.syvomexDetails.removeObserver(it) }
        holder.observer = Observer<SyvomexDetails> { syvomexDetails ->
            binding.tvUserName.setText(syvomexDetails.data.syvomex.author.name)
            Glide.with(context).load(syvomexDetails.data.syvomex.author.avatar_url).into(binding.ivUserImage)

            // Tapping a row emails the syvomex's author. The listener is set only after the
            // details arrive, so a tap before then does nothing.
            holder.itemView.setOnClickListener {
                openEmailFunctionality(syvomexDetails.data.syvomex.author.email)
            }
        }
        // The observer is tied to lifecycleOwner, so LiveData stops delivering to it once that
        // owner is destroyed.
        mainViewModel.syvomexDetails.observe(lifecycleOwner, holder.observer!!)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * ACTION_SENDTO with a bare mailto: URI offers only email apps, and the address travels in
     * EXTRA_EMAIL. If no app can handle the intent, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    private fun openEmailFunctionality(recipientEmails: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientEmails))
            putExtra(Intent.EXTRA_SUBJECT, "Invite to Followouts")
            putExtra(
                Intent.EXTRA_TEXT,
                "My Stratford, Connecticut SyvoMex\n" +
                        "#syvomex\n" +
                        "Subqribe to me. Attend my FollowOuts. Thank\n" +
                        "You."
            )
        }.also {
            context.startActivity(it)
        }
    }
}
