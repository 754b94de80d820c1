/*
 * Fetches the check-ins for one syvomex id through MainViewModel and shows them in a RecyclerView
 * with a close button. onViewCreated first registers an observer on whoSyvoMexMutableLiveData and
 * only then calls getWhoFollowedOut. Each value the LiveData emits replaces the list's adapter
 * with a new WhoSyvoMexAdapterMySyvoMexPostDetail built from that value's check-ins.
 */
package com.syvomex.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvomex.databinding.DialogWhoSyvoMexBinding;
import com.syvomex.utils.adapter.WhoSyvoMexAdapterMySyvoMexPostDetail;
import com.syvomex.viewModel.MainViewModel;

/**
 * Loads and lists the check-ins of the user's own syvomex.
 */
public class WhoSyvoMexDialogMyPostDetail extends DialogFragment {
    private final String syvomexId;
    private DialogWhoSyvoMexBinding binding;

    public WhoSyvoMexDialogMyPostDetail(String syvomexId) {
        this.syvomexId = syvomexId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWhoSyvoMexBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this dialog through ViewModelProvider(this).
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.rvWhoSyvoMex.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.btnClose.setOnClickListener(v -> dismiss());
        // Observed with the view lifecycle owner, so delivery stops once the dialog's view is
        // destroyed. Every emission builds a fresh adapter instead of updating the current one.
        mainViewModel.whoSyvoMexMutableLiveData.observe(getViewLifecycleOwner(), whoSyvoMex ->
                binding.rvWhoSyvoMex.setAdapter(new WhoSyvoMexAdapterMySyvoMexPostDetail(
                        whoSyvoMex.getData().getCheckins(), mainViewModel, getViewLifecycleOwner(), requireContext())));
        // Starts the fetch for syvomexId; the result reaches the list only through the observer
        // registered above.
        mainViewModel.getWhoFollowedOut(syvomexId);
    }
}
