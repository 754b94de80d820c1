/*
 * Shows a given list of check-ins in a vertical RecyclerView with a close button. The view is
 * inflated in onCreateView and kept in binding, and onViewCreated then wires the list. It gets a
 * MainViewModel scoped to this dialog and passes it, the view lifecycle owner and the context to
 * WhoSyvoMexAdapter together with the check-ins.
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

import com.syvomex.data.pojo.WhoSyvoMexCheckinItem;
import com.syvomex.databinding.DialogWhoSyvoMexBinding;
import com.syvomex.utils.adapter.WhoSyvoMexAdapter;
import com.syvomex.viewModel.MainViewModel;

import java.util.List;

/**
 * Lists the check-ins of a syvomex.
 */
public class WhoSyvoMexDialog extends DialogFragment {
    /**
     * Supplied by the caller and shown as given; this dialog does not load it.
     */
    private final List<WhoSyvoMexCheckinItem> checkins;
    private DialogWhoSyvoMexBinding binding;

    public WhoSyvoMexDialog(List<WhoSyvoMexCheckinItem> checkins) {
        this.checkins = checkins;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWhoSyvoMexBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this dialog, not to its activity.
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.rvWhoSyvoMex.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvWhoSyvoMex.setAdapter(new WhoSyvoMexAdapter(checkins, mainViewModel, getViewLifecycleOwner(), requireContext()));
        binding.btnClose.setOnClickListener(v -> dismiss());
    }
}
