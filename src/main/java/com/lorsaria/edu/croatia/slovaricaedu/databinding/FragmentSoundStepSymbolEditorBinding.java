/*
 * Holds typed references to the fragment_sound_step_symbol_editor layout: its ConstraintLayout
 * root, two MaterialButtons and a nested ConstraintLayout. inflate inflates the layout and passes
 * its root to bind. bind finds each view by ID and throws NullPointerException naming the first
 * missing field; otherwise it builds the instance through the private constructor, so an existing
 * instance has no null fields.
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

public final class FragmentSoundStepSymbolEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonStartRecording;

  @NonNull
  public final MaterialButton buttonStopRecording;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  private FragmentSoundStepSymbolEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonStartRecording, @NonNull MaterialButton buttonStopRecording,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.buttonStartRecording = buttonStartRecording;
    this.buttonStopRecording = buttonStopRecording;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundStepSymbolEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundStepSymbolEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root stays the layout's own view. Attachment happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sound_step_symbol_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundStepSymbolEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "buttonStartRecording";
      // A view under this ID that is not a MaterialButton fails here with ClassCastException
      // rather than the missing-view error.
      MaterialButton buttonStartRecording = rootView.findViewById(R.id.button_start_recording);
      if (buttonStartRecording == null) {
        break missingId;
      }

      missingId = "buttonStopRecording";
      MaterialButton buttonStopRecording = rootView.findViewById(R.id.button_stop_recording);
      if (buttonStopRecording == null) {
        break missingId;
      }

      missingId = "relativeLayout2";
      ConstraintLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. rootView is cast only now, so a root of
      // another class throws ClassCastException here.
      return new FragmentSoundStepSymbolEditorBinding((ConstraintLayout) rootView,
          buttonStartRecording, buttonStopRecording, relativeLayout2);
    }
    // If only button_stop_recording is absent, the first lookup passes and the message ends with
    // buttonStopRecording.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
