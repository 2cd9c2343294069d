/*
 * Shows a chartered-bus booking form and submits it to the charter service. configView reads the
 * "type" extra, binds the views and listeners, then requests vehicle types; only a successful
 * reply builds the line-entry adapter, which starts with one blank row. The date pickers, three
 * spinners and text fields fill activity fields that saveData reads when Save is tapped. saveData
 * runs its checks in a fixed order, fills the shared CharteredVehicleInfo, and posts it with
 * addInsteadBook when type is 0 or addScatterBook otherwise, closing the screen when the reply
 * Code is "0". Every network call is registered through putCall.
 */
package com.talnevo.bus.ui;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.adapter.BookInsteadAdapter;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.BaseCarModel;
import com.talnevo.bus.model.CharteredVehicleInfo;
import com.talnevo.bus.model.VehicleBean;
import com.talnevo.bus.model.VehicleLineInfosEntity;
import com.talnevo.bus.utils.RegexValidateUtils;
import com.talnevo.bus.widget.LoadingView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsteadBookActivity extends HeadActivity {

    private String TAG = "InsteadBookActivity";

    /**
     * Holds the last date picked in either picker, since both listeners write the same three
     * fields. Only the text written into each EditText is read later.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    private Calendar calendar;

    private Spinner spin_pay_means, spin_pay_times, spin_count_time;
    private EditText edit_start_time, edit_end_time;
    private EditText ed_custormName, ed_personNum, ed_carNum, ed_planDay, ed_telePhone, ed_notes;
    private List<String> beanList = new ArrayList<>();
    private RecyclerView recycle_item;
    private BookInsteadAdapter bookInsteadAdapter;
    /**
     * A single request object reused across save attempts: each attempt overwrites its fields, and
     * the save reply clears its line list.
     */
    private CharteredVehicleInfo charteredVehicleInfo = new CharteredVehicleInfo();
    /**
     * This same list instance is handed to BookInsteadAdapter, so rows the adapter adds or edits
     * live here.
     */
    List<VehicleLineInfosEntity> vehicleLineInfosEntityList = new ArrayList<>();

    private TextView tv_save;


    private List<Call> calls = new ArrayList<>();

    /**
     * Holds the spinner position plus one (1 to 5), which saveData maps to a payment type code.
     */
    private int payWays; //付款方式
    /**
     * Holds the spinner position plus one; saveData maps only 1 and 2 and ignores any other value.
     */
    private int payPeriod; //付款周期

    /**
     * Starts at 1 to match the first spinner entry, so the settlement day is 1 if the spinner
     * never reports a selection.
     */
    private int monthDay = 1;

    private int type; //0 固定包车 1 零散包车

    private LinearLayout lin_personNum, lin_payPeriod, lin_monthDay, lin_planDay;
    private LoadingView loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_instead_book;
    }

    @Override
    public void configView() {
        setTitle("固定包车预定");
        loading = new LoadingView(this, true);

        // Read before initView because initView hides the fixed-charter rows when type is 1. The
        // default of 0 selects the fixed-charter form.
        type = getIntent().getIntExtra("type", 0);
        initView();
        initClick();

        // Runs last so the RecyclerView already has its layout manager when the adapter is
        // attached after the reply.
        getVehicle();
    }

    private List<VehicleBean> vehicleBeanList = new ArrayList<>();

    /**
     * The line adapter is created only after the vehicle types load with Code "0". Until then
     * bookInsteadAdapter stays null, and saveData stops with the no-line toast.
     */
    private void getVehicle() {
        loading.showLoading("获取车型中");
        vehicleBeanList.clear();
        Call<BaseCarModel<List<VehicleBean>>> call = Api.getCharterInstance().service.getVehicleTypeAlias();
        putCall(call);
        call.enqueue(new Callback<BaseCarModel<List<VehicleBean>>>() {
            @Override
            public void onResponse(Call<BaseCarModel<List<VehicleBean>>> call, Response<BaseCarModel<List<VehicleBean>>> response) {
                loading.hideLoading();
                // Retrofit gives a null body when the HTTP status is not a success; the screen
                // then stays without an adapter and without a message.
                if (response.body() == null) {
                    return;
                }
                BaseCarModel<List<VehicleBean>> bean = response.body();
                if (null == bean.Code) {
                    return;
                }
                if (bean.Code.equals("0")) {
                    // Replaces the cleared list with the server list, and this new list is the one
                    // passed to the adapter in initAdapter.
                    vehicleBeanList = bean.Value;
                    getData();
                    Log.e(TAG, "获取车型成功");
                } else {
                    ToastUtils.showToast(mContext, bean.Message);
                    Log.e(TAG, "车型请求失败了,将会无法保存,请查看网络连接");
                }
            }

            @Override
            public void onFailure(Call<BaseCarModel<List<VehicleBean>>> call, Throwable t) {
                loading.hideLoading();
                Log.e(TAG, String.valueOf(t.getMessage()));
                ToastUtils.showToast(mContext, R.string.error_net);
            }
        });


    }

    private void getData() {
        initAdapter();
    }

    private void initAdapter() {
        VehicleLineInfosEntity bean = new VehicleLineInfosEntity();
        // Seeds the shared list with one empty entry so the form opens with a single blank line
        // row. A second call would add another blank row to the same list.
        vehicleLineInfosEntityList.add(bean);
        bookInsteadAdapter = new BookInsteadAdapter(vehicleLineInfosEntityList, vehicleBeanList, mContext);
        recycle_item.setAdapter(bookInsteadAdapter);

    }

    private void initView() {
        edit_start_time = findViewById(R.id.edit_start_time);
        edit_end_time = findViewById(R.id.edit_end_time);
        calendar = Calendar.getInstance();

        ed_custormName = findViewById(R.id.ed_custormName);
        ed_personNum = findViewById(R.id.ed_personNum);
        ed_carNum = findViewById(R.id.ed_carNum);
        ed_planDay = findViewById(R.id.ed_planDay);
        ed_notes = findViewById(R.id.ed_notes);
        spin_pay_means = findViewById(R.id.spin_pay_means);
        spin_pay_times = findViewById(R.id.spin_pay_times);
        spin_count_time = findViewById(R.id.spin_count_time);
        recycle_item = findViewById(R.id.recycle_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_item.setLayoutManager(layoutManager);
        ed_custormName = findViewById(R.id.ed_custormName);
        ed_personNum = findViewById(R.id.ed_personNum);
        ed_carNum = findViewById(R.id.ed_carNum);
        ed_planDay = findViewById(R.id.ed_planDay);
        ed_notes = findViewById(R.id.ed_notes);
        ed_telePhone = findViewById(R.id.ed_telePhone);
        tv_save = findViewById(R.id.tv_save);
        lin_personNum = findViewById(R.id.lin_personNum);
        lin_payPeriod = findViewById(R.id.lin_payPeriod);
        lin_monthDay = findViewById(R.id.lin_monthDay);
        lin_planDay = findViewById(R.id.lin_planDay);

        // Only the value 1 hides these rows, while saveData sends any type other than 0 through
        // the scattered path.
        if (type == 1) {
            setTitle("零散包车预定");
            lin_personNum.setVisibility(View.GONE);
            lin_payPeriod.setVisibility(View.GONE);
            lin_monthDay.setVisibility(View.GONE);
            lin_planDay.setVisibility(View.GONE);
        }


    }

    private void initClick() {
        edit_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The picker reports a zero-based month, so one is added before printing.
                        // For example, month index 2 and day 5 are written as "-03-05", which
                        // matches the yyyy-MM-dd pattern that saveData parses.
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        edit_start_time.setText(mYear + "-" + ((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-" + (mDay < 10 ? ("0" + mDay) : (mDay)));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        edit_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        edit_end_time.setText(mYear + "-" + ((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-" + (mDay < 10 ? ("0" + mDay) : (mDay)));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        ArrayAdapter payMeansAdapter = new ArrayAdapter<>(mContext, R.layout.withdraw_spinner_dropdown_style);
        String[] payMeansList = getResources().getStringArray(R.array.pay_means);
        for (int j = 0; j < payMeansList.length; j++) {
            payMeansAdapter.add(payMeansList[j]);
        }
        payMeansAdapter.setDropDownViewResource(R.layout.withdraw_spinner_dropdown_style);
        spin_pay_means.setAdapter(payMeansAdapter);
        spin_pay_means.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is zero-based, so the first array entry gives 1. Which label sits
                // at each position depends on the order of R.array.pay_means.
                payWays = position + 1;
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("----付款方式-----" + item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter payTimesAdapter = new ArrayAdapter<>(mContext, R.layout.withdraw_spinner_dropdown_style);
        String[] payTimesList = getResources().getStringArray(R.array.pay_times);
        for (int j = 0; j < payTimesList.length; j++) {
            payTimesAdapter.add(payTimesList[j]);
        }
        payTimesAdapter.setDropDownViewResource(R.layout.withdraw_spinner_dropdown_style);
        spin_pay_times.setAdapter(payTimesAdapter);
        spin_pay_times.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                payPeriod = position + 1;
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("----付款周期-----" + item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ArrayAdapter countTimeAdapter = new ArrayAdapter<>(mContext, R.layout.withdraw_spinner_dropdown_style);
        // Adds the labels "1" to "31", so position plus one equals the shown day.
        for (int j = 1; j < 32; j++) {
            countTimeAdapter.add(j + "");
        }
        countTimeAdapter.setDropDownViewResource(R.layout.withdraw_spinner_dropdown_style);
        spin_count_time.setAdapter(countTimeAdapter);
        spin_count_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                monthDay = position + 1;
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("----结算日-----" + item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });
    }

    private void saveData() {
        // The checks run in a fixed order and each failure shows one toast and returns, so the
        // user always sees the first failing field only.
        if (!isEmpty(edit_start_time) && !isEmpty(edit_end_time)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate;
            try {
                startDate = dateFormat.parse(edit_start_time.getText().toString());
                Date endDate = dateFormat.parse(edit_end_time.getText().toString());
                // An end date equal to or after the start date passes; only an earlier end date
                // stops the save.
                if (endDate.compareTo(startDate) == 0) {
                    System.out.println("两个时间相等");
                } else if ((endDate.compareTo(startDate)) < 0) {
                    ToastUtils.showToast(mContext, "请输入正确的起始日期");
                    System.out.println("date1大于date2");
                    return;
                } else {
                    System.out.println("date1小于date2");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (isEmpty(ed_custormName)) {
                ToastUtils.showToast(mContext, "请输入客户名称");
                return;
            }
            if (isEmpty(ed_telePhone)) {
                ToastUtils.showToast(mContext, "请输入手机号码");
                return;
            }

            // A phone number is checked for presence first and then for format, so an empty field
            // gets the more specific message.
            if (!RegexValidateUtils.checkCellphone(ed_telePhone.getText().toString())) {
                ToastUtils.showToast(mContext, "手机号码格式不正确");
                return;
            }
            if (isEmpty(ed_carNum)) {
                ToastUtils.showToast(mContext, "请输入总车辆数");
                return;
            }

            // The adapter is null until the vehicle-type request succeeds, so a failed or pending
            // load blocks saving here.
            if (bookInsteadAdapter == null) {
                ToastUtils.showToast(mContext, "至少需要输入一条线路信息");
                return;
            }
            // Copied into a new list so that removing the trailing entry below leaves the list
            // returned by getList unchanged.
            List<VehicleLineInfosEntity> list = new ArrayList<>();
            list.addAll(bookInsteadAdapter.getList());
            Log.e(TAG, "线路11111111111长度" + list.size());
            // With a single row, only a null line name is rejected; any non-null name, including
            // an empty one, is sent.
            if (list.size() == 1) {
                Log.e(TAG, "线路----------------" + list.get(0).toString());
                if (list.get(0).getCustomerLineName() == null) {
                    ToastUtils.showToast(mContext, "至少需要输入一条线路信息");
                    return;
                }
            } else {
                // drop the trailing line entry when it was left blank
                Log.e(TAG, "if-----000-----------" + list.get(list.size() - 1).toString());
                // Only the last entry is examined, and it is dropped when its name is null, empty,
                // or the literal text "null". Blank rows before it are sent as they are.
                if (list.get(list.size() - 1).getCustomerLineName() == null) {
                    Log.e(TAG, "if-----111-----------" + list.get(list.size() - 1).toString());
                    list.remove(list.size() - 1);
                } else if (list.get(list.size() - 1).getCustomerLineName().equals("")) {
                    Log.e(TAG, "if------222----------" + list.get(list.size() - 1).toString());
                    list.remove(list.size() - 1);
                } else if (list.get(list.size() - 1).getCustomerLineName().equals("null")) {
                    Log.e(TAG, "if-------333---------" + list.get(list.size() - 1).toString());
                    list.remove(list.size() - 1);
                }
            }
            // These fields are written to the shared object before the fixed-charter checks below,
            // so if one of those checks fails, the values stay set until the next attempt
            // overwrites them.
            charteredVehicleInfo.setVehicleLineInfos(list);
            charteredVehicleInfo.setTelephone(ed_telePhone.getText().toString());
            charteredVehicleInfo.setNotes(ed_notes.getText().toString());
            charteredVehicleInfo.setCreateBy(UserManager.getInstance().getUserId());
            charteredVehicleInfo.setCreateName(UserManager.getInstance().getUser().nickName);
            charteredVehicleInfo.setCustomerName(ed_custormName.getText().toString());
            // Integer.valueOf accepts only an optionally signed run of decimal digits and throws
            // NumberFormatException on any other text.
            charteredVehicleInfo.setVehicleNum(Integer.valueOf(ed_carNum.getText().toString()));
            charteredVehicleInfo.setBeginDate(edit_start_time.getText().toString());
            charteredVehicleInfo.setEndDate(edit_end_time.getText().toString());
            charteredVehicleInfo.setSource(2);
            // Maps spinner choices 1 to 5 onto the powers of two 1, 2, 4, 8 and 16. For example,
            // the third entry (position 2) gives payWays 3 and payment type 4. Any other value
            // leaves the previous payment type on the object.
            switch (payWays) {
                case 1:
                    charteredVehicleInfo.setPaymentType(1);
                    break;
                case 2:
                    charteredVehicleInfo.setPaymentType(2);
                    break;
                case 3:
                    charteredVehicleInfo.setPaymentType(4);
                    break;
                case 4:
                    charteredVehicleInfo.setPaymentType(8);
                    break;
                case 5:
                    charteredVehicleInfo.setPaymentType(16);
                    break;
                default:
                    break;
            }

            // Passenger count, planned workdays, payment period and settlement day are required
            // and sent only for type 0. The rows for these fields are hidden when type is 1.
            if (type == 0) {
                if (isEmpty(ed_personNum)) {
                    ToastUtils.showToast(mContext, "请输入乘车人数");
                    return;
                }

                if (isEmpty(ed_planDay)) {
                    ToastUtils.showToast(mContext, "请输入计划工作日");
                    return;
                }


                // The first period choice becomes 2 and the second becomes 32; any other value
                // leaves the period unchanged.
                switch (payPeriod) {
                    case 1:
                        charteredVehicleInfo.setPaymentPeriod(2);
                        break;
                    case 2:
                        charteredVehicleInfo.setPaymentPeriod(32);
                        break;
                    default:
                        break;
                }
                charteredVehicleInfo.setSeating(Integer.valueOf(ed_personNum.getText().toString()));
                charteredVehicleInfo.setWorkDays(Integer.valueOf(ed_planDay.getText().toString()));
                charteredVehicleInfo.setSettlementDate(monthDay);

                charteredVehicleInfo.setCharteredType(1);
                // Both branches store the request in the shared call field, whose generic type
                // matches both service methods.
                call = Api.getCharterInstance().service.addInsteadBook(charteredVehicleInfo);
            } else {
                charteredVehicleInfo.setCharteredType(2);
                call = Api.getCharterInstance().service.addScatterBook(charteredVehicleInfo);
            }


            // The loading view is shown only after every check has passed, so an early return
            // never leaves it visible.
            loading.showLoading("保存中");
            Log.e(TAG, charteredVehicleInfo.toString());
            putCall(call);
            call.enqueue(new Callback<BaseCarModel<String>>() {
                @Override
                public void onResponse(Call<BaseCarModel<String>> call, Response<BaseCarModel<String>> response) {
                    loading.hideLoading();
                    BaseCarModel<String> bean = response.body();
                    // The line list is cleared once any reply arrives, before Code is examined, so
                    // it does not linger on the reused object. A transport failure in onFailure
                    // leaves it set, and the next save replaces it anyway.
                    charteredVehicleInfo.setVehicleLineInfos(null);
                    if (bean == null || null == bean.Code) {
                        return;
                    }
                    if (bean.Code.equals("0")) {
                        Log.e(TAG, "保存成功");
                        ToastUtils.showToast(mContext, "保存成功");
                        // Closes the screen only on Code "0"; any other code shows the server
                        // message and keeps the form for another attempt.
                        finish();
                    } else {
                        ToastUtils.showToast(mContext, bean.Message);
                    }
                }

                @Override
                public void onFailure(Call<BaseCarModel<String>> call, Throwable t) {
                    loading.hideLoading();
                    Log.e(TAG, String.valueOf(t.getMessage()));
                    ToastUtils.showToast(mContext, R.string.error_net);
                }
            });
        } else {
            ToastUtils.showToast(mContext, "起始日期不能为空");
        }
    }

    /**
     * Holds whichever save request saveData built most recently.
     */
    private Call<BaseCarModel<String>> call;

    @Override
    public void putCall(Call... call) {
        // BaseActivity cancels the calls it holds when the screen is destroyed.
        super.putCall(call);
        // Besides passing the calls to the parent, it keeps its own list, skipping nulls and any
        // call already recorded, so a call appears at most once.
        for (Call c : call) {

            if (c != null) {
                if (!calls.contains(c)) {
                    calls.add(c);
                }
            }
        }
    }

    @Override
    public void requestData() {

    }

    private boolean isEmpty(EditText editText) {
        // TextUtils.isEmpty is true for null or zero-length text, so a field holding only spaces
        // counts as filled.
        return TextUtils.isEmpty(editText.getText());
    }
}
