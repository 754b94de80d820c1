/*
 * Lists the syvomexes that belong to the logged-in user in a horizontal carousel, or shows a
 * no-data message when there are none. The user id is read from the stored login JSON when the
 * fragment is constructed. The request and the observer setup happen on the first onCreateView,
 * and the kept binding stops either from repeating. Each myfollowoutdata emission feeds setData.
 * setData switches between the list and the empty message and, for a non-empty list, builds a new
 * adapter and carousel layout.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.data.pojo.myfollowout.FollowoutsItem;
import com.syvomex.databinding.FragmentMySyvoMexBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterMySyvomex;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.MainViewModel;
import com.google.gson.Gson;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;

import java.util.ArrayList;

public class MySyvoMexFragment extends BaseFragment {
    FragmentMySyvoMexBinding binding;
    MainViewModel mainViewModel;
    public ArrayList<FollowoutsItem> MySyvoMex = new ArrayList<>();
    AdapterMySyvomex adapter;
    CarouselLayoutManager layoutManager;
    /**
     * Parsed during construction, so the stored user data must be present before the fragment is
     * created. onCreateView reads the user id from it.
     */
    private final UserLoginResponse userLoginResponse = new Gson().fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs once per fragment instance because the binding is kept. Returning to this screen
        // neither fetches again nor registers the observers again.
        if (binding == null) {
            binding = FragmentMySyvoMexBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            observer();
            // Requests the syvomexes for this user id. The result arrives through myfollowoutdata.
            mainViewModel.getMyFollowOuts((userLoginResponse.getUser().getId()));
            Log.d("userId", "onCreateView: " + userLoginResponse.getUser().getId());
        }
        return binding.getRoot();
    }

    private void observer() {
        mainViewModel.loader.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgress();
            } else {
                hideProgress();
            }
        });
        mainViewModel.error.observe(this, s -> {
            GeneralFunction.toast(requireContext(), s);
        });
        mainViewModel.myfollowoutdata.observe(this, getMyfollowout -> {
            // Results are appended to MySyvoMex, not replacing it, so a second emission would
            // duplicate entries.
            MySyvoMex.addAll(getMyfollowout.getData().getFollowouts());
            setData(MySyvoMex);
            Log.e("TAG", "observer:===>> " + getMyfollowout);
        });

    }

    /**
     * An empty list shows tvNoData and returns before any adapter is built, so the RecyclerView
     * keeps whatever it had. A non-empty list, for example three items, shows the carousel and
     * builds a new adapter and layout manager over that list.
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
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        binding.rvMySyvoMex.setLayoutManager(layoutManager);
        binding.rvMySyvoMex.setHasFixedSize(true);
        binding.rvMySyvoMex.setAdapter(adapter);
        binding.rvMySyvoMex.addOnScrollListener(new CenterScrollListener());
        binding.rvMySyvoMex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


}
