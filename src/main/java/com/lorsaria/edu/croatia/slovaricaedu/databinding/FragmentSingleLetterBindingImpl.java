/*
 * Concrete binding for fragment_single_letter, with no variables or expressions. A static table
 * maps view IDs to slots, mapBindings fills a six-slot array from the root, and the private
 * constructor passes the slots to the superclass. mDirtyFlags marks a pending rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public class FragmentSingleLetterBindingImpl extends FragmentSingleLetterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view and the five IDs take slots 1 to 5, which is why
        // mapBindings gets a count of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftButton, 1);
        sViewsWithIds.put(R.id.upButton, 2);
        sViewsWithIds.put(R.id.downButton, 3);
        sViewsWithIds.put(R.id.rightButton, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSingleLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSingleLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the super parameter order. For example, leftButton's ID maps to
        // slot 1, and bindings[1] is the second view argument, leftButton. Zero local fields means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the tree; setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after super(), so all bits stay set until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
