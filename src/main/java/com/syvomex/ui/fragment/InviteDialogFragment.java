package com.syvomex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syvomex.R;
import com.syvomex.data.pojo.myfollowout.FollowoutsItem;
import com.syvomex.data.pojo.myfollowout.Myfollowout;
import com.syvomex.databinding.FragmentInviteDialogBinding;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.webservice.ApiClient;
import com.syvomex.webservice.ApiInterface;
import com.syvomex.webservice.InvideBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog that lets the user pick one of their own followouts and invite userId to it.
 */
public class InviteDialogFragment extends DialogFragment {
    private ApiInterface apiRequest;
    private FragmentInviteDialogBinding binding;
    private MyFollowOutsAdapter myFollowOutsAdapter;
    /**
     * The token is read once, when the fragment object is created. A later token change is not
     * seen by this instance.
     */
    private final String token = "Bearer " + Prefrences.getString(PrefConstant.Token);
    private String userId = "";
    private List<FollowoutsItem> syvomexList = new ArrayList<>();
    /**
     * An empty string means no syvomex is selected, and the invite button checks for it.
     */
    private String syvoMexId = "";

    /**
     * Used by the framework to recreate the dialog; userId then comes back from the arguments.
     */
    public InviteDialogFragment() {
    }

    public InviteDialogFragment(String userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentInviteDialogBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId = requireArguments().getString("userId");

        apiRequest = ApiClient.getClient().create(ApiInterface.class);

        // A failed call or an unsuccessful response leaves the spinner without an adapter. No
        // selection is then made, and Invite keeps showing the prompt. An answer that arrives
        // after the dialog is closed is dropped.
        apiRequest.getMyFollowOuts(token).enqueue(new Callback<Myfollowout>() {
            @Override
            public void onResponse(Call<Myfollowout> call, Response<Myfollowout> response) {
                if (!response.isSuccessful() || response.body() == null || binding == null) {
                    return;
                }
                // syvomexList must stay index-aligned with the spinner entries, since a
                // selection maps position i straight to syvomexList.get(i).
                syvomexList = response.body().getData().getFollowouts();
                myFollowOutsAdapter = new MyFollowOutsAdapter(requireContext(), R.layout.my_syvomex_item, response.body().getData().getFollowouts());
                binding.spinner.setAdapter(myFollowOutsAdapter);
            }

            @Override
            public void onFailure(Call<Myfollowout> call, Throwable t) {

            }
        });
        binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.btInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!syvoMexId.isEmpty()) {
                    inviteApi();
                }
                else {
                    Toast.makeText(requireContext(), "Please select a Syvomex", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is used directly as an index into syvomexList.
                syvoMexId = syvomexList.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * On success it shows a toast and closes the dialog. A non-success response or a failure shows
     * a toast too, and the dialog stays open. An answer after the dialog is closed shows nothing.
     */
    private void inviteApi() {
        InvideBody invideBody = new InvideBody();
        invideBody.userId = userId;
        apiRequest.inviteSyvoMex(token, syvoMexId, invideBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (binding == null) return;
                if (response.isSuccessful()) {
                    Toast.makeText(requireContext(), "Invited successfully", Toast.LENGTH_SHORT).show();
                    Log.d("Checking", "onSuccess: " + response.toString());
                    dismiss();
                } else {
                    Toast.makeText(requireContext(), "Invite failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("Checking", "onFailure: " + t.getMessage());
                if (binding != null) Toast.makeText(requireContext(), "Invite failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The closed spinner and its drop-down use the same row layout and show only the syvomex
     * title. convertView is reused when present.
     */
    private static class MyFollowOutsAdapter extends ArrayAdapter<FollowoutsItem> {
        private LayoutInflater layoutInflater;

        public MyFollowOutsAdapter(@NonNull Context context, int resource, @NonNull List<FollowoutsItem> objects) {
            super(context, resource, objects);
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = layoutInflater.inflate(R.layout.my_syvomex_item, parent, false);
            }

            TextView fName = view.findViewById(R.id.spinner_text);
            FollowoutsItem mySyvoMex = getItem(position);

            fName.setText(mySyvoMex.getTitle());

            return view;
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = layoutInflater.inflate(R.layout.my_syvomex_item, parent, false);
            }

            TextView fName = view.findViewById(R.id.spinner_text);
            FollowoutsItem mySyvoMex = getItem(position);

            fName.setText(mySyvoMex.getTitle());

            return view;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding releases the destroyed view. The next onCreateView then inflates a
        // new one through its null check.
        if (binding != null) binding = null;
        super.onDestroyView();
    }
}
