/*
 * Launch screen: when created it shows the main layout and at once starts the animation of the
 * view with id loader.
 */
package com.branorio.octaboardapp;

import android.os.Bundle;

import com.branorio.octaboardapp.base.BaseActivity;
import com.branorio.octaboardapp.views.widget.Loader;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((Loader) findViewById(R.id.loader)).startAnimation();
    }
}
