/*
 * Static helpers shared by many screens, grouped as error-JSON parsing, toasts and alert dialogs,
 * navigation back-stack lookup, date formatting, required-field checks, an email intent, and fixed
 * subscription texts and plans. No method keeps state between calls, and each list-returning
 * method builds a new list every time.
 */
package com.syvomex.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.syvomex.data.SubscribePlans;
import com.syvomex.data.pojo.ErrorResponse;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class GeneralFunction {

    /**
     * Maps a JSON error body onto ErrorResponse with a fresh Gson; fields absent from the JSON
     * keep their Java defaults.
     */
    public static ErrorResponse errorResponseBody(String json) {
        return new Gson().fromJson(json, ErrorResponse.class);
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty button text leaves that button out; cancelable decides whether back or an outside
     * tap closes the dialog.
     */
    public static void commonDialog(Context context, String title, String message, String positive, String negative, boolean cancelable, CommonDialogInterface listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
        // A listener method is wired only when its button text is non-empty, so an
        // implementation's method for a left-out button is never called.
        if (!positive.isEmpty()) builder.setPositiveButton(positive, (dialog, which) -> listener.setPositiveButton(dialog));
        if (!negative.isEmpty()) builder.setNegativeButton(negative, (dialog, which) -> listener.setNegativeButton(dialog));
        builder.show();
    }

    public static boolean isFragmentInBackStack(NavController navController, int destinationId) {
        // Walks every back-stack entry, so a destination buried under others still counts; an
        // empty stack gives false.
        for (NavBackStackEntry entry : navController.getBackStack()) {
            if (entry.getDestination().getId() == destinationId) return true;
        }
        return false;
    }

    public static String dateToDate(Date date, String pattern) {
        // Locale.US keeps month and day names and digits in English whatever the device locale,
        // and a fresh formatter per call means no formatter state is shared between callers.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static boolean validText(Context context, EditText editText, String error) {
        // Trimming first makes a whitespace-only field count as empty; the error and focus go to
        // the field before false is returned.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(error);
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static void openEmailFunctionality(Context context, String syvomexId) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the recipient and
        // subject come from the extras, the subject being the id after a fixed prefix.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Syvomex: " + syvomexId);
        context.startActivity(intent);
    }

    public static ArrayList<String> subscribeDesc() {
        // A new list on each call, so a caller may add, remove or reorder entries without
        // affecting any other caller.
        return new ArrayList<>(Arrays.asList(
                "Promote your business to people nearby",
                "Post syvomexes with coupons and rewards",
                "See who checked in to your syvomexes",
                "Invite your subscribers to every syvomex"));
    }

    /**
     * Each plan's id is its position in the list, which SubscribeFragment switches on.
     */
    public static ArrayList<SubscribePlans> subscribePlans() {
        return new ArrayList<>(Arrays.asList(
                new SubscribePlans(0, "Register Business", "Create your business page", "Free"),
                new SubscribePlans(1, "Monthly", "Billed every month", "$9.99 / month"),
                new SubscribePlans(2, "Yearly", "Billed once a year", "$99.99 / year")));
    }
}
