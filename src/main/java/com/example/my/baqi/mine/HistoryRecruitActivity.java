/*
 * Shows one saved recruitment post in an editable form and sends either the edited post or a
 * request to extend it. onCreate fills the education and headcount lists locally and starts two
 * job-type requests; only the part-time one, on success, triggers getRecruit, which fills the form
 * and the shared fields behind it. The wheel picker in set, the city picker and the address
 * watcher write those shared fields: chosen ids, the kind in workType, the region and the geocoded
 * coordinates. The save button checks them before updataRecruit posts them, and both post requests
 * send the user to login when the server answers 2004.
 */
package com.example.my.baqi.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.HistoryWorkSpecial;
import com.example.my.baqi.bean.WorkType;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class HistoryRecruitActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; every field marked this way is null before that
     * call.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.cb_jianzhi)
    CheckBox cbJianzhi;
    @BindView(R.id.cb_quanzhi)
    CheckBox cbQuanzhi;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.ll_work_type)
    LinearLayout llWorkType;
    @BindView(R.id.ed_work_name)
    EditText edWorkName;
    @BindView(R.id.ed_work_time)
    EditText edWorkTime;
    @BindView(R.id.tv_work_personal)
    TextView tvWorkPersonal;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_work_education)
    LinearLayout llWorkEducation;
    @BindView(R.id.ed_work_content)
    EditText edWorkContent;
    @BindView(R.id.tv_work_city)
    TextView tvWorkCity;
    @BindView(R.id.ed_detail_erea)
    EditText edDetailErea;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_adjourn)
    TextView tvAdjourn;
    @BindView(R.id.tv_modification)
    TextView tvModification;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Only the latest picker; set replaces it on each call, and the cancel and confirm buttons
     * dismiss whatever this field holds when they are pressed.
     */
    PopupWindow pop;
    /**
     * Names shown by the wheel; each is index-aligned with its matching Data list, so one wheel
     * index yields both the label and its id.
     */
    final List<String> workjianzhi = new ArrayList<String>();
    final List<String> workquanzhi = new ArrayList<String>();
    final List<String> educations = new ArrayList<String>();
    final List<String> personals = new ArrayList<>();
    /**
     * Replaced wholesale by the server's list on a successful load and empty until then, which the
     * job-type wheel listeners check before indexing.
     */
    List<WorkType.DataBean> workjianzhiData = new ArrayList<WorkType.DataBean>();
    List<WorkType.DataBean> workquanzhiData = new ArrayList<WorkType.DataBean>();
    List<WorkType.DataBean> educationsData = new ArrayList<WorkType.DataBean>();
    /**
     * worktype and workeducation hold the label last picked in the wheel and are only displayed;
     * the ids are what get sent.
     */
    String worktype = "";
    String workeducation = "";
    /**
     * Chosen kind: "1" part-time, "2" full-time, "3" when neither box is checked. It picks the
     * list the job-type wheel shows and is sent as the type parameter.
     */
    String workType = "3";
    /**
     * 100 marks "not chosen" for both ids: the checkboxes reset worktypeId to it, and save refuses
     * while either id is still 100. The local education ids are -1 to 3, so none of them collides.
     */
    int worktypeId = 100;
    int workeducationId = 100;
    /**
     * Headcount as text, "1" to "20" from the wheel or the number from the loaded record; while
     * empty, save is refused.
     */
    String persoanalcount = "";
    /**
     * Coordinates are kept as strings because they are sent as form parameters. They are set by
     * geocoding or by the loaded record; a new address empties them until its own reply comes.
     */
    String longitude = "";
    String latitude = "";
    /**
     * Id of the post being shown, taken from the launching intent; every request here sends it,
     * and it is null when the intent lacks that extra.
     */
    String eprecruitid;
    String province = "", city = "", district = "";
    /**
     * The address of the latest geocode request; replies for older addresses are dropped.
     */
    String geoAddress = "";
    /**
     * The open wheel's listener; confirm records the entry the wheel shows through it.
     */
    OnItemSelectedListener pick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks each bound view up in
        // this layout.
        setContentView(R.layout.activity_history_recruit);
        ButterKnife.bind(this);
        rlTop.setBackgroundColor(0xFF06C1AE);
        llBottom.setBackgroundColor(0xFF06C1AE);
        tvTitle.setText("招聘详情");
        eprecruitid = getIntent().getStringExtra("eprecruitid");
        // The part-time list loads first, and its success callback then calls getRecruit(). This
        // means the saved job type can be matched against part-time names. The full-time list
        // loads in parallel with no ordering; if it comes after the record, it fills the label.
        getjianzhidata();
        getquanzhidata();
        // Education choices are fixed here; ids -1, 1, 2, 3 sit at positions 0 to 3, and
        // getRecruit matches the saved requirement against these ids.
        educationsData.add(new WorkType.DataBean(-1, "学历不限"));
        educationsData.add(new WorkType.DataBean(1, "本科以下"));
        educationsData.add(new WorkType.DataBean(2, "本科"));
        educationsData.add(new WorkType.DataBean(3, "本科以上"));
        for (int i = 0; i < educationsData.size(); i++) {
            educations.add(educationsData.get(i).getClassifyName());
        }
        // i runs from 1 to 20, so there are twenty entries and the wheel index plus one is the
        // count, e.g. index 4 gives "5".
        for (int i = 1; i < 21; i++) {
            personals.add(i + "");
        }
        // The two boxes act as a pair that also allows neither to be checked: checking one
        // unchecks the other, and unchecking the current kind falls back to "3".
        cbJianzhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbQuanzhi.setChecked(false);
                    workType = "1";
                    // A job type belongs to one kind's list, so checking a kind drops the one
                    // picked or loaded before.
                    worktypeId = 100;
                    worktype = "";
                    tvWorkType.setText("");
                } else {
                    // When checking full-time unchecks this box, workType is still "1" at that
                    // moment, so it briefly becomes "3"; the full-time listener then writes "2"
                    // right after.
                    if (workType.equals("1")) {
                        workType = "3";
                    }
                }
            }
        });
        cbQuanzhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbJianzhi.setChecked(false);
                    workType = "2";
                    worktypeId = 100;
                    worktype = "";
                    tvWorkType.setText("");
                } else {
                    if (workType.equals("2")) {
                        workType = "3";

                    }
                }
            }
        });
        // Every edit to the street address starts a new geocode of province + city + district +
        // street. Only the reply for the latest one sets the coordinates.
        edDetailErea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText from getRecruit also ends up here, so loading a record starts a geocode
                // as well.
                sendmessage(province + city + district + s.toString(), city);
            }
        });
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a warning: the text is left as typed and, if saved, is sent as the salary.
                if (s.toString().contains("面") || s.toString().contains("议")) {
                    Toast.makeText(HistoryRecruitActivity.this, "薪资不支持面议", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_work_type, R.id.tv_work_personal, R.id.ll_work_education, R.id.tv_work_city, R.id.tv_adjourn, R.id.tv_modification})
    public void OnClick(View v) {
        // Returns at once when DoubleClick reports a repeat too soon after the last click; this is
        // a check of its own on top of the bound listener's debouncing.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_work_type:
                // The job-type wheel needs a kind to choose its list, so with neither box checked
                // ("3") only a toast appears.
                if (workType.equals("3")) {
                    Toast.makeText(this, "请先选择工作类型", Toast.LENGTH_SHORT).show();
                } else {
                    set(1);
                }
                break;
            case R.id.tv_work_personal:
                set(3);
                break;
            case R.id.ll_work_education:
                set(2);
                break;
            case R.id.tv_work_city:
                selectAddress();
                break;
            case R.id.tv_adjourn:
                continueDate();
                break;
            case R.id.tv_modification:
                // Save is refused while any required part is unset: the kind is "3", an id is
                // still 100, or a text field, the headcount or the province is empty. Coordinates
                // are not checked, so they can be sent empty while a geocode is pending. Example:
                // checking full-time after a load resets worktypeId to 100, so save fails until a
                // type is picked.
                if (workType.equals("3") || worktypeId == 100 || workeducationId == 100 || edWorkName.getText().toString().equals("") || edWorkTime.getText().toString().equals("") || persoanalcount.equals("") || edWorkContent.getText().toString().equals("") || province.equals("") || edDetailErea.getText().toString().equals("") || edPrice.getText().toString().equals("") || edPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写完整招聘信息", Toast.LENGTH_SHORT).show();
                } else {
                    updataRecruit();
                }
                break;
        }
    }

    private void selectAddress() {
        // The wheel always opens at the province, city and district given to the builder here, not
        // at the current selection.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(15)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#666666")
                .cancelTextColor("#666666")
                .province("浙江省")
                .city("杭州市")
                .district("西湖区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(5)
                .itemPadding(15)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县
                district = citySelected[2];
                // The geocode uses the newly picked region plus whatever street text is already
                // typed, and the picked city also limits the search; the region label is updated
                // after it.
                sendmessage(province + city + district + edDetailErea.getText().toString(), city);
                tvWorkCity.setText(province.trim() + city.trim() + district.trim());

            }
        });
    }

    /**
     * Starts an asynchronous forward geocode of address, limited to city. On success
     * it overwrites latitude and longitude with the first match.
     */
    private void sendmessage(final String address, String city) {
        // Clearing first means a save made before the reply sends empty coordinates rather than
        // those of the previous address.
        latitude = longitude = "";
        // The callback keeps the address it was started with, so comparing it with this field when
        // the reply arrives shows whether a newer request has begun since.
        geoAddress = address;
        // A new GeocodeSearch on every call; earlier searches are not cancelled, so their replies
        // still arrive and are filtered in onGeocodeSearched.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // With no result or no matches the coordinates stay empty; a reply for an older
                // address is dropped.
                if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                        || geocodeResult.getGeocodeAddressList().isEmpty() || !address.equals(geoAddress)) {
                    return;
                }
                // Only the first match is used, and the numbers become strings for the form, e.g.
                // 30.25 becomes "30.25".
                latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
            }
        });
        GeocodeQuery query = new GeocodeQuery(address, city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Shows a full-screen wheel picker. type 1 picks the job type (list chosen by workType), 2
     * picks education, and 3 picks headcount. Scrolling updates the fields; confirm records the
     * entry the wheel shows (the first one if it was never turned) and updates the label.
     */
    private void set(final int type) {
        // One layout with cancel, confirm and the wheel serves all three picker types.
        View v = LayoutInflater.from(this).inflate(R.layout.pop_mine_select, null);
        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        final LoopView lv = (LoopView) v.findViewById(R.id.lv);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        // Fills the screen and ignores touches outside it; cancel and confirm both dismiss it
        // through the pop field.
        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        // Shown before the wheel is filled; the branches below then set the items and the listener
        // on this same LoopView.
        pop.showAtLocation(tvCancel, Gravity.CENTER, 0, 0);
        if (type == 1) {
            if (workType.equals("1")) {
                lv.setItems(workjianzhi);
                //设置文字大小
                lv.setTextSize(20);
//设置选中项颜色
                lv.setCenterTextColor(0xFF06C1AE);
//选项的监听
                lv.setListener(pick = new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // Not loaded yet, or its load failed: the empty wheel selects nothing.
                        if (index >= workjianzhiData.size()) {
                            return;
                        }
                        // Both lists are read at the same index, relying on the alignment built
                        // when the part-time list loaded.
                        worktype = workjianzhi.get(index);
                        worktypeId = workjianzhiData.get(index).getId();
                    }
                });
            }
            if (workType.equals("2")) {
                lv.setItems(workquanzhi);
                lv.setTextSize(20);
//设置选中项颜色
                lv.setCenterTextColor(0xFF06C1AE);
//选项的监听
                lv.setListener(pick = new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (index >= workquanzhiData.size()) {
                            return;
                        }
                        worktype = workquanzhi.get(index);
                        worktypeId = workquanzhiData.get(index).getId();

                    }
                });
            }
        }
        if (type == 2) {
//        条目数据
            lv.setItems(educations);
//设置文字大小
            lv.setTextSize(20);
//设置选中项颜色
            lv.setCenterTextColor(0xFF06C1AE);
            //不循环
            lv.setNotLoop();
//选项的监听
            lv.setListener(pick = new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // No bounds check is needed here, since educations and educationsData are both
                    // filled with four entries in onCreate and are not changed anywhere else in
                    // this class.
                    workeducation = educations.get(index);
                    workeducationId = educationsData.get(index).getId();

                }
            });
        }
        if (type == 3) {
            lv.setItems(personals);
            lv.setTextSize(20);
//设置选中项颜色
            lv.setCenterTextColor(0xFF06C1AE);
//选项的监听
            lv.setListener(pick = new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    persoanalcount = personals.get(index) + "";
                }
            });
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Calls the stored listener with the wheel's current index. For example, opening
                // education and confirming at once sets workeducationId to -1, which passes the
                // save check.
                pick.onItemSelected(lv.getSelectedItem());
                // Labels are set from the fields the listener just wrote, so each label matches
                // what save will send.
                if (type == 1) {
                    tvWorkType.setText(worktype);
                }
                if (type == 2) {
                    tvEducation.setText(workeducation);
                }
                if (type == 3) {
                    tvWorkPersonal.setText(persoanalcount);
                }
                pop.dismiss();
            }
        });
    }

    /**
     * Fetches part-time job types with an empty form body. Only code 1000 fills the lists and
     * calls getRecruit; after a network error, code 2000 or a parse failure, the record is not
     * requested.
     */
    private void getjianzhidata() {
        Map<String, String> map = new HashMap<String, String>();
        OkHttpUtils.post().url(AppUrl.parttime).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HistoryRecruitActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    // This local, named like the field, is the parsed reply; the String field
                    // workType is not changed here.
                    WorkType workType = gson.fromJson(response, new TypeToken<WorkType>() {
                    }.getType());
                    int code = workType.getCode();
                    switch (code) {
                        case 1000:
                            // The data list is replaced while names are appended; the two stay
                            // aligned because the names list starts empty and this request is made
                            // once, from onCreate.
                            workjianzhiData = workType.getData();
                            for (int i = 0; i < workjianzhiData.size(); i++) {
                                workjianzhi.add(workjianzhiData.get(i).getClassifyName());
                            }
                            getRecruit();
                            break;
                        case 2000:
                            Toast.makeText(HistoryRecruitActivity.this, workType.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches full-time job types. On code 1000 it fills workquanzhiData and the index-aligned
     * workquanzhi, and the label of a full-time record that loaded first. This request does not
     * trigger getRecruit.
     */
    private void getquanzhidata() {
        Map<String, String> map = new HashMap<String, String>();
        OkHttpUtils.post().url(AppUrl.fulltime).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HistoryRecruitActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    WorkType workType = gson.fromJson(response, new TypeToken<WorkType>() {
                    }.getType());
                    int code = workType.getCode();
                    switch (code) {
                        case 1000:
                            workquanzhiData = workType.getData();
                            for (int i = 0; i < workquanzhiData.size(); i++) {
                                workquanzhi.add(workquanzhiData.get(i).getClassifyName());
                                // Fills the label only when a full-time record loaded first. If
                                // this reply comes first, the box is not yet checked, and
                                // getRecruit later finds the name in this list itself.
                                if (cbQuanzhi.isChecked() && workquanzhiData.get(i).getId() == worktypeId) {
                                    tvWorkType.setText(workquanzhi.get(i));
                                }
                            }

                            break;
                        case 2000:
                            Toast.makeText(HistoryRecruitActivity.this, workType.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts every form field with the stored token. The ids go as decimal text, and latitude and
     * longitude as the strings last set, which can be empty.
     */
    private void updataRecruit() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", MySharedPreferences.get("token", "", HistoryRecruitActivity.this));
        map.put("eprecruitid", eprecruitid);
        map.put("type", workType);
        map.put("jobTypeId", worktypeId + "");
        map.put("customJobTypeName", edWorkName.getText().toString());
        map.put("jobExperience", edWorkTime.getText().toString());
        map.put("recruitUserNum", persoanalcount);
        map.put("educationRequire", workeducationId + "");
        map.put("jobDescribe", edWorkContent.getText().toString());
        map.put("jobProvince", province);
        map.put("jobTown", city);
        map.put("jobDistrict", district);
        map.put("jobAddress", edDetailErea.getText().toString());
        map.put("salary", edPrice.getText().toString());
        map.put("contactPhone", edPhone.getText().toString());
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        OkHttpUtils.post().url(AppUrl.editruitment).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HistoryRecruitActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    switch (code) {
                        case 1000:
                            Toast.makeText(HistoryRecruitActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
                            break;
                        case 2000:
                            Toast.makeText(HistoryRecruitActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                        case 2004:
                            // On 2004 the stored user is removed through MyApplication.delete, the
                            // token is blanked, and LoginActivity starts in a new task that
                            // replaces this one.
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", HistoryRecruitActivity.this));
                            MySharedPreferences.save("token", "", HistoryRecruitActivity.this);
                            Intent intent = new Intent(HistoryRecruitActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Loads the post named by eprecruitid and copies it into the form and the shared fields. It is
     * called only from the part-time success path.
     */
    private void getRecruit() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("eprecruitid", eprecruitid);
        OkHttpUtils.post().url(AppUrl.specialrecruitment).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HistoryRecruitActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    HistoryWorkSpecial historyWorkSpecial = gson.fromJson(response, new TypeToken<HistoryWorkSpecial>() {
                    }.getType());
                    // data is read before code is checked; on any other code only msg is shown and
                    // data is not used.
                    HistoryWorkSpecial.DataBean data =historyWorkSpecial.getData();
                    int code = historyWorkSpecial.getCode();
                    Log.e("code", "" + code);
                    switch (code) {
                        case 1000:
                            if (data.getType() == 1) {
                                // Checking the box fires its listener, which resets worktypeId to
                                // 100 and blanks tvWorkType, so the label loop below and the
                                // worktypeId assignment further down must come after it.
                                cbJianzhi.setChecked(true);
                                cbQuanzhi.setChecked(false);
                                workType = "1";
                                // The name is shown if the saved id is found in the list already
                                // loaded; a full-time list that comes later fills it then.
                                for (int i = 0; i < workjianzhiData.size(); i++) {
                                    if (workjianzhiData.get(i).getId() == data.getJobTypeId()) {
                                        tvWorkType.setText(workjianzhiData.get(i).getClassifyName());
                                    }
                                }
                            } else {
                                cbJianzhi.setChecked(false);
                                cbQuanzhi.setChecked(true);
                                workType = "2";
                                for (int i = 0; i < workquanzhiData.size(); i++) {
                                    if (workquanzhiData.get(i).getId() == data.getJobTypeId()) {
                                        tvWorkType.setText(workquanzhiData.get(i).getClassifyName());
                                    }
                                }
                            }
                            // Matches the saved requirement against the four local ids; an id
                            // outside -1 to 3 leaves the label blank while workeducationId still
                            // takes that id.
                            for (int i = 0; i < educationsData.size(); i++) {
                                if (educationsData.get(i).getId() == data.getEducationRequire()) {
                                    tvEducation.setText(educationsData.get(i).getClassifyName());
                                }
                            }
                            // Set after the checkbox calls above, whose listener would otherwise
                            // leave it at 100.
                            worktypeId = data.getJobTypeId();
                            edWorkName.setText(data.getCustomJobTypeName());
                            edWorkTime.setText(data.getJobExperience());
                            // Stored as text, e.g. a count of 5 becomes "5", so the save check and
                            // request treat it like a wheel pick.
                            persoanalcount = data.getRecruitUserNum() + "";
                            tvWorkPersonal.setText(persoanalcount);
                            workeducationId = data.getEducationRequire();
                            edWorkContent.setText(data.getJobDescribe());
                            tvWorkCity.setText(data.getJobProvince() + data.getJobTown() + data.getJobDistrict());
                            // The region is set before the street text, so the geocode that
                            // setText starts uses the full loaded address.
                            province = data.getJobProvince();
                            city = data.getJobTown();
                            district = data.getJobDistrict();
                            edDetailErea.setText(data.getJobAddress());
                            edPrice.setText(data.getSalary());
                            edPhone.setText(data.getContactPhone());
                            // Assigned after edDetailErea.setText, whose watcher cleared them; the
                            // geocode that call started still overwrites them when its reply
                            // arrives.
                            latitude=data.getLatitude()+"";
                            longitude=data.getLongitude()+"";
                            break;
                        default:
                            Toast.makeText(HistoryRecruitActivity.this, historyWorkSpecial.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 招聘延期
     */
    private void continueDate() {
        // Sends only the token and the post id; the reply is handled like updataRecruit's,
        // including the return to login on 2004.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", MySharedPreferences.get("token", "", this));
        map.put("eprecruitid", eprecruitid);
        OkHttpUtils.post().url(AppUrl.continuedate).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HistoryRecruitActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    switch (code) {
                        case 1000:
                            Toast.makeText(HistoryRecruitActivity.this, "延期成功", Toast.LENGTH_SHORT).show();
                            break;
                        case 2000:
                            Toast.makeText(HistoryRecruitActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                        case 2004:
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", HistoryRecruitActivity.this));
                            MySharedPreferences.save("token", "", HistoryRecruitActivity.this);
                            Intent intent = new Intent(HistoryRecruitActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
