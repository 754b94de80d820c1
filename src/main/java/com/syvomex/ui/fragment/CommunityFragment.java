/*
 * Drives the community screen, using a MainViewModel shared with the activity. The user's id comes
 * from the login JSON saved in preferences, and the subscriber and subscription filters pass it to
 * the server. Results arrive through the shared LiveData streams: communityUserList feeds the
 * upcoming-users list, and searchData feeds the search list. Taps on either list open a profile
 * through the generated directions. Subscribe and block taps from search results go to userAction,
 * and its success message is shown once and then cleared.
 */
package com.syvomex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.syvomex.R;
import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.data.pojo.claimData.User;
import com.syvomex.databinding.FragmentCommunityBinding;
import com.syvomex.utils.adapter.CommunityUserAdapter;
import com.syvomex.utils.adapter.SearchAdapter;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.MainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Community screen: upcoming syvomex users, a subscribers/subscriptions filter, and a user
 * search whose results can be opened, subscribed to or blocked.
 */
public class CommunityFragment extends BaseFragment implements SearchAdapter.OnItemClickListener {
    private FragmentCommunityBinding binding;
    private MainViewModel mViewModel;
    private CommunityUserAdapter communityUserAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Parsed once from the stored UserData JSON. The filter listeners dereference getUser(), so a
     * logged-in user record must exist before either filter is checked.
     */
    private UserLoginResponse userLoginResponse;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentCommunityBinding.inflate(inflater, container, false);
            // The activity scope means these LiveData values outlive this fragment. That is why
            // success is reset after display and searchData is cleared on cancel.
            mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            Gson gson = new Gson();
            userLoginResponse = gson.fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set click listeners


        binding.llFilter.setOnClickListener(v -> {
            if (binding.filterOptions.getVisibility() == View.VISIBLE) {
                binding.filterOptions.setVisibility(View.GONE);
                binding.imgArrow.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            } else if (binding.filterOptions.getVisibility() == View.GONE) {
                binding.filterOptions.setVisibility(View.VISIBLE);
                binding.imgArrow.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            }
        });

        // Checking one filter unchecks the other and fetches its list. The uncheck fires the other
        // listener with false, which does nothing, so only one request goes out.
        binding.btnSubscriber.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (binding.btnSubscription.isChecked()) {
                    binding.btnSubscription.setChecked(false);
                }
                mViewModel.getMySubscribers(userLoginResponse.getUser().getId());
            }
        });

        binding.btnSubscription.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (binding.btnSubscriber.isChecked()) {
                    binding.btnSubscriber.setChecked(false);
                }
                mViewModel.getMySubscriptions(userLoginResponse.getUser().getId());
            }
        });

        // Unchecking both filters starts no request; the upcoming-users reload below restores the
        // unfiltered list.
        binding.btnClear.setOnClickListener(v -> {
            binding.btnSubscriber.setChecked(false);
            binding.btnSubscription.setChecked(false);
            binding.filterOptions.setVisibility(View.GONE);
            binding.imgArrow.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            mViewModel.getUpcomingSyvoMexUser();
        });

        // searchAdapter is assigned further down in onViewCreated, but this lambda runs only on a
        // later click, by which time it exists.
        binding.btnCancel.setOnClickListener(v -> {
            binding.etSearch.getText().clear(); // Clear the input
            binding.rvSearch.setVisibility(View.GONE); // Hide the RecyclerView
            searchAdapter.submitList(new ArrayList<>());
            // Posting null keeps an old result from refilling the hidden list when the view is
            // recreated, because the searchData observer ignores null.
            mViewModel.searchData.postValue(null);
            hideKeyBoard();
        });

        mViewModel.loader.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        communityUserAdapter = new CommunityUserAdapter();
        binding.rvCommunityUser.setNestedScrollingEnabled(false);
        binding.rvCommunityUser.setAdapter(communityUserAdapter);
        // A null list leaves the RecyclerView and its current contents unchanged; an empty one
        // empties it.
        mViewModel.communityUserList.observe(getViewLifecycleOwner(), upcomingFollowoutsUserItemList -> {
            if (upcomingFollowoutsUserItemList != null) {
                binding.rvCommunityUser.setVisibility(View.VISIBLE);
                communityUserAdapter.submitList(upcomingFollowoutsUserItemList);
            }
        });

        searchAdapter = new SearchAdapter();
        binding.rvSearch.setNestedScrollingEnabled(false);
        binding.rvSearch.setAdapter(searchAdapter);
        mViewModel.searchData.observe(getViewLifecycleOwner(), searchResponse -> {
            if (searchResponse != null) {
                binding.rvSearch.setVisibility(View.VISIBLE);
                searchAdapter.submitList(searchResponse.getData().getUsers());
            }
        });

        // Searches only on the keyboard's search action. Returning false leaves the event to the
        // default handling as well.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getSearchData(binding.etSearch.getText().toString());
                hideKeyBoard();
            }
            return false;
        });


        communityUserAdapter.setOnItemClickListener(user -> {
            CommunityFragmentDirections.ActionCommunityFragmentToProfileFragment data = CommunityFragmentDirections.actionCommunityFragmentToProfileFragment();
            data.setUserId(user.getId());
            Navigation.findNavController(binding.getRoot()).navigate(data);
        });
        searchAdapter.setOnCLickListener(this);

        // Resetting to null after the toast keeps the same message from showing again when a new
        // observer attaches to this shared LiveData.
        mViewModel.success.observe(getViewLifecycleOwner(), getSuccessMsg -> {
            if (getSuccessMsg != null) {
                Toast.makeText(requireContext(), getSuccessMsg, Toast.LENGTH_SHORT).show();
                mViewModel.success.setValue(null);
            }
        });

        // Loads the default list each time the view is created; the filters start unchecked.
        mViewModel.getUpcomingSyvoMexUser();

    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }

    /**
     * Dropping the binding lets the next onCreateView inflate a fresh view, because the null check
     * there then passes.
     */
    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(User data) {
        CommunityFragmentDirections.ActionCommunityFragmentToProfileFragment directions = CommunityFragmentDirections.actionCommunityFragmentToProfileFragment();
        directions.setUserId(data.getId());
        Navigation.findNavController(binding.getRoot()).navigate(directions);
    }

    @Override
    public void onSubscribeClick(User data) {
        // The same userAction call handles subscribe and block, told apart by the action string;
        // its result comes back through the success stream observed above.
        mViewModel.userAction(data.getId(), "subscribe");
    }

    @Override
    public void onBlockClick(User data) {
        mViewModel.userAction(data.getId(), "block");
    }
}
