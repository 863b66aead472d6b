/*
 * Wraps the photo step of the symbol editor, which has a camera MaterialButton and a gallery
 * MaterialButton, in a typed holder. inflate builds R.layout.fragment_photo_step_symbol_editor and
 * passes the result to bind. bind finds both buttons and constructs the holder only when both
 * exist; otherwise it throws and names the first one missing.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class FragmentPhotoStepSymbolEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields are non-null once the holder is constructed, since bind checks each before
   * it calls the private constructor.
   */
  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final MaterialButton galleryButton;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private FragmentPhotoStepSymbolEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cameraButton, @NonNull MaterialButton galleryButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoStepSymbolEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoStepSymbolEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params apply, then adds the root
    // manually; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_step_symbol_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoStepSymbolEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String name;
    missingId: {
      // Example: if camera_button is absent, the break fires here with name cameraButton, and
      // gallery_button is never looked up.
      id = R.id.camera_button;
      name = "cameraButton";
      MaterialButton cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      name = "galleryButton";
      // A view with this id that is not a MaterialButton fails at the assignment with
      // ClassCastException.
      MaterialButton galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPhotoStepSymbolEditorBinding((ConstraintLayout) rootView, cameraButton,
          galleryButton);
    }
    // Reached only through a break, so name holds the field name of the first button that is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
