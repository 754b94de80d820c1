/*
 * Shows the FragmentSecond5 layout; tapping its button makes the enclosing navigation controller
 * follow the action back to First5Fragment. The binding is valid only between onCreateView and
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
import com.syvomex.databinding.FragmentSecond5Binding;

public class Second5Fragment extends Fragment {

    private FragmentSecond5Binding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentSecond5Binding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findNavController throws IllegalStateException if this fragment is not inside a
        // navigation host.
        binding.buttonSecond.setOnClickListener(view1 ->
                NavHostFragment.findNavController(Second5Fragment.this)
                        .navigate(R.id.action_Second5Fragment_to_First5Fragment));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed views alive while it remains on the
        // back stack.
        binding = null;
    }

}
