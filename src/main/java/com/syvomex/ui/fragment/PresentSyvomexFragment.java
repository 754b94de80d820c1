/*
 * Shows the reward programs returned by the view model's getPresentSyvoMex request as a vertical
 * list. onCreateView creates the binding and view model once, registers observers and starts the
 * load. The loader and error streams drive the progress indicator and toasts. Each presentSyvoMex
 * emission appends its programs to the public presentSyvoMex list and rebuilds the adapter over
 * that list.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.presentSyvoMex.RewardProgramsItem;
import com.syvomex.databinding.FragmentPresentSyvomexBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterPresentSyvoMex;
import com.syvomex.viewModel.MainViewModel;

import java.util.ArrayList;

public class PresentSyvomexFragment extends BaseFragment {
    FragmentPresentSyvomexBinding binding;
    MainViewModel mainViewModel;
    /**
     * Received programs are only ever appended here and never cleared. The same list instance is
     * passed to every adapter.
     */
    public ArrayList<RewardProgramsItem> presentSyvoMex = new ArrayList<>();
    AdapterPresentSyvoMex adapterPresentSyvoMex;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guarding on the kept binding makes the observers and the network request one-time work
        // per fragment instance.
        if (binding == null) {
            binding = FragmentPresentSyvomexBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            observer();
            mainViewModel.getPresentSyvoMex();
        }

        return binding.getRoot();
    }

    private void observer() {
        mainViewModel.loader.observe(this, loading -> {
            if (loading)
                showProgress();
            else
                hideProgress();
        });

        mainViewModel.error.observe(this, message -> {
            GeneralFunction.toast(requireContext(), message);

        });

        // The response is appended first and then displayed, so the list shown always includes
        // everything received so far.
        mainViewModel.presentSyvoMex.observe(this, presentSyvoMexResponse -> {
            presentSyvoMex.addAll(presentSyvoMexResponse.getData().getRewardPrograms());
            setData(presentSyvoMex);
            Log.e("TAG", "observer:===>> "+presentSyvoMexResponse);

        });

    }

    private void setData(ArrayList<RewardProgramsItem> presentSyvoMex) {
        // Each call creates a new adapter and layout manager instead of notifying the old adapter,
        // so a refresh always shows the whole list.
        adapterPresentSyvoMex = new AdapterPresentSyvoMex(requireContext(), presentSyvoMex);
        binding.rcPresentSyvomex.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcPresentSyvomex.setAdapter(adapterPresentSyvoMex);
    }
}
