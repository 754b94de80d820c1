/*
 * Turns each screen action into one Retrofit request and reports the outcome through public
 * LiveData fields that screens observe. Most public methods set loader to true, queue a request
 * with the bearer token built in the constructor, and publish to one output field when the reply
 * arrives. For most calls a reply counts as success only when it is 2xx and its status reads "OK"
 * in any case. Other outcomes go through error, which clears loader and posts a message. Fields
 * such as success, myfollowoutdata and communityUserList are filled by several methods, so
 * observers keep whichever reply came last. createSyvoMex, sendFeedback, subscribe and unsubscribe
 * also act on the Activity passed in.
 */
package com.syvomex.viewModel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvomex.data.syvomex.SyvomexDetails;
import com.syvomex.data.pojo.Changepassword;
import com.syvomex.data.pojo.ErrorResponse;
import com.syvomex.data.pojo.FeedbackResponse;
import com.syvomex.data.pojo.GeoData;
import com.syvomex.data.pojo.PasswordBody;
import com.syvomex.data.pojo.PlanResponse;
import com.syvomex.data.pojo.RemoveNotificationBody;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.data.pojo.WhoSyvoMex;
import com.syvomex.data.pojo.aboutterms.AboutTermsResponse;
import com.syvomex.data.pojo.aboutterms.DataItem;
import com.syvomex.data.pojo.claimData.ClaimDataResponse;
import com.syvomex.data.pojo.claimData.User;
import com.syvomex.data.pojo.community.SearchResponse;
import com.syvomex.data.pojo.community.Subscriber;
import com.syvomex.data.pojo.community.SubscribersResponse;
import com.syvomex.data.pojo.community.UpcomingSyvoMexUserData;
import com.syvomex.data.pojo.community.UserActionResponse;
import com.syvomex.data.pojo.login.Syvomex;
import com.syvomex.data.pojo.myfollowout.Myfollowout;
import com.syvomex.data.pojo.notification.Notifications;
import com.syvomex.data.pojo.notification.NotificationsItem;
import com.syvomex.data.pojo.post.HomeRequest;
import com.syvomex.data.pojo.post.PostData;
import com.syvomex.data.pojo.post.PostRequest;
import com.syvomex.data.pojo.presentSyvoMex.PresentSyvoMexResponse;
import com.syvomex.data.pojo.profile.UserProfileResponse;
import com.syvomex.data.pojo.removeNotification.RemoveNotificationResponse;
import com.syvomex.data.pojo.setting.SettingResponse;
import com.syvomex.data.pojo.settingNotificationResponce.SettingNotificationResponce;
import com.syvomex.utils.BitmapToFileConverter;
import com.syvomex.utils.prefrence.PrefConstant;
import com.syvomex.utils.prefrence.Prefrences;
import com.syvomex.webservice.ApiClient;
import com.syvomex.webservice.ApiInterface;
import com.syvomex.webservice.FollowsResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;

import static com.syvomex.utils.GeneralFunction.errorResponseBody;

/**
 * Extends AndroidViewModel, so one instance can outlive the screens that observe it. The
 * constructor hands the Application only to the superclass. Output LiveData fields are public and
 * mutable, and the callbacks write them with setValue, which LiveData allows only on the main
 * thread.
 */
