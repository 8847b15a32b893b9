/*
 * Gives typed access to the loader layout's image and its container, each looked up once from the
 * given root.
 */
package com.branorio.octaboardapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.branorio.octaboardapp.R;

/**
 * Written in place of the class that data binding generates for layout_loader.xml: the views with
 * ids, found by id in the inflated root.
 */
public class LayoutLoaderBinding extends ViewDataBinding {

    public final ImageView ivLoader;
    public final LinearLayout loaderLlView;

    public LayoutLoaderBinding(View root) {
        // findViewById gives null when the root has no view with that id, so either field is null
        // if a different layout is bound.
        ivLoader = root.findViewById(R.id.ivLoader);
        loaderLlView = root.findViewById(R.id.loaderLlView);
    }
}
