/*
 * Concrete binding for the symbols screen. The constructor walks the inflated tree once into an
 * array of views, with slots given by the static table, and passes them to the parent's fields. It
 * then tags the root so the binding can be found from the view, and marks itself dirty. The layout
 * has no variables and no observed fields, so executeBindings only clears the dirty flag, which
 * hasPendingBindings reads under the same lock.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public class FragmentSymbolsBindingImpl extends FragmentSymbolsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array. Slot 0 is the root, and
        // six named children follow, which is why mapBindings is given a size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftButton, 1);
        sViewsWithIds.put(R.id.rightButton, 2);
        sViewsWithIds.put(R.id.playLetterButton, 3);
        sViewsWithIds.put(R.id.letterText, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public FragmentSymbolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSymbolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, backButton
        // comes from slot 5 and frameLayout2 from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The root's plain tag is cleared, then setRootTag stores this binding on the root so a
        // later bind of the same view can find it.
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole layout. requestRebind schedules executeBindings,
                // which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variableId is stored or checked; every call reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
