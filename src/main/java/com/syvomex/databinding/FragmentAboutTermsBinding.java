/*
 * Binds the about and terms layout: a ScrollView root holding twelve TextViews, declared as six
 * title and description pairs. inflate creates the tree unattached and passes it to bind. bind
 * searches the ids in declaration order, title before description, and breaks out at the first one
 * that is absent. Only when all twelve are found does it build the holder, whose fields are final
 * and set once in the private constructor. A gap anywhere aborts with a NullPointerException
 * naming that id.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class FragmentAboutTermsBinding implements ViewBinding {
  /**
   * Kept private; callers read it through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are declared, passed to the constructor and searched in bind in the same order, so
   * adding one means updating all three places together.
   */
  @NonNull
  public final TextView tvTitleAboutUs;

  @NonNull
  public final TextView tvDescriptionAboutUs;

  @NonNull
  public final TextView tvTitleTerms;

  @NonNull
  public final TextView tvDescriptionTerms;

  @NonNull
  public final TextView tvTitlePrivacy;

  @NonNull
  public final TextView tvDescriptionPrivacy;

  @NonNull
  public final TextView tvTitleAch;

  @NonNull
  public final TextView tvDescriptionAch;

  @NonNull
  public final TextView tvTitleCommunityStandards;

  @NonNull
  public final TextView tvDescriptionCommunityStandards;

  @NonNull
  public final TextView tvTitleBecomeFollowee;

  @NonNull
  public final TextView tvDescriptionBecomeFollowee;

  /**
   * Private so an instance can only come from bind, after every view has been found; the argument
   * order must match the order bind passes them in its return.
   */
  private FragmentAboutTermsBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvTitleAboutUs, @NonNull TextView tvDescriptionAboutUs,
      @NonNull TextView tvTitleTerms, @NonNull TextView tvDescriptionTerms,
      @NonNull TextView tvTitlePrivacy, @NonNull TextView tvDescriptionPrivacy,
      @NonNull TextView tvTitleAch, @NonNull TextView tvDescriptionAch,
      @NonNull TextView tvTitleCommunityStandards,
      @NonNull TextView tvDescriptionCommunityStandards, @NonNull TextView tvTitleBecomeFollowee,
      @NonNull TextView tvDescriptionBecomeFollowee) {
    this.rootView = rootView;
    this.tvTitleAboutUs = tvTitleAboutUs;
    this.tvDescriptionAboutUs = tvDescriptionAboutUs;
    this.tvTitleTerms = tvTitleTerms;
    this.tvDescriptionTerms = tvDescriptionTerms;
    this.tvTitlePrivacy = tvTitlePrivacy;
    this.tvDescriptionPrivacy = tvDescriptionPrivacy;
    this.tvTitleAch = tvTitleAch;
    this.tvDescriptionAch = tvDescriptionAch;
    this.tvTitleCommunityStandards = tvTitleCommunityStandards;
    this.tvDescriptionCommunityStandards = tvDescriptionCommunityStandards;
    this.tvTitleBecomeFollowee = tvTitleBecomeFollowee;
    this.tvDescriptionBecomeFollowee = tvDescriptionBecomeFollowee;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root given to bind, which after a parentless inflate has no parent yet.
    return rootView;
  }

  @NonNull
  public static FragmentAboutTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this returns the inflated root; with true, inflate would return parent
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_about_terms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; requesting attachment without one fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTermsBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the error path names the exact missing view.
    int id;
    // Breaking out of this label skips the return and falls through to the throw below.
    missingId: {
      id = R.id.tvTitleAboutUs;
      // Returns null when nothing under rootView has this id, which triggers the break.
      TextView tvTitleAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAboutUs == null) {
        break missingId;
      }

      id = R.id.tvDescriptionAboutUs;
      TextView tvDescriptionAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAboutUs == null) {
        break missingId;
      }

      id = R.id.tvTitleTerms;
      TextView tvTitleTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTerms == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTerms;
      TextView tvDescriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTerms == null) {
        break missingId;
      }

      id = R.id.tvTitlePrivacy;
      TextView tvTitlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivacy == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPrivacy;
      TextView tvDescriptionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitleAch;
      TextView tvTitleAch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAch == null) {
        break missingId;
      }

      id = R.id.tvDescriptionAch;
      TextView tvDescriptionAch = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAch == null) {
        break missingId;
      }

      id = R.id.tvTitleCommunityStandards;
      TextView tvTitleCommunityStandards = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommunityStandards == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCommunityStandards;
      TextView tvDescriptionCommunityStandards = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCommunityStandards == null) {
        break missingId;
      }

      id = R.id.tvTitleBecomeFollowee;
      TextView tvTitleBecomeFollowee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBecomeFollowee == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBecomeFollowee;
      TextView tvDescriptionBecomeFollowee = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBecomeFollowee == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new FragmentAboutTermsBinding((ScrollView) rootView, tvTitleAboutUs,
          tvDescriptionAboutUs, tvTitleTerms, tvDescriptionTerms, tvTitlePrivacy,
          tvDescriptionPrivacy, tvTitleAch, tvDescriptionAch, tvTitleCommunityStandards,
          tvDescriptionCommunityStandards, tvTitleBecomeFollowee, tvDescriptionBecomeFollowee);
    }
    // Example: if tvTitleAch is missing, the six preceding lookups have passed and id holds
    // R.id.tvTitleAch, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so a caller cannot end up holding an instance with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
