/*
 * Gives typed, non-null access to the eighteen named views of R.layout.fragment_main: five
 * buttons' worth of controls and images, decorative ImageViews and four Guidelines. Both inflate
 * overloads build the view tree and then call bind. bind looks up every view by id and builds an
 * instance only when all of them are present. If any view is missing it throws at once, so a
 * holder never exists with part of its views absent. The root must be a ConstraintLayout, because
 * bind casts the passed view to that type.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once in the constructor and is never null, since bind
   * constructs only after each lookup has succeeded.
   */
  @NonNull
  public final ImageView cloudNSunImage;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final Button gameButton;

  /**
   * The four guidelines only position other views, yet bind still requires each one to exist in
   * the layout.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView landscapeImage;

  @NonNull
  public final ImageView largeCloudImage;

  @NonNull
  public final ImageView leftCloudImage;

  @NonNull
  public final ImageView leftLandscapeImage;

  @NonNull
  public final Button lettersButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView orangeBaloonImage;

  @NonNull
  public final ImageView purpleBaloonImage;

  @NonNull
  public final ImageView rightCloudImage;

  @NonNull
  public final ImageView rightLandscapeImage;

  @NonNull
  public final Button settingsButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloudNSunImage, @NonNull Button galleryButton,
      @NonNull Button gameButton, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView landscapeImage,
      @NonNull ImageView largeCloudImage, @NonNull ImageView leftCloudImage,
      @NonNull ImageView leftLandscapeImage, @NonNull Button lettersButton,
      @NonNull ImageView logoImage, @NonNull ImageView orangeBaloonImage,
      @NonNull ImageView purpleBaloonImage, @NonNull ImageView rightCloudImage,
      @NonNull ImageView rightLandscapeImage, @NonNull Button settingsButton) {
    this.rootView = rootView;
    this.cloudNSunImage = cloudNSunImage;
    this.galleryButton = galleryButton;
    this.gameButton = gameButton;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.landscapeImage = landscapeImage;
    this.largeCloudImage = largeCloudImage;
    this.leftCloudImage = leftCloudImage;
    this.leftLandscapeImage = leftLandscapeImage;
    this.lettersButton = lettersButton;
    this.logoImage = logoImage;
    this.orangeBaloonImage = orangeBaloonImage;
    this.purpleBaloonImage = purpleBaloonImage;
    this.rightCloudImage = rightCloudImage;
    this.rightLandscapeImage = rightLandscapeImage;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply to the root
    // while the add is deferred; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // The root is added before bind runs; lookups are unaffected, because findViewById searches
      // only within root.
      parent.addView(root);
    }
    // Throws NullPointerException or ClassCastException if the inflated layout lacks a view or has
    // the wrong root type.
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String name;
    // When a lookup returns null, break leaves this block with id and name still naming the failed
    // view, and every later lookup is skipped. For example, if gallery_button is absent,
    // cloudNSunImage is found, id and name become gallery_button and galleryButton, the break
    // fires, and the thrown message ends in galleryButton.
    missingId: {
      id = R.id.cloud_n_sun_image;
      name = "cloudNSunImage";
      // findViewById searches rootView and its descendants. A view that has this id but is not an
      // ImageView fails at the assignment with ClassCastException, not with the missing-view
      // message.
      ImageView cloudNSunImage = rootView.findViewById(id);
      if (cloudNSunImage == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      name = "galleryButton";
      Button galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.game_button;
      name = "gameButton";
      Button gameButton = rootView.findViewById(id);
      if (gameButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      name = "guideline2";
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      name = "guideline3";
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      name = "guideline4";
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      name = "guideline5";
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.landscape_image;
      name = "landscapeImage";
      ImageView landscapeImage = rootView.findViewById(id);
      if (landscapeImage == null) {
        break missingId;
      }

      id = R.id.large_cloud_image;
      name = "largeCloudImage";
      ImageView largeCloudImage = rootView.findViewById(id);
      if (largeCloudImage == null) {
        break missingId;
      }

      id = R.id.left_cloud_image;
      name = "leftCloudImage";
      ImageView leftCloudImage = rootView.findViewById(id);
      if (leftCloudImage == null) {
        break missingId;
      }

      id = R.id.left_landscape_image;
      name = "leftLandscapeImage";
      ImageView leftLandscapeImage = rootView.findViewById(id);
      if (leftLandscapeImage == null) {
        break missingId;
      }

      id = R.id.letters_button;
      name = "lettersButton";
      Button lettersButton = rootView.findViewById(id);
      if (lettersButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      name = "logoImage";
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.orange_baloon_image;
      name = "orangeBaloonImage";
      ImageView orangeBaloonImage = rootView.findViewById(id);
      if (orangeBaloonImage == null) {
        break missingId;
      }

      id = R.id.purple_baloon_image;
      name = "purpleBaloonImage";
      ImageView purpleBaloonImage = rootView.findViewById(id);
      if (purpleBaloonImage == null) {
        break missingId;
      }

      id = R.id.right_cloud_image;
      name = "rightCloudImage";
      ImageView rightCloudImage = rootView.findViewById(id);
      if (rightCloudImage == null) {
        break missingId;
      }

      id = R.id.right_landscape_image;
      name = "rightLandscapeImage";
      ImageView rightLandscapeImage = rootView.findViewById(id);
      if (rightLandscapeImage == null) {
        break missingId;
      }

      id = R.id.settings_button;
      name = "settingsButton";
      Button settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null; the cast of rootView
      // requires the root to be a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, cloudNSunImage, galleryButton,
          gameButton, guideline2, guideline3, guideline4, guideline5, landscapeImage, largeCloudImage,
          leftCloudImage, leftLandscapeImage, lettersButton, logoImage, orangeBaloonImage,
          purpleBaloonImage, rightCloudImage, rightLandscapeImage, settingsButton);
    }
    // Reached only through a break, so name is always assigned here; the message carries the field
    // name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
