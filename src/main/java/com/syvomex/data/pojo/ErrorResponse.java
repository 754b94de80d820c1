/*
 * Gson target for an error reply: a status string beside an errors object whose email key holds an
 * array of messages.
 */
package com.syvomex.data.pojo;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("errors")
    private Errors errors;
    @SerializedName("status")
    private String status;

    public Errors getErrors() {
        return errors;
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    public static class Errors {

        @SerializedName("email")
        private String[] email;

        /**
         * Returns only element 0. It throws NullPointerException if the email key was absent, and
         * ArrayIndexOutOfBoundsException if the array was empty.
         */
        public String getEmail() {
            return email[0];
        }

        public void setEmail(String[] email) {
            this.email = email;
        }

    }


}
