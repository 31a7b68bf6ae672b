/*
 * Builds a job-posting form and sends it to the server. initView inflates and binds the layout and
 * starts two requests that fill the part-time and full-time job-type lists. It also fills the
 * education and head-count choices locally and links the two kind checkboxes so that no more than
 * one is checked. Clicks reach OnClick, which opens a wheel popup through set or a region picker
 * through selectAddress, or validates the form and calls sendRecruit. Choices are kept in fields,
 * and editing the region or the detail address starts a geocode whose latest reply fills latitude
 * and longitude. onDestroyView empties the lists and unbinds the views, and initView fills them
 * again.
 */
package com.example.my.baqi.mine.recruit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.WorkType;
import com.example.my.baqi.fragment.BaseFragment;
import com.example.my.baqi.mine.LoginActivity;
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

public class RecruitmentFragment extends BaseFragment {


    @BindView(R.id.cb_jianzhi)
    CheckBox cbJianzhi;
    @BindView(R.id.cb_quanzhi)
    CheckBox cbQuanzhi;
    @BindView(R.id.tv_send)
    TextView tvSend;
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
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroyView, which nulls the view
     * fields.
     */
    Unbinder unbinder;
    /**
     * The cancel and confirm buttons dismiss through this field, so it holds the popup opened
     * last.
     */
    PopupWindow pop;
    /**
     * Display names, kept index-aligned with the matching DataBean lists, so one wheel index
     * yields both a name and an id.
     */
    final List<String> workjianzhi = new ArrayList<>();
    final List<String> workquanzhi = new ArrayList<>();
    final List<String> educations = new ArrayList<>();
    final List<String> personals = new ArrayList<>();
    /**
     * On a successful load this is replaced by the server's list, and the names are appended to
     * workjianzhi in the same order.
     */
    List<WorkType.DataBean> workjianzhiData = new ArrayList<>();
    List<WorkType.DataBean> workquanzhiData = new ArrayList<>();
    /**
     * Filled in initView with fixed entries whose ids are sent as educationRequire.
     */
    List<WorkType.DataBean> educationsData = new ArrayList<>();
    //选择的工作类型值
    String worktype = "";
    //选择的学历
    String workeducation = "";
    //工作类型（1：兼职2：全职3：全部）
    String workType = "3";
    //    选择的工作类型id
    int worktypeId = 100;
    /**
     * 100 means "nothing picked yet" and blocks sending. Confirming a picker records the entry its
     * wheel shows, the first one when the wheel was never turned.
     */
    int workeducationId = 100;
    //    用工人数
    String persoanalcount = "";
//    经纬度
    String longitude = "";
    /**
     * Filled asynchronously by the geocoder. A new lookup empties them and only the reply for the
     * latest address fills them, so after a failed lookup they are sent empty.
     */
    String latitude = "";
    //    选中的省
    String province = "";
//    选中的市
    String city = "";
//    选中的区
    String district = "";
    //    最近一次查询经纬度的地址
    String geoAddress = "";
    //    当前滚轮的选择监听，确定时按滚轮所在项记录
    OnItemSelectedListener pick;


    /**
     * Inflates and binds the form, then prepares lists and listeners. onDestroyView clears
     * everything appended here, so each rebuild starts from empty lists.
     */
    @Override
    protected View initView() {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.recruit_rectuitment_fragment, null);
        // Must come before any use of the view fields below, which are null until bound.
        unbinder = ButterKnife.bind(this, view);
        tvSend.setBackgroundColor(0xff06C1AE);
        // The job-type lists load asynchronously. Until a response arrives the job-type picker
        // opens with empty items, and confirming it records nothing.
        getjianzhidata();
        getquanzhidata();

//        学历职位
        educationsData.add(new WorkType.DataBean(-1, "学历不限"));
        educationsData.add(new WorkType.DataBean(1, "本科以下"));
        educationsData.add(new WorkType.DataBean(2, "本科"));
        educationsData.add(new WorkType.DataBean(3, "本科以上"));

