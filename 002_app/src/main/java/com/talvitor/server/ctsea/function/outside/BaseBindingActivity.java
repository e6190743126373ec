/*
 * Base activity for data-binding screens. onCreate calls preInit, inflates one fixed layout into
 * binding, sets window flags and the status-bar color, pads the root's top by SystemInfo.g, sets
 * the root as content, and then calls setupViews.
 */
package com.talvitor.server.ctsea.function.outside;

import com.talvitor.server.ctsea.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenralix.matrix.SystemInfo;

public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null until onCreate inflates it, so subclasses can use it in setupViews but not in preInit.
     */
    public B binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        preInit();
        binding = DataBindingUtil.inflate(inflater, R.layout.lbesec_activity_news_layout, null, false);
        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(1024);
            getWindow().setStatusBarColor(0);
        }
        SystemInfo.n(this);
        View root = binding.getRoot();
        // Keep content below the transparent status bar
        root.setPadding(0, SystemInfo.g(root.getContext()), 0, 0);
        setContentView(binding.getRoot());
        setupViews();
    }

    public abstract void preInit();

    public abstract void setupViews();
}
