/*
 * Shows a delete-confirmation dialog with the CustomBottomSheetDialogTheme style. Both buttons
 * close it.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syvomex.R;
import com.syvomex.databinding.FragmentDeleteConfirmationBinding;

public class DeleteConfirmationFragment extends DialogFragment {
    private FragmentDeleteConfirmationBinding binding;

    public DeleteConfirmationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is set to null in onDestroyView, so each new view inflates afresh.
        if (binding == null) {
            binding = FragmentDeleteConfirmationBinding.inflate(inflater, container, false);

        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached after the view exists, on every view creation, so a recreated
        // view gets them again.
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDelete.setOnClickListener(v -> {
            Toast.makeText(requireContext(), "Api not integrated!", Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
}
