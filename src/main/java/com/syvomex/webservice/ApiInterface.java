/*
 * Declares the web-service endpoints as Retrofit calls, each returning an unsent Call once a
 * Retrofit instance such as ApiClient.getClient() implements this interface. Paths without a
 * leading slash resolve against the base URL. Most methods pass the caller's Authorization value
 * through verbatim as a header. Form-encoded methods send their @Field values as form parameters,
 * @Body objects are written as JSON through Gson, and ResponseBody results are left unparsed.
 */
package com.syvomex.webservice;

import com.syvomex.data.syvomex.SyvomexDetails;
import com.syvomex.data.pojo.Changepassword;
import com.syvomex.data.pojo.CommonResponse;
import com.syvomex.data.pojo.FeedbackResponse;
import com.syvomex.data.pojo.GeoData;
import com.syvomex.data.pojo.PasswordBody;
import com.syvomex.data.pojo.PlanResponse;
import com.syvomex.data.pojo.RemoveNotificationBody;
import com.syvomex.data.pojo.UserExperienceCategoryResponse;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.data.pojo.WhoSyvoMex;
import com.syvomex.data.pojo.aboutterms.AboutTermsResponse;
import com.syvomex.data.pojo.claimData.ClaimDataResponse;
import com.syvomex.data.pojo.community.SearchResponse;
import com.syvomex.data.pojo.community.SubscribersResponse;
import com.syvomex.data.pojo.community.UpcomingSyvoMexUserData;
import com.syvomex.data.pojo.community.UserActionResponse;
import com.syvomex.data.pojo.myfollowout.Myfollowout;
import com.syvomex.data.pojo.notification.Notifications;
import com.syvomex.data.pojo.post.PostData;
import com.syvomex.data.pojo.presentSyvoMex.PresentSyvoMexResponse;
import com.syvomex.data.pojo.profile.UserProfileResponse;
import com.syvomex.data.pojo.removeNotification.RemoveNotificationResponse;
import com.syvomex.data.pojo.setting.SettingResponse;
import com.syvomex.data.pojo.settingNotificationResponce.SettingNotificationResponce;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("api/v1/login")
    Call<UserLoginResponse> userLogin(@Field("email") String email, @Field("password") String password);


    /**
     * The category is sent as one form field literally named account_categories[0], so each signup
     * carries exactly one category, and both flags go as the strings given.
     */
    @FormUrlEncoded
    @POST("api/v1/register")
    Call<CommonResponse> userSignup(@Field("name") String name, @Field("email") String email, @Field("password") String password, @Field("zip_code") String zipcode, @Field("autosubcribe_to_followhosts") String autosub, @Field("available_for_promotion") String available, @Field("account_categories[0]") String category);


    @FormUrlEncoded
    @POST("api/v1/password/email")
    Call<CommonResponse> userForgotPassword(@Field("email") String email);

    /**
     * Logs in with only a device uuid and returns the same response type as userLogin. Like the
     * other account calls above, it sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("api/v1/login/anonymous")
    Call<UserLoginResponse> getAnonymous(@Field("uuid") String uuid);

    @FormUrlEncoded
    @POST("api/v1/password/reset")
    Call<CommonResponse> restPassword(@Field("email") String email, @Field("password") String password, @Field("token") String token);


    /**
     * Two overloads post to the same path: this one sends a prebuilt body unchanged, with that
     * body's own content type, while the next form-encodes each map entry.
     */
    @POST("api/v1/followouts")
    Call<PostData> createSyvoMex(@Header("Authorization") String auth, @Body RequestBody body);

    /**
     * Retrofit turns each map value into text with toString and throws IllegalArgumentException on
     * a null key or value.
     */
    @FormUrlEncoded
    @POST("api/v1/followouts")
    Call<PostData> createSyvoMex(@Header("Authorization") String auth, @FieldMap HashMap<String, Object> hashdata);


    @FormUrlEncoded
    @POST("api/v1/syvomex_quick_create")
    Call<PostData> createPost(@Header("Authorization") String auth,
                              @Field("lat") String lat, @Field("lng") String lng, @Field("zip_code") String zip_code,
                              @Field("city") String city, @Field("state") String state, @Field("address") String address,
                              @Field("geoHash") String geoHash, @Field("starts_at") String starts_at, @Field("ends_at") String ends_at);


    @GET("api/v1/followouts")
    Call<PostData> getPostData(@Header("Authorization") String auth,
                               @Query("lat") String lat, @Query("lng") String lng,
                               @Query("include_ongoing") String include_ongoing, @Query("radius") String radius);


    /**
     * The fixed include_ongoing=true stays in the URL and category_id is appended, giving for
     * example api/v1/followouts?include_ongoing=true&category_id=5.
     */
    @GET("api/v1/followouts?include_ongoing=true")
    Call<Myfollowout> getSyvoMexCategory(@Header("Authorization") String auth, @Query("category_id") String category_id);


    /**
     * The leading slash resolves against the host root and drops any path in the base URL.
     * getMyFollowOuts posts to the same search without that slash, so the two reach the same URL
     * only when the base URL has no path.
     */
    @POST("/api/v1/search/followouts")
    Call<Myfollowout> getMyfollowouts(@Header("Authorization") String auth);


    /**
     * Reports a check-in status through a GET, with the id URL-encoded into the path.
     */
    @GET("api/v1/checkin/{syvomex_id}")
    Call<GeoData> postGeoStatus(@Header("Authorization") String auth, @Path("syvomex_id") String syvomex_id, @Query("status") String status);


    /**
     * Sends no Authorization header, as aboutterms does.
     */
    @GET("api/v1/collections/experience_categories")
    Call<UserExperienceCategoryResponse> userExperience();

    @GET("api/v1/settings/notifications")
    Call<SettingResponse> settingdata(@Header("Authorization") String auth);


    /**
     * Writes the same settings that settingdata reads, sending each map entry as a form field.
     */
    @FormUrlEncoded
    @POST("api/v1/settings/notifications")
    Call<SettingNotificationResponce> settingreponce(@Header("Authorization") String auth, @FieldMap Map<String, String> hashdata);

    @GET("api/v1/collections/static_content")
    Call<AboutTermsResponse> aboutterms();

    @GET("api/v1/favorites/add/{modelName}/{modelID}")
    Call<FeedbackResponse> saveSyvoMex(@Header("Authorization") String auth, @Path("modelName") String modelName, @Path("modelID") String modelID);

    /**
     * Builds the same request and response type as inviteSubscriber.
     */
    @GET("api/v1/users/{id}/subscribers")
    Call<SubscribersResponse> getMySubscribers(@Header("Authorization") String auth, @Path("id") String id);

    @GET("api/v1/users/{id}/following")
    Call<SubscribersResponse> getMySubscriptions(@Header("Authorization") String auth, @Path("id") String id);

    @POST("api/v1/validate/user/follows")
    @FormUrlEncoded
    Call<FollowsResponse> isFollowing(@Header("Authorization") String auth, @Field("follower_user_id") String follower_user_id, @Field("follows_user_id") String follows_user_id);

    /**
     * Gson serializes PasswordBody into a JSON request body.
     */
    @POST("api/v1/settings/password")
    Call<Changepassword> changePassword(@Header("Authorization") String auth, @Body PasswordBody body);

    @GET("api/v1/notifications")
    Call<Notifications> getNotification(@Header("Authorization") String auth);

    /**
     * The int is written as decimal text, for example days=7.
     */
    @GET("api/v1/followouts")
    Call<Myfollowout> getFollowoutsByCategoryId(@Header("Authorization") String auth, @Query("category_id") String category_id, @Query("days") int days);

    /**
     * The status filter is fixed in the path. Only syvomex varies.
     */
    @GET("api/v1/followouts/{syvomex}/checkins?status=enter,exit")
    Call<WhoSyvoMex> whoFollowedOut(@Header("Authorization") String auth, @Path("syvomex") String syvomex);

    /***************************community screen start here **********************************************/

    @POST("api/v1/search/users?only_with_active_followouts=true")
    Call<UpcomingSyvoMexUserData> getUpcomingSyvoMexUser(@Header("Authorization") String auth);

    @GET("api/v1/users/{userId}")
    Call<UserProfileResponse> getUserProfile(@Header("Authorization") String auth, @Path("userId") String id);

    /**
     * action is inserted as a path segment, so subscribe and unsubscribe below reach the same URLs
     * with a fixed segment. Those two return a raw ResponseBody, which the caller must close.
     */
    @GET("api/v1/users/{userId}/{action}")
    Call<UserActionResponse> subscribeUser(@Header("Authorization") String auth, @Path("userId") String id, @Path("action") String action);

    /**
     * A POST with only query parameters and no body; Retrofit sends an empty request body.
     */
    @POST("api/v1/search/users")
    Call<SearchResponse> searchUser(@Header("Authorization") String auth, @Query("name") String queryName, @Query("keyword") String keyword);

    @GET("api/v1/users/{id}/subscribers")
    Call<SubscribersResponse> inviteSubscriber(@Header("Authorization") String auth, @Path("id") String id);

    @GET("api/v1/users/{userId}/subscribe")
    Call<ResponseBody> subscribe(@Header("Authorization") String auth, @Path("userId") String otherId);

    @GET("api/v1/users/{userId}/unsubscribe")
    Call<ResponseBody> unsubscribe(@Header("Authorization") String auth, @Path("userId") String otherId);

    /**
     * Gson writes InvideBody as JSON, so one user id goes out per invite.
     */
    @POST("api/v1/followouts/{id}/invite")
    Call<ResponseBody> inviteSyvoMex(@Header("Authorization") String auth, @Path("id") String followId, @Body InvideBody followId1);

    /**
     * Each argument becomes a form field under the name shown, mixing snake_case with
     * parentSyvomexId.
     */
    @FormUrlEncoded
    @POST("api/v1/checkin/")
    Call<PlanResponse> checkin(
            @Header("Authorization") String auth,
            @Field("id") String id,
            @Field("lat") String latitude,
            @Field("lng") String longitude,
            @Field("radius") String radius,
            @Field("title") String title,
            @Field("address") String address,
            @Field("parentSyvomexId") String parentFollowId,
            @Field("starts_at") String start_at,
            @Field("ends_at") String end_at);

    @GET("api/v1/followouts/{syvomex_id}")
    Call<SyvomexDetails> getSyvoMex(@Header("Authorization") String auth, @Path("syvomex_id") String followId);

    @GET("api/v1/jobs")
    Call<PresentSyvoMexResponse> presentSyvoMex(@Header("Authorization") String auth);

    /**
     * Uses POST with a JSON body built by Gson from RemoveNotificationBody.
     */
    @POST("api/v1/notifications/{id}")
    Call<RemoveNotificationResponse> removeNotification(@Header("Authorization") String auth, @Path("id") String id, @Body RemoveNotificationBody body);

    @GET("api/v1/favorites")
    Call<Myfollowout> getMySavedFollowOuts(@Header("Authorization") String auth);

    @FormUrlEncoded
    @POST("api/v1/messages/{user_id}")
    Call<FeedbackResponse> submitFeedback(@Header("Authorization") String auth, @Path("user_id") String user_id, @Field("message") String message);

    /**
     * Needs no Authorization header. This path lacks the api/v1 prefix, and its response parses
     * into the same type that checkin returns.
     */
    @FormUrlEncoded
    @POST("ajax-chargebee/iframe")
    Call<PlanResponse> getPlansUrl(@Field("plan_id") String plan_id, @Field("is_mobile") String is_mobile);

    @POST("api/v1/search/followouts")
    Call<Myfollowout> getMyFollowOuts(@Header("Authorization") String authorization);


    /**
     * reward_program_id travels as a request header rather than a form field, and the request has
     * an empty body.
     */
    @POST("api/v1/followees/present_request")
    Call<ResponseBody> claimCoupon(
            @Header("Authorization") String auth,
            @Header("reward_program_id") String reward_program_id);


    /**
     * Has no parameters other than the id path segment, so Retrofit posts an empty body.
     */
    @POST("api/v1/followouts/{id}")
    Call<ClaimDataResponse> claimData(@Header("Authorization") String auth, @Path("id") String id);


    /**
     * Gson parses the reply into the same type subscribeUser returns.
     */
    @DELETE("api/v1/followouts/{syvomex}")
    Call<UserActionResponse> deleteSyvomex(@Header("Authorization") String auth, @Path("syvomex") String syvomex);
}
