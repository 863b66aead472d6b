/*
 * Holds typed references to the fragment_splash layout: its ConstraintLayout root, a nested
 * ConstraintLayout, an ImageView, a ProgressBar and a TextView. inflate inflates the layout and
 * hands its root to bind. bind looks up the four views by ID in field order and throws
 * NullPointerException naming the first missing field; otherwise it builds the instance through
 * the private constructor.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout3, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.frameLayout3 = frameLayout3;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is left to addView so that bind receives
    // the layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "frameLayout3";
      ConstraintLayout frameLayout3 = rootView.findViewById(R.id.frameLayout3);
      if (frameLayout3 == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "progressBar";
      // ProgressBar subclasses also pass; any other class under this ID throws ClassCastException.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressText";
      TextView progressText = rootView.findViewById(R.id.progressText);
      if (progressText == null) {
        break missingId;
      }

      // rootView is cast only after the four lookups, so a root that is not a ConstraintLayout
      // fails here.
      return new FragmentSplashBinding((ConstraintLayout) rootView, frameLayout3, imageView,
          progressBar, progressText);
    }
    // If only progressText is absent, three lookups pass and the message ends with progressText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
