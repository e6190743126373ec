// Stand-in for MaterialSpinner (com.jaredrummler.materialspinner), which no registry serves: a text view
// showing the selected item that opens a drop-down list of the adapter's items when tapped.
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

public class MaterialSpinner extends AppCompatTextView {
    /** Selection listener: onItemSelected(view, position, id, item) runs when the user picks an item. */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private ListAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedIndex;
    private final ListPopupWindow popupWindow;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showSelected();
        }
    };

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                showSelected();
                popupWindow.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, position, adapter.getItemId(position), adapter.getItem(position));
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0 && isEnabled()) {
                    popupWindow.show();
                }
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        popupWindow.setAdapter(adapter);
        selectedIndex = 0;
        showSelected();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        showSelected();
    }

    private void showSelected() {
        if (adapter != null && selectedIndex >= 0 && selectedIndex < adapter.getCount()) {
            setText(String.valueOf(adapter.getItem(selectedIndex)));
        } else {
            setText("");
        }
    }
}
