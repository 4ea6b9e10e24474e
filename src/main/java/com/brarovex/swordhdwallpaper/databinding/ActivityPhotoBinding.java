/*
 * View binding for the activity_photo layout, giving typed access to its included header and the
 * RecyclerView that lists photos. inflate builds the layout unattached, adds it to the parent only
 * when asked, and hands the root to bind. bind resolves the header first and wraps it in its own
 * HeaderBinding, then finds the list. It throws with the resource name of the first id it cannot
 * find.
 */
package com.brarovex.swordhdwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovex.swordhdwallpaper.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView photoList;

  /**
   * Private, so the only way to get an instance is through bind after both views are found.
   */
  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBinding header,
      @NonNull RecyclerView photoList) {
    this.rootView = rootView;
    this.header = header;
    this.photoList = photoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built at once, so a header lacking center, left or right fails with
      // that inner id before photoList is looked up.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.photoList;
      RecyclerView photoList = rootView.findViewById(id);
      if (photoList == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((RelativeLayout) rootView, binding_header, photoList);
    }
    // Here id is R.id.header or R.id.photoList, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