public class MainViewModel extends AndroidViewModel {
    /**
     * Log tag for most entries. getWhoFollowedOut logs one line under its own tag instead.
     */
    private static final String TAG = "MainViewModel";
    /**
     * Built once in the constructor as "Bearer " followed by the stored token. Every authenticated
     * request from this instance sends this same value, so a token stored later is used only by a
     * view model created after it.
     */
    private final String token;
    /**
     * Retrofit proxy for ApiInterface, made once per view model from the client that
     * ApiClient.getClient returns. Each public method below starts exactly one call on it.
     */
    private final ApiInterface apiRequest;
    /**
     * One busy flag serves every request. Each request sets it true when it starts and false on
     * its success path or through error. When requests overlap, the first reply to finish sets it
     * false even though later ones are still in flight.
     */
    public MutableLiveData<Boolean> loader = new MutableLiveData<>();
    /**
     * Holds the text of the latest failure. Only error() writes it, through postValue, so
     * observers get it on a later main-thread pass. The text can be null when a failure Throwable
     * carries no message.
     */
    public MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Shared success channel. changepassword, userAction, sendFeedback, subscribe, unsubscribe and
     * savePostApi put a fixed confirmation here, checkinApi puts an empty string, and
     * deleteSyvomex and inviteSubscriber put "ok". Observers can tell the source apart only by the
     * text.
     */
    public MutableLiveData<String> success = new MutableLiveData<>();
    /**
     * Checkout URL from getPlanUrl's reply, written with postValue once the status is OK.
     */
    public MutableLiveData<String> plans = new MutableLiveData<>();
    /**
     * Whole reply of createPost, published only when its status reads OK.
     */
    public MutableLiveData<PostData> createPost = new MutableLiveData<>();
    /**
     * Whole reply of postData, the posts fetched around the point in a HomeRequest.
     */
    public MutableLiveData<PostData> postData = new MutableLiveData<>();
    public MutableLiveData<Myfollowout> myfollowoutdata = new MutableLiveData<>();
    public MutableLiveData<SearchResponse> searchData = new MutableLiveData<>();
    public MutableLiveData<List<User>> communityUserList = new MutableLiveData<>();
    public MutableLiveData<SyvomexDetails> syvomexDetails = new MutableLiveData<>();
    /**
     * Last reply of getNotificatins. removeNotification later edits the list inside this value in
     * place instead of setting a new value.
     */
    public MutableLiveData<Notifications> notification = new MutableLiveData<>();
    /**
     * Whole reply of getSettingData, set only when the body is present and its status is OK.
     */
    public MutableLiveData<SettingResponse> settingResponce = new MutableLiveData<>();
    /**
     * Gets the same fixed integer after each successful postSettingData. LiveData still dispatches
     * every post, even one that repeats the value, so observers react to the arrival rather than
     * the number.
     */
    public MutableLiveData<Integer> livenotificationupdate = new MutableLiveData<>();
    public MutableLiveData<PresentSyvoMexResponse> presentSyvoMex = new MutableLiveData<>();
    public MutableLiveData<ClaimDataResponse> claimData = new MutableLiveData<>();
    /**
     * Holds only the first item of getAboutTerms' data list, not the whole reply.
     */
    public MutableLiveData<DataItem> aboutTerms = new MutableLiveData<>();
    public MutableLiveData<UserProfileResponse> userProfile = new MutableLiveData<>();
    /**
     * Follow flag taken from the status field of isFollowing's reply body.
     */
    public MutableLiveData<Boolean> isFollowing = new MutableLiveData<>();
    /**
     * Whole reply of getWhoFollowedOut, set when the reply is 2xx with status OK.
     */
    public MutableLiveData<WhoSyvoMex> whoSyvoMexMutableLiveData = new MutableLiveData<>();
    public ArrayList<SyvomexDetails> syvomexDetailsArrayList = new ArrayList<>();
    Map<String, String> method = new HashMap<>();
    /**
     * Set true by the first claimCoupon reply of any kind. Nothing in this class sets it back to
     * false, so it stays true for the rest of the instance's life.
     */
    boolean claimresponse = false;

    /**
     * Reads the stored token and builds the API proxy. Both fields are final, so they stay fixed
     * for this instance no matter what is stored later.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
        token = "Bearer " + Prefrences.getString(PrefConstant.Token);
        apiRequest = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * Ends a request as failed. It clears loader at once with setValue, which must run on the main
     * thread, then queues the message with postValue. Observers therefore see loader go false
     * before the message arrives. Callers pass network messages, parsed email errors or the
     * generic text.
     */
    public void error(String msg) {
        loader.setValue(false);
        error.postValue(msg);
    }

    /**
     * Reports a non-2xx answer: the email field of its error payload, or a generic message when
     * there is no such payload or it cannot be read.
     */
    private void errorBodyMessage(Response<?> response) {
        try {
            // ResponseBody.string() reads and closes the body, so it can be read only once per
            // reply. A null error body, or a payload without an errors part, throws a
            // NullPointerException that the catch below turns into the generic message.
            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
            error(errorModel.getErrors().getEmail());
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            error("Something went wrong!");
        }
    }

