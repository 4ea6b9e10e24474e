package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewBinding interface, which no registry here serves: the generated
 * bindings in databinding/ implement it.
 */
public interface ViewBinding {
    View getRoot();
}
