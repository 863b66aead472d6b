/*
 * Wraps the name step of the symbol editor, whose one required view is an EditText, in a typed
 * holder. inflate builds the view tree from R.layout.fragment_name_step_symbol_editor and then
 * calls bind, which checks that the EditText exists before it constructs the holder. If the
 * EditText is missing, bind throws and no holder is created.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class FragmentNameStepSymbolEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Private, so every instance comes from bind with a non-null EditText.
   */
  private FragmentNameStepSymbolEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameStepSymbolEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameStepSymbolEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params still apply; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_name_step_symbol_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameStepSymbolEditorBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by field name.
    int id;
    String name;
    missingId: {
      id = R.id.editText;
      name = "editText";
      // A view with this id that is not an EditText fails at the assignment with
      // ClassCastException.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentNameStepSymbolEditorBinding((ConstraintLayout) rootView, editText);
    }
    // Reached only through the break, so the message always reads "Missing required view with ID:
    // editText".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
