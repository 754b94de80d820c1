/*
 * Loads notification settings through MainViewModel and lists them in the rvSetting RecyclerView.
 * onCreateView attaches the observers and then requests the data once per fragment instance. The
 * settingResponce observer turns each non-null entry of the notifications map into a Notification
 * and its key, then hands both lists to AdapterSetting. The loader and error observers show the
 * BaseFragment progress indicator and toast error messages.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.setting.Notification;
import com.syvomex.data.pojo.setting.SettingResponse;
import com.syvomex.databinding.FragmentSettingBinding;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterSetting;
import com.syvomex.viewModel.MainViewModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

public class SettingFragment extends BaseFragment {

    FragmentSettingBinding binding;
    MainViewModel mainViewModel;
    /**
     * These lists are filled by the settingResponce observer, which only appends, so each emission
     * adds to the entries from earlier ones.
     */
    public ArrayList<SettingResponse> settingNotification = new ArrayList<>();
    public ArrayList<Notification> notificationList = new ArrayList<>();
    public ArrayList<String> Settingkey = new ArrayList<>();
    String TAG = "SettingFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept after the view is destroyed, so the observers and the fetch run only
        // on the first call for this instance, and a recreated view reuses the same layout.
        if (binding == null) {
            binding = FragmentSettingBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            observer();
            mainViewModel.getSettingData();
        }
        return binding.getRoot();
    }

    public void showProgressBar() {
        showProgress();
    }

    public void hideProgressBar() {
        hideProgress();
    }


    private void observer() {
        // The observers use the fragment itself as lifecycle owner, so they stay active across
        // view recreation and stop only when the fragment is destroyed.
        mainViewModel.loader.observe(this, isLoading -> {
            if (isLoading) showProgress();
            else hideProgress();
        });

        mainViewModel.error.observe(this, s -> GeneralFunction.toast(requireContext(), s));

        mainViewModel.settingResponce.observe(this, settingResponse -> {
            for (int i = 0; i <= settingResponse.getData().getNotifications().values().size(); i++) {
                settingNotification.add(i, settingResponse);
            }

            // Entries with a null value are skipped; every other value is read as a map holding
            // name, description and a nested platforms map.
            for (Map.Entry<String, Object> entry : settingResponse.getData().getNotifications().entrySet()) {

                if (entry.getValue() != null) {
                    String key = entry.getKey();
                    // Keys are appended only alongside notificationList below, so the key at index
                    // i belongs to the notification at index i.
                    Settingkey.add(key);
                    Log.e("TAG", "observer ====::" + key);

                    // String.valueOf turns a missing name or description into the text "null".
                    String name = String.valueOf(((Map<String, Object>) entry.getValue()).get("name"));
                    String description = String.valueOf(((Map<String, Object>) entry.getValue()).get("description"));

                    Log.e(TAG, "observer: " + name);
                    Log.e(TAG, "observer: " + description);

                    Map<String, Boolean> platform = (Map<String, Boolean>) ((Map<String, Object>) entry.getValue()).get("platforms");

                    // A missing flag counts as false, and the null check runs first so unboxing
                    // never sees null. For example, platforms {"db": true} gives db true, mail
                    // false and mobile_push false.
                    boolean db = platform.get("db") != null && platform.get("db");
                    boolean mail = platform.get("mail") != null && platform.get("mail");
                    boolean mobile_push = platform.get("mobile_push") != null && platform.get("mobile_push");

                    Log.e(TAG, "observer: " + db);
                    Log.e(TAG, "observer: " + mail);
                    Log.e(TAG, "observer: " + mobile_push);

                    Notification.Platforms platforms = new Notification.Platforms(db, mail, mobile_push);

                    notificationList.add(new Notification(name, description, platforms));
                }
            }

            try {
                setData(notificationList,Settingkey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Builds a new adapter on each call from the full accumulated lists and this fragment, and
     * sets a vertical LinearLayoutManager.
     */
    private void setData(ArrayList<Notification> notifications, ArrayList<String> settingkey) throws JSONException {
        binding.rvSetting.setAdapter(new AdapterSetting(requireContext(), notifications,settingkey, this));
        binding.rvSetting.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
