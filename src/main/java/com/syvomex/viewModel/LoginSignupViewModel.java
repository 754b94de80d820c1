/*
 * Runs the login, anonymous login, signup, category, forgot-password and reset-password requests
 * through Retrofit and reports each outcome through LiveData. Every request sets loader to true,
 * and each branch that ends clears it: success clears it before posting that request's own
 * LiveData, and every failure goes through error(), which clears it and posts a message. All
 * failures share the one error LiveData, so its value alone does not say which request failed.
 * Failure messages come from the email field of the error payload, the throwable's message, or a
 * generic text.
 */
package com.syvomex.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvomex.data.pojo.CommonResponse;
import com.syvomex.data.pojo.ErrorResponse;
import com.syvomex.data.pojo.UserData;
import com.syvomex.data.pojo.UserExperienceCategoryResponse;
import com.syvomex.data.pojo.UserLoginResponse;
import com.syvomex.utils.GeneralFunction;
import com.syvomex.webservice.ApiClient;
import com.syvomex.webservice.ApiInterface;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginSignupViewModel extends AndroidViewModel {

    private static final String TAG = LoginSignupViewModel.class.getSimpleName();
    /**
     * Built once in the constructor from the shared client and used by every request below.
     */
    private ApiInterface apiRequest;
    /**
     * Set true when a request starts and false when it ends in success or in error().
     */
    public MutableLiveData<Boolean> loader = new MutableLiveData<>();
    public MutableLiveData<UserLoginResponse> login = new MutableLiveData<>();
    public MutableLiveData<UserLoginResponse> anonymous = new MutableLiveData<>();
    /**
     * signup, forgotPassword and resetPassword only ever receive true; their response bodies are
     * not passed on.
     */
    public MutableLiveData<Boolean> signup = new MutableLiveData<>();
    public MutableLiveData<Boolean> forgotPassword = new MutableLiveData<>();
    public MutableLiveData<Boolean> resetPassword = new MutableLiveData<>();
    public MutableLiveData<UserExperienceCategoryResponse> experienceCategory = new MutableLiveData<>();
    /**
     * Shared by every request, so the latest failure of any of them replaces the previous message.
     */
    public MutableLiveData<String> error = new MutableLiveData<>();

    public LoginSignupViewModel(@NonNull Application application) {
        super(application);
        apiRequest = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * loader uses setValue, which must run on the main thread, where Retrofit's enqueue callbacks
     * arrive on Android. The message goes out through postValue, so observers see it after loader
     * has already turned false.
     */
    public void error(String error) {
        loader.setValue(false);
        this.error.postValue(error);
    }

    public void login(UserData userData) {
        // Set synchronously, so each request method must be called from the main thread.
        loader.setValue(true);

        // enqueue sends the request off the calling thread and returns at once; onResponse or
        // onFailure follows later.
        apiRequest.userLogin(userData.getEmail(), userData.getPassword()).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {

                if (response.isSuccessful()) {
                    // The status check ignores case, so both "OK" and "ok" count as success here.
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        login.postValue(response.body());

                    } else {
                        try {
                            // A 2xx reply has no error body, and a payload may lack an errors
                            // object; both end in the generic message below, as a read error does.
                            ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                            error(errorResponse.getErrors().getEmail());
                        } catch (IOException | NullPointerException ex) {
                            ex.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    // A non-2xx reply: its error body is parsed as an ErrorResponse and the email
                    // field of its errors becomes the message.
                    try {
                        ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                        error(errorResponse.getErrors().getEmail());
                    } catch (IOException | NullPointerException ex) {
                        ex.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            // Called for network or conversion failures; the throwable's message is both logged
            // and posted as the error.
            @Override
            public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                error(t.getMessage());
            }
        });
    }
    /**
     * Same flow as login, keyed by the device id, with the full response posted to anonymous on
     * success.
     */
    public void anonymous(String device_id) {
        loader.setValue(true);

        apiRequest.getAnonymous(device_id).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        anonymous.postValue(response.body());

                    } else {
                        try {
                            ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                            error(errorResponse.getErrors().getEmail());
                        } catch (IOException | NullPointerException ex) {
                            ex.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                        error(errorResponse.getErrors().getEmail());
                    } catch (IOException | NullPointerException ex) {
                        ex.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                error(t.getMessage());
            }
        });
    }

    public void signup(UserData userData) {
        loader.setValue(true);

        // The seven signup fields are passed in the order the API method declares them, so a new
        // field must be added at the matching place.
        apiRequest.userSignup(userData.getName(),
                userData.getEmail(),
                userData.getPassword(),
                userData.getZip_code(),
                userData.getAutosubcribe_to_followhosts(),
                userData.getAvailable_for_promotion(),
                userData.getAccount_categories()
                ).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                        loader.setValue(false);
                        signup.postValue(true);
                    } else {
                        try {
                            ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                            error(errorResponse.getErrors().getEmail());
                        } catch (IOException | NullPointerException ex) {
                            ex.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                        error(errorResponse.getErrors().getEmail());
                    } catch (IOException | NullPointerException ex) {
                        ex.printStackTrace();
                        error("Something went wrong!");
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                error(t.getMessage());
            }
        });
    }

    /**
     * Loads the categories the signup form offers; the whole response is posted to
     * experienceCategory on success.
     */
    public void getExperienceCategory() {
        loader.setValue(true);

        apiRequest.userExperience().enqueue(new Callback<UserExperienceCategoryResponse>() {
            @Override
            public void onResponse(Call<UserExperienceCategoryResponse> call, Response<UserExperienceCategoryResponse> response) {

                if (response.isSuccessful()) {
                    // Unlike login, anonymous and signup, this status check is case-sensitive: a
                    // status of "ok" takes the error branch here.
                    if (response.body().getStatus().equals("OK")) {
                        loader.setValue(false);
                        experienceCategory.postValue(response.body());
                    } else {
                        try {
                            ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                            error(errorResponse.getErrors().getEmail());
                        } catch (IOException | NullPointerException ex) {
                            ex.printStackTrace();
                            error("Something went wrong!");
                        }
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                        error(errorResponse.getErrors().getEmail());
                    } catch (IOException | NullPointerException ex) {
                        ex.printStackTrace();
                        error("Something went wrong!");
                    }
                }

            }

            @Override
            public void onFailure(Call<UserExperienceCategoryResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                error(t.getMessage());
            }
        });

    }

    /**
     * Asks the server to start a password reset for the email; success posts true to
     * forgotPassword.
     */
    public void forgotPassword(String email) {
        loader.setValue(true);

      apiRequest.userForgotPassword(email).enqueue(new Callback<CommonResponse>() {
          @Override
          public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

              if (response.isSuccessful()) {
                  // Case-sensitive, as in getExperienceCategory.
                  if (response.body().getStatus().equals("OK")) {
                      loader.setValue(false);
                      forgotPassword.postValue(true);

                  } else {
                      try {
                          ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                          error(errorResponse.getErrors().getEmail());
                      } catch (IOException | NullPointerException ex) {
                          ex.printStackTrace();
                          error("Something went wrong!");
                      }
                  }

              } else {
                  try {
                      ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                      error(errorResponse.getErrors().getEmail());
                  } catch (IOException | NullPointerException ex) {
                      ex.printStackTrace();
                      error("Something went wrong!");
                  }
              }

          }

          @Override
          public void onFailure(Call<CommonResponse> call, Throwable t) {
              Log.e(TAG, "onFailure: "+t.getMessage() );
              error(t.getMessage());
          }
      });
    }

    /**
     * Both passwords and the token go to the server as given; this method does not check that the
     * two passwords match.
     */
    public void resetPassword(String password , String confirmPassword, String token) {
        loader.setValue(true);

        apiRequest.restPassword( password,  confirmPassword,  token).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("OK")) {
                        loader.setValue(false);
                        resetPassword.postValue(true);

                    } else {
                            try {
                                ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                                error(errorResponse.getErrors().getEmail());
                            } catch (IOException | NullPointerException ex) {
                                ex.printStackTrace();
                                error("Something went wrong!");
                            }
                    }
                } else {
                        try {
                            ErrorResponse errorResponse = GeneralFunction.errorResponseBody(response.errorBody().string());
                            // As in every request here, the message comes from the email field of
                            // the errors, whatever the request was.
                            error(errorResponse.getErrors().getEmail());
                        } catch (IOException | NullPointerException ex) {
                            ex.printStackTrace();
                            error("Something went wrong!");
                        }

                }
            }

            // Network and conversion failures end the same way as in the other requests: logged,
            // then posted through error().
            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                error(t.getMessage());
            }
        });
    }
}
