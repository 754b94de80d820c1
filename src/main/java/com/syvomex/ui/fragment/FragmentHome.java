/*
 * Shows a horizontal carousel of nearby syvomexes around the device's last known location, and
 * lets the user swipe one up to open its detail screen. The view, the view model observers and a
 * first location request are set up once, on the first onCreateView. Each onResume asks the view
 * model for the feed with the current HomeRequest. Results come back through the postData
 * observer, which refills list before setData rebuilds the adapter, carousel and swipe handling. A
 * location fix rebuilds lat, lng and request, and createPostApi asks getLocation(1) for a fix when
 * the post request has no latitude yet.
 */
package com.syvomex.ui.fragment;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvomex.R;
import com.syvomex.base.BaseActivity;
import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.data.pojo.login.Syvomex;
import com.syvomex.data.pojo.post.HomeRequest;
import com.syvomex.data.pojo.post.PostRequest;
import com.syvomex.databinding.FragmentHomeBinding;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.ActivityMySyvomexPostDetail;
import com.syvomex.ui.activity.ActivityOpenMap;
import com.syvomex.ui.activity.ActivityPostDetail;
import com.syvomex.ui.activity.ActivityRedeemCoupon;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.adapter.AdapterHome;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.MainViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FragmentHome extends BaseFragment implements AdapterHome.Gesture {
    /**
     * Followouts now on screen. homeService clears it and each feed response refills it.
     * SwipeCallback indexes into it by adapter position, so it must match what the adapter shows.
     */
    ArrayList<Syvomex> list = new ArrayList<>();
    public AdapterHome adapter;
    private final String TAG = "FragmentHome";
    private FragmentHomeBinding binding;
    private MainViewModel mainViewModel;
    private Realm realm;
    PostRequest createPostRequest;
    /**
     * Latitude and longitude as strings, copied from createPostRequest. Every HomeRequest this
     * fragment builds is made from them.
     */
    String lat, lng;
    HomeRequest request;
    /**
     * Sent as the string "100" in every HomeRequest built here.
     */
    int radius = 100;
    CarouselLayoutManager layoutManager;
    Geocoder geocoder;
    List<Address> addresses;
    private FusedLocationProviderClient fusedLocationClient;
    private PendingIntent geofencePendingIntent;
    private GeofencingClient geofencingClient;
    /**
     * Parsed from the stored user JSON in onCreateView. swipUp compares its user id with a post's
     * author id.
     */
    UserLoginResponse userLoginResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so this block runs once per fragment
        // instance and later calls return the same view.
        if (binding == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            observer();
            getLocation(0);
            showProgress();
            initClick();
            Gson gson = new Gson();
            userLoginResponse = gson.fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);
            createPostRequest = new PostRequest();
            // The location listener is asynchronous, so these reads see the new request's initial
            // values. A fix found later replaces lat, lng and request and reloads the feed.
            lat = createPostRequest.getLat();
            lng = createPostRequest.getLng();
            request = new HomeRequest(lat, lng, String.valueOf(radius), true);
        }

        return binding.getRoot();
    }

    /**
     * Called once, from the first onCreateView. The observers live as long as this fragment, which
     * keeps its binding, so each emission is handled once however often the screen resumes.
     */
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
        // After a post is created, the feed is reloaded with the current lat, lng and radius. The
        // local request here does not replace the field.
        mainViewModel.createPost.observe(this, createPostApiResponse -> {
            GeneralFunction.toast(requireContext(), "Post created successfully!");
            HomeRequest request = new HomeRequest(lat, lng, String.valueOf(radius), true);
            mainViewModel.postData(request);
        });
        // Each load replaces list, BaseActivity.listdata, ActivityOpenMap.list and
        // ActivityRedeemCoupon.list with the new followouts. list must be filled before setData,
        // because the adapter is built from it.
        mainViewModel.postData.observe(this, getPostData -> {
            list.clear();
            BaseActivity.listdata.clear();
           BaseActivity.listdata.addAll(getPostData.getData().getFollowouts());
            list.addAll(getPostData.getData().getFollowouts());
            ActivityOpenMap.list.clear();
            ActivityOpenMap.list.addAll(getPostData.getData().getFollowouts());
            ActivityRedeemCoupon.list.clear();
            ActivityRedeemCoupon.list.addAll(getPostData.getData().getFollowouts());
            setData();
        });

    }

    /**
     * Clears the shown list and drops the adapter, then requests the feed. The data comes back
     * through the postData observer, which builds a new adapter in setData.
     */
    private void homeService() {
        list.clear();
        adapter=null;
        mainViewModel.postData(request);
    }

    /**
     * Sends createPostRequest only when its coordinates are settled. With a latitude and both
     * values non-empty, it is sent as is. With both empty, for example lat "" and lng "", each
     * becomes "0.0" first. If only one of them is empty, nothing is sent. A null latitude asks
     * getLocation(1) for a fix, and that call comes back here once geocoding finds an address.
     */
    private void createPostApi() {
        if (createPostRequest.getLat() != null) {
            if (!createPostRequest.getLat().isEmpty() && !createPostRequest.getLng().isEmpty())
                mainViewModel.createPost(createPostRequest);
            if (createPostRequest.getLng().isEmpty() && createPostRequest.getLat().isEmpty()) {
                createPostRequest.setLat("0.0");
                createPostRequest.setLng("0.0");
                mainViewModel.createPost(createPostRequest);
            }
        } else {
            getLocation(1);
        }
    }

    private void initClick() {
    }

    /**
     * The title comes from the first syvomex. An empty list leaves the current title unchanged.
     */
    private void setData() {
        if (!list.isEmpty()) {
           setTitle(list.get(0).getTitle());
        }
        // The last argument is a callback the adapter may invoke with a list. Each call adds one
        // more scroll listener. On every scroll, that listener copies the centre item's author
        // name and avatar into the header and its title into the activity title.
        adapter = new AdapterHome(requireActivity(), list, binding.tvUserName, binding.ivImg, this, binding.llUserInitials, binding.rvHome, (list1, value) -> {
            binding.rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // layoutManager is read when the scroll happens, not when the listener is
                        // made, so it sees the manager assigned below. Any exception here, such as
                        // a centre position outside list1, is printed, and the header keeps its
                        // earlier values.
                        int position = layoutManager.getCenterItemPosition();
                        binding.tvUserName.setText(list1.get(position).getAuthor().getName());
                        Glide.with(requireActivity()).load(list1.get(position).getAuthor().getAvatarUrl()).centerCrop().placeholder(R.drawable.ic_account).into(binding.ivImg);
                        setTitle(list.get(position).getTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        });
        // A new carousel manager is built on every setData. The scroll callback above reads
        // whichever one is current.
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        binding.rvHome.setLayoutManager(layoutManager);
        binding.rvHome.setHasFixedSize(true);
        binding.rvHome.setAdapter(adapter);
        binding.rvHome.addOnScrollListener(new CenterScrollListener());
        // Create the item touch helper
        ItemTouchHelper.SimpleCallback simpleCallback = new SwipeCallback(adapter, binding.rvHome);
// Attach the item touch helper to the recycler view
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.rvHome);
    }

    /**
     * Both types fill createPostRequest. type 0 then reloads the feed around the fix; type 1 calls
     * createPostApi after geocoding.
     * Without either location permission it returns with no request. A null last location leaves
     * the request untouched.
     */
    private void getLocation(int type) {
        geocoder = new Geocoder(requireActivity(), Locale.getDefault());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The listener is tied to the activity, so it is dropped if the activity stops first. For
        // a fix at latitude 12.5, the string "12.5" goes into both createPostRequest and lat.
        fusedLocationClient.getLastLocation().addOnSuccessListener(requireActivity(), location -> {
            if (location != null) {
                createPostRequest.setLat(String.valueOf(location.getLatitude()));
                createPostRequest.setLng(String.valueOf(location.getLongitude()));
                lat = createPostRequest.getLat();
                lng = createPostRequest.getLng();
                request = new HomeRequest(lat, lng, String.valueOf(radius), true);
                // For type 0, the feed reload happens before geocoding, so it does not depend on
                // an address being found.
                if (type == 0) homeService();
                try {
                    // An IOException or a position with no address skips createPostApi for type 1.
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses == null || addresses.isEmpty()) return;
                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();
                    String knownName = addresses.get(0).getFeatureName();
                    createPostRequest.setAddress(address);
                    createPostRequest.setCity(city);
                    createPostRequest.setState(state);
                    createPostRequest.setZip_code(postalCode);
                    if (type == 1) {
                        createPostApi();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Called by the adapter and by SwipeCallback. Type 1 opens a detail screen for postData, type
     * 2 opens the map screen, and any other type does nothing.
     */
    @Override
    public void swipUp(Syvomex postData, Integer type) {
        if (type == 1) {
            // The user's own posts go to ActivityMySyvomexPostDetail as a JSON extra. Other
            // authors' posts go to ActivityPostDetail through its static fields.
            if (!Objects.equals(postData.getAuthor().getId(), userLoginResponse.getUser().getId())) {
                Intent intent = new Intent(requireActivity(), ActivityPostDetail.class);
                ActivityPostDetail.postData = postData;
                ActivityPostDetail.isVirtualSyvomex=postData.getIsVirtual();
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.push_out_to_bottom);
            }
            else {
                String fob = new Gson().toJson(postData);
                Intent intent = new Intent(requireActivity(), ActivityMySyvomexPostDetail.class);
                intent.putExtra("mySyvomexData",fob);
                startActivity(intent);
            }
        } else if (type == 2) {
            startActivity(new Intent(requireActivity(), ActivityOpenMap.class));
                requireActivity().overridePendingTransition(R.anim.pull_up_from_top, R.anim.push_out_to_top);
        }
    }


    /**
     * Requires the host activity to be ActivityHome. The cast fails with any other host.
     */
    @Override
    public void setTitle(String title) {
        ((ActivityHome) requireActivity()).binding.tvTitle.setText(title);
    }

    /**
     * Reloads the feed on every resume, including the first one. At that point request may still
     * hold the initial values set in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        homeService();
    }

    /**
     * Handles only upward swipes on carousel items and never reorders them. As an inner class, it
     * reads the fragment's list and calls its swipUp with type 1 to open the swiped item's detail
     * screen.
     */
    public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
        private AdapterHome adapter;
        private RecyclerView recyclerView;

        public SwipeCallback(AdapterHome adapter, RecyclerView recyclerView) {
            // 0 indicates no movement and ItemTouchHelper.UP indicates swipe up
            super(0, ItemTouchHelper.UP);

            this.adapter = adapter;
            this.recyclerView = recyclerView;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // We do not need to implement this if we are not reordering the list
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // Open the detail screen for the swiped item
            int position = viewHolder.getBindingAdapterPosition();
            // The binding adapter position indexes list, which the adapter was built from.
            swipUp(list.get(position), 1);
        }
    }

}
