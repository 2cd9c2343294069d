/*
 * Screen with a close button, a device-name label and a vertical list. onCreate inflates the
 * layout, binds the three views with ButterKnife and then sets up the RecyclerView's layout
 * manager and item animator.
 */
package com.talnevo.bus.ui.real;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnevo.bus.R;

public class ChoiceDownStationActivity extends AppCompatActivity {

    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.real_choice_down_layout);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout and would not be found before it.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);

        // With nested scrolling disabled, the RecyclerView does not dispatch nested scroll events
        // to a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }
}
