/*
 * Holds typed references to the views of the fragment_settings layout, so callers reach the
 * settings controls without their own lookups. Instances come only from the static methods. Both
 * inflate overloads inflate the layout and hand its root to bind, which finds all 25 child views
 * by ID and passes them, with the root, to the private constructor. bind throws instead of
 * returning a partly filled object, so every public field is non-null once an instance exists.
 * getRoot returns the same ConstraintLayout root that bind was given.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

/**
 * Implements ViewBinding, whose only method is getRoot. The class and its fields are final, so a
 * binding always refers to the views found at bind time.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the view it was given to this type
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An android.widget.Switch, so the view under auto_sound_switch must be that class or a
   * subclass; showTextUnderSymbolSwitch follows the same rule.
   */
  @NonNull
  public final Switch autoSoundSwitch;

  @NonNull
  public final RadioButton capitalCaseTypeButton;

  @NonNull
  public final RadioGroup caseTypeRadioGroup;

  @NonNull
  public final TextView caseTypeSubtitle;

  @NonNull
  public final TextView caseTypeTitle;

  @NonNull
  public final RadioButton coloredTextColorSettingButton;

  @NonNull
  public final RadioButton customColorTextSettingButton;

  /**
   * Declared as ConstraintLayout, so the view under the frameLayout ID must be a ConstraintLayout
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout letterPlaceholder;

  @NonNull
  public final LinearLayout letterPlaceholderB;

  @NonNull
  public final LinearLayout letterPlaceholderC;

  @NonNull
  public final RadioButton lowercaseCaseTypeButton;

  @NonNull
  public final RadioButton negativeTextColorSettingButton;

  /**
   * A second RadioGroup besides caseTypeRadioGroup; the layout decides which buttons each group
   * holds, and nothing here links a button field to a group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final Switch showTextUnderSymbolSwitch;

  @NonNull
  public final LinearLayout symbolPlaceholder;

  @NonNull
  public final LinearLayout symbolPlaceholderB;

  @NonNull
  public final LinearLayout symbolPlaceholderC;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton uppercaseCaseTypeButton;

  /**
   * Private, so the only path to an instance is through bind after its null checks; it stores each
   * argument as given, in the same order as the field declarations.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Switch autoSoundSwitch,
      @NonNull RadioButton capitalCaseTypeButton, @NonNull RadioGroup caseTypeRadioGroup,
      @NonNull TextView caseTypeSubtitle, @NonNull TextView caseTypeTitle,
      @NonNull RadioButton coloredTextColorSettingButton,
      @NonNull RadioButton customColorTextSettingButton,
      @NonNull ConstraintLayout frameLayout, @NonNull LinearLayout letterPlaceholder,
      @NonNull LinearLayout letterPlaceholderB, @NonNull LinearLayout letterPlaceholderC,
      @NonNull RadioButton lowercaseCaseTypeButton,
      @NonNull RadioButton negativeTextColorSettingButton, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView scrollView3, @NonNull Switch showTextUnderSymbolSwitch,
      @NonNull LinearLayout symbolPlaceholder, @NonNull LinearLayout symbolPlaceholderB,
      @NonNull LinearLayout symbolPlaceholderC, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull Toolbar toolbar, @NonNull RadioButton uppercaseCaseTypeButton) {
    this.rootView = rootView;
    this.autoSoundSwitch = autoSoundSwitch;
    this.capitalCaseTypeButton = capitalCaseTypeButton;
    this.caseTypeRadioGroup = caseTypeRadioGroup;
    this.caseTypeSubtitle = caseTypeSubtitle;
    this.caseTypeTitle = caseTypeTitle;
    this.coloredTextColorSettingButton = coloredTextColorSettingButton;
    this.customColorTextSettingButton = customColorTextSettingButton;
    this.frameLayout = frameLayout;
    this.letterPlaceholder = letterPlaceholder;
    this.letterPlaceholderB = letterPlaceholderB;
    this.letterPlaceholderC = letterPlaceholderC;
    this.lowercaseCaseTypeButton = lowercaseCaseTypeButton;
    this.negativeTextColorSettingButton = negativeTextColorSettingButton;
    this.radioGroup = radioGroup;
    this.scrollView3 = scrollView3;
    this.showTextUnderSymbolSwitch = showTextUnderSymbolSwitch;
    this.symbolPlaceholder = symbolPlaceholder;
    this.symbolPlaceholderB = symbolPlaceholderB;
    this.symbolPlaceholderC = symbolPlaceholderC;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.uppercaseCaseTypeButton = uppercaseCaseTypeButton;
  }

  /**
   * Returns the view that bind received, held in the private field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout_ attributes from the XML produce no
   * layout params until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is never done by inflate,
    // because inflate would then return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each field's ID, in field order; rootView itself
   * becomes the root of the result.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each lookup writes its field name into missingId first, so leaving the block by break
    // carries the name of the failed view, while a full pass returns from inside it.
    missingId: {
      missingId = "autoSoundSwitch";
      Switch autoSoundSwitch = rootView.findViewById(R.id.auto_sound_switch);
      if (autoSoundSwitch == null) {
        break missingId;
      }

      missingId = "capitalCaseTypeButton";
      RadioButton capitalCaseTypeButton = rootView.findViewById(R.id.capital_case_type_button);
      if (capitalCaseTypeButton == null) {
        break missingId;
      }

      missingId = "caseTypeRadioGroup";
      RadioGroup caseTypeRadioGroup = rootView.findViewById(R.id.case_type_radio_group);
      if (caseTypeRadioGroup == null) {
        break missingId;
      }

      missingId = "caseTypeSubtitle";
      TextView caseTypeSubtitle = rootView.findViewById(R.id.case_type_subtitle);
      if (caseTypeSubtitle == null) {
        break missingId;
      }

      missingId = "caseTypeTitle";
      TextView caseTypeTitle = rootView.findViewById(R.id.case_type_title);
      if (caseTypeTitle == null) {
        break missingId;
      }

      missingId = "coloredTextColorSettingButton";
      RadioButton coloredTextColorSettingButton = rootView.findViewById(R.id.colored_text_color_setting_button);
      if (coloredTextColorSettingButton == null) {
        break missingId;
      }

      missingId = "customColorTextSettingButton";
      RadioButton customColorTextSettingButton = rootView.findViewById(R.id.custom_color_text_setting_button);
      if (customColorTextSettingButton == null) {
        break missingId;
      }

      missingId = "frameLayout";
      // A view with this ID that is not a ConstraintLayout fails here with ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "letterPlaceholder";
      LinearLayout letterPlaceholder = rootView.findViewById(R.id.letter_placeholder);
      if (letterPlaceholder == null) {
        break missingId;
      }

      missingId = "letterPlaceholderB";
      // Example: if the layout lacks only letter_placeholderB, nine lookups pass and this tenth
      // one breaks. The message then ends with letterPlaceholderB, the field name rather than the
      // resource name.
      LinearLayout letterPlaceholderB = rootView.findViewById(R.id.letter_placeholderB);
      if (letterPlaceholderB == null) {
        break missingId;
      }

      missingId = "letterPlaceholderC";
      LinearLayout letterPlaceholderC = rootView.findViewById(R.id.letter_placeholderC);
      if (letterPlaceholderC == null) {
        break missingId;
      }

      missingId = "lowercaseCaseTypeButton";
      RadioButton lowercaseCaseTypeButton = rootView.findViewById(R.id.lowercase_case_type_button);
      if (lowercaseCaseTypeButton == null) {
        break missingId;
      }

      missingId = "negativeTextColorSettingButton";
      RadioButton negativeTextColorSettingButton = rootView.findViewById(R.id.negative_text_color_setting_button);
      if (negativeTextColorSettingButton == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "scrollView3";
      ScrollView scrollView3 = rootView.findViewById(R.id.scrollView3);
      if (scrollView3 == null) {
        break missingId;
      }

      missingId = "showTextUnderSymbolSwitch";
      Switch showTextUnderSymbolSwitch = rootView.findViewById(R.id.show_text_under_symbol_switch);
      if (showTextUnderSymbolSwitch == null) {
        break missingId;
      }

      missingId = "symbolPlaceholder";
      LinearLayout symbolPlaceholder = rootView.findViewById(R.id.symbol_placeholder);
      if (symbolPlaceholder == null) {
        break missingId;
      }

      missingId = "symbolPlaceholderB";
      LinearLayout symbolPlaceholderB = rootView.findViewById(R.id.symbol_placeholderB);
      if (symbolPlaceholderB == null) {
        break missingId;
      }

      missingId = "symbolPlaceholderC";
      LinearLayout symbolPlaceholderC = rootView.findViewById(R.id.symbol_placeholderC);
      if (symbolPlaceholderC == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "textView2";
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      missingId = "textView3";
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "textView4";
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Typed as the AppCompat Toolbar, a different class from android.widget.Toolbar, so a
      // framework Toolbar under this ID throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "uppercaseCaseTypeButton";
      RadioButton uppercaseCaseTypeButton = rootView.findViewById(R.id.uppercase_case_type_button);
      if (uppercaseCaseTypeButton == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. rootView is cast only now, so a root that is
      // not a ConstraintLayout fails with ClassCastException after the lookups.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, autoSoundSwitch,
          capitalCaseTypeButton, caseTypeRadioGroup, caseTypeSubtitle, caseTypeTitle,
          coloredTextColorSettingButton, customColorTextSettingButton, frameLayout,
          letterPlaceholder, letterPlaceholderB, letterPlaceholderC, lowercaseCaseTypeButton,
          negativeTextColorSettingButton, radioGroup, scrollView3, showTextUnderSymbolSwitch,
          symbolPlaceholder, symbolPlaceholderB, symbolPlaceholderC, textView, textView2, textView3,
          textView4, toolbar, uppercaseCaseTypeButton);
    }
    // Reached only by a break. The exception type is NullPointerException even though nothing was
    // dereferenced, and its message ends with the field name held in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
