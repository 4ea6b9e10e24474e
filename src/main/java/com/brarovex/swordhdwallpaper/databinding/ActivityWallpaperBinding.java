/*
 * View binding for the activity_wallpaper layout, whose CoordinatorLayout root holds the ad
 * banner, the image, download and set-wallpaper buttons, layout containers, and two included
 * layouts: a header and a bottom sheet. inflate builds the layout unattached, adds it to the
 * parent only on request, then calls bind. bind checks eight child views in field order and builds
 * HeaderBinding and BottomSheetWallpaperBinding from the included roots as it reaches them. It
 * throws naming the first id it cannot resolve.
 */
package com.brarovex.swordhdwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.swordhdwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView ads;

  /**
   * Wraps the included bottom-sheet layout; BottomSheetWallpaperBinding.bind casts that view to
   * RelativeLayout, so the included root must be one.
   */
  @NonNull
  public final BottomSheetWallpaperBinding bottom;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnSetWallpaper;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RelativeLayout rlWallpaper;

  /**
   * Private, so instances come only from bind once all eight lookups pass.
   */
  private ActivityWallpaperBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView ads,
      @NonNull BottomSheetWallpaperBinding bottom, @NonNull TextView btnDownload,
      @NonNull TextView btnSetWallpaper, @NonNull HeaderBinding header,
      @NonNull ImageView imgWallpaper, @NonNull LinearLayout llFunction,
      @NonNull RelativeLayout rlWallpaper) {
    this.rootView = rootView;
    this.ads = ads;
    this.bottom = bottom;
    this.btnDownload = btnDownload;
    this.btnSetWallpaper = btnSetWallpaper;
    this.header = header;
    this.imgWallpaper = imgWallpaper;
    this.llFunction = llFunction;
    this.rlWallpaper = rlWallpaper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; adding to parent happens below only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ads;
      AdView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs at once, so a bottom sheet missing one of its own views fails with
      // that inner id before btnDownload is checked. An include whose root is not a RelativeLayout
      // fails with ClassCastException at the same point.
      BottomSheetWallpaperBinding binding_bottom = BottomSheetWallpaperBinding.bind(bottom);

      id = R.id.btnDownload;
      TextView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaper;
      TextView btnSetWallpaper = rootView.findViewById(id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is resolved after both buttons, so a missing button is reported before any
      // header problem.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.rlWallpaper;
      RelativeLayout rlWallpaper = rootView.findViewById(id);
      if (rlWallpaper == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout must match the layout root; any other type throws
      // ClassCastException.
      return new ActivityWallpaperBinding((CoordinatorLayout) rootView, ads, binding_bottom,
          btnDownload, btnSetWallpaper, binding_header, imgWallpaper, llFunction, rlWallpaper);
    }
    // Example: with only rlWallpaper absent, the seven earlier lookups and both nested binds
    // succeed, and id is left at R.id.rlWallpaper for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
