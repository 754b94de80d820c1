/*
 * Shows two lists, a static description list and a list of subscription plans, both built from
 * GeneralFunction data, and reacts when a plan is picked. Picking the first plan opens a
 * registration page in the browser directly. Picking the second or third asks MainViewModel for a
 * plan URL, and the plans observer opens whatever URL arrives. The loader and error observers
 * drive the progress indicator and the toasts.
 */
package com.syvomex.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvomex.base.BaseFragment;
import com.syvomex.databinding.FragmentSubscribeBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.SubscribeInfoAdapter;
import com.syvomex.utils.adapter.SubscribePlansAdapter;
import com.syvomex.viewModel.MainViewModel;

public class SubscribeFragment extends BaseFragment implements SubscribePlansAdapter.OnSelection {

    private FragmentSubscribeBinding binding;
    private SubscribeInfoAdapter subscribeInfoAdapter;
    private SubscribePlansAdapter subscribePlansAdapter;
    private MainViewModel mainViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Because the binding outlives the view, the observers and adapters are set up only on the
        // first onCreateView of this instance.
        if (binding == null) {
            binding = FragmentSubscribeBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            observer();
            setAdapter();
            setPlanAdapter();
        }
        return binding.getRoot();
    }

    private void observer() {
        mainViewModel.loader.observe(this, isLoading -> {
            if (isLoading) showProgress();
            else hideProgress();
        });
        mainViewModel.error.observe(this, s -> GeneralFunction.toast(requireContext(), s));
        // Each emitted URL string is parsed into an ACTION_VIEW intent, so the browser or another
        // app that handles the link opens it.
        mainViewModel.plans.observe(this, s -> {
            // redirect to browser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
        });
    }


    private void setAdapter() {
        subscribeInfoAdapter = new SubscribeInfoAdapter(
                requireContext(),
                GeneralFunction.subscribeDesc()
        );
        binding.rcSubscribeInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcSubscribeInfo.setAdapter(subscribeInfoAdapter);
    }

    private void setPlanAdapter() {
        subscribePlansAdapter = new SubscribePlansAdapter(
                requireContext(),
                GeneralFunction.subscribePlans(),
                this

        );
        binding.rcSubscriptionPlan.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcSubscriptionPlan.setAdapter(subscribePlansAdapter);
    }

    @Override
    public void onClick(int position) {
        // The adapter is told about the selection before it is acted on; positions other than 0, 1
        // and 2 only update the adapter.
        subscribePlansAdapter.update(position);

        switch (position) {
            case 0:
                // redirect to registration web page
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/register_business")));
                break;
            case 1:
                // The result comes back later through the plans observer registered in observer().
                mainViewModel.getPlanUrl("followouts-pro-monthly", "1");
                break;
            case 2:
                mainViewModel.getPlanUrl("followouts-pro-yearly", "1");
                break;
        }
    }
}
