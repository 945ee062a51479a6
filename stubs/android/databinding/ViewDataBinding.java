package android.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (com.android.databinding:library is not
 * served), with only what this app's binding classes and their callers use: mapBindings fills the
 * slots from the view tree ("layout/<name>_0" and "binding_<n>" tags, ids in sViewsWithIds, and
 * included layouts), requestRebind posts executePendingBindings to the main thread, and
 * notifyPropertyChanged tells the Observable callbacks. The binding classes have no setVariable
 * and no observed fields, so nothing here asks for them.
 */
public abstract class ViewDataBinding implements Observable {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent and localFieldCount are ignored; the library's constructor keeps the
     * component and makes one observer slot per local field.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Runs the pending bindings now; an included binding hands this to the binding holding it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * No OnRebindCallback is asked here, unlike the library, where such a callback can halt a
     * rebind before executeBindings runs.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always a main-thread Handler post here; the library uses a Choreographer frame callback
        // on API 16 and later.
        UI_HANDLER.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        // The binding is kept only in a weak map; the library stores it as a tag on the view
        // itself.
        BINDINGS.put(view, this);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells every callback that the variable with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (BINDINGS.get(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseTagInt(tag, "binding_".length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int indexInIncludes = includes == null ? -1 : index;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int includeIndex = indexInIncludes >= 0 ? findIncludeIndex(child, includes, indexInIncludes) : -1;
            if (includeIndex >= 0) {
                // Each include binds one child view here; the library can also bind an included
                // layout whose merge root spans several sibling views.
                bindings[includes.indexes[indexInIncludes][includeIndex]] = DataBindingUtil.bind(bindingComponent, child);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Which of the layouts included under this slot the child's "layout/<name>_0" tag names, or -1. */
    private static int findIncludeIndex(View child, IncludedLayouts includes, int indexInIncludes) {
        Object tag = child.getTag();
        String[] layouts = includes.layouts[indexInIncludes];
        if (!(tag instanceof String) || layouts == null) {
            return -1;
        }
        for (int i = 0; i < layouts.length; i++) {
            if (("layout/" + layouts[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    private static int parseTagInt(String tag, int start) {
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
            value = value * 10 + (tag.charAt(i) - '0');
        }
        return start < tag.length() ? value : -1;
    }

    /** The layouts included in a binding's layout, by the slot of the view that holds them. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