    /**
     * Requests a payment URL for priceId, passing from along unchanged. This call and
     * getAboutTerms are the only requests here sent without the bearer token.
     */
    public void getPlanUrl(String priceId, String from) {
        loader.setValue(true);
        apiRequest.getPlansUrl(priceId, from).enqueue(new Callback<PlanResponse>() {
            @Override
            public void onResponse(final Call<PlanResponse> call, Response<PlanResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply counts as done only when its status equals "OK" ignoring case,
                    // so "ok" and "Ok" pass too. A 2xx reply with any other status drops to the
                    // inline error handling below.
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        // loader goes false at once, while postValue delivers the URL on a later
                        // main-thread pass. Two quick posts before that pass would deliver only
                        // the second URL.
                        plans.postValue(response.body().getUrl());
                    } else {
                        try {
                            // For every endpoint, the message shown is the email field of the
                            // parsed error payload, whatever the request was. If there is no error
                            // body (a 2xx reply) or it cannot be read, a generic message is shown.
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        // For non-2xx replies errorBody holds the server's payload, so its email
                        // field is the text the user sees, whatever went wrong.
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(Call<PlanResponse> call, Throwable t) {
                // Network or parsing failure. The Throwable's message, which may be null, becomes
                // the error text and loader is cleared through error.
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });

    }

    /**
     * Unpacks the PostRequest into separate arguments: latitude, longitude, zip code, city, state,
     * address, geohash, and start and end times. The token goes first. On an OK reply the whole
     * PostData goes to the createPost field.
     */
    public void createPost(PostRequest postRequest) {

        loader.setValue(true);
        apiRequest.createPost(token, postRequest.getLat(), postRequest.getLng(), postRequest.getZip_code(),
                        postRequest.getCity(), postRequest.getState(), postRequest.getAddress(),
                        postRequest.getGeoHash(), postRequest.getStarts_at(), postRequest.getEnds_at())
                .enqueue(new Callback<PostData>() {
                    @Override
                    public void onResponse(Call<PostData> call, Response<PostData> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equalsIgnoreCase("OK")) {
                                loader.setValue(false);
                                // postValue delivers later, so observers of loader see false
                                // before the created post arrives.
                                createPost.postValue(response.body());
                            } else {
                                try {
                                    ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                                    error(errorModel.getErrors().getEmail());
                                } catch (IOException | NullPointerException e) {
                                    e.printStackTrace();
                                    error("Something went wrong!");
                                }
                            }
                        } else {
                            try {
                                ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                                error(errorModel.getErrors().getEmail());
                            } catch (IOException | NullPointerException e) {
                                e.printStackTrace();
                                error("Something went wrong!");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PostData> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        error(t.getMessage());
                    }
                });

    }

    /**
     * Reports a position without setting loader and without any output LiveData. It returns true
     * as soon as the request is queued, so the return value says nothing about how the request
     * ends.
     */
    public boolean postGeoStatus(String lat, String lng) {

        apiRequest.postGeoStatus(token, lat, lng).enqueue(new Callback<GeoData>() {
            @Override
            public void onResponse(Call<GeoData> call, Response<GeoData> response) {
                if (response.isSuccessful()) {
                    // On a 2xx reply only the HTTP code and the body's status are logged. Nothing
                    // is published.
                    Log.e(TAG, "onResponse: ====>>>>" + response.code());
                    Log.e(TAG, "onResponse: ====>>>>" + response.body().getStatus());
                } else {
                    try {
                        // A non-2xx reply is logged, not shown. Only an unreadable or missing
                        // error body reaches error(), which posts the generic text and sets loader
                        // false.
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        Log.e(TAG, "onResponse: " + errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(Call<GeoData> call, Throwable t) {
                // A transport failure is only logged here. No error message is published and
                // loader is left as it was.
                Log.e(TAG, "onFailure: " + t.getMessage());

            }
        });
        return true;
    }

    /**
     * Fetches posts around the given point within the given radius. The include_ongoing flag is
     * sent as text through String.valueOf, so true becomes "true" and false becomes "false".
     */
    public void postData(HomeRequest postRequest) {
        loader.setValue(true);
        Call<PostData> getPostData = apiRequest.getPostData(token, postRequest.getLat(),
                postRequest.getLng(), String.valueOf(postRequest.isInclude_ongoing()), postRequest.getRadius());
        // These lines log the request values before the call is queued. Only the first line's
        // label matches its value.
        Log.e(TAG, "onResponse:  lat ==---> " + postRequest.getLat());
        Log.e(TAG, "onResponse:  lng ==---> " + postRequest.getLng());
        Log.e(TAG, "onResponse:  lat ==---> " + postRequest.isInclude_ongoing());
        Log.e(TAG, "onResponse:  lat ==---> " + postRequest.getRadius());
        getPostData.enqueue(new Callback<PostData>() {
            @Override
            public void onResponse(Call<PostData> call, Response<PostData> response) {
                if (response.isSuccessful()) {
                    // An OK reply replaces postData with the whole PostData. Any other status goes
                    // through the shared email-field error handling.
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        postData.postValue(response.body());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(Call<PostData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * Wraps the new password in a PasswordBody and sends it with the token. An OK reply sets a
     * fixed confirmation on success.
     */
    public void changepassword(String password) {
        loader.setValue(true);
        PasswordBody body = new PasswordBody(password);
        apiRequest.changePassword(token, body).enqueue(new Callback<Changepassword>() {
            @Override
            public void onResponse(@NonNull Call<Changepassword> call, @NonNull Response<Changepassword> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        // Unlike the postValue calls above, setValue notifies success observers
                        // right away inside this main-thread callback.
                        success.setValue("Password has been updated!");
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Changepassword> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * getMySavedFollowOuts, getSyvoMexCategory and getMyFollowOuts all publish to
     * myfollowoutdata. When several are in flight, observers keep whichever response arrived last.
     */
    public void getMySavedFollowOuts() {
        loader.setValue(true);
        // Needs nothing but the token. An OK reply replaces myfollowoutdata and logs the body.
        apiRequest.getMySavedFollowOuts(token).enqueue(new Callback<Myfollowout>() {
            @Override
            public void onResponse(@NonNull Call<Myfollowout> call, @NonNull Response<Myfollowout> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        myfollowoutdata.postValue(response.body());
                        Log.e(TAG, "onResponse: ==> " + response.body());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Myfollowout> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * Fetches items for one category id. The third argument is always 30, whatever the caller
     * passes. An OK reply goes to the same myfollowoutdata field as the other two fetches.
     */
    public void getSyvoMexCategory(String category) {
        loader.setValue(true);
        apiRequest.getFollowoutsByCategoryId(token, category, 30).enqueue(new Callback<Myfollowout>() {
            @Override
            public void onResponse(@NonNull Call<Myfollowout> call, @NonNull Response<Myfollowout> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        myfollowoutdata.postValue(response.body());
                        Log.e(TAG, "onResponse: ==> " + response.body());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Myfollowout> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    public void getMyFollowOuts(String category) {
        loader.setValue(true);
        // Queues getMyfollowouts with the token alone, then publishes an OK reply to
        // myfollowoutdata like the two fetches above.
        Call<Myfollowout> myfollowoutCall = apiRequest.getMyfollowouts(token);
        Log.d(TAG, "getMyFollowOuts");
        myfollowoutCall.enqueue(new Callback<Myfollowout>() {
            @Override
            public void onResponse(@NonNull Call<Myfollowout> call, @NonNull Response<Myfollowout> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        myfollowoutdata.postValue(response.body());
                        Log.e(TAG, "onResponse: ==> " + response.body());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Myfollowout> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * Loads the notification list for the current token. Unlike the calls above, it also needs a
     * non-null body before reading status, so a 2xx with no body goes to the error path.
     */
    public void getNotificatins() {
        loader.setValue(true);
        apiRequest.getNotification(token).enqueue(new Callback<Notifications>() {
            @Override
            public void onResponse(@NonNull Call<Notifications> call, @NonNull Response<Notifications> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        Log.e(TAG, "onResponse: ===>>>" + response.body().getNotifications());
                        loader.setValue(false);
                        // setValue replaces the whole Notifications object. removeNotification
                        // later reads and edits this same object.
                        notification.setValue(response.body());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Notifications> call, @NonNull Throwable t) {
                Log.e(TAG, "onResponse: =><=" + t.getMessage());
                error(t.getMessage());

            }
        });
    }

    /**
     * Loads the stored settings. A 2xx reply with a body and status OK replaces settingResponce
     * with setValue.
     */
    public void getSettingData() {
        loader.setValue(true);
        apiRequest.settingdata(token).enqueue(new Callback<SettingResponse>() {
            @Override
            public void onResponse(@NonNull Call<SettingResponse> call, @NonNull Response<SettingResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {

                        loader.setValue(false);
                        settingResponce.setValue(response.body());


                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SettingResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onResponse: =><=" + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * Forwards the settings map unchanged to settingreponce, along with the token. Success
     * publishes no reply data, only the signal on livenotificationupdate.
     */
    public void postSettingData(@FieldMap Map<String, String> settingRequest) {
        loader.setValue(true);
        apiRequest.settingreponce(token, settingRequest).enqueue(new Callback<SettingNotificationResponce>() {
            @Override
            public void onResponse(@NonNull Call<SettingNotificationResponce> call, @NonNull Response<SettingNotificationResponce> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        Log.e(TAG, "onResponse: ==--==>>" + response.body());
                        // The reply is only logged. Observers get a fixed number, and the post
                        // itself tells them the update went through.
                        livenotificationupdate.postValue(123);
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<SettingNotificationResponce> call, @NonNull Throwable t) {
                Log.e(TAG, "onResponse: =><=" + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * Asks the server to delete one notification by id, with a body carrying the text "DELETE". On
     * an OK reply it mirrors the removal in the list held by notification.
     */
    public void removeNotification(String id) {
        RemoveNotificationBody removeNotificationBody = new RemoveNotificationBody("DELETE");
        loader.setValue(true);
        apiRequest.removeNotification(token, id, removeNotificationBody).enqueue(new Callback<RemoveNotificationResponse>() {
            @Override
            public void onResponse(@NonNull Call<RemoveNotificationResponse> call, @NonNull Response<RemoveNotificationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        Log.e(TAG, "onResponse:====>>" + response.body());
                        // Needs notification to already hold a value, as getNotificatins leaves
                        // it. The list is taken from that value and changed in place.
                        List<NotificationsItem> list = notification.getValue().getNotifications();
                        // Removes only the first item whose id matches, ignoring case. For
                        // example, with ids [a, b, b] and id "B", index 1 goes and the list
                        // becomes [a, b]. With no match the list is unchanged.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId().equalsIgnoreCase(id)) {
                                list.remove(i);
                                break;
                            }
                        }
                        // Hands the same list back to the same object. notification.setValue is
                        // not called, so observers get no new dispatch for the removal.
                        notification.getValue().setNotifications(list);
                        // On this path loader goes false only after the local list has been
                        // updated.
                        loader.setValue(false);
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RemoveNotificationResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onResponse: =><=" + t.getMessage());
                error(t.getMessage());

            }
        });
    }

    /**
     * Sends a coupon code. Any reply, 2xx or not, sets claimresponse, clears loader and runs
     * onResponse without reading the body. Only a transport failure reports an error, and then
     * onResponse does not run.
     */
    public boolean claimCoupon(String code, Runnable onResponse) {
        loader.setValue(true);
        apiRequest.claimCoupon(token, code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                // The flag is written before onResponse runs, so code inside the Runnable already
                // sees it as true.
                claimresponse = true;
                loader.setValue(false);
                onResponse.run();

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: =><=" + t.getMessage());
                error(t.getMessage());

            }
        });

        // Returns claimresponse as it stands when the request is queued. The reply to this request
        // sets it later, inside the callback.
        return claimresponse;

    }

    /**
     * Loads the current reward data for the user. An OK reply is logged through
     * getData().getRewardPrograms() and then replaces presentSyvoMex.
     */
    public void getPresentSyvoMex() {
        loader.setValue(true);
        apiRequest.presentSyvoMex(token).enqueue(new Callback<PresentSyvoMexResponse>() {
            @Override
            public void onResponse(@NonNull Call<PresentSyvoMexResponse> call, @NonNull Response<PresentSyvoMexResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        Log.e(TAG, "onResponse: ===>>>" + response.body().getData().getRewardPrograms());
                        presentSyvoMex.setValue(response.body());

                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PresentSyvoMexResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onResponse: =><=" + t.getMessage());
                error(t.getMessage());
            }
        });

    }

    /**
     * Loads claim details for one syvomex id. An OK reply logs the nested syvomex id and replaces
     * claimData with the whole response.
     */
    public void getClaimData(String syvomexId) {

        loader.setValue(true);
        apiRequest.claimData(token, syvomexId).enqueue(new Callback<ClaimDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<ClaimDataResponse> call, @NonNull Response<ClaimDataResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        Log.e(TAG, "onResponse: ===>>>" + response.body().getData().getSyvomex().getId());
                        claimData.setValue(response.body());

                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClaimDataResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onResponse: =><=" + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    public void getAboutTerms() {
        loader.setValue(true);
        // Fetches the about and terms text without the bearer token. Like the calls above, it
        // needs a 2xx reply with a body whose status is OK.
        apiRequest.aboutterms().enqueue(new Callback<AboutTermsResponse>() {
            @Override
            public void onResponse(Call<AboutTermsResponse> call, Response<AboutTermsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        Log.e(TAG, "onResponse: ===>>>" + response.body().getData().get(0).getAbout());
                        // Only the first item of data is published, so an OK reply must carry at
                        // least one item. Later items are ignored.
                        aboutTerms.postValue(response.body().getData().get(0));

                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }

            }

            @Override
            public void onFailure(Call<AboutTermsResponse> call, Throwable t) {
                Log.e(TAG, "onResponse: =><=" + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * Parses the login data stored in preferences into a new UserLoginResponse on every call.
     * Nothing is cached, so each caller gets its own object built from what was last stored.
     */
    public UserLoginResponse getUserLoginResponse() {
        Gson gson = new Gson();
        return gson.fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);
    }

    /**
     * Loads the profile of userId. An OK reply goes to userProfile with postValue, after loader
     * has already gone false.
     */
    public void getUserProfile(String userId) {

        loader.setValue(true);
        apiRequest.getUserProfile(token, userId).enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserProfileResponse> call, @NonNull Response<UserProfileResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);

                        userProfile.postValue(response.body());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserProfileResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * Builds a multipart form from data and posts it as a new syvomex. Every key read with
     * get(...).toString() and no containsKey check must be present with a non-null value, or
     * building the form throws before any request is sent.
     */
    public void createSyvoMex(HashMap<String, Object> data, Bitmap flyerImageBitmap, final Activity context) {
        loader.setValue(true);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("address", data.get("address").toString());
        multipartBuilder.addFormDataPart("geohash", data.get("geohash").toString());
        multipartBuilder.addFormDataPart("zip_code", data.get("zip_code").toString());
        multipartBuilder.addFormDataPart("privacy_type", data.get("privacy_type").toString());
        multipartBuilder.addFormDataPart("city", data.get("city").toString());
        multipartBuilder.addFormDataPart("ends_at", data.get("ends_at").toString());
        // The first and only category entry is a fixed id, whatever data holds.
        multipartBuilder.addFormDataPart("experience_categories[0]", "59b496fa53c0fe059060047e");
        multipartBuilder.addFormDataPart("state", data.get("state").toString());
        multipartBuilder.addFormDataPart("lng", data.get("lng").toString());
        multipartBuilder.addFormDataPart("starts_at", data.get("starts_at").toString());
        multipartBuilder.addFormDataPart("radius", data.get("radius").toString());


        // is_virtual brings virtual_address with it, so data that holds the first key must also
        // hold the second.
        if (data.containsKey("is_virtual")) {
            multipartBuilder.addFormDataPart("is_virtual", data.get("is_virtual").toString());
            multipartBuilder.addFormDataPart("virtual_address", data.get("virtual_address").toString());
        }
        // The ticket link is sent only when its key is present. A key mapped to null would still
        // throw at toString.
        if (data.containsKey("tickets_url")) {
            multipartBuilder.addFormDataPart("tickets_url", data.get("tickets_url").toString());
        }
        if (data.containsKey("external_info_url")) {

            multipartBuilder.addFormDataPart("external_info_url", data.get("external_info_url").toString());
        }
        multipartBuilder.addFormDataPart("title", data.get("title").toString());
        multipartBuilder.addFormDataPart("description", data.get("description").toString());

        multipartBuilder.addFormDataPart("lat", data.get("lat").toString());


        // With no bitmap the form has no flyer part. Otherwise BitmapToFileConverter turns it into
        // a request body sent under the file name image.jpg.
        if (flyerImageBitmap != null) {
            BitmapToFileConverter converter = BitmapToFileConverter.INSTANCE;
            RequestBody bitmapImage = converter.convertBitmapToFile(context, flyerImageBitmap);
            multipartBuilder.addFormDataPart("flyer", "image.jpg", bitmapImage);

        }
        multipartBuilder.setType(MultipartBody.FORM);
        // build() keeps the parts in the order they were added: the location and text fields, then
        // lat, then the optional flyer.
        MultipartBody requestBody = multipartBuilder.build();


        apiRequest.createSyvoMex(token, requestBody).enqueue(new Callback<PostData>() {
            @Override
            public void onResponse(@NonNull Call<PostData> call, @NonNull Response<PostData> response) {
                if (response.isSuccessful()) {
                    // On OK no LiveData is written. The passed Activity shows a long toast and is
                    // sent back, so the callback holds that Activity until the reply arrives.
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        Toast.makeText(context, "Created successfully",Toast.LENGTH_LONG).show();
                        context.onBackPressed();
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostData> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
            }
        });
    }

    /**
     * getUpcomingSyvoMexUser, getMySubscribers, getMySubscriptions and inviteSubscriber all
     * publish to communityUserList. The last response to arrive replaces the list.
     */
    public void getUpcomingSyvoMexUser() {
        loader.setValue(true);
        apiRequest.getUpcomingSyvoMexUser(token).enqueue(new Callback<UpcomingSyvoMexUserData>() {
            @Override
            public void onResponse(@NonNull Call<UpcomingSyvoMexUserData> call, @NonNull Response<UpcomingSyvoMexUserData> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        // Publishes the users found inside the reply's data directly. loader is
                        // not touched here but once after the branches.
                        communityUserList.setValue(response.body().getData().getUsers());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                // Runs after every branch, so loader ends false whether the reply succeeded or
                // not. On error paths error() has already cleared it, and this repeats it.
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<UpcomingSyvoMexUserData> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                // error has already cleared loader, so this line only repeats that.
                loader.setValue(false);
            }
        });
    }

    /**
     * Lists the subscribers of userId. On an OK reply the unwrapped users replace
     * communityUserList, and loader is cleared after the branches.
     */
    public void getMySubscribers(String userId) {
        loader.setValue(true);
        apiRequest.getMySubscribers(token, userId).enqueue(new Callback<SubscribersResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubscribersResponse> call, @NonNull Response<SubscribersResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {

                        // Each Subscriber wraps one User, and the loop unwraps them in reply
                        // order. For example, three subscriber entries give a list of three users.
                        // An empty subscriber list gives an empty list.
                        List<User> list = new ArrayList<>();
                        for (Subscriber subscriber : response.body().getData().getSubscribers()) {
                            list.add(subscriber.getSubscriber());
                        }

                        communityUserList.setValue(list);
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<SubscribersResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    /**
     * Same flow as getMySubscribers but through getMySubscriptions. Both unwrap Subscriber entries
     * into the same field, so observers cannot tell which call filled it.
     */
    public void getMySubscriptions(String userId) {
        loader.setValue(true);
        apiRequest.getMySubscriptions(token, userId).enqueue(new Callback<SubscribersResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubscribersResponse> call, @NonNull Response<SubscribersResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        List<User> list = new ArrayList<>();
                        for (Subscriber subscriber : response.body().getData().getSubscribers()) {
                            list.add(subscriber.getSubscriber());
                        }

                        // setValue replaces the whole list with a new ArrayList built for this
                        // reply. The previous list object is not changed.
                        communityUserList.setValue(list);
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<SubscribersResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    public void getSearchData(String query) {
        loader.setValue(true);
        // The same query string fills both search arguments of searchUser, so one text is matched
        // against both of them.
        apiRequest.searchUser(token, query, query).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchResponse> call, @NonNull Response<SearchResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        // The whole SearchResponse goes to searchData. loader is cleared after the
                        // branches, as in the community calls above.
                        searchData.setValue(response.body());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<SearchResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    /**
     * Forwards userAction and type to subscribeUser with the token. type also picks the
     * confirmation text shown after an OK reply.
     */
    public void userAction(String userAction, String type) {
        loader.setValue(true);
        apiRequest.subscribeUser(token, userAction, type).enqueue(new Callback<UserActionResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserActionResponse> call, @NonNull Response<UserActionResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        // Only a type equal to "subscribe", ignoring case, gets the subscribed
                        // text. For example, "Subscribe" gives "Subscribed successfully", while
                        // "block" or any other text gives "User blocked successfully".
                        String message = type.equalsIgnoreCase("subscribe") ?
                                "Subscribed successfully" : "User blocked successfully";
                        success.setValue(message);
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<UserActionResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    public void checkinApi(Syvomex syvomex, String syvomexId) {
        // Checks in to a syvomex, sending syvomexId and a copy of the syvomex's position, radius,
        // title, address, parent id and times.
        loader.setValue(true);
        // Lat and lng are sent as strings through toString, so the syvomex must have both set.
        apiRequest.checkin(token, syvomexId, syvomex.getLat().toString(), syvomex.getLng().toString(), syvomex.getRadius(), syvomex.getTitle(), syvomex.getAddress(),
                syvomex.getParentSyvomexId(), syvomex.getStartsAt(), syvomex.getEndsAt()).enqueue(new Callback<PlanResponse>() {
            @Override
            public void onResponse(@NonNull Call<PlanResponse> call, @NonNull Response<PlanResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        // success gets an empty string. An observer has to react to the arrival
                        // itself, not the text, to notice a check-in.
                        success.setValue("");
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<PlanResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    public void sendFeedback(final Activity context, String name, String description) {
        loader.setValue(true);
        // Arguments go to submitFeedback as description first, then name, the reverse of this
        // method's parameters.
        apiRequest.submitFeedback(token, description, name).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(@NonNull Call<FeedbackResponse> call, @NonNull Response<FeedbackResponse> response) {
                // loader is cleared first thing in onResponse, before any branch. The error paths
                // then clear it again through error.
                loader.setValue(false);
                if (response.isSuccessful()) {
                    if (response.body().status.equalsIgnoreCase("OK")) {
                        // Success is reported twice: on the success LiveData and as a short toast
                        // on context.
                        success.setValue("Feedback submitted successfully");
                        Toast.makeText(context, "Feedback submitted successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }

                    }
                } else {
                    // Non-2xx replies go through errorBodyMessage, which does the same as the
                    // inline blocks in the methods above.
                    errorBodyMessage(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeedbackResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    public void subscribe(final Activity context, boolean subscribe, String userId) {

        loader.setValue(true);
        // Subscribes the current user to userId through subscribe. The boolean argument is not
        // sent.
        apiRequest.subscribe(token, userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Any 2xx response counts as subscribed without its body being read; any
                // other shows the error body's message.
                loader.setValue(false);
                if (response.isSuccessful()) {
                    // Success is reported twice, on the success LiveData and as a short toast on
                    // context.
                    success.setValue("Subscribed successfully");
                    Toast.makeText(context, "Subscribed successfully", Toast.LENGTH_SHORT).show();

                } else {
                    errorBodyMessage(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);

            }
        });
    }

    public void savePostApi(String id, String key) {
        loader.setValue(true);
        // The saved item type is always "syvomex".
        apiRequest.saveSyvoMex(token, "syvomex", id).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(@NonNull Call<FeedbackResponse> call, @NonNull Response<FeedbackResponse> response) {
                loader.setValue(false);
                // A 2xx reply whose status is OK sets a fixed confirmation. Non-2xx replies go
                // through errorBodyMessage.
                if (response.isSuccessful()) {
                    if (response.body().status.equalsIgnoreCase("OK")) {
                        success.setValue("Syvomex successfully saved for later viewing.");
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    errorBodyMessage(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeedbackResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);


            }
        });
    }

    /**
     * This returns the shared syvomexDetails field rather than a new LiveData. Every caller
     * observes the same object, and the last response to arrive is the one they keep.
     */
    public MutableLiveData<SyvomexDetails> getSyvomexDetails(String cID) {

        // loader goes false at the start of onResponse, before the status check. Only the OK
        // branch writes syvomexDetails.
        loader.setValue(true);
        apiRequest.getSyvoMex(token, cID).enqueue(new Callback<SyvomexDetails>() {
            @Override
            public void onResponse(@NonNull Call<SyvomexDetails> call, @NonNull Response<SyvomexDetails> response) {
                loader.setValue(false);
                if (response.isSuccessful()) {
                    if (response.body().status.equalsIgnoreCase("OK")) {
                        syvomexDetails.setValue(response.body());
                    } else {

                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    errorBodyMessage(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SyvomexDetails> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
        // Returned before the reply arrives. Until this reply replaces it with setValue, the field
        // still holds any value from an earlier request.
        return syvomexDetails;
    }

    public void isFollowing(String tog) {
        Gson gson = new Gson();
        // Parses the same stored login data as getUserLoginResponse. The request uses this user's
        // id, so a stored login that contains a user is needed before calling.
        UserLoginResponse userLoginResponse = gson.fromJson(Prefrences.getString(PrefConstant.UserData), UserLoginResponse.class);
        loader.setValue(true);
        // Sends the stored user's id and tog with the token. The reply's status, not any message,
        // answers the question.
        apiRequest.isFollowing(token, userLoginResponse.getUser().getId(), tog).enqueue(new Callback<FollowsResponse>() {
            @Override
            public void onResponse(@NonNull Call<FollowsResponse> call, @NonNull Response<FollowsResponse> response) {
                loader.setValue(false);
                // The body is checked first, so a 2xx reply with no body goes to errorBodyMessage,
                // where the missing error body ends in the generic message.
                if (response.body() != null && response.isSuccessful()) {
                    // Publishes the reply's status field directly as the following flag. No OK
                    // comparison happens here.
                    isFollowing.setValue(response.body().status);
                } else {
                    errorBodyMessage(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FollowsResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    public void unsubscribe(final Activity context, boolean subscribe, String userId) {

        loader.setValue(true);
        // Same flow as subscribe, through unsubscribe with userId. The boolean argument is not
        // sent.
        apiRequest.unsubscribe(token, userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Any 2xx response counts as unsubscribed without its body being read; any
                // other shows the error body's message.
                loader.setValue(false);
                if (response.isSuccessful()) {
                    // Success is reported twice, on the success LiveData and as a short toast on
                    // context.
                    success.setValue("Unsubscribed successfully");
                    Toast.makeText(context, "Unsubscribed successfully", Toast.LENGTH_SHORT).show();

                } else {
                    errorBodyMessage(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);

            }
        });
    }


    public void getWhoFollowedOut(String id) {
        loader.setValue(true);
        apiRequest.whoFollowedOut(token, id).enqueue(new Callback<WhoSyvoMex>() {
            @Override
            public void onResponse(Call<WhoSyvoMex> call, Response<WhoSyvoMex> response) {
                // loader is cleared before any check, so it ends false on every path of this
                // callback.
                loader.setValue(false);
                Log.d("whoSyvoMex", "onResponse: "+id);
                // One combined test. && reads the body only for 2xx replies, and a 2xx reply with
                // any status other than OK joins the non-2xx path, where a missing error body
                // gives the generic message.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("OK")) {
                    // The whole WhoSyvoMex reply replaces whoSyvoMexMutableLiveData.
                    whoSyvoMexMutableLiveData.setValue(response.body());
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }

            }

            @Override
            public void onFailure(Call<WhoSyvoMex> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }


    public void deleteSyvomex(String id) {
        loader.setValue(true);
        // Deletes the syvomex with this id. An OK reply writes to success and publishes no other
        // data.
        apiRequest.deleteSyvomex(token, id).enqueue(new Callback<UserActionResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserActionResponse> call, @NonNull Response<UserActionResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        // Publishes the status in lower case. Since it passed the case-blind
                        // check, "OK", "Ok" and "ok" all arrive as "ok".
                        success.setValue(response.body().getStatus().toLowerCase());
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<UserActionResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                loader.setValue(false);
            }
        });
    }

    public void inviteSubscriber(String emailOrName) {
        loader.setValue(true);
        // Invites someone by email or name. An OK reply carries a subscriber list, and its
        // unwrapped users replace communityUserList.
        apiRequest.inviteSubscriber(this.token, emailOrName).enqueue(new Callback<SubscribersResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubscribersResponse> call, @NonNull Response<SubscribersResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {

                        List<User> list = new ArrayList<>();
                        for (Subscriber subscriber : response.body().getData().getSubscribers()) {
                            list.add(subscriber.getSubscriber());
                        }
                        // success is set before the list. Because setValue dispatches
                        // synchronously, its observers run first. The value is "ok", as in
                        // deleteSyvomex.
                        success.setValue(response.body().getStatus().toLowerCase());
                        communityUserList.setValue(list);
                    } else {
                        try {
                            ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                            error(errorModel.getErrors().getEmail());
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorModel = errorResponseBody(response.errorBody().string());
                        error(errorModel.getErrors().getEmail());
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        error("Something went wrong!");
                    }
                }
                // Runs after every branch, so loader ends false whatever the reply.
                loader.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<SubscribersResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                error(t.getMessage());
                // error has already cleared loader, so this line only repeats that.
                loader.setValue(false);
            }
        });
    }
}
