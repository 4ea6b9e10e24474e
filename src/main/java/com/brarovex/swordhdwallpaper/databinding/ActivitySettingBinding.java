/*
 * View binding for the activity_setting layout: the ad banner, an included header, and the four
 * row layouts llAbout, llPrivate, llRateApp and llShareApp. inflate makes the layout without
 * attaching, adds it to the parent only when asked, and passes the root to bind. bind resolves
 * ads, then header, which it wraps in HeaderBinding, then the four rows in that order. The first
 * missing id ends the search and is reported by name in a NullPointerException.
 */
package com.brarovex.swordhdwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.swordhdwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView ads;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  /**
   * Private, so a binding exists only once bind has found all six child views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull AdView ads,
      @NonNull HeaderBinding header, @NonNull LinearLayout llAbout, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llRateApp, @NonNull LinearLayout llShareApp) {
    this.rootView = rootView;
    this.ads = ads;
    this.header = header;
    this.llAbout = llAbout;
    this.llPrivate = llPrivate;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent explicitly, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ads;
      AdView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the row lookups, so a broken header is reported ahead of
      // any missing row.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.llAbout;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = rootView.findViewById(id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = rootView.findViewById(id);
      if (llShareApp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ads, binding_header, llAbout,
          llPrivate, llRateApp, llShareApp);
    }
    // Example: with llRateApp absent, ads, header, llAbout and llPrivate pass, the break leaves id
    // at R.id.llRateApp, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
