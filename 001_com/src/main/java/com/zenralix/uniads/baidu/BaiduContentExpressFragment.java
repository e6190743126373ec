/*
 * Fragment shell for the content layout: BaiduContentExpressAd.getFragment sets layout before
 * returning it, and onCreateView returns that layout's view, or null when none was set.
 */
package com.zenralix.uniads.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaiduContentExpressFragment extends Fragment {

    public BaiduContentExpressLayout layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout != null) {
            return layout.view;
        } else {
            return null;
        }
    }
}
