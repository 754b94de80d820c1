/*
 * Shows the about, terms, privacy, ACH, community-standards and followee texts on one screen.
 * onCreateView asks the fragment-scoped MainViewModel for the texts once and subscribes to its
 * loader, error and aboutTerms streams. Each aboutTerms emission is appended to a list, and
 * setData fills fixed section titles and the body texts from that list.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.aboutterms.DataItem;
import com.syvomex.databinding.FragmentAboutTermsBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.viewModel.MainViewModel;

import java.util.ArrayList;

public class AboutTermsFragment extends BaseFragment {
    FragmentAboutTermsBinding binding;
    MainViewModel mainViewModel;
    /**
     * Collects every aboutTerms emission in arrival order, but only element 0 is ever displayed,
     * so later emissions leave the texts as they were.
     */
    public ArrayList<DataItem> aboudDataItem = new ArrayList<>();

    public AboutTermsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, observer registration and the fetch happen only while no binding exists, so a
        // view recreated on the same instance reuses the old view and does not fetch again.
        if (binding == null) {
            binding = FragmentAboutTermsBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            observer();
            mainViewModel.getAboutTerms();
        }
        return binding.getRoot();
    }

    private void observer() {
        // A true value shows the progress indicator and a false value hides it.
        mainViewModel.loader.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgress();
            } else {
                hideProgress();
            }
        });
        mainViewModel.error.observe(this, s -> GeneralFunction.toast(requireContext(), s));
        // The observer must be registered before getAboutTerms runs, so that the result reaches
        // the list even if it arrives at once.
        mainViewModel.aboutTerms.observe(this, dataItem -> {
            aboudDataItem.add(dataItem);
            Log.e("TAG", "observer: " + aboudDataItem.get(0).getAbout());
            setData(aboudDataItem);
        });
    }

    /**
     * The six titles are constant strings; each description comes from the same first DataItem, so
     * the list must hold at least one item when this runs.
     */
    private void setData(ArrayList<DataItem> aboudDataItem) {
        binding.tvTitleAboutUs.setText("ABOUT US");
        binding.tvTitleTerms.setText("TERMS & CONDITIONS");
        binding.tvTitlePrivacy.setText("PRIVACY POLICY");
        binding.tvTitleAch.setText("ACH AGREEMENT");
        binding.tvTitleCommunityStandards.setText("COMMUNITY STANDARDS");
        binding.tvTitleBecomeFollowee.setText("HOW TO BECOME A FOLLOWEE");

        binding.tvDescriptionAboutUs.setText(aboudDataItem.get(0).getAbout());
        binding.tvDescriptionTerms.setText(aboudDataItem.get(0).getTerms());
        binding.tvDescriptionPrivacy.setText(aboudDataItem.get(0).getPrivacy());
        binding.tvDescriptionAch.setText(aboudDataItem.get(0).getAch());
        binding.tvDescriptionCommunityStandards.setText(aboudDataItem.get(0).getCommunityStandards());
        binding.tvDescriptionBecomeFollowee.setText(aboudDataItem.get(0).getBecomeFollowee());
    }

}
