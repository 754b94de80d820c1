/*
 * Shows a user profile: an avatar pager with a trailing web page, name, about text, a two-column
 * item grid, and a More menu whose actions depend on whether the profile is the viewer's own. On
 * first creation, onCreateView wires the click handlers, observers and grid adapter, reads the
 * stored login JSON and resolves userId and isOwner from the arguments. It then requests the
 * profile. Each userProfile emission rebuilds the avatars, pager, dots, grid and texts, shows the
 * More button and requests the follow state, which feeds isFollowing for the menu.
 */
package com.syvomex.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvomex.R;
import com.syvomex.base.BaseFragment;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.data.pojo.profile.UserProfileResponse;
import com.syvomex.databinding.FragmentProfileBinding;
import com.syvomex.databinding.ItemSliderImageBinding;
import com.syvomex.ui.activity.ActivityHome;
import com.syvomex.ui.activity.WebviewActivity;
import com.syvomex.utils.Constant;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.utils.MoreSheetInterFace;
import com.syvomex.utils.SpacingItemDecoration;
import com.syvomex.utils.adapter.ProfileSyvoMexAdapter;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.viewModel.MainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public class ProfileFragment extends BaseFragment {

    FragmentProfileBinding binding;

    /**
     * Full image URLs for the current profile, rebuilt on each profile emission and handed by
     * reference to the pager adapter.
     */
    private final ArrayList<String> avatars = new ArrayList<>();
    /**
     * Parsed from preferences in onCreateView; it supplies the viewer's own id and the API token
     * used in web URLs.
     */
    private UserLoginResponse userLoginResponse;
    /**
     * Id of the profile being shown. It may be another user's id or the viewer's own.
     */
    private String userId = null;

    /**
     * True when the arguments carry no other user's id; it selects the owner sheet over the
     * other-user sheet.
     */
    private boolean isOwner = false;

    private AdapterImageSlider adapterImageSlider;
    private ProfileSyvoMexAdapter profileSyvoMexAdapter;

    private MainViewModel mainViewModel;

    /**
     * Latest profile received. Menu actions 3 to 5, feedback and follow calls read the target id
     * from it, and btnMore is made visible only once it is set.
     */
    private UserProfileResponse userProfileResponse;
    /**
     * Follow state from the server, flipped locally after each subscribe or unsubscribe request.
     */
    boolean isFollowing = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One-time setup on the kept binding, so observers and the profile request are not
        // repeated on view recreation.
        if (binding == null) {
            binding = FragmentProfileBinding.inflate(inflater, container, false);
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
            initClick();
            observer();
            setAdapter();
            // Read before the arguments are resolved, because the own-profile fallback takes the
            // id from this object.
            userLoginResponse = new Gson().fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);


            // Without arguments, userId stays null and isOwner stays false, and the profile
            // request is made with null.
            if (getArguments() != null) {
                userId = ProfileFragmentArgs.fromBundle(getArguments()).getUserId();

                // ProfileFragmentArgs turns a missing key into the string "null". That string, a
                // null value and an empty string all fall back to the viewer's own id with isOwner
                // true; any other value is shown as someone else's profile.
                if (Objects.equals(userId, "null")) {
                    userId = userLoginResponse.getUser().getId();
                    isOwner = true;
                } else {
                    if (userId == null || userId.isEmpty()) {
                        userId = userLoginResponse.getUser().getId();
                        isOwner = true;
                    } else
                        isOwner = false;
                }

            }


            mainViewModel.getUserProfile(userId);

        }
        return binding.getRoot();
    }


    private void initClick() {

        // Option codes 0 to 2 are the ones ProfileMoreBottomSheet sends. The only other holder of
        // this callback is UserProfileMoreFragment.
        MoreSheetInterFace moreSheetInterFace = option -> {
            switch (option) {
                case 0:
                    // The editor URL uses the logged-in user's id and API token and is handed to
                    // the web view screen through Constant.webViewUrl before navigating. Outside
                    // ActivityHome's nav graph (ProfileActivity) WebviewActivity shows it.
                    Constant.webViewUrl = "https://www.eventbeam.example/users/mobile/" + userLoginResponse.getUser().getId() + "/edit?api_token=" + userLoginResponse.getApiToken();
                    Log.d("TAG", "initClick: opening profile editor");
                    if (requireActivity() instanceof ActivityHome)
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_profileFragment_to_webViewFragment);
                    else startActivity(new Intent(requireContext(), WebviewActivity.class));
                    break;
                case 1:
                    shareProfile();
                    break;
                case 2:
                    new DeleteConfirmationFragment().show(getChildFragmentManager(), "DeleteConfirmationFragment");
                    break;
                case 3:
                    // Uses the loaded profile's id as the invite target, so it depends on
                    // userProfileResponse having been set.
                    new InviteDialogFragment(userProfileResponse.getData().getUser().getId())
                            .show(getChildFragmentManager(), "InviteDialogFragment");
                    break;
                case 4:
                    showFeedbackDialog(requireActivity());
                    break;
                case 5:
                    // The local flag flips right after the request without waiting for a reply.
                    // Any later isFollowing emission overwrites it.
                    if (isFollowing)
                        unsubscribe();
                     else
                        subscribe();

                    isFollowing = !isFollowing;
                    break;


            }
        };

        // Owners get the edit/share/delete sheet. Other users' profiles get the other sheet, which
        // is passed the current follow state.
        binding.btnMore.setOnClickListener(v -> {
            if (isOwner) {
                new ProfileMoreBottomSheet(moreSheetInterFace)
                        .show(getChildFragmentManager(), "ProfileMoreBottomSheet");
            } else
                new UserProfileMoreFragment(moreSheetInterFace,isFollowing)
                        .show(getChildFragmentManager(), "UserProfileMoreFragment");

        });

    }

    /**
     * Targets the user of the loaded profile, not the viewer.
     */
    private void subscribe() {
        mainViewModel.subscribe(requireActivity(), false, userProfileResponse.getData().getUser().getId());
    }

    private void unsubscribe() {
        mainViewModel.unsubscribe(requireActivity(), false, userProfileResponse.getData().getUser().getId());
    }

    public void showFeedbackDialog(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the dialog supplies its own container when setView is
        // used.
        View view = inflater.inflate(R.layout.feedback_dialog, null);
        alertDialog.setView(view);

        final EditText input = view.findViewById(R.id.input);
        alertDialog.setPositiveButton("Send", (dialog, which) -> {
            String feedback = input.getText().toString();
            if (feedback.isEmpty()) {
                Toast.makeText(context, "Please enter feedback", Toast.LENGTH_SHORT).show();
            } else {
                sendFeedback(feedback);
                dialog.cancel();
            }

        });

        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        alertDialog.show();
    }

    /**
     * Sends the feedback with the shown profile's user id.
     */
    private void sendFeedback(String feedback) {

        mainViewModel.sendFeedback(requireActivity(), feedback, userProfileResponse.getData().getUser().getId());
    }

    /**
     * Opens the system chooser with a plain-text invitation that includes a store link built from
     * this app's package name.
     */
    private void shareProfile() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, \n" +
                "I think you should try Eventbeam. \n" +
                "A platform to fine new activities, announcements, or experiences. Created by local restaurants, retailers, gyms and advocates - like you!\n" +
                "Download the app here: https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName() + "\n" +
                "Or visit our website: https://www.eventbeam.example/");

        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);
    }


    private void observer() {
        mainViewModel.loader.observe(this, loading -> {
            if (loading)
                showProgress();
            else
                hideProgress();
        });

        mainViewModel.error.observe(this, message -> GeneralFunction.toast(requireContext(), message));

        // Runs on each profile load; everything shown on the screen is refreshed from this
        // response.
        mainViewModel.userProfile.observe(this, profileResponse -> {
            userProfileResponse = profileResponse;
            // Only other users' profiles set the toolbar title, and this requires the host to be
            // ActivityHome.
            if (!isOwner)
                ((ActivityHome) Objects.requireNonNull(getActivity())).setToolbarTitle(profileResponse.getData().getUser().getName());
            // Clears the shared list before refilling it, so repeated emissions do not duplicate
            // avatars.
            if (!avatars.isEmpty()) {
                avatars.clear();
            }

            profileResponse.getData().getUser().getAvatars().forEach(avatarsItem -> {
                // Avatar paths are relative and are prefixed with a fixed media host to form
                // loadable URLs.
                String path = "https://s3.us-east-2.amazonaws.com/media.eventbeam.example/" + avatarsItem.getPath();
                avatars.add(path);
            });


            // The pager and dots are set up only when at least one avatar exists, so a user with
            // no avatars also gets no trailing web page.
            if (!avatars.isEmpty()) {
                setViewPager(avatars);
                // The dot count includes the extra web page. For example, 3 avatars give 4 dots
                // with the first one highlighted.
                addBottomDots(adapterImageSlider.getCount(), 0);
            }

            profileSyvoMexAdapter.update(profileResponse.getData().getFollowouts());


            binding.tvUserName.setText(profileResponse.getData().getUser().getName());
            binding.tvDesc.setText(profileResponse.getData().getUser().getAbout());

            binding.btnMore.setVisibility(View.VISIBLE);

            // Follow state is requested only after the profile arrives, so it uses the id the
            // server returned.
            mainViewModel.isFollowing(profileResponse.getData().getUser().getId());

        });

        // Updates the field that the More menu reads and that action 5 toggles.
        mainViewModel.isFollowing.observe(this, isFollowing -> {
            this.isFollowing = isFollowing;

        });
    }


    /**
     * Pager adapter: positions below items.size() show avatar images loaded with Glide, and the
     * last position shows a web page built from userId and the login token.
     */
    private static class AdapterImageSlider extends PagerAdapter {

        private final Context context;
        private final ArrayList<String> items;
        private final String userId;
        private final String token;

        private AdapterImageSlider(Context context, ArrayList<String> items, String userId, String token) {
            this.context = context;
            this.items = items;
            this.userId = userId;
            this.token = token;
        }

        // One extra page after the avatars shows the profile web page
        @Override
        public int getCount() {
            return items.size() + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ItemSliderImageBinding binding = ItemSliderImageBinding.inflate(inflater, container, false);
            WebView imageWebview = binding.imageWebview;

            // JavaScript and wide viewport are enabled for the profile web page loaded on the last
            // position.
            imageWebview.getSettings().setJavaScriptEnabled(true);
            imageWebview.getSettings().setLoadWithOverviewMode(true);
            imageWebview.getSettings().setUseWideViewPort(true);
            imageWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The spinner is hidden only once loading reports 100, and shown again if a
                    // later load starts.
                    if (newProgress == 100) {
                        binding.imageProgress.setVisibility(View.GONE);
                    } else {
                        binding.imageProgress.setVisibility(View.VISIBLE);
                    }
                }
            });
            AppCompatImageView imageView = binding.image;
            // For example, with 2 avatars, positions 0 and 1 load images and position 2 loads the
            // web page.
            if (position == items.size()) {
                imageWebview.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // userId here is the shown profile's id, while the token always comes from the
                // logged-in user.
                imageWebview.loadUrl("https://www.eventbeam.example/users/mobile/" + userId + "?api_token=" + token);
            } else {
                imageWebview.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(items.get(position))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast requires the item layout's root view to be a RelativeLayout.
            container.removeView((RelativeLayout) object);
        }


    }


    /**
     * A new adapter replaces the old one on each profile emission. The page listener keeps the
     * dots in step with the selected page.
     */
    private void setViewPager(ArrayList<String> avatars) {
        adapterImageSlider = new AdapterImageSlider(requireContext(), avatars, userId, userLoginResponse.getApiToken());
        binding.vpAvatars.setAdapter(adapterImageSlider);
        binding.vpAvatars.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                addBottomDots(adapterImageSlider.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs in onCreateView before any profile data can arrive, because the observers only fire
     * once the fragment is started. update then fills the initially empty grid.
     */
    private void setAdapter() {
        profileSyvoMexAdapter = new ProfileSyvoMexAdapter(requireContext(), new ArrayList<>());
        binding.rcSyvoMex.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // These values must match the grid's two columns so the decoration computes the spacing
        // per column correctly.
        int spanCount = 2;
        int spacing = (int) requireContext().getResources().getDimension(R.dimen._15sdp);
        boolean includeEdge = true;
        binding.rcSyvoMex.addItemDecoration(new SpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rcSyvoMex.setHasFixedSize(true);
        binding.rcSyvoMex.setAdapter(profileSyvoMexAdapter);
    }

    /**
     * Rebuilds every dot on each call: all are drawn grey, then the dot at currentPage is
     * recoloured.
     */
    private void addBottomDots(int count, int currentPage) {
        ImageView[] dots = new ImageView[count];

        binding.layoutDots.removeAllViews();

        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(requireContext());
            int width_height = (int) requireContext().getResources().getDimension(R.dimen._7sdp);

            int margin = (int) requireContext().getResources().getDimension(R.dimen._4sdp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(width_height, width_height));
            params.setMargins(margin, margin, margin, margin);
            dots[i].setLayoutParams(params);

            dots[i].setImageResource(R.drawable.shape_circle);
            dots[i].setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_80), PorterDuff.Mode.SRC_ATOP);

            binding.layoutDots.addView(dots[i]);
        }

        // Skips highlighting on an empty array. The pager always passes at least 1, because
        // getCount adds the web page.
        if (count > 0) {
            dots[currentPage].setColorFilter(ContextCompat.getColor(requireContext(), R.color.tool_bar_color), PorterDuff.Mode.SRC_ATOP);
        }

    }
}
