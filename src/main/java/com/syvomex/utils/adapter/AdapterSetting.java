/*
 * Lists notification settings, one row per Notification with a title, a description and three
 * switches for the website, email and push channels. Binding sets each switch from the item's
 * platform flags. A click on any switch builds a map of all three of that row's switch states
 * under notifications_<channel>[key] names and hands it to the activity-scoped MainViewModel's
 * postSettingData. Each row's key comes from settingkey at the same position, so that list must
 * run parallel to the Notification list. bind separately ties a fragment-scoped MainViewModel's
 * loader and error streams to the fragment's progress indicator and toast.
 */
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
    /**
     * Rows to show; getItemCount returns its size, and entry i here pairs with settingkey's entry
     * i.
     */
    ArrayList<Notification> getSettingData;
    /**
     * Each click replaces this field with a fresh map of the clicked row's three switches, so a
     * post holds that row's keys only.
     */
    public Map<String, String> notifications = null;
    /**
     * Per-row keys placed inside the posted parameter names; it must hold at least as many entries
     * as getSettingData, or settingkey.get throws IndexOutOfBoundsException on a click.
     */
    ArrayList<String> settingkey;
    private BaseFragment baseFragment;

    String TAG = "AdappterSetting ===---";

    /**
     * Instantiates a new Adapter setting.
     *
     * @param mContext       the m context
     * @param getSettingData the get setting data
     * @param settingkey     the settingkey
     * @param baseFragment   the fragment that shows the list, used by bind
     */
    public AdapterSetting(Context mContext, ArrayList<Notification> getSettingData, ArrayList<String> settingkey, BaseFragment baseFragment) {

        this.mContext = mContext;
        this.getSettingData = getSettingData;
        this.settingkey = settingkey;
        this.baseFragment = baseFragment;

    }

    /**
     * Bind.
     *
     * @param map the map
     */
    public void bind(Map<String, String> map) {

        // The provider is keyed on the fragment, so this is the fragment's own MainViewModel.
        MainViewModel vm = new ViewModelProvider(baseFragment).get(MainViewModel.class);
        // getViewLifecycleOwner needs the fragment's view to exist, so bind must run after the
        // view is created and before it is destroyed; the observers stop with that view. true
        // shows the progress indicator and false hides it.
        vm.loader.observe(baseFragment.getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                baseFragment.showProgress();
            } else
                baseFragment.hideProgress();
        });
        // Each error message emitted is shown as a toast in the fragment's context.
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
        // Each bind starts the shared map afresh; every click handler then replaces it with
        // rowSettings output for its own row.
        notifications = new HashMap<>();
        // The item is read at the holder's absolute position while the platform flags below use
        // the bind position; both point at the same row during a normal bind.
        final Notification settingdata = getSettingData.get(holder.getAbsoluteAdapterPosition());
        final Notification.Platforms platform = getSettingData.get(position).getPlatforms();
        // The cast requires mContext to be a ViewModelStoreOwner such as the hosting activity;
        // this activity-scoped instance, not the fragment one from bind, receives every post.
        mainViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(MainViewModel.class);
        holder.tvTitle.setText(settingdata.getName());
        holder.tvDescription.setText(settingdata.getDescription());
        // Each switch is set to its flag, on or off, so a recycled view keeps no earlier state.
        holder.switchWebsite.setChecked(platform.isDb());
        holder.switchEmail.setChecked(platform.isMail());
        holder.switchPush.setChecked(platform.isMobile_push());

        // Every switch of the row goes out under notifications_<channel>[key], "1" when on and "0"
        // when off, with key taken from settingkey at the row's current position. For example, key
        // x with Website and Push on sends notifications_db[x]=1, notifications_mail[x]=0 and
        // notifications_mobile_push[x]=1. Turning a switch off posts the row the same way.
        holder.switchWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifications = rowSettings(holder);
                // isChecked already shows the toggled state here, because a compound button flips
                // its state before calling its click listener.
                if (holder.switchWebsite.isChecked()){
                    // With Website on, these four branches cover the on/off mixes of Email and
                    // Push and put "1" for each switch that is on.
                    if (holder.switchEmail.isChecked()) {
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

                        notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        notifications.put("notifications_mobile_push["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);

                    }else {

                        notifications.put("notifications_db["+settingkey.get(holder.getAbsoluteAdapterPosition())+"]","1");
                        mainViewModel.postSettingData(notifications);
                    }
                } else {
                    // Website off: the map from rowSettings is posted as built, with
                    // notifications_db at "0".
                    mainViewModel.postSettingData(notifications);
                }
            }
        });


        // Same scheme as the website switch.
        holder.switchPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifications = rowSettings(holder);
                // Push on: the branches split over the Website and Email mixes, putting "1" for
                // each switch that is on.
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
                } else {
                    // Push off: posted as rowSettings built it, with notifications_mobile_push at
                    // "0".
                    mainViewModel.postSettingData(notifications);
                }
            }
        });

        // Same scheme as the website switch.
        holder.switchEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifications = rowSettings(holder);
                // Email on: the same four-way split over Website and Push.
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
                } else {
                    // Email off: posted as built, with notifications_mail at "0".
                    mainViewModel.postSettingData(notifications);
                }
            }
        });

    }

    /**
     * The row's three switches under notifications_<channel>[key]: "1" for on, "0" for off.
     */
    private Map<String, String> rowSettings(MyViewHolder holder) {
        // getAbsoluteAdapterPosition gives the row's current position even after items shift; for
        // a detached holder it is NO_POSITION (-1) and get throws.
        String key = settingkey.get(holder.getAbsoluteAdapterPosition());
        Map<String, String> row = new HashMap<>();
        // Each switch is read at click time, so the clicked one already carries its new value.
        // Example: key k with Website and Email on and Push off gives notifications_db[k]=1,
        // notifications_mail[k]=1, notifications_mobile_push[k]=0.
        row.put("notifications_db[" + key + "]", holder.switchWebsite.isChecked() ? "1" : "0");
        row.put("notifications_mail[" + key + "]", holder.switchEmail.isChecked() ? "1" : "0");
        row.put("notifications_mobile_push[" + key + "]", holder.switchPush.isChecked() ? "1" : "0");
        return row;
    }

    @Override
    public int getItemCount() {
        // settingkey is indexed by these same positions, so it must be at least this long.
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
         // Walks the entries in order; getJSONObject and getString throw JSONException when an
         // entry is not an object or has no keyName string, and that exception leaves the method.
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
            // The Website, Email and Push switches feed the db, mail and mobile_push channel names
            // in the posted keys.
            switchWebsite=itemView.findViewById(R.id.Website);
            switchEmail=itemView.findViewById(R.id.Email);
            switchPush=itemView.findViewById(R.id.Push);
        }
    }

}
