/*
 * Shows the saved-item list returned by the view model's getMySavedFollowOuts request as a
 * horizontal zooming carousel, or a no-data label when the list is empty. onCreateView builds the
 * binding and view model once, registers the observers and then starts the load. The loader and
 * error streams drive the progress indicator and toasts. Each myfollowoutdata emission is appended
 * to mySyvoMex and passed to setData, which switches visibility and installs a new adapter and
 * layout manager on the RecyclerView.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.myfollowout.FollowoutsItem;
import com.syvomex.databinding.FragmentMySavedSyvomexBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterMySyvomex;
import com.syvomex.viewModel.MainViewModel;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;

import java.util.ArrayList;

public class MySavedSyvomexFragment extends BaseFragment {
    FragmentMySavedSyvomexBinding binding;
    MainViewModel mainViewModel;
    AdapterMySyvomex adapter;

    /**
     * Shared with the adapter built in setData. Results are only ever appended here, never
     * cleared, so the adapter sees everything received so far.
     */
    ArrayList<FollowoutsItem> mySyvoMex = new ArrayList<>();
    CarouselLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation, so observer registration and the load request run
        // only on the first call; later calls return the same root view.
        if (binding == null) {
            binding = FragmentMySavedSyvomexBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            observer();
            mainViewModel.getMySavedFollowOuts();
        }

        return binding.getRoot();
    }


    private void observer() {
        // Observers are bound to the fragment's own lifecycle, not the view's, and the binding
        // they touch is kept for the fragment's whole life.
        mainViewModel.loader.observe(this, loading -> {
            if (loading)
                showProgress();
            else
                hideProgress();
        });

        mainViewModel.error.observe(this, message -> {
            GeneralFunction.toast(requireContext(), message);

        });

        // Appends the new items before setData decides between the empty label and the carousel,
        // so the decision uses the accumulated count.
        mainViewModel.myfollowoutdata.observe(this, myfollowout -> {
            mySyvoMex.addAll(myfollowout.getData().getFavoriteFollowouts());
            setData(mySyvoMex);


        });
    }

    private void setData(ArrayList<FollowoutsItem> mySyvoMex) {
        // With zero items the RecyclerView is hidden and no adapter is created, so the carousel
        // setup below only ever runs with data.
        if (mySyvoMex.size() ==0){
            binding.rvMySyvoMex.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
        else {
            binding.rvMySyvoMex.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            adapter = new AdapterMySyvomex(requireActivity(), mySyvoMex);
            layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
            layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
            binding.rvMySyvoMex.setLayoutManager(layoutManager);
            binding.rvMySyvoMex.setHasFixedSize(true);
            binding.rvMySyvoMex.setAdapter(adapter);
            // CenterScrollListener, from the carousel library, snaps the item nearest the centre
            // into place when scrolling stops.
            binding.rvMySyvoMex.addOnScrollListener(new CenterScrollListener());


            binding.rvMySyvoMex.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        }
    }
}
