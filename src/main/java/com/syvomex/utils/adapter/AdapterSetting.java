package com.syvomex.utils.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvomex.R;
import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.setting.Notification;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.viewModel.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * AdapterSetting class.
 *
 *
 */
public class AdapterSetting extends RecyclerView.Adapter<AdapterSetting.MyViewHolder> {

    Context mContext;
    MainViewModel mainViewModel;
    ArrayList<Notification> getSettingData;
    /**
     * A new map replaces this field on every bind. Click handlers read the field when clicked, so
     * every row posts the map from the latest bind, including keys that other rows put there.
     */
    public Map<String, String> notifications = null;
    ArrayList<String> settingkey;
    private BaseFragment baseFragment;

    String TAG = "AdappterSetting ===---";

    /**
     * Instantiates a new Adapter setting.
     *
     * @param mContext       the m context
     * @param getSettingData the get setting data
     * @param settingkey     the settingkey
     */
    public AdapterSetting(Context mContext, ArrayList<Notification> getSettingData, ArrayList<String> settingkey) {

        this.mContext = mContext;
        this.getSettingData = getSettingData;
        this.settingkey = settingkey;

    }

    /**
     * Bind.
     *
     * @param map the map
     */
    public void bind(Map<String, String> map) {

        // baseFragment serves as both ViewModel owner and lifecycle owner. It must be non-null and
        // have its view created before bind is called. The observers end when that view is
        // destroyed.
        MainViewModel vm = new ViewModelProvider(baseFragment).get(MainViewModel.class);
        vm.loader.observe(baseFragment.getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                baseFragment.showProgress();
            } else
                baseFragment.hideProgress();
        });
        vm.error.observe(baseFragment.getViewLifecycleOwner(),
                message -> GeneralFunction.toast(baseFragment.getContext(), message));
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_setting, parent, false));
    }


    @SuppressLint({"ResourceType", "UseSwitchCompatOrMaterialCode", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        notifications = new HashMap<>();
        // Title and description come from the holder's adapter position and platforms from the
        // bind position. Both index getSettingData.
        final Notification settingdata = getSettingData.get(holder.getAbsoluteAdapterPosition());
        final Notification.Platforms platform = getSettingData.get(position).getPlatforms();
        mainViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(MainViewModel.class);
        holder.tvTitle.setText(settingdata.getName());
        holder.tvDescription.setText(settingdata.getDescription());
        // Switches are only ever turned on here. A false flag leaves the switch in whatever state
        // the recycled view had.
        if (platform.isDb()){
            holder.switchWebsite.setChecked(true);
        }
        if (platform.isMail()){
            holder.switchEmail.setChecked(true);
        }
        if (platform.isMobile_push()){
            holder.switchPush.setChecked(true);
        }

        // Acts only when this switch is now on; turning it off posts nothing. Every switch that is
        // on gets "1" under notifications_<channel>[key], with key taken from settingkey at the
        // row's current position. For example, key x with Website and Push on adds
        // notifications_db[x]=1 and notifications_mobile_push[x]=1.
        holder.switchWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.switchWebsite.isChecked()){
                    if (holder.switchEmail.isChecked()) {
                        if (holder.switchPush.isChecked()){

                            // settingkey must run parallel to getSettingData, one key per row at
                            // the same index.
                            notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            mainViewModel.postSettingData(notifications);

                        }else {

                            notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            mainViewModel.postSettingData(notifications);

                        }
                    }else if (holder.switchPush.isChecked()) {

                        notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);

                    }else {

                        notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);
                    }
                }
            }
        });


        // Same scheme as the website switch. Acts only when push is now on and adds an entry for
        // each switch that is on.
        holder.switchPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.switchPush.isChecked()){
                    if (holder.switchWebsite.isChecked()) {
                        if (holder.switchEmail.isChecked()){

                            notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            mainViewModel.postSettingData(notifications);

                        }else {

                            notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            mainViewModel.postSettingData(notifications);

                        }
                    }else if (holder.switchEmail.isChecked()) {

                        notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);

                    }else {

                        notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);
                    }
                }
            }
        });

        // Same scheme as the website switch. Acts only when email is now on and adds an entry for
        // each switch that is on.
        holder.switchEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.switchEmail.isChecked()){
                    if (holder.switchWebsite.isChecked()) {
                        if (holder.switchPush.isChecked()){

                            notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            mainViewModel.postSettingData(notifications);

                        }else {

                            notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                            mainViewModel.postSettingData(notifications);

                        }
                    }else if (holder.switchPush.isChecked()) {

                        notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);

                    }else {

                        notifications.put("notifications_mail["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);
                    }
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        // settingkey needs at least this many entries, or a click on a later row throws
        // IndexOutOfBoundsException.
        return getSettingData.size();
    }

    /**
     * Getdata.
     *
     * @param id the id
     * @throws JSONException the json exception
     */
     public void getdata(long id) throws JSONException {

         JSONArray obj = new JSONArray(id);

         List<String> list = new ArrayList<>();
         for(int i = 0 ; i < obj.length() ; i++){
             String jobj = obj.getJSONObject(i).getString("keyName");
             System.out.println("setting data====>>"+jobj);
             list.add(jobj);
         }
    }

    /**
     * The type My view holder.
     */
    public  class  MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle, tvDescription ;
        SwitchCompat switchWebsite,switchEmail,switchPush;

        /**
         * Instantiates a new My view holder.
         *
         * @param itemView the item view
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            tvDescription=itemView.findViewById(R.id.tvDescription);
            switchWebsite=itemView.findViewById(R.id.Website);
            switchEmail=itemView.findViewById(R.id.Email);
            switchPush=itemView.findViewById(R.id.Push);
        }
    }

}
