package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.lorsaria.edu.croatia.slovaricaedu.R;
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentLettersBindingImpl;
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSingleLetterBindingImpl;
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSymbolsBindingImpl;

/**
 * The mapper that DataBindingUtil instantiates, as the data-binding compiler would generate it:
 * it maps the app's three data-binding layouts, recognised by their root's tag, to their
 * *BindingImpl classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> TAGS = new SparseArray<>();

  static {
    TAGS.put(R.layout.fragment_letters, "layout/fragment_letters_0");
    TAGS.put(R.layout.fragment_single_letter, "layout/fragment_single_letter_0");
    TAGS.put(R.layout.fragment_symbols, "layout/fragment_symbols_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String tag = TAGS.get(layoutId);
    if (tag == null) {
      return null;
    }
    if (!tag.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.fragment_letters) {
      return new FragmentLettersBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_single_letter) {
      return new FragmentSingleLetterBindingImpl(component, view);
    }
    return new FragmentSymbolsBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // none of the layouts has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.size(); i++) {
      if (TAGS.valueAt(i).equals(tag)) {
        return TAGS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // the layouts declare no variables: BR holds only _all
    return localId == 0 ? "_all" : null;
  }
}
