/*
 * Shows a loading view by inflating layout_loader into itself with data binding and reaching its
 * children through binding. startAnimation and stopAnimation hand the work to Global, and
 * setBackgroundColor paints an inner view rather than this layout.
 */
package com.branorio.octaboardapp.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.branorio.octaboardapp.R;
import com.branorio.octaboardapp.databinding.LayoutLoaderBinding;
import com.branorio.octaboardapp.utils.Global;

public class Loader extends RelativeLayout {

    public Loader(Context context) {
        super(context);
        initView(context, null);
    }

    public Loader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public Loader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void initView(Context context, AttributeSet attrs) {
        // Every constructor calls this, so binding is set before any public method can run;
        // attachToRoot true makes the inflated layout a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_loader, this, true);

        // attrs is null for the code-only constructor, so styled attributes are read only when the
        // view is inflated from XML.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Loader);
            for (int i = 0; i < a.length(); i++) {
                int attr = a.getIndex(i);
            }
            // The TypedArray goes back to the system pool here and must not be used afterwards.
            a.recycle();
        }

    }

    private LayoutLoaderBinding binding;

    public void startAnimation() {
        Global.initAnimRotationY(binding.ivLoader);
    }

    public void stopAnimation() {
        // Global.stopLoader receives no reference to this view, so Global decides which animation
        // it stops.
        Global.stopLoader();
    }

    public void setText(String text) {


    }

    public void setText(int resId) {

    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner loaderLlView, not this RelativeLayout's own background.
        binding.loaderLlView.setBackgroundColor(color);
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }


}
