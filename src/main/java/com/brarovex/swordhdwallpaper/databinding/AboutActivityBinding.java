/*
 * View binding for the about_activity layout, giving typed access to its ad banner, an included
 * header and a web view. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and hands the root to bind. bind looks up ads, then header, then information,
 * and builds a nested HeaderBinding from the header view. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.brarovex.swordhdwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.swordhdwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView ads;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final WebView information;

  private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AdView ads,
      @NonNull HeaderBinding header, @NonNull WebView information) {
    this.rootView = rootView;
    this.ads = ads;
    this.header = header;
    this.information = information;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added on the next
    // line instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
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
      // The header is an included layout, so HeaderBinding checks its own views and throws for the
      // first one missing before information is looked up.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.information;
      WebView information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      return new AboutActivityBinding((ConstraintLayout) rootView, ads, binding_header,
          information);
    }
    // Reached only by a break, so id still holds the lookup that failed, and getResourceName turns
    // it into a readable name such as package:id/information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
