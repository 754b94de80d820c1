/*
 * Fetches followout items for the category id held in Constant and shows them in a horizontal
 * carousel. observer subscribes to the activity-scoped MainViewModel's loader, error and
 * myfollowoutdata streams before the fetch starts. Each data emission replaces the local list and
 * rebuilds the carousel in setData. A scroll listener then keeps the name and avatar header in
 * step with the item at the carousel's centre.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.myfollowout.FollowoutsItem;
import com.syvomex.databinding.FragmentSyvoMexCategoryBinding;
import com.syvomex.utils.Constant;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterMySyvomex;
import com.syvomex.viewModel.MainViewModel;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;

import java.util.ArrayList;

public class SyvoMexCategoryFragment extends BaseFragment {
    private FragmentSyvoMexCategoryBinding binding;
    private MainViewModel mainViewModel;
    private AdapterMySyvomex adapter;
    /**
     * Owned by this fragment and handed to the adapter. setData and the scroll listener both read
     * it, so it is cleared and refilled in place rather than replaced.
     */
    private final ArrayList<FollowoutsItem> mySyvoMex = new ArrayList<>();
    private CarouselLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The observers and the fetch are set up only when no binding exists; onDestroyView resets
        // it, so both run again for each new view.
        if (binding == null) {
            binding = FragmentSyvoMexCategoryBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            observer();
            mainViewModel.getSyvoMexCategory(Constant.categoryId);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void observer() {
        mainViewModel.loader.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showProgress();
            } else {
                hideProgress();
            }
        });

        mainViewModel.error.observe(getViewLifecycleOwner(), s -> GeneralFunction.toast(requireContext(), s));
        // The whole list is replaced per emission. getData().getFollowouts() must be non-null, or
        // addAll throws inside the observer.
        mainViewModel.myfollowoutdata.observe(getViewLifecycleOwner(), myfollowout -> {
            mySyvoMex.clear();
            mySyvoMex.addAll(myfollowout.getData().getFollowouts());
            setData(mySyvoMex);
        });
    }


    /**
     * An empty list shows the no-data text and returns before any adapter is built. A non-empty
     * list gets a new adapter, carousel layout manager and scroll listeners on every call.
     */
    private void setData(ArrayList<FollowoutsItem> mySyvoMex) {
        if (mySyvoMex.size() == 0) {
            binding.rvMySyvoMex.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.rvMySyvoMex.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        adapter = new AdapterMySyvomex(requireActivity(), mySyvoMex);
        // The true argument makes the carousel loop its items; the zoom listener scales items by
        // their distance from the centre.
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        binding.rvMySyvoMex.setLayoutManager(layoutManager);
        binding.rvMySyvoMex.setHasFixedSize(true);
        binding.rvMySyvoMex.setAdapter(adapter);
        // CenterScrollListener snaps the nearest item to the centre once scrolling stops.
        binding.rvMySyvoMex.addOnScrollListener(new CenterScrollListener());
        binding.rvMySyvoMex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Fetching the current center position from the layout manager
                    int currentPosition = layoutManager.getCenterItemPosition();
                    // Setting the username from the data set using the current position
                    binding.tvUserName.setText(mySyvoMex.get(currentPosition).getAuthor().getName());
                    // Loading the avatar URL into the ImageView using Glide
                    Glide.with(requireActivity())
                            .load(mySyvoMex.get(currentPosition).getAuthor().getAvatarUrl())
                            .centerCrop()
                            .placeholder(R.drawable.ic_account)
                            .into(binding.ivImg);
                } catch (Exception e) {
                    // Logging any exceptions that occur during the process
                    Log.d("checking", "onScrolled:  " + e.getMessage());
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding = null;
        }
        super.onDestroyView();
    }
}
