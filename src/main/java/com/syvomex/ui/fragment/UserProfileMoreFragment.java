/*
 * Bottom sheet of profile actions that reports the chosen action by number to a MoreSheetInterFace
 * callback and then closes. Invite, feedback and the subscribe toggle send 3, 4 and 5, while
 * cancel only dismisses. The toggle reads SUBSCRIBE or UNSUBSCRIBE depending on the isFollowing
 * flag given at construction.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvomex.R;
import com.syvomex.databinding.FragmentUserProfileMoreBinding;
import com.syvomex.utils.MoreSheetInterFace;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UserProfileMoreFragment extends BottomSheetDialogFragment {
    private FragmentUserProfileMoreBinding binding;
    private MoreSheetInterFace interFace;
    private boolean isFollowing;

    public UserProfileMoreFragment(MoreSheetInterFace interFace, boolean isFollowing) {
        this.interFace = interFace;
        this.isFollowing = isFollowing;
    }

    /**
     * Used by the framework to recreate the sheet. The callback cannot come back with it, so a
     * recreated sheet closes itself.
     */
    public UserProfileMoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentUserProfileMoreBinding
                    .inflate(inflater, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike dismiss, dismissAllowingStateLoss does not throw when the fragment state has
        // already been saved.
        if (interFace == null) dismissAllowingStateLoss();

        if (!isFollowing) binding.tvUnsubscribe.setText("SUBSCRIBE");
        else binding.tvUnsubscribe.setText("UNSUBSCRIBE");

        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnInvite.setOnClickListener(v -> {
            interFace.onMoreSheetClick(3);
            dismiss();
        });
        binding.btnFeedback.setOnClickListener(v -> {
            interFace.onMoreSheetClick(4);
            dismiss();
        });
        binding.btnUnsubscribe.setOnClickListener(v -> {
            interFace.onMoreSheetClick(5);
            dismiss();
        });

    }

    @Override
    public void onDestroyView() {
        // Clearing the binding makes the next onCreateView inflate a new layout instead of reusing
        // one tied to the destroyed view.
        if (binding != null) binding = null;
        super.onDestroyView();
    }

    @Override
    public int getTheme() {
        // Applies the custom bottom sheet style to the dialog this fragment shows.
        return R.style.CustomBottomSheetDialogTheme;
    }
}
