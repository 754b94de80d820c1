/*
 * Bottom-sheet menu for a user's own profile, forwarding its Edit, Share and Delete buttons to the
 * caller's MoreSheetInterFace as codes 0, 1 and 2 and then closing. The callback comes through the
 * constructor and cannot be restored when the framework recreates the sheet, so onViewCreated
 * closes a sheet that has no callback. The binding is released in onDestroyView.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvomex.R;
import com.syvomex.databinding.FragmentProfileMoreBottomSheetBinding;
import com.syvomex.utils.MoreSheetInterFace;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ProfileMoreBottomSheet extends BottomSheetDialogFragment {


    private FragmentProfileMoreBottomSheetBinding binding;
    /**
     * Receives the option code. ProfileFragment maps 0 to the editor, 1 to sharing and 2 to the
     * delete confirmation.
     */
    private MoreSheetInterFace interFace;

    public ProfileMoreBottomSheet(MoreSheetInterFace  interFace) {
        this.interFace=interFace;
    }

    /**
     * Used by the framework to recreate the sheet. The callback cannot come back with it, so a
     * recreated sheet closes itself.
     */
    public ProfileMoreBottomSheet() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onDestroyView nulls the binding, so a new one is inflated each time the view is created.
        if (binding == null) {
            binding = FragmentProfileMoreBottomSheetBinding.inflate(inflater, container, false);

        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Happens after recreation through the no-argument constructor. Listeners are still
        // attached below, but the sheet is already closing.
        if (interFace == null) dismissAllowingStateLoss();

        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnEnhance.setOnClickListener(v -> {
            // Each handler reports its code before dismissing, so the caller acts while the sheet
            // is still attached.
            interFace.onMoreSheetClick(0);
            dismiss();
        });
        binding.btnShare.setOnClickListener(v -> {
            interFace.onMoreSheetClick(1);
            dismiss();
        });
        binding.btnDelete.setOnClickListener(v -> {
            interFace.onMoreSheetClick(2);
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the sheet does not hold its view hierarchy after the view is
        // destroyed.
        if (binding != null) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getTheme() {
        // Applies the app's bottom-sheet style to the dialog this fragment creates.
        return R.style.CustomBottomSheetDialogTheme;
    }

}