        // educations mirrors educationsData index for index, so set(2) maps a wheel index straight
        // to an id.
        for (int i = 0; i < educationsData.size(); i++)

        {
            educations.add(educationsData.get(i).getClassifyName());
        }

//        用工人数
        for (int i = 1; i < 21; i++)

        {
            // Head counts "1" to "20". The chosen string is sent unchanged as recruitUserNum.
            personals.add("" + i);
        }

        // Checking one box unchecks the other first, which fires that box's listener. Example:
        // part-time is checked (workType "1") and full-time is then checked. cbJianzhi's listener
        // sees "1" and sets "3", and this listener then overwrites it with "2".
        cbJianzhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbQuanzhi.setChecked(false);
                    //                    工作类型（1：兼职2：全职3：全部）
                    workType = "1";
                    // A job type belongs to one kind's list, so checking a kind drops the one
                    // picked before.
                    worktypeId = 100;
                    worktype = "";
                    tvWorkType.setText("");
                } else {
                    // Unchecking falls back to "3" (no kind) only when this box was the active
                    // kind.
                    if (workType.equals("1")) {
                        workType = "3";
                    }
                }
            }
        });
        cbQuanzhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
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


//        详细地址变化监听
        edDetailErea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new geocode of region plus detail text, and only the reply
                // for the latest text is kept. Before a region is picked, the three parts are
                // empty, so only the detail text is looked up, with an empty city.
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
                // Only a warning: the text stays and passes the send check if it is not empty.
                if (s.toString().contains("面") || s.toString().contains("议")) {
                    Toast.makeText(mcontext, "薪资不支持面议", Toast.LENGTH_SHORT).show();
                }
            }
        });


        return view;
    }

    @OnClick({R.id.tv_send, R.id.ll_work_type, R.id.tv_work_personal, R.id.ll_work_education, R.id.tv_work_city})
    public void OnClick(View v) {
        // Drops the click when DoubleClick reports it as a fast repeat, on top of the binder's
        // debouncing.
        if (DoubleClick.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ll_work_type:
                // "3" means neither box is checked, so there is no job-type list to show.
                if (workType.equals("3")) {
                    Toast.makeText(mcontext, "请先选择工作类型", Toast.LENGTH_SHORT).show();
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
            case R.id.tv_send:
                // Every field is required. Checking a kind resets worktypeId to 100, so a job type
                // must be picked from that kind's own list.
                if (workType.equals("3")||worktypeId==100||workeducationId==100||edWorkName.getText().toString().equals("")||edWorkTime.getText().toString().equals("")||persoanalcount.equals("")||
                        edWorkContent.getText().toString().equals("")||province.equals("")||edDetailErea.getText().toString().equals("")||
                        edPrice.getText().toString().equals("")||edPhone.getText().toString().equals("")){
                    Toast.makeText(mcontext, "请填写完整招聘信息", Toast.LENGTH_SHORT).show();
                }else {
                    sendRecruit();
                }

                break;
        }
    }

    /**
     * Opens a full-screen wheel popup: type 1 shows job types of the checked kind, 2 shows
     * education and 3 shows head count. Each branch stores in pick a listener that writes the
     * chosen entry into fields, and confirm calls it with the wheel's current index.
     */
    private void set(int type) {
        final View v = LayoutInflater.from(mcontext).inflate(R.layout.pop_mine_select, null);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        LoopView lv = (LoopView) v.findViewById(R.id.lv);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        pop = new PopupWindow(v,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        pop.showAtLocation(tvCancel, Gravity.CENTER, 0, 0);
        // OnClick calls set(1) only when workType is "1" or "2", so one of the two inner branches
        // runs and pick belongs to this popup.
        if (type == 1) {
            if (workType.equals("1")) {
                lv.setItems(workjianzhi);
                lv.setTextSize(20f);
                lv.setCenterTextColor(0xff06C1AE);
                lv.setListener(pick = new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // Not loaded yet, or its load failed: the empty wheel selects nothing.
                        if (index >= workjianzhiData.size()) return;
                        worktype = workjianzhi.get(index);
                        worktypeId = workjianzhiData.get(index).getId();
                    }
                });
            }
            if (workType.equals("2")) {
                lv.setItems(workquanzhi);
                lv.setTextSize(20f);
                lv.setCenterTextColor(0xff06C1AE);
                lv.setListener(pick = new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (index >= workquanzhiData.size()) return;
                        worktype = workquanzhi.get(index);
                        worktypeId = workquanzhiData.get(index).getId();
                    }
                });
            }
        }

        if (type == 2) {
            lv.setItems(educations);
            lv.setTextSize(20f);
            lv.setCenterTextColor(0xff06C1AE);
            // The four education entries do not wrap around the wheel.
            lv.setNotLoop();
            lv.setListener(pick = new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // No bounds guard is needed here, because educations is filled in initView
                    // before any popup can open.
                    workeducation = educations.get(index);
                    workeducationId = educationsData.get(index).getId();
                }
            });
        }
        if (type == 3) {
            lv.setItems(personals);
            lv.setTextSize(20f);
            lv.setCenterTextColor(0xff06C1AE);
            lv.setListener(pick = new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Kept as the wheel's string, for example "5", and sent as is.
                    persoanalcount = personals.get(index);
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
                // The wheel reports only a turn, so confirm records the entry it shows (the first
                // one when it was never turned) and copies it into the label.
                pick.onItemSelected(lv.getSelectedItem());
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


    //获取工作地址
    private void selectAddress() {
        // Opens the province, city and district picker at a preset default region. The choice
        // arrives through the listener set after show.
        CityPicker cityPicker = new CityPicker.Builder(mcontext).textSize(15)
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
                // Picking a region starts a geocode of the full address, which empties the
                // coordinates until the reply arrives.
                sendmessage(province + city + district + edDetailErea.getText().toString(), city);
                // Only the label trims the parts; the stored fields keep the picker's values as
                // given.
                tvWorkCity.setText(province.trim() + city.trim() + district.trim());
            }
        });

    }

    /**
     * 获取经纬度
     */
    private void sendmessage(final String address, final String city) {
        // Cleared first, so a pair from an earlier address is never sent while this lookup is
        // pending or after it fails.
        latitude = longitude = "";
        // The reply is used only if this still matches its address. Example: typing "a" and then
        // "ab" starts two lookups, and a late reply for "a" is dropped because geoAddress now ends
        // in "ab".
        geoAddress = address;
        GeocodeSearch geocoderSearch = new GeocodeSearch(mcontext);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // 地址无法解析时经纬度留空；旧地址的结果不再采用
                if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                        || geocodeResult.getGeocodeAddressList().isEmpty() || !address.equals(geoAddress)) {
                    return;
                }
                // The first match wins, and the coordinates are stored as decimal strings.
                latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
            }
        });
        // city narrows the search; it is empty until a region has been picked.
        GeocodeQuery query = new GeocodeQuery(address, city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied because initView appends to these lists when the view is rebuilt. Without this,
        // a second visit would show every entry twice.
        workjianzhi.clear();
        workquanzhi.clear();
        educations.clear();
        personals.clear();
        workjianzhiData.clear();
        workquanzhiData.clear();
        educationsData.clear();
        // Unbinding nulls the view fields, which the success branch of sendRecruit checks before
        // touching the form.
        unbinder.unbind();
    }

    //    发布招聘
    private void sendRecruit() {
        // Every value is a string, and ids go out as decimal text; for example, worktypeId 7
        // becomes "7".
        Map<String, String> map = new HashMap<>();
        // Token read from preferences, or an empty string when none is stored.
        map.put("token", MySharedPreferences.get("token", "", mcontext));//  token
        map.put("type", workType);//工作类型(1：兼职 2：全职)
        map.put("jobTypeId", worktypeId + "");//岗位类型id
        map.put("customJobTypeName", edWorkName.getText().toString());//   自定义岗位类型
        map.put("jobExperience", edWorkTime.getText().toString());//   工作年限
        map.put("recruitUserNum", persoanalcount);//   招聘人数
        map.put("educationRequire", workeducationId + "");//学历要求
        map.put("jobDescribe", edWorkContent.getText().toString());//   岗位说明
        map.put("jobProvince", province);//   工作省
        map.put("jobTown", city);//   工作市
        map.put("jobDistrict", district);//   工作区
        map.put("jobAddress", edDetailErea.getText().toString());//工作详细地址
        map.put("salary", edPrice.getText().toString());//   薪资描述
        map.put("contactPhone", edPhone.getText().toString());//  联系方式
        map.put("latitude", latitude);//  纬度
        // The coordinates are those of the latest address, or empty when its geocode failed or
        // has not finished.
        map.put("longitude", longitude);//  经度
        // The request is asynchronous, and the callback may run after the user has left the form.
        OkHttpUtils.post().url(AppUrl.sendrecruit)
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    switch (code) {
//                        1000   发布招聘成功
//                        2000   ${error}   提示信息
//                        2004   TOKEN失效
                        case 1000:
                            Toast.makeText(mcontext, "发布招聘成功", Toast.LENGTH_SHORT).show();
                            // State is reset before the view check, so it returns to unpicked even
                            // when the form is gone.
                            worktypeId = workeducationId = 100;
                            persoanalcount = province = city = district = "";
                            // Left before the reply came: the views are unbound (null), and the
                            // form is built anew when it is shown again.
                            if (edWorkName == null) break;
                            edWorkName.setText("");
                            edWorkTime.setText("");
                            edWorkContent.setText("");
                            edDetailErea.setText("");
                            edPrice.setText("");
                            edPhone.setText("");
                            cbJianzhi.setChecked(false);
                            // Unchecking both boxes lets the listeners reset workType to "3". The
                            // selected ids, head count and region went back to their unpicked
                            // values above, and their labels are cleared here, so the next post
                            // must pick them again.
                            cbQuanzhi.setChecked(false);
                            tvWorkType.setText("");
                            tvWorkPersonal.setText("");
                            tvEducation.setText("");
                            tvWorkCity.setText("");
                            break;
                        case 2000:
                            Toast.makeText(mcontext, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                        case 2004:
                            // On 2004 the stored login is dropped and the login screen opens as a
                            // new task that clears the back stack.
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", mcontext));
                            MySharedPreferences.save("token", "", mcontext);
                            Intent intent = new Intent(mcontext, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                    }

                } catch (Exception e) {
                    // Malformed JSON or a missing "code": the user is told the post may not have
                    // gone through. Codes other than 1000, 2000 and 2004 are ignored.
                    e.printStackTrace();
                    Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }




    /**
     * Fetches part-time job types. On code 1000 the server's list replaces workjianzhiData and its
     * names are appended to workjianzhi, so set(1) run afterwards shows them.
     */
    private void getjianzhidata() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.post().url(AppUrl.parttime)
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new Gson();
                    // This local workType hides the field of the same name; it is the parsed
                    // response, not the selected kind.
                    WorkType workType = gson.fromJson(response, new TypeToken<WorkType>() {
                    }.getType());
                    int code = workType.getCode();
                    switch (code) {
                        case 1000:
                            // Other codes are ignored. Bad JSON or a null data list ends in the
                            // catch and leaves both lists empty.
                            workjianzhiData = workType.getData();
                            for (int i = 0; i < workjianzhiData.size(); i++) {
                                workjianzhi.add(workjianzhiData.get(i).getClassifyName());
                            }
                            break;
                        case 2000:
                            Toast.makeText(mcontext, workType.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as getjianzhidata, here for full-time types, feeding workquanzhiData and
     * workquanzhi.
     */
    private void getquanzhidata() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.post().url(AppUrl.fulltime)
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mcontext, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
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
                            }
                            break;
                        case 2000:
                            Toast.makeText(mcontext, workType.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
