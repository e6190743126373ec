/*
 * Fragment host that shows the content view already built by the content ad instead of inflating a
 * layout.
 */
package com.zenralix.uniads.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaiduContentFragment extends Fragment {
    public BaiduContentExpressView contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned as is, so it only shows correctly if it has no parent yet; null
        // when no contentView was set.
        return contentView == null ? null : contentView.view;
    }
}
