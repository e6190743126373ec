package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.filemanager.FileViewPager;

/**
 * Base of the file preview screen (lbesec_activity_fm_preview). Constructor order is the order of
 * the view ids. The state icon shows the bound active flag.
 */
public abstract class FileManagerBase extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final LinearLayout selectButton;

    @NonNull
    public final LinearLayout actionButton;

    @NonNull
    public final TextView selectedCountText;

    @NonNull
    public final TextView selectedSizeText;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final FileViewPager viewPager;

    /**
     * Bound variable 8388608; set it through setActive, which marks the state icon dirty.
     */
    @Bindable
    public boolean mActive;

    public abstract void setActive(boolean active);

    public FileManagerBase(Object _bindingComponent, View _root, ImageView backButton, ImageView stateIcon, ImageView selectIcon, LinearLayout selectButton, LinearLayout actionButton, TextView selectedCountText, TextView selectedSizeText, TextView indexText, FileViewPager viewPager) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.stateIcon = stateIcon;
        this.selectIcon = selectIcon;
        this.selectButton = selectButton;
        this.actionButton = actionButton;
        this.selectedCountText = selectedCountText;
        this.selectedSizeText = selectedSizeText;
        this.indexText = indexText;
        this.viewPager = viewPager;
    }
}
