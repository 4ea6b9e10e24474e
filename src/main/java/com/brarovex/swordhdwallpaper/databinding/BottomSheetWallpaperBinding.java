/*
 * View binding for the bottom_sheet_wallpaper layout, which ActivityWallpaperBinding builds from
 * its included bottom view. The root RelativeLayout doubles as the bottomSheet field. The other
 * six fields are found by id inside it: function, imgDrop, llSetWallpaperHome, llSetWallpaperLock,
 * llSetWallpaperLockHome and showAll. inflate builds the layout unattached, adds it to a parent on
 * request, and passes the root to bind. bind throws naming the first id it cannot find.
 */
package com.brarovex.swordhdwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovex.swordhdwallpaper.R;

public final class BottomSheetWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RelativeLayout function;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final LinearLayout llSetWallpaperHome;

  @NonNull
  public final LinearLayout llSetWallpaperLock;

  @NonNull
  public final LinearLayout llSetWallpaperLockHome;

  @NonNull
  public final RelativeLayout showAll;

  /**
   * Private; bind passes the same root object as both rootView and bottomSheet.
   */
  private BottomSheetWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RelativeLayout function,
      @NonNull ImageView imgDrop, @NonNull LinearLayout llSetWallpaperHome,
      @NonNull LinearLayout llSetWallpaperLock, @NonNull LinearLayout llSetWallpaperLockHome,
      @NonNull RelativeLayout showAll) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.function = function;
    this.imgDrop = imgDrop;
    this.llSetWallpaperHome = llSetWallpaperHome;
    this.llSetWallpaperLock = llSetWallpaperLock;
    this.llSetWallpaperLockHome = llSetWallpaperLockHome;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent below only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root view itself serves as the bottom sheet.
      RelativeLayout rootview = (RelativeLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked. bottomSheet has no lookup of its own, so it
      // can never be the missing id that gets reported.
      id = R.id.function;
      RelativeLayout function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.imgDrop;
      ImageView imgDrop = rootView.findViewById(id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.llSetWallpaperHome;
      LinearLayout llSetWallpaperHome = rootView.findViewById(id);
      if (llSetWallpaperHome == null) {
        break missingId;
      }

      id = R.id.llSetWallpaperLock;
      LinearLayout llSetWallpaperLock = rootView.findViewById(id);
      if (llSetWallpaperLock == null) {
        break missingId;
      }

      id = R.id.llSetWallpaperLockHome;
      LinearLayout llSetWallpaperLockHome = rootView.findViewById(id);
      if (llSetWallpaperLockHome == null) {
        break missingId;
      }

      id = R.id.showAll;
      RelativeLayout showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      // rootview fills both the root and bottomSheet slots, so getRoot() and bottomSheet are the
      // same object, and changes to one show in the other.
      return new BottomSheetWallpaperBinding(rootview, rootview, function, imgDrop,
          llSetWallpaperHome, llSetWallpaperLock, llSetWallpaperLockHome, showAll);
    }
    // id here is one of the six looked-up ids, set by whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
