/*
 * All checks pass through check(), which marks a failing field with its message and focus and
 * returns the verdict unchanged, so callers can combine the results.
 */
package com.syvomex.utils;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Each check puts its error on the field and returns false when the field fails.
 */
public class Validation {

    public static boolean isValid(EditText editText) {
        return check(editText, !editText.getText().toString().trim().isEmpty(), "This field is required");
    }

    public static boolean isEmailValid(EditText editText) {
        return check(editText, Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches(), "Please enter a valid email");
    }

    public static boolean isPasswordValid(EditText editText) {
        // Counts the raw length, so leading or trailing spaces count toward the eight characters,
        // unlike the trimmed checks above.
        return check(editText, editText.getText().length() >= 8, "Password must be at least 8 characters");
    }

    public static boolean isPasswordMatchValid(EditText password, EditText confirm) {
        // The error is placed on the confirm field, and the comparison is exact and
        // case-sensitive.
        return check(confirm, password.getText().toString().equals(confirm.getText().toString()), "Passwords do not match");
    }

    private static boolean check(EditText editText, boolean valid, String error) {
        if (!valid) {
            editText.setError(error);
            editText.requestFocus();
        }
        return valid;
    }
}
