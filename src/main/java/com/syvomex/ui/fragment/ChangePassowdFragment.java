/*
 * Lets the user pick a new password, type it twice and send it to the server. checkpass checks the
 * two fields locally. Only when that passes does the confirm button call the fragment-scoped
 * MainViewModel, whose success and error messages appear as long toasts.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.syvomex.base.BaseFragment;
import com.syvomex.databinding.FragmentChangePassowdBinding;
import com.syvomex.viewModel.MainViewModel;

public class ChangePassowdFragment extends BaseFragment {

    FragmentChangePassowdBinding binding;
    MainViewModel mainViewModel;

    public ChangePassowdFragment() {

        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners and observers are attached only on the first inflation, so each is registered
        // once per fragment instance.
        if (binding == null) {
            binding = FragmentChangePassowdBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
           binding.btnConfirmPassword.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(checkpass()){
                       // Only the confirm field's text is sent; checkpass has already required it
                       // to equal the new-password field.
                       mainViewModel.changepassword(binding.tvConfirmPassword.getText().toString());
                   }

               }
           });
           // The toast waits for the server's answer: success or its error message.
           mainViewModel.success.observe(this, message -> Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show());
           mainViewModel.error.observe(this, message -> Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show());

        }
        return binding.getRoot();
    }
    /**
     * Both fields need at least 8 characters and must match exactly. For example, "abcdefgh" in
     * both returns true; "abc" in the new field stops at the first check and flags that field;
     * "abcdefgh" and "abcdefgi" reach the last branch and flag the confirm field. Each failure
     * sets an error on one field and returns false.
     */
    public boolean checkpass() {
        if (binding.tvNewPassword.getText().length() < 8) {
            binding.tvNewPassword.setError("it must be 8 character");
            return false;
        } else if (binding.tvConfirmPassword.getText().length() < 8){
            binding.tvConfirmPassword.setError("new password and confirm password is not same");
            return false;
        } else if (binding.tvNewPassword.getText().toString().equals(binding.tvConfirmPassword.getText().toString())){
            return true;
        }else{
            binding.tvConfirmPassword.setError("new password and confirm password is not same");
            return false;
        }
    }


}
