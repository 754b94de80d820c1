/*
 * Builds a fixed list of three PrivacyType entries and shows them in a vertical RecyclerView
 * through SyvoMexCommunityAdapter. The adapter's selection callback forwards the chosen entry to
 * the OnSelection passed in at construction, then dismisses the dialog.
 */
package com.syvomex.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvomex.data.PrivacyType;
import com.syvomex.databinding.DialogSyvoMexCommunityBinding;
import com.syvomex.utils.adapter.SyvoMexCommunityAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lets the user pick who sees a new syvomex; the choice goes to the callback and the dialog closes.
 */
public class SyvoMexCommunity extends DialogFragment {
    /**
     * Supplied by the caller and invoked before the dialog is dismissed.
     */
    private final SyvoMexCommunityAdapter.OnSelection onSelection;

    public SyvoMexCommunity(SyvoMexCommunityAdapter.OnSelection onSelection) {
        this.onSelection = onSelection;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSyvoMexCommunityBinding binding = DialogSyvoMexCommunityBinding.inflate(inflater, container, false);
        // This order is the order shown in the list. Each PrivacyType pairs a lowercase value with
        // a capitalised label: followers, public, private.
        ArrayList<PrivacyType> types = new ArrayList<>(Arrays.asList(
                new PrivacyType("followers", "Followers"),
                new PrivacyType("public", "Public"),
                new PrivacyType("private", "Private")));
        binding.rcSyvoMexCommunity.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The listener runs the outer callback first and only then dismisses, so the selection is
        // handed over before the dialog closes.
        binding.rcSyvoMexCommunity.setAdapter(new SyvoMexCommunityAdapter(requireContext(), types, type -> {
            onSelection.onClick(type);
            dismiss();
        }));
        return binding.getRoot();
    }
}
