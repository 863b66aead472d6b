/*
 * Binds the switch item layout: a CheckBox lockSwitch and a nested ConstraintLayout relativeLayout
 * inside a ConstraintLayout root. The inflate overloads create the tree and send its root to bind.
 * bind resolves both children by ID once and returns a holder with final fields. If either is
 * absent it throws a NullPointerException naming that field.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox lockSwitch;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private SwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox lockSwitch,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.lockSwitch = lockSwitch;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attaching is done by addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The field name is stored before each lookup so a break reports that view. For example,
    // R.id.lock_switch missing gives "Missing required view with ID: lockSwitch".
    missingId: {
      missingId = "lockSwitch";
      CheckBox lockSwitch = rootView.findViewById(R.id.lock_switch);
      if (lockSwitch == null) {
        break missingId;
      }

      missingId = "relativeLayout";
      ConstraintLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SwitchItemBinding((ConstraintLayout) rootView, lockSwitch, relativeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
