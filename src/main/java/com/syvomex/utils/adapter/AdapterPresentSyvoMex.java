/*
 * Shows a list of reward programs as rows with a title, a picture and one action button whose
 * label comes from each item's job status. Binding looks up a MainViewModel from the context,
 * fills the row and wires the button. The Claim label first sends a claim through the view model
 * and opens the coupon redemption screen in its callback, while the other labels open that screen
 * straight away. The constructor keeps a reference to the caller's list rather than a copy, and
 * getItemCount reads that list.
 */
package com.syvomex.utils.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.presentSyvoMex.RewardProgramsItem;
import com.syvomex.ui.activity.ActivityRedeemCoupon;
import com.syvomex.viewModel.MainViewModel;

import java.util.ArrayList;

/**
 * AdapterPresentSyvoMex class.
 *
 */
public class AdapterPresentSyvoMex extends RecyclerView.Adapter<AdapterPresentSyvoMex.MyViewHolder> {
    Context mContext;
    /**
     * Rows indexed by adapter position; getItemCount returns its size.
     */
    ArrayList<RewardProgramsItem> getPresentSyvomex;
    MainViewModel mainViewModel;
    BaseFragment baseFragment;

    /**
     * Instantiates a new Adapter present follow out.
     *
     * @param mContext           the m context
     * @param getPresentSyvomex the get present syvomex
     */
    public AdapterPresentSyvoMex(Context mContext, ArrayList<RewardProgramsItem> getPresentSyvomex) {
        this.mContext = mContext;
        this.getPresentSyvomex = getPresentSyvomex;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_present_followouts, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The cast requires mContext to be a ViewModelStoreOwner such as the hosting activity,
        // else ClassCastException; for the same owner the provider hands back the same
        // MainViewModel on each bind rather than a new one.
        mainViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(MainViewModel.class);

        final RewardProgramsItem item = getPresentSyvomex.get(position);
        Log.e("TAG", "onBindViewHolder ==::== " + position);
        // getId() must be non-null here, since toString is called on its result.
        Log.e("TAG", "onBindViewHolder ==::== ++ " + item.getId().toString());

        holder.tvTitle.setText(item.getTitle());
        // Status 0 to 4 maps to Claim, Pending invite, In progress, Redeem and Redeemed; any other
        // value sets no text, so the button keeps its current label.
        if (item.getJobStatus()==0 ){
            holder.btnClime.setText("Claim");
        }
        if (item.getJobStatus()==1 ){
            holder.btnClime.setText("Pending invite");
        }
        if (item.getJobStatus()==2 ){
            holder.btnClime.setText("In progress");
        }
        if (item.getJobStatus()==3 ){
            holder.btnClime.setText("Redeem");
        }
        if (item.getJobStatus()==4 ){
            holder.btnClime.setText("Redeemed");
        }

        // The listener branches on the label text set above rather than on the job status itself.
        holder.btnClime.setOnClickListener(view -> {
        if (holder.btnClime.getText() == "Claim") {
            // The Claim path opens the redeem screen with the syvomex id once the claim request is
            // answered; every other state opens it with the id at once.
            mainViewModel.claimCoupon(item.getId(), () -> {
                Intent intent = new Intent(mContext, ActivityRedeemCoupon.class);
                // The extra carries getSyvomexId, not the getId value that the claim request was
                // sent with.
                intent.putExtra("id", item.getSyvomexId());
                mContext.startActivity(intent);
            });
        }else  if (holder.btnClime.getText() == "Pending invite") {
            Intent intent = new Intent(mContext, ActivityRedeemCoupon.class);
            intent.putExtra("id", item.getSyvomexId());
            mContext.startActivity(intent);
        }else  if (holder.btnClime.getText() == "In progress") {
            Intent intent = new Intent(mContext, ActivityRedeemCoupon.class);
            intent.putExtra("id", item.getSyvomexId());
            mContext.startActivity(intent);
        }else  if (holder.btnClime.getText() == "Redeem"){
            Intent intent = new Intent(mContext, ActivityRedeemCoupon.class);
            intent.putExtra("id", item.getSyvomexId());
            mContext.startActivity(intent);
        }else  if (holder.btnClime.getText() == "Redeemed"){
            Intent intent = new Intent(mContext, ActivityRedeemCoupon.class);
            intent.putExtra("id", item.getSyvomexId());
            mContext.startActivity(intent);
        }
        });

        // Glide loads the picture URL centre-cropped into the avatar view, with the request tied
        // to mContext's lifecycle.
        Glide.with(mContext).load(item.getPictureUrl()).centerCrop().into(holder.iv_avatar);
    }

    @Override
    public int getItemCount() {
        return getPresentSyvomex.size();
    }


    /**
     * Looks up the row's views once per inflated layout, so rebinding a recycled holder reuses
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvDescription;
        Button btnClime;
        ImageView iv_avatar;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            btnClime = itemView.findViewById(R.id.btnClime);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }
}
