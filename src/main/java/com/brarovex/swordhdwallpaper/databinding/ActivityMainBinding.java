/*
 * View binding for the activity_main home layout. It holds direct references to the root
 * RelativeLayout, the ad banner, the settings icon, the two wallpaper tiles with their container
 * and text layouts, and the app title. inflate creates the layout unattached, adds it to the given
 * parent only when asked, then passes the root to bind. bind looks up each of the nine views in
 * field order and stops at the first one missing, throwing with that view's resource name. Only
 * when all nine are found does it build the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.brarovex.swordhdwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner container that MainActivity hands to loadBannerADS in init.
   */
  @NonNull
  public final AdView ads;

  @NonNull
  public final ImageView clickSetting;

  @NonNull
  public final LinearLayout end;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final LinearLayout textEnd;

  @NonNull
  public final LinearLayout textStart;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final ImageView wallpaper4K;

  @NonNull
  public final ImageView wallpaperHD;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView ads,
      @NonNull ImageView clickSetting, @NonNull LinearLayout end, @NonNull LinearLayout start,
      @NonNull LinearLayout textEnd, @NonNull LinearLayout textStart, @NonNull TextView tvApp,
      @NonNull ImageView wallpaper4K, @NonNull ImageView wallpaperHD) {
    this.rootView = rootView;
    this.ads = ads;
    this.clickSetting = clickSetting;
    this.end = end;
    this.start = start;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.tvApp = tvApp;
    this.wallpaper4K = wallpaper4K;
    this.wallpaperHD = wallpaperHD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; MainActivity calls it in contentView and returns the root it yields.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing, ads is reported first, then
      // whichever comes next in this order.
      id = R.id.ads;
      AdView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.clickSetting;
      ImageView clickSetting = rootView.findViewById(id);
      if (clickSetting == null) {
        break missingId;
      }

      id = R.id.end;
      LinearLayout end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      LinearLayout start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textEnd;
      LinearLayout textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textStart;
      LinearLayout textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.wallpaper4K;
      ImageView wallpaper4K = rootView.findViewById(id);
      if (wallpaper4K == null) {
        break missingId;
      }

      id = R.id.wallpaperHD;
      ImageView wallpaperHD = rootView.findViewById(id);
      if (wallpaperHD == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, ads, clickSetting, end, start,
          textEnd, textStart, tvApp, wallpaper4K, wallpaperHD);
    }
    // Example: if only wallpaperHD is absent, every earlier lookup passes, id is left at
    // R.id.wallpaperHD, and the message ends with a name like package:id/wallpaperHD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
