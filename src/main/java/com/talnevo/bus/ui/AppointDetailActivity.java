/*
 * Detail screen for one AppointCarBean received as the Serializable intent extra "bean". onCreate
 * reads the extra and logs it when present. initView then finds the views, wires both back
 * controls to finish, and builds the title from shift date, customer line name and chartered type.
 * initData runs last and copies bean fields into the EditTexts. It depends on the views that
 * initView assigns, so the two must keep that order. Each null getter result is shown as an empty
 * string.
 */
package com.talnevo.bus.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talnevo.bus.R;
import com.talnevo.bus.model.AppointCarBean;

public class AppointDetailActivity extends FragmentActivity {


    private String TAG = "AppointDetailActivity";
    //返回按钮
    private Button help_back;
    //标题
    private TextView tv_title;
    //顶部返回按钮
    private TextView tv_back;

    private EditText tv_date;
    private EditText tv_customerName;
    private EditText edit_start_time;
    private EditText edit_end_time;
    private EditText tv_carNum;
    private EditText tv_divierName;
    private EditText tv_divierNum;
    private EditText tv_WorkDay;
    private EditText tv_price;
    private EditText tv_lineName;
    private EditText tv_workLength;
    private EditText tv_note;

    /**
     * This default instance is replaced in onCreate by the extra, so callers must supply "bean".
     * The null check there guards only the log line.
     */
    private AppointCarBean appointCarBean = new AppointCarBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_detail);

        appointCarBean = (AppointCarBean) getIntent().getSerializableExtra("bean");

        if (appointCarBean != null) {
            Log.e(TAG, appointCarBean.toString());
        }

        //初始化view
        initView();


        //初始化监听
        initClick();

        //初始化数据
        initData();

    }


    private void initData() {


        tv_date.setText(appointCarBean.getShift_date() != null ? appointCarBean.getShift_date() : "");
        tv_customerName.setText(appointCarBean.getCustomer_name() != null ? appointCarBean.getCustomer_name() : "");
        edit_start_time.setText(appointCarBean.getBegin_time() != null ? appointCarBean.getBegin_time() : "");
        // The end field takes getFact_end_time, while the start field takes getBegin_time.
        edit_end_time.setText(appointCarBean.getFact_end_time() != null ? appointCarBean.getFact_end_time() : "");
        tv_carNum.setText(appointCarBean.getVehicle_name() != null ? appointCarBean.getVehicle_name() : "");
        tv_divierName.setText(appointCarBean.getEmp_name() != null ? appointCarBean.getEmp_name() : "");

        tv_divierNum.setText(appointCarBean.getEmp_code() != null ? appointCarBean.getEmp_code() : "");
        // Concatenating with "" turns a non-string value into text. Without the null check, a null
        // would print as "null".
        tv_WorkDay.setText(appointCarBean.getDriver_workload() != null ? "" + appointCarBean.getDriver_workload() : "");
        tv_price.setText(appointCarBean.getFact_price() != null ? "" + appointCarBean.getFact_price() : "");
        tv_lineName.setText(appointCarBean.getCustomer_line_name() != null ? appointCarBean.getCustomer_line_name() : "");
        tv_workLength.setText(appointCarBean.getOperation_kilometer() != null ? "" + appointCarBean.getOperation_kilometer() : "");
        tv_note.setText(appointCarBean.getNotes() != null ? appointCarBean.getNotes() : "");


    }

    private void initView() {

        help_back = findViewById(R.id.help_back);
        help_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_back = findViewById(R.id.tv_back);

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title = findViewById(R.id.tv_title);

        String date = appointCarBean.getShift_date() != null ? appointCarBean.getShift_date() : "";
        String line = appointCarBean.getCustomer_line_name() != null ? appointCarBean.getCustomer_line_name() : "";
        String type = appointCarBean.getChartered_type() != null ? appointCarBean.getChartered_type() : "";
        // The three parts are joined with two spaces each, and empty parts keep their separators.
        // With a null chartered type, the title ends in two trailing spaces.
        String title = date+"  "+line+"  "+type;

        tv_title.setText(title);

        tv_date = findViewById(R.id.tv_date);
        tv_customerName = findViewById(R.id.tv_customerName);
        edit_start_time = findViewById(R.id.edit_start_time);
        edit_end_time = findViewById(R.id.edit_end_time);
        tv_carNum = findViewById(R.id.tv_carNum);
        tv_divierName = findViewById(R.id.tv_divierName);

        tv_divierNum = findViewById(R.id.tv_divierNum);
        tv_WorkDay = findViewById(R.id.tv_WorkDay);

        tv_price = findViewById(R.id.tv_price);
        tv_lineName = findViewById(R.id.tv_lineName);
        tv_workLength = findViewById(R.id.tv_workLength);
        tv_note = findViewById(R.id.tv_note);


    }

    private void initClick() {

    }
}
