/*
 * View binding for the shared header layout: a RelativeLayout root with a center TextView and left
 * and right ImageViews. The about, photo, setting and wallpaper bindings call bind on their
 * included header view, so a fault here surfaces while those screens are bound. inflate builds the
 * layout unattached, adds it to a parent on request, and hands the root to bind. bind checks
 * center, left and right in that order and throws naming the first one missing.
 */
package com.brarovex.swordhdwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovex.swordhdwallpaper.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView center,
      @NonNull ImageView left, @NonNull ImageView right) {
    this.rootView = rootView;
    this.center = center;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the root is added to parent below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.center;
      TextView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // The cast requires the header root, in every layout that includes it, to be a
      // RelativeLayout.
      return new HeaderBinding((RelativeLayout) rootView, center, left, right);
    }
    // Example: with left absent, center passes, the break leaves id at R.id.left, and the message
    // names left, not right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
