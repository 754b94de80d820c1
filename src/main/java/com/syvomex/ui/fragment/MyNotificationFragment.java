/*
 * Loads the user's notifications once, when the view is first created, and lists them in a
 * vertical RecyclerView where each row can be removed. Observers are registered on the first
 * onCreateView and keyed to the fragment. Because the binding is kept, they are not added again.
 * Each notification emission appends to notificationItem and rebuilds the adapter over that same
 * list. A removal asks the view model to delete the notification and drops the row locally.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.notification.NotificationsItem;
import com.syvomex.databinding.FragmentMyNotificationBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterNotification;
import com.syvomex.viewModel.MainViewModel;

import java.util.ArrayList;

public class MyNotificationFragment extends BaseFragment {
    FragmentMyNotificationBinding binding;
    MainViewModel mainViewModel;
    public ArrayList<NotificationsItem>notificationItem= new ArrayList<>();
    AdapterNotification adapterNotification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding==null){
            binding=FragmentMyNotificationBinding.inflate(inflater,container,false);
             mainViewModel= new ViewModelProvider(this).get(MainViewModel.class);

            observer();
            mainViewModel.getNotificatins();

        }
        return binding.getRoot();
    }

    private void observer() {
        mainViewModel.loader.observe(this, aBoolean -> {
            if (aBoolean){
                showProgress();
            }else{
                hideProgress();
            }
        });
        mainViewModel.error.observe(this, s -> {
            GeneralFunction.toast(requireContext(),s);
        });
        mainViewModel.notification.observe(this, getNotification -> {
            // Items are appended without clearing notificationItem first.
            notificationItem.addAll(getNotification.getNotifications());
                setdata(notificationItem);
        });

    }

    private void setdata(ArrayList<NotificationsItem> notificationItem) {
        // The callback removes the row from the list and the adapter as soon as the request is
        // issued, without waiting for its result. A null id only shows progress. Hiding progress
        // again relies on the loader observer.
        adapterNotification=new AdapterNotification(requireContext(),notificationItem,(notificationId, position) -> {
            showProgress();
           if (notificationId!=null){
               mainViewModel.removeNotification(notificationId);
               notificationItem.remove(position);
               adapterNotification.notifyItemRemoved(position);
           }
        });
        binding.rvNotofication.setAdapter(adapterNotification);
        binding.rvNotofication.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
