/*
 * Shows the FragmentFirst5 layout; tapping its button makes the enclosing navigation controller
 * follow the action to Second5Fragment. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.syvomex.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.syvomex.R;
import com.syvomex.databinding.FragmentFirst5Binding;

public class First5Fragment extends Fragment {

    private FragmentFirst5Binding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFirst5Binding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findNavController throws IllegalStateException if this fragment is not inside a
        // navigation host.
        binding.buttonFirst.setOnClickListener(view1 ->
                NavHostFragment.findNavController(First5Fragment.this)
                        .navigate(R.id.action_First5Fragment_to_Second5Fragment));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed views alive while it remains on the
        // back stack.
        binding = null;
    }

}
