/*
 * Binds file entries to RecyclerView rows that all use one item layout. onCreateViewHolder
 * inflates that layout and wraps its root in a ViewHolder, which fetches the data binding for that
 * view. onBindViewHolder then fills a rounded thumbnail, a count badge and a video marker from a
 * FileItem. Every bind also gives the row a click handler that forwards to the listener passed to
 * the constructor, so the hosting list decides what a tap does.
 */
package com.talvitor.server.ctsea.function.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;
import com.talvitor.server.ctsea.databinding.LbesecFileVideoItemBinding;
import com.zenralix.matrix.DensityUtil;

import binder.BaseItemBinder;

import file.FileItem;

public final class HomeFileViewBinder extends BaseItemBinder<FileItem, HomeFileViewBinder.ViewHolder> {
    /**
     * Set once at construction and may be null, in which case taps on rows do nothing.
     */
    public final View.OnClickListener clickListener;

    /**
     * Reads the binding again before each view it touches and skips the step when it is null,
     * because ViewHolder keeps whatever DataBindingUtil.bind returned.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, FileItem fileItem) {
        Context context = viewHolder.itemView.getContext();
        // An 8 dp radius, converted to pixels for the current screen density, is applied below to
        // both the horizontal and the vertical corner rounding.
        int dp2px = DensityUtil.dp2px(context, 8);
        TTRoundRectImageView roundImageView;
        LbesecFileVideoItemBinding itemBinding = viewHolder.getItemBinding();
        ImageView videoIcon = null;
        if (!(itemBinding == null || (roundImageView = itemBinding.ivImg) == null)) {
            roundImageView.setXRound(dp2px);
        }
        LbesecFileVideoItemBinding itemBinding2 = viewHolder.getItemBinding();
        if (itemBinding2 != null && (roundImageView = itemBinding2.ivImg) != null) {
            roundImageView.setYRound(dp2px);
        }
        LbesecFileVideoItemBinding itemBinding3 = viewHolder.getItemBinding();
        if (itemBinding3 != null && (roundImageView = itemBinding3.ivImg) != null) {
            // Types 1 and 2 load the file's own image path through Glide; types 8 and 1000 each
            // get a fixed drawable resource, and every other type gets a third one.
            if (fileItem.getType() == 2 || fileItem.getType() == 1) {
                Glide.with(roundImageView.getContext()).load(fileItem.getImagePath()).into(roundImageView);
            } else if (fileItem.getType() == 8) {
                roundImageView.setImageResource(2131231956);
            } else if (fileItem.getType() == 1000) {
                roundImageView.setImageResource(2131231954);
            } else {
                roundImageView.setImageResource(2131231955);
            }
        }
        // A positive count shows the badge and hides the video marker, so a count of 3 shows +3
        // with no video icon even for a type 2 item; a zero or negative count hides the badge and
        // shows the marker only for type 2.
        if (fileItem.getCount() > 0) {
            LbesecFileVideoItemBinding itemBinding4 = viewHolder.getItemBinding();
            TextView textView2 = itemBinding4 == null ? null : itemBinding4.tvNumber;
            if (textView2 != null) {
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden badge or icon takes no
                // layout space.
                textView2.setVisibility(0);
            }
            LbesecFileVideoItemBinding itemBinding5 = viewHolder.getItemBinding();
            TextView textView3 = itemBinding5 == null ? null : itemBinding5.tvNumber;
            if (textView3 != null) {
                textView3.setText("+" + fileItem.getCount());
            }
            LbesecFileVideoItemBinding itemBinding6 = viewHolder.getItemBinding();
            if (itemBinding6 != null) {
                videoIcon = itemBinding6.ivVideo;
            }
            if (videoIcon != null) {
                videoIcon.setVisibility(8);
            }
        } else {
            LbesecFileVideoItemBinding itemBinding7 = viewHolder.getItemBinding();
            TextView textView4 = itemBinding7 == null ? null : itemBinding7.tvNumber;
            if (textView4 != null) {
                textView4.setVisibility(8);
            }
            LbesecFileVideoItemBinding itemBinding8 = viewHolder.getItemBinding();
            if (itemBinding8 != null) {
                videoIcon = itemBinding8.ivVideo;
            }
            if (videoIcon != null) {
                videoIcon.setVisibility(fileItem.getType() == 2 ? 0 : 8);
            }
        }
        // Set on every bind because RecyclerView reuses rows; the lambda reads the listener at
        // click time and passes along the tapped row view.
        viewHolder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$2(this, view));
    }

    public static final void onBindViewHolder$lambda$2(HomeFileViewBinder homeFileViewBinder, View view) {
        View.OnClickListener onClickListener = homeFileViewBinder.getClickListener();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public HomeFileViewBinder(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the result
        // is cast directly to the expected binding type.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131493309, viewGroup, false);
        View root = ((LbesecFileVideoItemBinding) inflate).getRoot();
        return new ViewHolder(root);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final LbesecFileVideoItemBinding itemBinding;

        public final LbesecFileVideoItemBinding getItemBinding() {
            return this.itemBinding;
        }

        public ViewHolder(View view) {
            super(view);
            // Because the root was already bound by DataBindingUtil.inflate, this returns that
            // existing binding rather than creating a second one.
            this.itemBinding = (LbesecFileVideoItemBinding) DataBindingUtil.bind(view);
        }
    }
}
