package com.syvomex.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Tappable "Terms of Service" (1) or "Privacy Policy" (2) phrase; opens that page.
 */
public class CustomSpan extends ClickableSpan {
    public static final String TERMS_URL = "https://api.example/terms";
    public static final String PRIVACY_URL = "https://api.example/privacy";
    private final Context context;
    private final int which;

    public CustomSpan(Context context, int which, TextView textView) {
        this.context = context;
        this.which = which;
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(@NonNull View widget) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(which == 1 ? TERMS_URL : PRIVACY_URL)));
    }

    /**
     * Keeps the colour set by the caller's own span instead of the link colour.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(true);
    }
}
