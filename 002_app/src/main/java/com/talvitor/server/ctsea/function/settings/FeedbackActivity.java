/*
 * Feedback form screen that uses AppViewModel and the lbesec_activity_feedback layout through
 * BaseActivity, and wires the form up in initView. The hint text gets a 24dp close icon at its
 * start edge and a FeatureClickListener. Tapping titleText checks both inputs and network access
 * and shows a toast for the first failure; if all checks pass, it posts FeedbackBackRunnable after
 * 500 ms. A shared TextWatcher on both inputs changes titleText's background depending on whether
 * both fields are empty.
 */
package com.talvitor.server.ctsea.function.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.internal.StabilityInferred;

import app.holder.AppViewModel;
import app.holder.BaseActivity;

import app.action.FeatureClickListener;
import app.databinding.EditFormBinding;
import app.feedback.FeedbackBackRunnable;

import com.talvitor.server.ctsea.R;
import com.torsavio.library.common.utils.Toaster;

/**
 * description 设置--投诉与意见feedback页面
 */
@StabilityInferred(parameters = 0)
public class FeedbackActivity extends BaseActivity<AppViewModel, EditFormBinding> {

    @Override
    public final void initView() {
        // The dimension is converted to pixels and used for both width and height, giving a square
        // icon. setCompoundDrawablesRelative draws using bounds that are already set, so the
        // bounds are set first.
        final int drawableRightWidth = (int) getResources().getDimension(R.dimen.dp_24);

        Drawable drawableRight = AppCompatResources.getDrawable(this, R.drawable.ic_edit_form_close);
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRightWidth, drawableRightWidth);
        }
        // The icon is placed at the start edge; a null drawable leaves the hint with no icon.
        getBinding().hintText.setCompoundDrawablesRelative(drawableRight, null, null, null);
        getBinding().hintText.setOnClickListener(new FeatureClickListener(this, 7));

        // titleText serves as the submit button for the form.
        getBinding().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isValid = true;
                // The checks run in order and stop at the first failure, so only one toast is
                // shown: secondInputText is checked first, then inputText, then the network.
                if (TextUtils.isEmpty(getBinding().secondInputText.getText())) {
                    Toaster.showToast(FeedbackActivity.this, R.string.settings_feedback_problem_error_content);
                    isValid = false;
                } else if (TextUtils.isEmpty(getBinding().inputText.getText())) {
                    Toaster.showToast(FeedbackActivity.this, R.string.settings_feedback_problem_error_report);
                    isValid = false;
                } else {
                    //检查网络连接
                    boolean ret = false;
                    try {
                        ConnectivityManager mg = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (mg != null) {
                            NetworkInfo ni = mg.getActiveNetworkInfo();
                            // A network that is still connecting counts as available. No active
                            // network, or any exception during the lookup, counts as offline.
                            ret = ni != null && ni.isConnectedOrConnecting();

                        }
                    } catch (Exception e) {
                        ret = false;
                    }

                    if (!ret) {
                        Toaster.showToast(FeedbackActivity.this, R.string.settings_feedback_problem_error_network);
                        isValid = false;
                    }
                }

                // Submission proceeds only after all three checks have passed.
                if (!isValid) {
                    return;
                }

                //延迟
                getBinding().getRoot().postDelayed(new FeedbackBackRunnable(FeedbackActivity.this), 500);
            }
        });

        // One watcher instance serves both fields, because it rereads both fields on every change.
        getBinding().secondInputText.addTextChangedListener(textWatcher);

        getBinding().inputText.addTextChangedListener(textWatcher);
    }

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // isEmpty ends up true only when both fields are null or of length 0; text in either
            // field selects the normal background.
            boolean isEmpty = false;
            if (getBinding().secondInputText.getText() == null || getBinding().secondInputText.getText().length() == 0) {
                if (getBinding().inputText.getText() == null || getBinding().inputText.getText().length() == 0) {
                    isEmpty = true;
                }
            } else {
                isEmpty = false;
            }

            if (isEmpty) {
                getBinding().titleText.setBackground(getDrawable(R.drawable.shape_usual_bg_ffffff_pressed));
            } else {
                getBinding().titleText.setBackground(getDrawable(R.drawable.shape_usual_bg_ffffff_normal));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public final int getBindLayout() {
        // Layout that BaseActivity inflates and binds for this screen.
        return R.layout.lbesec_activity_feedback;
    }

    @Override
    public final Class<AppViewModel> getViewModelClass() {
        return AppViewModel.class;
    }
}
