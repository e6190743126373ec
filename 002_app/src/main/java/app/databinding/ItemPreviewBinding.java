package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.R;

/**
 * Base of a file preview page (lbesec_item_fm_file_preview): video thumbnail with its play button,
 * or the document icon with the file details.
 */
public abstract class ItemPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final LinearLayout docFileIconLayout;

    @NonNull
    public final ImageView docIcon;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView filePath;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final ImageView ivVideoThumbnail;

    @NonNull
    public final TextView modifiedTime;

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_file_preview, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ItemPreviewBinding(Object _bindingComponent, View _root, ImageView btnPlay, LinearLayout docFileIconLayout, ImageView docIcon, TextView fileName, TextView filePath, TextView fileSize, ImageView ivVideoThumbnail, TextView modifiedTime) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.btnPlay = btnPlay;
        this.docFileIconLayout = docFileIconLayout;
        this.docIcon = docIcon;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.modifiedTime = modifiedTime;
    }
}
